// Stand-in for Play Core asset-pack storage (R8 name): no packs are ever stored.
package com.google.android.play.core.assetpacks;

import java.io.File;
import java.util.ArrayList;

public final class r_2 {
    public interface VersionCode {
        int a();
    }

    public VersionCode b;

    public static int b(File packDir, boolean unused) { return -1; }

    public static void g(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) g(child);
        file.delete();
    }

    public ArrayList<File> e() { return new ArrayList<>(); }
}
