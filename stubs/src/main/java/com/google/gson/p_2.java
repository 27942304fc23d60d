// Stand-in for com.google.gson.JsonObject (Gson, R8 names): r, s, t = addProperty for a number, a boolean, a string.
package com.google.gson;

import java.util.LinkedHashMap;
import java.util.Map;

public final class p_2 {

    private final LinkedHashMap<String, Object> members = new LinkedHashMap<>();

    public void r(Number value, String property) {
        members.put(property, value);
    }

    public void s(String property, Boolean value) {
        members.put(property, value);
    }

    public void t(String property, String value) {
        members.put(property, value);
    }

    @Override
    public String toString() {
        JsonObject json = new JsonObject();
        for (Map.Entry<String, Object> e : members.entrySet()) {
            Object v = e.getValue();
            if (v instanceof Number) {
                json.addProperty(e.getKey(), (Number) v);
            } else if (v instanceof Boolean) {
                json.addProperty(e.getKey(), (Boolean) v);
            } else {
                json.addProperty(e.getKey(), (String) v);
            }
        }
        return json.toString();
    }
}
