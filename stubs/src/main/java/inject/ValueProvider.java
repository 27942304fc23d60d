// Stand-in for Firebase's Provider (renamed package).
package inject;

public interface ValueProvider {
    Object get();
}
