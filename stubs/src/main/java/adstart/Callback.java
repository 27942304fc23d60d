// Stand-in for an ad SDK's ad-start callback (renamed package adstart): compile-only.
package adstart;

public interface Callback {
    void onAdStart(Object ad);
}
