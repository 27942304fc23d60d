// Stand-in for Firebase Messaging's pending intent result (renamed package).
package fcm;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingResult {
    public final TaskCompletionSource<Void> completion = new TaskCompletionSource<>();
}
