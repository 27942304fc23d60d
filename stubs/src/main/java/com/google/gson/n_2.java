// Stand-in for com.google.gson.JsonIOException (Gson, R8 name); the int is R8's constructor tag.
package com.google.gson;

public class n_2 extends RuntimeException {

    public n_2(String message, int tag) {
        super(message);
    }
}
