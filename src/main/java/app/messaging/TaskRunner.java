/*
 * Runs one of three jobs as a Callable, chosen by kind: reading a protobuf message from a private
 * file, writing one to it, or passing an intent to the app's messaging service. For the file jobs,
 * first is the ProtoCacheStore and second is the parser or the message. Both file jobs lock the
 * store, so reads and writes on one store instance never overlap. For the service job, first is
 * the Context and second the intent. The intent is queued on the shared ServiceStarter, the
 * service is started, and call returns a status code.
 */
package app.messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.util.Log;

import com.google.protobuf.i1_2;
import com.google.protobuf.x1_2;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Queue;
import java.util.concurrent.Callable;

import core.Logger;
import fcm.ServiceStarter;
import fcm.WakeLockManager;

public final class TaskRunner implements Callable {
    public final Object first;
    public final Object second;
    public final int kind;

    public TaskRunner(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Parses the whole file into a message and then checks it. A missing file or a parse or check
     * failure is logged and yields null. Other IO errors propagate to the caller.
     */
    private com.google.protobuf.b0_2 readCache() throws IOException {
        ProtoCacheStore store = (ProtoCacheStore) first;
        i1_2 parser = (i1_2) second;
        synchronized (store) {
            try (FileInputStream inputStream = store.context.openFileInput(store.fileName)) {
                com.google.protobuf.a0_2 msgSchemaInstance = (com.google.protobuf.a0_2) parser;

                com.google.protobuf.m_2 codedInputStream = com.google.protobuf.m_2.g(inputStream);
                com.google.protobuf.b0_2 message = com.google.protobuf.b0_2.v(msgSchemaInstance.a, codedInputStream, com.google.protobuf.a0_2.b);
                codedInputStream.a(0);

                // A failed check is raised as the exception type caught below, so an invalid
                // message also ends as null.
                if (com.google.protobuf.b0_2.o(message, true)) {
                    return message;
                }

                throw new com.google.protobuf.l0_2(new x1_2().getMessage());
            } catch (com.google.protobuf.l0_2 | FileNotFoundException e) {
                Logger.info("Recoverable exception while reading cache: " + e.getMessage());
            }
        }
        return null;
    }

    /**
     * Replaces the file contents with the message bytes, since MODE_PRIVATE truncates instead of
     * appending. It returns the same message it wrote.
     */
    private com.google.protobuf.b_2 writeCache() throws IOException {
        ProtoCacheStore store = (ProtoCacheStore) first;
        com.google.protobuf.b_2 message = (com.google.protobuf.b_2) second;
        synchronized (store) {
            try (FileOutputStream outputStream = store.context.openFileOutput(store.fileName, Context.MODE_PRIVATE)) {
                outputStream.write(message.d());
            }
        }
        return message;
    }

    @Override
    public final Object call() throws IOException {
        switch (kind) {
            case 0:
                return readCache();
            case 1:
                return writeCache();

            default:
                // Service job: first must be a Context and second the intent to deliver.
                Context context = (Context) first;
                Intent intent = (Intent) second;

                ServiceStarter starter = ServiceStarter.getInstance();

                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Starting service");
                }

                ((Queue) starter.pendingIntents).offer(intent);

                Intent serviceIntent = new Intent("com.google.firebase.MESSAGING_EVENT");
                serviceIntent.setPackage(context.getPackageName());

                String className;
                synchronized (starter) {
                    // The resolved class name is cached on the singleton under its lock, so the
                    // package manager is queried only until one resolution succeeds. A failed
                    // resolution is retried on the next call.
                    if ((String) starter.serviceClassName != null) {
                        className = (String) starter.serviceClassName;
                    } else {
                        className = null;
                        ResolveInfo info = context.getPackageManager().resolveService(serviceIntent, 0);
                        if (info == null || info.serviceInfo == null) {
                            Log.e("FirebaseMessaging",
                                    "Failed to resolve target intent service, skipping classname enforcement");
                        } else {
                            ServiceInfo serviceInfo = info.serviceInfo;
                            // Only a named service in this app's own package is accepted as the
                            // explicit target.
                            if (!context.getPackageName().equals(serviceInfo.packageName) || serviceInfo.name == null) {
                                Log.e("FirebaseMessaging",
                                        "Error resolving target intent service, skipping classname enforcement. Resolved service was: "
                                        + serviceInfo.packageName + "/" + serviceInfo.name);
                            } else {
                                // Relative names are resolved against the application package.
                                if (serviceInfo.name.startsWith(".")) {
                                    // For example, package a.b with service name .Svc gives
                                    // a.b.Svc.
                                    starter.serviceClassName = context.getPackageName() + serviceInfo.name;
                                } else {
                                    starter.serviceClassName = serviceInfo.name;
                                }
                                className = (String) starter.serviceClassName;
                            }
                        }
                    }
                }

                // Without a class name, the intent stays implicit and is limited only by package.
                if (className != null) {
                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                        Log.d("FirebaseMessaging", "Restricting intent to a specific service: " + className);
                    }

                    serviceIntent.setClassName(context.getPackageName(), className);
                }

                int result;
                try {
                    ComponentName name;
                    // With wake lock permission, the start holds a wake lock. Otherwise a plain
                    // start is used.
                    if (starter.hasWakeLockPermission(context)) {
                        name = WakeLockManager.startWakefulService(context, serviceIntent);
                    } else {
                        name = context.startService(serviceIntent);
                        Log.d("FirebaseMessaging", "Missing wake lock permission, service start may be delayed");
                    }
                    // Result codes: -1 for a started service, 404 when no service matched, 401 on
                    // SecurityException, and 402 on IllegalStateException, which Android throws
                    // when it refuses a background service start.
                    if (name == null) {
                        Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.");
                        result = 404;
                    } else {
                        result = -1;
                    }
                } catch (SecurityException e) {
                    Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", e);
                    result = 401;
                } catch (IllegalStateException e) {
                    Log.e("FirebaseMessaging", "Failed to start service while in background: " + e);
                    result = 402;
                }

                return result;
        }
    }
}
