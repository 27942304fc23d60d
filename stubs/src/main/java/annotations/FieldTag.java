// Stand-in for Firebase encoders' protobuf field tag annotation (renamed package).
package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FieldTag {
    /**
     * Only the tag here; Firebase's Protobuf annotation also declares an intEncoding element.
     */
    int tag();
}
