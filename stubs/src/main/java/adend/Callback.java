// Stand-in for an ad SDK's ad-end callback (renamed package adend): compile-only.
package adend;

public interface Callback {
    void onAdEnd(Object ad);
}
