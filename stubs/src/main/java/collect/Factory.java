// Stand-in for a Guava collection factory type (renamed package); only its default instance is named.
package collect;

public interface Factory {
}
