// Stand-in for Firebase In-App Messaging's ProtoStorageClient (the decompiler moved it into app.messaging): a private file of the app.
package app.messaging;

import android.content.Context;

public final class ProtoCacheStore {
    public final Context context;
    public final String fileName;

    public ProtoCacheStore(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
