package i4;

/**
 * R8-merged holder: c keeps one value for its owner (tag 19 a ParcelFileDescriptor of the
 * notification artwork source, tag 12 a database callback slot).
 */
public final class f_2 {

    public Object c;
    public final int tag;

    public f_2(Object value, int tag) {
        this.c = value;
        this.tag = tag;
    }
}
