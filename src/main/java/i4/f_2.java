/*
 * A mutable one-value box: c can be replaced after construction while tag stays fixed.
 */
package i4;

/**
 * Holds one value in c for its owner; tag says whose it is (12: the database reference slot that
 * the SQLite open helper is given).
 */
public final class f_2 {

    public Object c;
    public final int tag;

    public f_2(Object value, int tag) {
        this.c = value;
        this.tag = tag;
    }
}
