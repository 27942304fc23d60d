// Stand-in for the Vungle SDK's visibility tracker (R8 name).
package com.vungle.warren.utility;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class f_2 {
    public final List<e_2> e = new ArrayList<>();
    public final Map<d_2, e_2> f = new HashMap<>();
    public final Handler g = new Handler(Looper.getMainLooper());
}
