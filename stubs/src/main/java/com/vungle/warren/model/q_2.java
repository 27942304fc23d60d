// Stand-in for the Vungle SDK's SessionData (R8 name).
package com.vungle.warren.model;

public class q_2 {
    public static final Object d = new Object();
    public Object a;
    public Object c;
}
