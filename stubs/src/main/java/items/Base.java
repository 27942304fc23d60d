// Stand-in for an SDK dispatcher base (renamed package items): compile-only.
package items;

public class Base implements Host {
    public void process(Item item) {
    }
}
