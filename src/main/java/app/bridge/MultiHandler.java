/*
 * Routes callbacks from several unrelated parts of the app through one object that holds two
 * untyped slots, primary and secondary. Each interface method or helper casts those slots to the
 * types it needs, so the caller must fill them with matching objects before calling, or the cast
 * throws ClassCastException. The constructor variants set the slots up for particular uses:
 * rectangles for inset handling, a header list for addHeader, maps otherwise. getInstance instead
 * builds one shared object holding the application context and display metrics. Slots are public
 * and are read on every call, so replacing them changes later behaviour.
 */
package app.bridge;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.viewpager.widget.ViewPager;

import com.applovin.impl.sdk.PostedEventRunnable;
import com.google.android.play.core.assetpacks.j0_2;
import com.google.android.play.core.assetpacks.n0_2;
import com.google.android.play.core.assetpacks.p0_2;
import com.google.android.play.core.assetpacks.q0_2;
import com.google.android.play.core.assetpacks.r0_2;
import com.google.android.play.core.assetpacks.s0_2;
import com.google.android.play.core.assetpacks.t0_2;
import com.google.android.play.core.assetpacks.u0_2;
import com.google.android.play.core.assetpacks.v0_2;
import com.google.android.play.core.assetpacks.x1_2;
import com.sgpc.live.R;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.vungle.warren.l_2;
import com.vungle.warren.model.m_2;
import com.vungle.warren.utility.s_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.listener.AdapterCallback;
import api.ApiResponse;
import async.ResultCallback;
import app.adapter.HomeSectionAdapter;
import config.AppConfig;
import connection.ConnectionResponse;
import network.ResponseBody;
import content.ContextHelper;
import dispatch.DispatchEvent;
import dispatch.DispatchRunnable;
import editor.TextModel;
import graphics.InsetsValue;
import headers.HeaderList;
import model.HomeSection;
import http.HttpCallback;
import http.HttpHeaders;
import http.HttpResponse;
import insets.InsetsBuilderImpl;
import insets.InsetsCompat;
import insets.InsetsListener;
import insets.ViewCompatHelper;
import listener.ResponseListener;
import model.NetworkResponse;
import provider.LazyProvider;
import provider.ServiceSupplier;
import registry.Registry;
import request.NetworkRequest;
import sequence.Mapper;
import sequence.PositionFinder;
import sequence.Sequence;
import storage.PreferenceStore;
import storage.ReportListener;
import storage.StateListener;
import helper.HttpHelper;
import work.WorkItem;

public final class MultiHandler
        implements InsetsListener, HttpCallback, u0_2, Mapper, AdapterCallback, StateListener, ReportListener, ResultCallback
{

    /**
     * Shared object created lazily by getInstance; it stays null until the first call.
     */
    public static MultiHandler instance;
    /**
     * Untyped slot whose meaning depends on the method called; each method casts it on every use
     * rather than caching it.
     */
    public Object primary;
    public Object secondary;

    public MultiHandler(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The int is ignored and only selects this overload; note the first argument lands in
     * secondary, the reverse of the two-argument constructor.
     */
    public MultiHandler(Object secondary, Object primary, int variant) {
        this.secondary = secondary;
        this.primary = primary;
    }

    // 10 holds two rects, 16 a header list, any other value two maps
    public MultiHandler(int variant) {

        // With 16 only secondary is set and primary stays null, so only methods that use secondary
        // work on such an object.
        if (variant != 10) {

            if (variant != 16) {
                primary = new HashMap<>();
                secondary = new HashMap<>();
                return;
            }

            secondary = new HeaderList(3);
            return;
        }

        primary = new Rect();
        secondary = new Rect();
    }

    public MultiHandler() {}

    /**
     * The first call wins: later calls return the same object and ignore their context argument.
     */
    public static MultiHandler getInstance(Context context) {

        if (instance == null) {

            MultiHandler handler = new MultiHandler();
            // Keeping the application context rather than the one passed in means the shared
            // object does not keep a caller's activity reachable.
            handler.secondary = context.getApplicationContext();
            // Metrics are filled once from the default display and are not refreshed by later
            // getInstance calls.
            handler.primary = new DisplayMetrics();

            ((WindowManager) (((Context)handler.secondary).getSystemService(Context.WINDOW_SERVICE)))
                    .getDefaultDisplay()
                    .getMetrics(((DisplayMetrics)handler.primary));

            instance = handler;
        }

        return instance;
    }


    @Override
    public boolean isEnabled() {
        // Reports as enabled unconditionally.
        return true;
    }

    @Override
    public void scheduleReport() {

        ((s_2)(((l_2) primary).g)).getClass();

        s_2.b.execute(new com.vungle.warren.f_2(this, 1));

    }

    /**
     * Converts the raw response into a NetworkResponse and hands it, with the request kept in
     * secondary, to the listener in primary; with no listener it returns without reading the body.
     */
    @Override
    public void onResponse(HttpResponse response) throws IOException {

        ResponseListener callback =
        (ResponseListener) primary;

        if (callback != null) {

            // Repeated header names collapse to one entry, because put overwrites. Two
            // "Set-Cookie" headers leave only the second value.
            Map<String, String> headers = new HashMap<>();

            {
                HttpHeaders responseHeaders = response.headers();
                for (int i = 0; i < responseHeaders.size(); ++i) {

                    String key = responseHeaders.name(i);
                    String value = responseHeaders.value(i);

                    headers.put(key, value);

                }
            }

            ResponseBody body = response.body();

            // A missing body becomes an empty string; reading a present body may throw
            // IOException, which propagates to the caller.
            String content = body == null ? "" : body.string();

            // The status message comes from a cast to ConnectionResponse, so other HttpResponse
            // types fail here; both timing fields are passed as zero.
            NetworkResponse result = new NetworkResponse(
                    response.statusCode(),
                    response.contentLength(),
                    ((ConnectionResponse) response).connection.getResponseMessage(),
                    headers,
                    content,
                    0L, 0L
            );

            callback.onResponse(((NetworkRequest) secondary), result);
        }
    }


    /**
     * These lifecycle callbacks are deliberately no-ops.
     */
    @Override
    public void onFailure(Throwable t) {}

    @Override
    public void onStart() {}

    @Override
    public void onStop() {}

    @Override
    public void onError(IOException t) {

        ResponseListener callback =
            (ResponseListener)primary;

        // Errors are forwarded only when a listener is present, paired with the same request used
        // by onResponse.
        if (callback != null) {
            callback.onError(((NetworkRequest)secondary), t);
        }

    }

    /**
     * Expects primary to be the tapped row's ViewHolder and secondary the adapter; index is the
     * song's position inside that row's section.
     */
    @Override
    public void onClick(int index) {

        HomeSectionAdapter holder =
                (HomeSectionAdapter)secondary;

        if (holder.apiClient.isNetworkAvailable()) {

            // The chained assignment sets the global player flag and the local value to true at
            // once; the local is only copied into queueChanged when the queue is replaced below.
            Boolean queueChanged = AppConfig.isPlayerActive = true;
            String sectionKey =
                    "home"
                    .concat(
                    ((HomeSection)holder.sections.get(
                    ((RecyclerView.ViewHolder)primary).getAbsoluteAdapterPosition()))
                    .type);

            // The key is "home" plus the section type, so type "trending" gives "hometrending".
            // Tapping a song in the section already queued keeps the queue and only moves the play
            // position.
            if (!AppConfig.addedFrom.equals(sectionKey)) {

                ArrayList list = AppConfig.songs;
                // Clearing before addAll replaces the shared global queue in place, so holders of
                // the same list see the new songs.
                list.clear();

                list.addAll(
                ((HomeSection)holder.sections.get
                (((RecyclerView.ViewHolder)primary).getAbsoluteAdapterPosition())).songs);

                AppConfig.addedFrom = sectionKey;
                AppConfig.queueChanged = queueChanged;
            }

            AppConfig.playPos = index;

            // The ad call is given the play position and a label string; the queue must already be
            // set when it runs.
            holder.apiClient.showInterAd(index,
            holder.context.getString(R.string.songs));
            return;
        }

        // Without a network nothing global is changed; only a short toast is shown.
        Context context = holder.context;
        Toast.makeText(context,
        context.getString(R.string.error_internet_not_connected), Toast.LENGTH_SHORT).show();
    }

    /**
     * Expects primary to be a Rect reused as scratch space and secondary the ViewPager whose
     * children receive the insets.
     */
    @Override
    public InsetsCompat onApplyWindowInsets(View v, InsetsCompat insets) {

        InsetsCompat applied =
                ViewCompatHelper.onApplyWindowInsets(v, insets);

        // Insets the pager itself consumed are returned untouched and never reach the children.
        if (applied.impl.isConsumed()) {
            return applied;
        }

        Rect padding = (Rect)primary;

        // Seeding with the pager's own insets means a pager with no children returns those insets
        // unchanged.
        padding.left = applied.getLeft();
        padding.top = applied.getTop();
        padding.right = applied.getRight();
        padding.bottom = applied.getBottom();

        for (int i = 0, count = ((ViewPager)secondary).getChildCount(); i < count; i++) {

            View child = ((ViewPager)secondary).getChildAt(i);
            // Each child gets the same original insets, so one child consuming them does not
            // shrink what the next child sees.
            InsetsCompat childInsets = ViewCompatHelper.dispatchApplyWindowInsets(child, applied);

            // Taking the per-side minimum keeps only what every child left unconsumed. Top 48 with
            // children returning 48 and 0 yields top 0.
            padding.left = Math.min(childInsets.getLeft(), padding.left);
            padding.top = Math.min(childInsets.getTop(), padding.top);
            padding.right = Math.min(childInsets.getRight(), padding.right);
            padding.bottom = Math.min(childInsets.getBottom(), padding.bottom);
        }

        int pl = padding.left;
        int pt = padding.top;
        int pr = padding.right;
        int pb = padding.bottom;

        // The builder starts from the pager's insets and only its system window values are
        // replaced with the minimums.
        android.support.v4.media.f_2 builder =
                new android.support.v4.media.f_2(applied);

        ((InsetsBuilderImpl) builder.c).setSystemWindowInsets(
        InsetsValue.of(
        pl, pt, pr, pb));

        return (InsetsCompat) builder.D();
    }

    @Override
    public void onReported(ApiResponse json) {

        // Only a successful reply writes the flag; on failure nothing is stored, so the reported
        // state stays as it was.
        if (json.isSuccessful()) {

            ((PreferenceStore)secondary).put("reported", true);
            ((PreferenceStore)secondary).apply();

            Log.d(Vungle.TAG, "Saving reported state to shared preferences");
        }

    }

    /**
     * Expects both slots to be position finders run over the same input sequence.
     */
    @Override
    public Object apply(Object t) {

        Sequence input =
                (Sequence)t;

        int startDepth =
                ((PositionFinder)primary).find(input);

        int endDepth =
                ((PositionFinder)secondary).find(input);

        // When the start position is absent the value at the end position is returned; otherwise
        // reading begins one past the start, so a start of 3 reads from 4.
        if (!input.has(startDepth)) {
            return input.valueAt(endDepth);
        }

        return SequenceHelper.valueFrom(input, (startDepth + 1));
    }

    /**
     * Applies an asset pack state bundle to the session map in primary, either updating a known
     * session or registering a new one, and returns whether a session id was present.
     */
    @Override
    public Object zza() {

        v0_2 manager =
                (v0_2)primary;

        Bundle extras =
                (Bundle)secondary;

        manager.getClass();

        // Bundle.getInt yields 0 for a missing key, so an absent id is treated the same as an
        // explicit 0.
        int sessionId = extras.getInt("session_id");

        Boolean valid;

        if (sessionId == 0) {
            // no active session
            valid = false;
        }
        else {

            HashMap<Integer, s0_2> sessions =
                    manager.d;

            // a session exists
            if (sessions.containsKey(sessionId)) {

                s0_2 indicator =
                manager.b(sessionId);

                r0_2 packState =
                        indicator.c;

                String packName =
                        packState.a;

                int status =
                        extras.getInt(HttpHelper.key("status", packName));

                // When the check reports the stored status as stale, the incoming status is not
                // stored; only the stored one is acted on.
                if (HttpHelper.isStale(packState.d, status)) {

                    Object[] args = new Object[]{
                        sessionId,
                        packState.d };

                    v0_2.f.c("Found stale update for session %s with status %d.", args);

                    int sessionStatus =
                            packState.d;

                    ServiceSupplier supplier =
                            manager.b;

                    // Only stored statuses 4, 5 and 6 lead to a call; any other stale status is
                    // just logged.
                    if (sessionStatus == 4) {

                        ((x1_2)((LazyProvider)supplier).get())
                                .a(sessionId, packName);

                    } else if (sessionStatus == 5) {

                        ((x1_2)((LazyProvider)supplier).get())
                                .zzi(sessionId);

                    } else if (sessionStatus == 6) {

                        ((x1_2)((LazyProvider)supplier).get())
                                .zze(
                                Arrays.asList(new String[] {
                                        packName}));
                    }

                } else {

                    // The incoming status replaces the stored one before either branch below runs.
                    packState.d = status;

                    if ((status == 5) || (status == 6) || (status == 4)) {

                        manager.c(new n0_2(manager, sessionId));
                        manager.c.a(packName);

                    } else {

                        for (t0_2 slice : (List<t0_2>) packState.f) {

                            List<Intent> intents =
                                    extras.getParcelableArrayList(HttpHelper.sliceKey("chunk_intents", packName, slice.a));

                            if (intents != null) {

                                for (int i = 0; i < intents.size(); ++i) {
                                    // A chunk is flagged only when its intent carries data; null
                                    // intents or intents without data leave the chunk's flag
                                    // unchanged, so this path never clears a flag.
                                    if ((intents.get(i) != null) && (intents.get(i).getData() != null)) {

                                        ((p0_2)slice.d.get(i)).a = true;
                                    }
                                }

                            }

                        }

                    }

                }

            }
            else {

                // new download

                List<String> packNames =
                        extras.getStringArrayList("pack_names");

                // A new session must name at least one pack; otherwise j0_2 is thrown and the map
                // is left unchanged.
                if ((packNames == null) || packNames.isEmpty()) {
                    throw new j0_2("Session without pack received.");
                }

                // Only the first pack name is read; further names in the list are ignored.
                String packName =
                        packNames.get(0);

                long version =
                        extras.getLong(HttpHelper.key("pack_version", packName));

                String tag =
                        extras.getString(HttpHelper.key("pack_version_tag", packName), "");

                int status =
                        extras.getInt(HttpHelper.key("status", packName));

                long fileSize =
                        extras.getLong(HttpHelper.key("total_bytes_to_download", packName));

                List<String> sliceIds =
                        extras.getStringArrayList(HttpHelper.key("slice_ids", packName));

                List<t0_2> sliceList =
                        new ArrayList();

                // A missing slice id list yields a pack with no slices rather than an error.
                for (String sliceId : ((sliceIds == null) ? Collections.<String>emptyList() : sliceIds)) {

                    List<Intent> intents =
                            extras.getParcelableArrayList(HttpHelper.sliceKey("chunk_intents", packName, sliceId));

                    List<p0_2> packIntentList =
                            new ArrayList();

                    for (Intent intent : ((intents == null) ? Collections.<Intent>emptyList() : intents)) {

                        // On registration a chunk is flagged for any non-null intent, whether or
                        // not it carries data.
                        boolean correct = (intent != null);

                        p0_2 chunk = new p0_2();
                        chunk.a = correct;
                        packIntentList.add(chunk);

                    }

                    String sliceHash =
                            extras.getString(HttpHelper.sliceKey("uncompressed_hash_sha256", packName, sliceId));

                    long sliceSize =
                            extras.getLong(HttpHelper.sliceKey("uncompressed_size", packName, sliceId));

                    int patchFormat =
                            extras.getInt(HttpHelper.sliceKey("patch_format", packName, sliceId), 0);

                    t0_2 pack;

                    // A nonzero patch format wins and the compression format is stored as 0; with
                    // patch format 0 the compression format is read, defaulting to 0. Patch 2
                    // gives (0, 2); patch 0 and compression 1 gives (1, 0).
                    if (patchFormat != 0) {

                        pack = new t0_2(sliceId, sliceHash, sliceSize, packIntentList, 0, patchFormat);

                    } else {

                        int format =
                                extras.getInt(HttpHelper.sliceKey("compression_format", packName, sliceId), 0);

                        pack = new t0_2(sliceId, sliceHash, sliceSize, packIntentList, format, 0);
                    }

                    sliceList.add(pack);
                }

                r0_2 state =
                        new r0_2(packName, version, status, fileSize, sliceList, tag);

                int versionCode =
                        extras.getInt("app_version_code");

                s0_2 basicState =
                        new s0_2(sessionId, versionCode, state);

                // Safe to put here because the key was just found absent, so no session is
                // overwritten.
                sessions.put(sessionId, basicState);

            }

            // Known, stale and newly registered sessions all report true; only an id of 0 reports
            // false.
            valid = true;
        }

        return valid;
    };

    /**
     * When a model in the expected state reports a size different from the one in secondary, the
     * expected size is written back and the model is passed on through primary.
     */
    @Override
    public void onModelLoaded(Object t) {

        m_2 model = (m_2)t;

        if ((model != null) && model.c()) {
            if (model.i == 1) {

                AdConfig.AdSize actual = model.a();
                AdConfig.AdSize expect = (AdConfig.AdSize)secondary;

                if (actual != expect) {

                    model.j = expect;
                    ((l_2)primary).f.w(model, null, false);
                }

            }
        }

    }

    public TextModel createTextModel() {

        // A null or empty color is rejected, while the text in primary may be null.
        if (android.text.TextUtils.isEmpty(((String)secondary))) {
            throw new
                    IllegalArgumentException("Text model must have a color");
        }

        return new TextModel((String)primary, (String)secondary);
    }

    /**
     * After clearing, the posting and dismiss methods below see null and do nothing.
     */
    public void clear() {

        primary = null;
        secondary = null;
    }

    public void postEvent(DispatchEvent event) {

        Handler handler =
                (Handler)primary;

        // With no handler, for example after clear, the event is dropped silently.
        if (handler != null) {
            handler.post(new PostedEventRunnable(29, this, event));
        }

    }

    public void postTo(WorkItem task) {

        // acquire and release the task's lock before posting
        synchronized (task) {}

        Handler uiHandler =
                (Handler)primary;

        // The post happens after the lock is released, so the runnable does not run while holding
        // the task's monitor.
        if (uiHandler != null) {
            uiHandler.post(new DispatchRunnable(this, task, 0));
        }

    }

    public void dismissAndFinish() {

        Dialog dialog =
                ((Dialog)primary);

        // The activity is finished only together with a visible dialog; if the dialog is already
        // gone, the activity stays open.
        if ((dialog != null) && dialog.isShowing()) {

            dialog.dismiss();
            ((Activity)secondary).finish();
        }

    }

    /**
     * Synchronized on this object, so concurrent lookups through the same handler run one at a
     * time.
     */
    public synchronized ArrayList getAll(Class cls) {
        return ((Registry)primary).findAll(cls);
    }

    /**
     * Returns the work ids that list the given id as a prerequisite, in cursor order.
     */
    public ArrayList getDependentIds(String prerequisiteId) {

        ArrayList list;

        androidx.room.y_2 statement =
                androidx.room.y_2.c(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");

        if (prerequisiteId == null) {
            statement.s(1);
        }
        else {
            statement.l(1, prerequisiteId);
        }

        ((RoomDatabase)primary).assertNotSuspendingTransaction();

        Cursor query =
                q0_2.u(((RoomDatabase)primary), statement);


        try {

            // Sized to the row count up front; null column values are kept as null entries rather
            // than skipped.
            list = new ArrayList(query.getCount());

            while (query.moveToNext()) {

                String workId;

                if (query.isNull(0)) {
                    workId = (String)null;
                } else {
                    workId = query.getString(0);
                }

                list.add(workId);
            }

        }
        finally {
            // Closing the cursor and releasing the statement in finally frees both even when
            // reading a row throws.
            query.close();
            statement.release();
        }

        return list;
    }

    /**
     * Returns true only when no dependency of the given work points at a prerequisite whose state
     * differs from 2.
     */
    public boolean hasNoUnfinishedPrerequisites(String workSpecId) {

        boolean valid;

        androidx.room.y_2 statement =
        androidx.room.y_2.c(1, "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN " +
                "(SELECT id FROM workspec WHERE state!=2)");

        if (workSpecId == null) {
            statement.s(1);
        }
        else {
            statement.l(1, workSpecId);
        }

        ((RoomDatabase)primary).assertNotSuspendingTransaction();

        Cursor query =
                q0_2.u(((RoomDatabase)primary), statement);

        long result = 0;

        try {

            // The query yields 1 when that count is 0. With two prerequisites, one in state 2 and
            // one in state 1, the count is 1 and the method returns false.
            if (query.moveToFirst()) {
                result = query.getInt(0);
            }

            // An empty cursor leaves result at 0, so the answer then is false.
            valid = (result == 0) ? false : true;

        }
        finally {
            query.close();
            statement.release();
        }

        return valid;
    }

    /**
     * Expects secondary to be a list of blocked paths; an empty list allows every path.
     */
    public boolean isPathAllowed(String path) {

        File pathFile = new File(path);

        for (String blackListItem : ((List<String>)secondary)) {

            File blackListPath = new File(blackListItem);

            if (blackListPath.equals(pathFile)) {
                return false;
            }

            // The separator makes the check match whole path components: with "/data/x" blocked,
            // "/data/x/y" is refused but "/data/xy" is allowed.
            if (pathFile.getPath().startsWith(blackListPath.getPath() + File.separator)) {
                return false;
            }

        }

        return true;
    }

    /**
     * Expects secondary to be a HeaderList, as built by the int constructor with 16, which stores
     * names and values alternately in one flat list.
     */
    public void addHeader(String name, String value) {

        HeaderList headers =
                (HeaderList)secondary;

        // Fails with NullPointerException before any validation when no header list is set.
        headers.getClass();

        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }

        for (int i = 0, j = name.length(); i < j; ++i) {

            char c = name.charAt(i);

            // Only printable ASCII from 0x20 to 0x7e is accepted, so a tab or any non-ASCII letter
            // is rejected.
            if (((c <= '\u001f') || (c >= '\u007f'))) {
                throw new IllegalArgumentException(String.format(Locale.US,
                        "Unexpected char %#04x at %d in header name: %s",
                        Integer.valueOf(c), Integer.valueOf(i), name));
            }

        }

        if (value == null) {
            throw new IllegalArgumentException("value == null");
        }

        // Values are checked before trimming, so a leading tab is rejected rather than stripped.
        for (int i = 0, j = value.length(); i < j; ++i) {

            char c = value.charAt(i);

            if (((c <= '\u001f') || (c >= '\u007f'))) {
                throw new IllegalArgumentException(String.format(Locale.US,
                        "Unexpected char %#04x at %d in header value: %s",
                        Integer.valueOf(c), Integer.valueOf(i), value));
            }

        }

        ArrayList list = headers.entries;

        // Removing at i twice drops a name and its value; stepping back by 2 re-examines the same
        // index after the shift. Adding "a" to [A,1,a,2,B,3] leaves [B,3] before the append.
        for (int i = 0; i < list.size(); i += 2) {
            if (name.equalsIgnoreCase((String)list.get(i))) {
                list.remove(i);
                list.remove(i);
                i -= 2;
            }
        }

        // The new pair always goes to the end, so a replaced header moves behind all other
        // headers.
        list.add(name);
        list.add(value.trim());
    }

    public void openUri(Context context, Uri uri) {

        Intent intent =
                (Intent)primary;

        // The shared intent in primary is changed in place, so each call overwrites the previous
        // URI.
        intent.setData(uri);

        ContextHelper.startActivity(
                context, intent,
                (Bundle)secondary);

    }

}
