// Stand-in for an image loader's result (renamed package imageloader): compile-only.
package imageloader;

import callbacks.LoadResult;

public class ImageResult extends LoadResult {
    public Object data;
    public Object original;
}
