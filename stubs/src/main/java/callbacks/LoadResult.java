// Stand-in for an image loader's load result (renamed package callbacks): compile-only.
package callbacks;

public class LoadResult {
}
