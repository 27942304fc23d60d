// Stand-in for the Vungle SDK's Cookie model (R8 name).
package com.vungle.warren.model;

import java.util.HashMap;
import java.util.Map;

public class j_2 {
    public final String id;
    public final Map<String, String> values = new HashMap<>();

    public j_2(String id) { this.id = id; }

    public void d(String value, String key) { values.put(key, value); }
}
