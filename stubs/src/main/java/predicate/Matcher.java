// Stand-in for an SDK predicate (renamed package predicate): compile-only.
package predicate;

public interface Matcher {
    default boolean test(Object value) {
        return false;
    }
}
