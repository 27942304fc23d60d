// Stand-in for a Vungle SDK runnable (R8 name) that does nothing here.
package com.vungle.warren;

public final class f_2 implements Runnable {
    public f_2(Object owner, int tag) {}

    @Override
    public void run() {}
}
