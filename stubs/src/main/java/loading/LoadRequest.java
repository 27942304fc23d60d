// Stand-in for SupportSQLiteOpenHelper.Configuration under a renamed package (AndroidX sqlite).
package loading;

import android.content.Context;

public final class LoadRequest {
    public final Context context;
    public final String name;
    public final Object callback;
    public final boolean noBackupDirectory;
    public final boolean allowDataLoss;

    public LoadRequest(Context context, String name, Object callback, boolean noBackupDirectory, boolean allowDataLoss) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.noBackupDirectory = noBackupDirectory;
        this.allowDataLoss = allowDataLoss;
    }
}
