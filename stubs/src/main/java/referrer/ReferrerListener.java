// Stand-in for an SDK referrer/deep-link event callback (renamed package referrer): compile-only.
package referrer;

public interface ReferrerListener {
    default void onEvent(int state) {
    }
}
