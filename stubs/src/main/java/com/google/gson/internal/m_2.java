// Stand-in for com.google.gson.internal.ObjectConstructor (Gson, R8 names): n = construct.
package com.google.gson.internal;

public interface m_2 {

    Object n();
}
