// Stand-in for com.google.protobuf.Internal (protobuf-javalite, R8 names): a = UTF_8.
package com.google.protobuf;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class j0_2 {

    public static final Charset a = StandardCharsets.UTF_8;
}
