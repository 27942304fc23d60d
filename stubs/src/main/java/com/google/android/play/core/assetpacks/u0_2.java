// Stand-in for Play Core's provider interface (R8 name).
package com.google.android.play.core.assetpacks;

public interface u0_2 {
    Object zza();
}
