// Stand-in for androidx.sqlite FrameworkSQLiteOpenHelper under its R8 name: its configuration fields (compile-only).
package h2;

import android.content.Context;

public class g_2 {
    public final Context b;
    public final String c;
    public final Object d;
    public final boolean e;
    public final boolean f;
    public boolean h;

    public g_2(Context context, String name, Object callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.b = context;
        this.c = name;
        this.d = callback;
        this.e = useNoBackupDirectory;
        this.f = allowDataLossOnRecovery;
    }
}
