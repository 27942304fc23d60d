// Stand-in for an ad SDK's video preload task (R8 name, SDK unidentified).
package q3;

public class d_2 {
    public Object h;
    private final String key;

    public d_2(String key) { this.key = key; }

    public String e() { return key; }
}
