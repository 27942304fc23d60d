// Stand-in for the Vungle SDK's executor holder (R8 name).
package com.vungle.warren.utility;

import java.util.concurrent.Executor;

public final class s_2 {
    public static final Executor b = Runnable::run;
}
