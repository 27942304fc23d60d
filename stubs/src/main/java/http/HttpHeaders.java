// Stand-in for an ad SDK's response headers (renamed package http): names and values by index.
package http;

import java.util.ArrayList;
import java.util.List;

public class HttpHeaders {

    private final List<String> namesAndValues = new ArrayList<>();

    public void add(String name, String value) {
        namesAndValues.add(name);
        namesAndValues.add(value);
    }

    public int size() {
        return namesAndValues.size() / 2;
    }

    public String name(int index) {
        return namesAndValues.get(index * 2);
    }

    public String value(int index) {
        return namesAndValues.get(index * 2 + 1);
    }
}
