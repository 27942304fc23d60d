// Stand-in for an image loader's load listener (renamed package callbacks): compile-only.
package callbacks;

public interface LoadListener {
    void onLoadComplete(LoadResult result);

    void onLoadFailed(int code, String message, Throwable error);
}
