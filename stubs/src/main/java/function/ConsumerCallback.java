// Stand-in for Vungle's Consumer callback (renamed package function): compile-only.
package function;

public interface ConsumerCallback {
    void accept(Object value);
}
