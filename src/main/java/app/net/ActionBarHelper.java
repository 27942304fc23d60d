/*
 * Bundles several unrelated helpers behind two untyped fields, target and state, whose types
 * depend on which constructor or setter filled them. Its roles include: an action-bar delegate for
 * an Activity, a relay for image-load results, a check on asset-pack session status, a builder for
 * session event JSON and field tags, a map snapshot, a frame logger, a sign-in result handler, an
 * IO handler pool, a digest cache, and a dialog-close handler. Each method casts target and state
 * to the types its role needs. Calling a method on an instance built for another role throws
 * ClassCastException.
 */
package app.net;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.LoadFailureRunnable;

import annotations.FieldTag;
import annotations.FieldTagValue;

import bytes.ByteSequence;
import bytes.DataBuffer;

import cacheutil.HexChars;

import callbacks.LoadListener;
import callbacks.LoadResult;

import checks.Checks;

import com.bumptech.glide.util.LruCache;
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.play.core.assetpacks.j0_2;
import com.google.android.play.core.assetpacks.s0_2;
import com.google.android.play.core.assetpacks.u0_2;
import com.google.android.play.core.assetpacks.v0_2;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.internal.ObjectConstructor;
import com.sgpc.live.R;
import com.vungle.warren.model.q_2;

import descriptor.FieldInfo;

import digest.DigestHolder;

import errors.ErrorCode;

import factory.Factories;

import frames.FrameHandler;
import frames.SettingKey;

import helper.HttpHelper;

import imageloader.ImageRequest;
import imageloader.ImageResult;

import keys.CacheKey;

import app.interfaces.LoginListener;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.callback.CallbackHandler;
import app.callback2.ItemCallback;

import lantevik.tamilaudiopro.activity.DialogActivity;
import lantevik.tamilaudiopro.activity.MainActivity;
import lantevik.tamilaudiopro.activity.SignInActivity;

import objectpool.ObjectPool;

import pooling.PoolProvider;

import session.EventType;
import display.TabResources;

import settings.Settings;

public final class ActionBarHelper implements ActionBarDrawerToggle.Delegate, LoadListener, u0_2, ObjectConstructor, LoginListener {

    /**
     * Holds the primary object for the current role, such as the Activity, Logger, downstream
     * listener, JSON object, cache or dialog.
     */
    public Object target;
    /**
     * Holds the secondary object for the current role, such as the Level, ImageRequest, Bundle,
     * event, tag map or pooled handler.
     */
    public Object state;

    /**
     * Stores the first argument as target and the Cloneable as state.
     */
    public ActionBarHelper(Object obj, Cloneable cloneable) {
        this.target = obj;
        this.state = cloneable;
    }

    /**
     * The argument order is the reverse of the Cloneable overload: the first argument becomes
     * state and the second becomes target.
     */
    public ActionBarHelper(Object obj, Object obj2) {
        this.state = obj;
        this.target = obj2;
    }

    // The variant decides which helper objects are created up front.
    public ActionBarHelper(int i) {
        // Variant 6 pairs a 1000-entry LruCache with a pool of 10 objects, which getCachedDigest2
        // and computeDigest rely on.
        if (i ==6){
            this.target = new LruCache(1000L);
            this.state = PoolProvider.create(10, new Factories(this, 21));
        }else if (i ==8){
            // Variant 8 pre-creates the tag map; addFieldTag would otherwise create it lazily.
            this.state = new HashMap();
        }else if (i ==10){
            // Variant 10 gives getSnapshot a source map to copy.
            this.target = new HashMap();
        }else if (i ==15){
            // Variant 15 prepares the JSON that setEvent, logFrame, logFlag and buildSession write
            // into.
            this.target = new JsonObject();
        } else if (i != 13){
            this.target = new Factories();
        }
    }

    /**
     * Sets up the frame-logging role: every log method writes to this logger, at the given level,
     * and only when that level is enabled.
     */
    public ActionBarHelper(Level level) {
        Logger logger = Logger.getLogger(FrameHandler.class.getName());
        Checks.notNull(level, "level");
        this.state = level;
        Checks.notNull(logger, "logger");
        this.target = logger;
    }

    @Override
    public Context getActionBarThemedContext() {
        // When the activity has no action bar, the activity itself serves as the context, so
        // getThemeUpIndicator always has one to read attributes from.
        ActionBar actionBar = ((Activity) target).getActionBar();
        if (actionBar != null) {
            return actionBar.getThemedContext();
        }
        return ((Activity) target);
    }

    @Override
    public boolean isNavigationVisible() {
        // A missing action bar also counts as navigation not visible.
        ActionBar actionBar = ((Activity) target).getActionBar();
        // Navigation counts as visible only when the home-as-up option is on.
        return (actionBar == null || (actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) == 0) ? false : true;
    }

    @Override
    public Object construct() {
        // Always throws, using target as the message, so target must be a String or null for this
        // cast to succeed.
        throw new JsonIOException((String) this.target);
    }

    @Override
    public void setActionBarUpIndicator(Drawable drawable, int i) {
        ActionBar actionBar = ((Activity) target).getActionBar();
        // Does nothing when the activity has no action bar.
        if (actionBar != null) {
            androidx.appcompat.app.f_2.b(actionBar, drawable);
            androidx.appcompat.app.f_2.a(actionBar, i);
        }
    }

    @Override
    public Drawable getThemeUpIndicator() {
        // Reads the homeAsUpIndicator attribute, falling back to the theme's actionBarStyle
        // defaults.
        TypedArray attributes = getActionBarThemedContext().obtainStyledAttributes(null, new int[]{android.R.attr.homeAsUpIndicator}, android.R.attr.actionBarStyle, 0);
        Drawable drawable = attributes.getDrawable(0);
        // Recycling must follow getDrawable, because a recycled TypedArray can no longer be read.
        attributes.recycle();
        return drawable;
    }

    @Override
    public void setActionBarDescription(int i) {
        ActionBar actionBar = ((Activity) this.target).getActionBar();
        // Does nothing when the activity has no action bar.
        if (actionBar != null) {
            androidx.appcompat.app.f_2.a(actionBar, i);
        }
    }

    public ActionBarHelper() {
    }

    /**
     * In this role, state is the ImageRequest and target is the downstream listener.
     */
    @Override
    public void onLoadComplete(LoadResult result) {
        // This runs before the view is updated, so the view receives the transformed bitmap. Any
        // failure here is swallowed and the result keeps its untransformed data.
        try {
            if(((ImageRequest) state).transformer != null && ((ImageResult) result).data instanceof Bitmap){
                Bitmap transformed = ((ImageRequest) state).transformer.transform((Bitmap) ((ImageResult) result).data);
                if(transformed != null) {
                    ((ImageResult) result).original = ((ImageResult) result).data;
                    ((ImageResult) result).data = transformed;
                }
            }
        } catch (Throwable th) {
            // ignore
        }

        ImageView imageView = (ImageView) ((ImageRequest) state).imageViewRef.get();
        // Posts the bitmap only while the view is still alive, the request status is not 3, and
        // the view's tag still equals this request's key. A view whose tag now names a different
        // key is left untouched.
        if(imageView != null && ((ImageRequest) state).status != 3){
            Object tag = imageView.getTag(R.id.id_drawable_view_tag);
            if (tag != null && tag.equals(((ImageRequest) state).key)) {
                Object data = ((ImageResult) result).data;
                if (data instanceof Bitmap) {
                    Bitmap bitmap = (Bitmap) data;
                    ((ImageRequest) state).handler.post(new androidx.appcompat.widget.DeliveryRunnable(imageView,bitmap));
                }
            }
        }

        ImageRequest request = (ImageRequest) state;
        // With delivery mode 2, the result is re-posted to the front of the request's handler
        // queue, and the early return keeps the listener from also being called on the current
        // thread.
        if(request.deliveryMode == 2){
            Handler handler = request.handler;
            handler.postAtFrontOfQueue(new androidx.appcompat.widget.DeliveryRunnable(21, this, result));
            return;
        }
        LoadListener listener = (LoadListener) target;
        // A null listener simply drops the result.
        if (listener != null) {
            listener.onLoadComplete(result);
        }
    }

    /**
     * In this role, target is the manager and state is the Bundle of session data. Session id 0,
     * or an id the manager does not know, yields TRUE. A known session whose c.d equals 6 yields
     * FALSE. Otherwise, the result is the negation of HttpHelper.isStale, applied to that value
     * and to the bundle's status for the first pack.
     */
    @Override
    public Object zza() {
        v0_2 manager = (v0_2) this.target;
        Bundle bundle = (Bundle) this.state;
        // The getClass call throws NullPointerException when the manager is null, before the
        // bundle is read.
        manager.getClass();
        int sessionId = bundle.getInt("session_id");
        Boolean result;
        if (sessionId == 0) {
            result = Boolean.TRUE;
        } else {
            HashMap sessions = manager.d;
            Integer key = sessionId;
            if (!sessions.containsKey(key)) {
                result = Boolean.TRUE;
            } else {
                s0_2 session = (s0_2) sessions.get(key);
                if (session.c.d == 6) {
                    result = Boolean.FALSE;
                } else {
                    List stringArrayList = bundle.getStringArrayList("pack_names");
                    // A known session that lists no pack names is rejected with an exception
                    // rather than a result.
                    if (stringArrayList == null || stringArrayList.isEmpty()) {
                        throw new j0_2("Session without pack received.");
                    }
                    // The status key combines "status" with the first pack name only; any other
                    // packs in the list are ignored.
                    int status = bundle.getInt(HttpHelper.key("status", (String) stringArrayList.get(0)));
                    result = !HttpHelper.isStale(session.c.d, status);
                }
            }
        }
        return result;
    }

    /**
     * Keeps the event for buildSession and also records its string form under "event" in the
     * target JSON.
     */
    public void setEvent(EventType event) {
        this.state = event;
        ((JsonObject) target).addProperty("event", event.toString());
    }

    public q_2 buildSession(){
        // buildSession requires setEvent to have run first; otherwise it throws.
        if (((EventType) state) == null) {
            throw new IllegalArgumentException("SessionData must have event");
        }
        Object unused = q_2.d;
        EventType event = (EventType) state;
        JsonObject logs = (JsonObject) target;
        q_2 sessionData = new q_2();
        sessionData.a = event;
        sessionData.c = logs;
        String key = TabResources.nameOf(2);
        // Adds the current time, in epoch milliseconds, to the shared JSON under the name
        // TabResources gives for 2, so every build stamps the same object.
        logs.addProperty(key, System.currentTimeMillis());
        return sessionData;
    }

    public void logFrame(int i, String value) {
        ((JsonObject) this.target).addProperty(TabResources.nameOf(i).toLowerCase(), value);
    }

    public void logFlag(int i, boolean value) {
        ((JsonObject) this.target).addProperty(TabResources.nameOf(i).toLowerCase(), value ? Boolean.TRUE : Boolean.FALSE);
    }

    public void addFieldTag(FieldTagValue value) {
        // Creates the map on first use, so instances built without one can still collect tags.
        if ((Map) state == null) {
            state = new HashMap<>();
        }
        ((Map) state).put(FieldTag.class, value);
    }

    public FieldInfo buildFieldInfo() {
        // Copies the tag map, so later addFieldTag calls do not change an already built FieldInfo;
        // with no tags, an empty map is used.
        return new FieldInfo((String) target,
                (Map) state == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>((Map) state)));
    }

    /**
     * The first call freezes a copy of the target map into state, and every later call returns
     * that same copy even if target has changed. Synchronization ensures only one copy is made.
     */
    public synchronized Map getSnapshot() {
        if ((Map) state == null) {
            state = Collections.unmodifiableMap(new HashMap<>((Map) target));
        }
        return (Map) state;
    }

    public void logData(int i, int streamId, DataBuffer buffer, int length, boolean endStream) {
        // Each log method checks the level first, so no message string or hex dump is built when
        // logging is disabled.
        if (isLoggable2()) {
            ((Logger) target).log((Level) state, TabResources.directionOf(i) + " DATA: streamId=" + streamId + " endStream=" + endStream + " length=" + length + " bytes=" + abbreviateData(buffer));
        }
    }

    public void logGoAway(int i, int lastStreamId, ErrorCode errorCode, ByteSequence debugData) {
        if (isLoggable2()) {
            Logger logger = (Logger) target;
            Level level = (Level) state;
            String direction = TabResources.directionOf(i);
            String code = String.valueOf(errorCode);
            int length = debugData.size();
            // The debug bytes are copied into a fresh DataBuffer because abbreviateData reads from
            // a DataBuffer.
            DataBuffer buffer = new DataBuffer();
            buffer.write(debugData);
            logger.log(level, direction + " GO_AWAY: lastStreamId=" + lastStreamId + " errorCode=" + code + " length=" + length + " bytes=" + abbreviateData(buffer));
        }
    }

    public void logWindowUpdate(int i, int streamId, long windowSizeIncrement) {
        if(isLoggable2()){
            ((Logger) target).log((Level) state, TabResources.directionOf(i) + " WINDOW_UPDATE: streamId=" + streamId + " windowSizeIncrement=" + windowSizeIncrement);
        }
    }

    public void logPing(int i, long payload) {
        if (isLoggable2()) {
            ((Logger) target).log((Level) state, TabResources.directionOf(i) + " PING: ack=false bytes=" + payload);
        }
    }

    public void logRstStream(int i, int streamId, ErrorCode errorCode) {
        if (isLoggable2()) {
            ((Logger) target).log((Level) state, TabResources.directionOf(i) + " RST_STREAM: streamId=" + streamId + " errorCode=" + errorCode);
        }
    }

    public void logSettings(int i, Settings settings) {
        EnumMap enumMap;
        if (isLoggable2()) {
            Logger logger = (Logger) target;
            Level level = (Level) state;
            String str = TabResources.directionOf(i) + " SETTINGS: ack=false settings=";
            // EnumMap iterates in SettingKey declaration order, so the output lists keys in that
            // order. Only keys whose index is set are included, each with its value from the
            // settings values array.
            enumMap = new EnumMap(SettingKey.class);
            for (SettingKey key : SettingKey.values()) {
                if (settings.isSet(key.index)) {
                    enumMap.put(key, Integer.valueOf(((int[]) settings.values)[key.index]));
                }
            }
            logger.log(level, str + enumMap.toString());
        }
    }

    public boolean isLoggable2() {
        return ((Logger) this.target).isLoggable((Level) this.state);
    }

    // Hex of the whole buffer, or of its first 64 bytes followed by "...".
    public static String abbreviateData(DataBuffer buffer) {
        long size = buffer.size;
        // A buffer of exactly 64 bytes still prints in full, giving 128 hex characters with no
        // "..." suffix.
        if (size <= 64) {
            return buffer.readAll().hex();
        }
        // Here size is above 64, so this always reads 64 bytes. For example, a 100-byte buffer gives
        // 128 hex characters followed by "...".
        return buffer.read((int) Math.min(size, 64L)).hex() + "...";
    }

    @Override
    public void onLoadFailed(int code, String message, Throwable error) {
        ImageRequest request = (ImageRequest) state;
        // Mirrors onLoadComplete, except that failures are posted to the back of the handler
        // queue, not the front.
        if (request.deliveryMode == 2) {
            Handler handler = request.handler;
            handler.post(new LoadFailureRunnable(this, code, message, error));
            return;
        }
        LoadListener listener = (LoadListener) target;
        if (listener != null) {
            listener.onLoadFailed(code, message, error);
        }
    }

    @Override
    public void onStart() {
        ((SignInActivity) state).progressDialog.show();
    }

    public void reportSignalFailure() {
        // Builds an error with code 100, logs its message, and hands it to the target's signal
        // callbacks.
        AdError error = AdColonyMediationAdapter.createSdkError(100, "Failed to get signals from AdColony.");
        Log.e(AdColonyMediationAdapter.TAG, error.getMessage());
        ((SignalCallbacks) this.target).onFailure(error);
    }

    @Override
    public void onEnd(String result, String user_status, String response, String user_id, String user_name, String user_email) {
        ((SignInActivity) state).progressDialog.dismiss();
        // Any result other than "1" is treated as a failed server connection.
        if(result.equals("1")) {
            if (user_status.equals("1")) {
                ((SignInActivity) state).preferences.setLoginDetails(user_id, user_name, "", "", user_email, "",(String) target,((SignInActivity) state).rememberCheck.isChecked(),"","Google");
                ((SignInActivity) state).preferences.setFirstLaunch(Boolean.FALSE);
                ((SignInActivity) state).preferences.setLoggedIn(Boolean.TRUE);
                ((SignInActivity) state).preferences.setAutoLogin(Boolean.TRUE);
                Toast.makeText((SignInActivity) state, response, Toast.LENGTH_SHORT).show();
                // When the screen was opened from within the app it just finishes; otherwise it
                // opens the main activity.
                if(((SignInActivity) state).from.equals("app")) {
                    ((SignInActivity) state).finish();
                }else {
                    ((SignInActivity) state).openMainActivity();
                }
            } else if (user_status.equals("-1")) {
                new CallbackHandler((SignInActivity) state, ((SignInActivity) state).getString(R.string.error_unauthorized_access), response);
            }else {
                // Messages mentioning "already" or an invalid email format are attached to the
                // email field as an error; any other message is shown as a toast.
                if(!response.contains("already") && !response.contains("Invalid email format")){
                    Toast.makeText((SignInActivity) state, response, Toast.LENGTH_SHORT).show();
                }else {
                    ((SignInActivity) state).emailInput.setError(response);
                    ((SignInActivity) state).emailInput.requestFocus();
                }
                try {
                    FirebaseAuth.getInstance().d();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }else {
            ((SignInActivity) state).showError(((SignInActivity) state).getString(R.string.error_server_not_connected));
        }
    }

    // Reuses a pooled handler when one is available, otherwise starts a new thread for it.
    public IoHandler obtainIoHandler() {
        if ((IoHandler) this.state == null) {
            synchronized (ActionBarHelper.class) {
                // The second null check inside the class lock stops two threads that both saw null
                // from each creating a handler.
                if ((IoHandler) this.state == null) {
                    IoHandler handler = (IoHandler) ((BlockingQueue) ((Factories) target).queue).poll();
                    if (handler != null) {
                        // A reused handler starts with an empty weak reference, so its release
                        // passes no object left over from earlier use.
                        handler.pending = new WeakReference<>(null);
                        Thread thread = handler.thread;
                        if (thread != null) {
                            thread.setName("ssdk_io_handler");
                        }
                    } else {
                        // The thread must be started before the IoHandler constructor reads its
                        // looper, because HandlerThread.getLooper returns null for a thread that
                        // is not alive.
                        HandlerThread thread = new HandlerThread("ssdk_io_handler");
                        thread.start();
                        handler = new IoHandler(thread);
                    }
                    this.state = handler;
                }
            }
        }
        return (IoHandler) this.state;
    }

    public String computeDigest(CacheKey key) {
        String hex;
        // The pooled holder is released in the finally block, so it returns to the pool even when
        // updateDigest throws.
        Object pooled = ((ObjectPool) this.state).acquire();
        HttpHelper.requireNonNull(pooled);
        DigestHolder holder = (DigestHolder) pooled;
        try {
            key.updateDigest(holder.messageDigest);
            byte[] digest = holder.messageDigest.digest();
            char[] chars = HexChars.digestChars;
            // The shared char buffer is locked so concurrent callers do not interleave writes, and
            // the String is built inside the lock before another caller can overwrite it. Each
            // byte becomes two characters, high nibble first. For example, 0x3C looks up indices 3
            // and 12 in hexDigits.
            synchronized (chars) {
                for (int i = 0; i < digest.length; i++) {
                    byte b = digest[i];
                    int charIndex = i * 2;
                    char[] digits = HexChars.hexDigits;
                    chars[charIndex] = digits[(b & 255) >>> 4];
                    chars[charIndex + 1] = digits[b & 15];
                }
                // The String covers the whole shared array, so the array's length sets the
                // result's length; it needs two slots per digest byte.
                hex = new String(chars);
            }
        } finally {
            ((ObjectPool) this.state).release(holder);
        }
        return hex;
    }

    public String getCachedDigest2(CacheKey key) {
        String str;
        // The cache is locked only for the lookup and the store. A miss is hashed outside the
        // lock, so concurrent misses on the same key each compute the digest, and the later put
        // replaces the earlier entry.
        synchronized ((LruCache) this.target) {
            str = (String) ((LruCache) this.target).get(key);
        }
        if (str == null) {
            str = computeDigest(key);
        }
        synchronized ((LruCache) this.target) {
            ((LruCache) this.target).put(key, str);
            return str;
        }
    }

    public void onDialogClosed(Boolean booleanValue) {
        // Dismisses the target dialog only when it exists and is still showing.
        Dialog dialog =(Dialog) target;
        if (dialog != null && dialog.isShowing()) {
            ((Dialog) target).dismiss();
        }

        // TRUE does nothing beyond a null check on state. FALSE and null both return to
        // MainActivity with CLEAR_TOP set and finish the dialog activity.
        if (Boolean.TRUE.equals(booleanValue)) {
            ((ItemCallback) state).getClass();
        } else  {
            DialogActivity dialogActivity = (DialogActivity) ((ItemCallback) state).target;
            int mode = DialogActivity.dialogMode;
            dialogActivity.getClass();
            Intent intent = new Intent(dialogActivity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            dialogActivity.startActivity(intent);
            dialogActivity.finish();
        }
    }
}
