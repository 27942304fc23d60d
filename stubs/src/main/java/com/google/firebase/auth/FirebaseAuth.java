// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Auth, R8 member names): nobody is ever signed in.
package com.google.firebase.auth;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    public final List<Object> b = new CopyOnWriteArrayList<>();
    public final List<Object> c = new CopyOnWriteArrayList<>();
    public FirebaseUser f;

    /**
     * Needs no initialized FirebaseApp, unlike Firebase Auth, which throws.
     */
    public static FirebaseAuth getInstance() { return INSTANCE; }

    public FirebaseUser d() { return f; }
}
