// Stand-in for com.google.protobuf.Schema (protobuf-javalite, R8 names): e = writeTo through a writer.
package com.google.protobuf;

import java.io.IOException;

public interface n1_2 {

    void e(Object writer, Object message) throws IOException;
}
