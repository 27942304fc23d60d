// Stand-in for IAB TCF consent-string fields (renamed package).
package tcf;

public enum TcfFields {
    CORE_NUM_PUB_RESTRICTION(12),
    PURPOSE_ID(6),
    RESTRICTION_TYPE(2);

    private final int length;

    TcfFields(int length) { this.length = length; }

    public int getLength(BitBuffer buffer) { return length; }

    /**
     * Always 0, and the buffer is ignored; in a real consent string, fields sit after the fields
     * before them.
     */
    public int getOffset(BitBuffer buffer) { return 0; }
}
