// Stand-in for FrameworkSQLiteOpenHelper under a renamed package (AndroidX sqlite).
package loaders;

import android.content.Context;

import loading.LoadResult;

/**
 * Only holds its arguments; unlike the AndroidX helper, it never opens a database.
 */
public final class LoaderImpl implements LoadResult {
    public final Context context;
    public final String name;
    public final Object callback;
    public final boolean noBackupDirectory;
    public final boolean allowDataLoss;

    public LoaderImpl(Context context, String name, Object callback, boolean noBackupDirectory, boolean allowDataLoss) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.noBackupDirectory = noBackupDirectory;
        this.allowDataLoss = allowDataLoss;
    }
}
