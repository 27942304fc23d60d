// Stand-in for androidx.core ContextCompat helpers (renamed package content).
package content;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;

public final class ContextHelper {
    private ContextHelper() {
    }

    public static File getNoBackupFilesDir(Context context) {
        return context.getNoBackupFilesDir();
    }

    public static void startActivity(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }
}
