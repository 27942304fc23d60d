// Stand-in for ExoPlayer's DefaultAllocator (renamed package allocation, misnamed by the decompiler): compile-only.
package allocation;

public class PlaylistClickListener {
    public final int individualAllocationSize;
    public final Object pool;

    /**
     * ExoPlayer's DefaultAllocator is built from a trimOnReset flag and an allocation size and
     * hands out Allocation objects, while this class only stores its two arguments.
     */
    public PlaylistClickListener(int individualAllocationSize, Object pool) {
        this.individualAllocationSize = individualAllocationSize;
        this.pool = pool;
    }
}
