// Stand-in for com.google.protobuf.Parser (protobuf-javalite, R8 name).
package com.google.protobuf;

public interface i1_2 {
}
