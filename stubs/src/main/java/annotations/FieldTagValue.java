// Stand-in for Firebase encoders' AtProtobuf value (renamed package): an instance of the field tag annotation.
package annotations;

import java.lang.annotation.Annotation;

/**
 * Keeps identity equals and hashCode here, while Firebase's AtProtobuf instance compares and
 * hashes by its values.
 */
public final class FieldTagValue implements FieldTag {
    private final int tag;

    public FieldTagValue(int tag) { this.tag = tag; }

    @Override
    public int tag() { return tag; }

    @Override
    public Class<? extends Annotation> annotationType() { return FieldTag.class; }
}
