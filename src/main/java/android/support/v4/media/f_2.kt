/*
 * Keeps one target object in c and uses the code in b to decide which role the wrapper plays. The
 * roles include a random-access file, a metadata Bundle builder, a byte-buffer reader, a
 * window-insets builder, an activity callback forwarder, a content-info view and several view,
 * menu and media callbacks. Each constructor sets b and stores or builds c. Later methods cast c
 * to whatever their role expects, so calling a method that does not match the constructor used
 * throws ClassCastException. Of the methods, only f, toString and u branch on b.
 */
package android.support.v4.media

import app.bridge.StringConcat
import android.app.PendingIntent
import android.content.ClipData
import android.content.ContentResolver
import android.content.Intent
import android.content.res.AssetManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.system.ErrnoException
import android.system.Os
import android.system.OsConstants
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.b1_2
import androidx.appcompat.widget.DeliveryRunnable
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.viewpager2.widget.k_2
import androidx.work.impl.WorkDatabase
import com.facebook.ads.AudienceNetworkActivity
import com.facebook.ads.internal.api.AudienceNetworkActivityApi
import com.google.android.material.behavior.SwipeDismissBehavior
import i6.d0_2
import i6.e0_2
import i6.t_2
import i9.o_2
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileDescriptor
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.PrintWriter
import java.io.RandomAccessFile
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import l0.m_2
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import p6.h_2
import q.n_2
import q.p_2
import q0.i_2
import q3.r_2
import t0.a1_2
import t0.b2_2
import t0.d2_2
import t0.e2_2
import t0.f2_2
import t0.i0_2
import t0.j0_2
import t0.n2_2
import t0.y_2
import u0.w_2
import u7.g0_2
import w7.s_2
import w7.t0_2

/**
 *
 * A general wrapper which holds a target object [c] and an [Int] type [b], and runs its functions according to this type.
 *
 */
class f_2
    : n_2, y_2, m_2, t0.g_2, w_2, b2.d_2, r2.w_2, q3.c_2, c6.g_2, t_2, i6.a_2, i6.c_2, d0_2, h_2,
      AudienceNetworkActivityApi, g9.h_2 {

    // Role code, set by every constructor; f, toString and u read it to choose their behaviour.
    @JvmField
    var b: Int = 0

    // Target object, whose real type depends on b; methods cast it without checking b first.
    @JvmField
    var c: Any? = null

    // The caller must pair target and code so that later casts succeed; the single-argument
    // renderer constructor uses this with code 26.
    constructor(target: Any?, type: Int) {
        b = type
        c = target
    }

    // Opens the file in the given RandomAccessFile mode and rewraps FileNotFoundException as r_2,
    // so file callers handle one checked exception type.
    @Throws(r_2::class)
    constructor(file: File, mode: String?) {
        b = 15
        try {
            c = RandomAccessFile(file, mode)
        } catch (e: FileNotFoundException) {
            throw r_2(e)
        }
    }

    // The descriptor is wrapped in an i4.f_2 that is also given code 19; i() later takes the
    // descriptor back out of that wrapper's c field.
    constructor(descriptor: ParcelFileDescriptor?) {
        b = 19
        c = i4.f_2(descriptor, 19)
    }

    constructor(workDatabase: WorkDatabase) {
        b = 13
        c = workDatabase
    }

    // Stores the group's overlay rather than the group itself.
    constructor(group: ViewGroup) {
        b = 10
        c = group.overlay
    }

    // Rejects null explicitly before wrapping the view in g1.i_2.
    constructor(view: TextView?) {
        b = 8
        if (view == null) {
            throw NullPointerException("textView cannot be null")
        }
        c = g1.i_2(view)
    }

    // Wraps the array without copying, reads it big-endian and caps readable bytes at limit; with
    // a 10-byte array and limit 6, E can only read bytes 0 to 5.
    constructor(data: ByteArray?, limit: Int) {
        b = 23
        c = (ByteBuffer.wrap(data).order(ByteOrder.BIG_ENDIAN) as Buffer).limit(limit) as ByteBuffer
    }

    constructor(info: ContentInfo) {
        b = 4
        c = info
    }

    constructor(type: Int) {
        b = type
        if (type != 5) {
            c = Bundle()
            return
        }
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 30) {
            c = e2_2()
        } else if (sdk >= 29) {
            c = d2_2()
        } else {
            c = b2_2()
        }
    }

    constructor(renderer: t0_2?) : this(renderer, 26)

    // Makes the same API-level choice as the code-5 branch above, but seeds the builder with
    // existing insets and always sets role 5.
    constructor(insets: n2_2?) {
        b = 5
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 30) {
            c = e2_2(insets)
        } else if (sdk >= 29) {
            c = d2_2(insets)
        } else {
            c = b2_2(insets)
        }
    }

    // Syncs the descriptor to storage before closing it. Any failure from either step is
    // swallowed, and a null target is skipped.
    fun A() {
        val file = c as RandomAccessFile?
        val handler = w3.a_2.a
        if (file != null) {
            try {
                file.fd.sync()
                file.close()
            } catch (e: Throwable) {
            }
        }
    }

    // Seeks to an absolute offset and rewraps IOException as r_2.
    @Throws(r_2::class)
    fun B(position: Long) {
        try {
            (c as RandomAccessFile).seek(position)
        } catch (e: IOException) {
            throw r_2(e)
        }
    }

    // Runs a fixed series of calls on the d4.a_2 target with the theme, then posts a
    // DeliveryRunnable carrying this wrapper and the theme to the main thread. Only when the
    // target's d() view and the theme are both non-null does it copy theme colours m and n onto
    // that view.
    fun C(theme: e4.g_2?) {
        d4.a_2.b(c as d4.a_2)
        d4.a_2.c(c as d4.a_2).d.g((c as d4.a_2).b())
        d4.a_2.a(c as d4.a_2, theme)
        d4.a_2.b(c as d4.a_2, theme)
        Handler(Looper.getMainLooper()).post(DeliveryRunnable(17, this, theme))
        if (d4.a_2.d(c as d4.a_2) != null && theme != null) {
            d4.a_2.d(c as d4.a_2).setBgColor(theme.m)
            d4.a_2.d(c as d4.a_2).setBgMaterialCenterCalcColor(theme.n)
        }
    }

    fun D(): n2_2? {
        return (c as f2_2).b()
    }

    // Reads an absolute big-endian short, leaving the position unchanged, and returns -1 unless
    // remaining() minus index is at least 2. With position 0 and limit 6, index 4 reads bytes 4
    // and 5, while index 5 returns -1.
    fun E(index: Int): Short {
        return if ((c as ByteBuffer).remaining() - index >= 2) {
            (c as ByteBuffer).getShort(index)
        } else {
            -1
        }
    }

    // Logs the sink error, then posts it to the renderer dispatcher's handler through s_2; if that
    // handler is null, the error is only logged.
    fun F(e: Exception?) {
        o_2.d("MediaCodecAudioRenderer", "Audio sink error", e)
        val dispatcher = (c as t0_2).H0
        val handler = dispatcher.c as Handler?
        if (handler != null) {
            handler.post(s_2(dispatcher, e, 0))
        }
    }

    // Checks the key against the MediaMetadataCompat.d type table. An unlisted key is accepted,
    // but a listed key must map to 2 here, 0 in H and 1 in I, or IllegalArgumentException is
    // thrown. Needs the Bundle target.
    fun G(key: String?, bitmap: Bitmap?) {
        val keyTypes = MediaMetadataCompat.d
        if (keyTypes.containsKey(key) && (keyTypes.getOrDefault(key, null) as Int) != 2) {
            throw IllegalArgumentException(StringConcat.concat("The ", key, " key cannot be used to put a Bitmap"))
        }
        (c as Bundle).putParcelable(key, bitmap)
    }

    fun H(value: Long, key: String?) {
        val keyTypes = MediaMetadataCompat.d
        if (keyTypes.containsKey(key) && (keyTypes.getOrDefault(key, null) as Int) != 0) {
            throw IllegalArgumentException(StringConcat.concat("The ", key, " key cannot be used to put a long"))
        }
        (c as Bundle).putLong(key, value)
    }

    // Stores the value as a CharSequence, so it is read back with getCharSequence rather than
    // getString.
    fun I(key: String?, value: String?) {
        val keyTypes = MediaMetadataCompat.d
        if (keyTypes.containsKey(key) && (keyTypes.getOrDefault(key, null) as Int) != 1) {
            throw IllegalArgumentException(StringConcat.concat("The ", key, " key cannot be used to put a String"))
        }
        (c as Bundle).putCharSequence(key, value)
    }

    // Rewinds the descriptor to offset 0 before returning it, so every reader starts at the
    // beginning; an ErrnoException from lseek becomes IOException.
    override fun i(): ParcelFileDescriptor? {
        val source = c as i4.f_2
        try {
            Os.lseek(
                (source.c as ParcelFileDescriptor).fileDescriptor,
                0L,
                OsConstants.SEEK_SET
            )
        } catch (e: ErrnoException) {
            throw IOException(e)
        }
        return source.c as ParcelFileDescriptor
    }

    override fun a(): Class<*>? {
        return InputStream::class.java
    }

    override fun b() {}

    override fun c(): PendingIntent? {
        return c as PendingIntent?
    }

    // Rewraps the factory's raw result as the typed boundary interface through ho.a_2.f;
    // getWebkitToCompatConverter does the same for its converter.
    override fun createWebView(p0: WebView?): WebViewProviderBoundaryInterface? {
        return ho.a_2.f(
            WebViewProviderBoundaryInterface::class.java,
            (c as WebViewProviderFactoryBoundaryInterface).createWebView(p0)
        ) as WebViewProviderBoundaryInterface?
    }

    override fun d(): ContentInfo? {
        return c as ContentInfo?
    }

    // This and each activity callback below forward to the wrapped activity's matching static
    // access method, passing the arguments unchanged; finish drops its type argument.
    override fun dump(
        rc: String?,
        pfd: FileDescriptor?,
        pw: PrintWriter?,
        args: Array<String?>?
    ) {
        AudienceNetworkActivity.`access$1201`(c as AudienceNetworkActivity, rc, pfd, pw, args)
    }

    override fun e(metadata: Any?): Boolean {
        return (metadata as k0.h_2).c
    }

    // Role 20 yields an i6.b_2 over the target AssetManager; every other role yields an e0_2 built
    // on this wrapper. The factory argument is not used.
    override fun f(factory: i6.y_2?): i6.s_2 {
        return when (b) {
            20 ->
                i6.b_2(
                    c as AssetManager,
                    this
                )

            else ->
                e0_2(this)
        }
    }

    override fun finish(type: Int) {
        AudienceNetworkActivity.`access$601`(c as AudienceNetworkActivity)
    }

    override fun g(menu: p_2?, menuItem: MenuItem?): Boolean {
        return false
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface? {
        return ho.a_2.f(
            WebkitToCompatConverterBoundaryInterface::class.java,
            (c as WebViewProviderFactoryBoundaryInterface).getWebkitToCompatConverter()
        ) as WebkitToCompatConverterBoundaryInterface?
    }

    // When the target's a.a.q() is true, reports panel 108 closed. Otherwise it reports panel 108
    // open only if onPreparePanel accepts the menu for panel 0.
    override fun h(menu: p_2?) {
        if ((c as b1_2).a.a.q()) {
            (c as b1_2).b.onPanelClosed(108, menu)
        } else if ((c as b1_2).b.onPreparePanel(0, null, menu)) {
            (c as b1_2).b.onMenuOpened(108, menu)
        }
    }

    override fun j() {
        b2.e_2.b.j()
    }

    // Forwards the event to the shared b2.e_2.b first, then stores the event code as the
    // receiver's result code.
    override fun k(event: Int, args: Any?) {
        b2.e_2.b.k(event, args)
        (c as ProfileInstallReceiver).setResultCode(event)
    }

    // Returns null unless the source's d(18) is true; otherwise it calls X() and decodes the bytes
    // in M.k. It also returns null when M.k is absent.
    override fun l(source: u7.f2_2?, callback: i_2?): Bitmap? {
        val metadataSource = source as u7.e_2
        if (!metadataSource.d(18)) {
            return null
        }
        val player = metadataSource as g0_2
        player.X()
        val bytes = player.M.k
        return if (bytes != null) {
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } else {
            null
        }
    }

    // Falls back from M.f to M.b and then to an empty string. It also returns an empty string when
    // d(18) is false, whereas l and w return null in that case.
    override fun m(source: u7.f2_2?): CharSequence? {
        val metadataSource = source as u7.e_2
        if (!metadataSource.d(18)) {
            return ""
        }
        val player = metadataSource as g0_2
        player.X()
        val title = player.M.f
        if (!TextUtils.isEmpty(title)) {
            return title
        }
        player.X()
        val displayTitle = player.M.b
        return if (displayTitle != null) {
            displayTitle
        } else {
            ""
        }
    }

    override fun n() {}

    override fun o(path: Uri?): c6.e_2 {
        return c6.a_2(c as ContentResolver, path, 1)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        AudienceNetworkActivity.`access$1101`(c as AudienceNetworkActivity, requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        AudienceNetworkActivity.`access$801`(c as AudienceNetworkActivity)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        AudienceNetworkActivity.`access$901`(c as AudienceNetworkActivity, newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AudienceNetworkActivity.`access$001`(c as AudienceNetworkActivity, savedInstanceState)
    }

    override fun onDestroy() {
        AudienceNetworkActivity.`access$701`(c as AudienceNetworkActivity)
    }

    override fun onPause() {
        AudienceNetworkActivity.`access$201`(c as AudienceNetworkActivity)
    }

    override fun onResume() {
        AudienceNetworkActivity.`access$301`(c as AudienceNetworkActivity)
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        AudienceNetworkActivity.`access$501`(c as AudienceNetworkActivity, outState)
    }

    override fun onStart() {
        AudienceNetworkActivity.`access$101`(c as AudienceNetworkActivity)
    }

    override fun onStop() {
        AudienceNetworkActivity.`access$401`(c as AudienceNetworkActivity)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return AudienceNetworkActivity.`access$1001`(c as AudienceNetworkActivity, event)
    }

    // When the new insets equal the stored o, they are returned untouched. Otherwise o is replaced
    // and p records whether the top inset d() is positive, so d() of 24 sets p true. Drawing is
    // enabled if p is true or a background exists, and a fresh layout is requested.
    override fun p(v: View?, insets: n2_2): n2_2? {
        val layout = c as CoordinatorLayout
        if (!s0.b_2.a(layout.o, insets)) {
            layout.o = insets
            val hasTopInset = insets.d() > 0
            layout.p = hasTopInset
            layout.setWillNotDraw(if (hasTopInset || layout.background != null) false else true)
            val impl = insets.a
            if (!impl.m()) {
                val childCount = layout.childCount
                var i = 0
                while (i < childCount) {
                    val child = layout.getChildAt(i)
                    val viewMap = a1_2.a
                    if (i0_2.b(child) && (child.layoutParams as g0.e_2).a != null && impl.m()) {
                        break
                    }
                    i++
                }
            }
            layout.requestLayout()
        }
        return insets
    }

    // Removes the finished task's h from the map stored under its key while holding the lock on
    // the shared map; a missing key is ignored. Logging happens only when q3.n_2.c is set.
    override fun q(task: q3.d_2) {
        val key = task.e()
        synchronized((c as q3.l_2).b) {
            val queue = (c as q3.l_2).b.get(key) as MutableMap<Any?, Any?>?
            queue?.remove(task.h)
        }
        if (q3.n_2.c) Log.d(
            "TAG_PROXY_Preloader",
            "afterExecute, key: " + task.h
        )
    }

    // The returned stream reads the given array directly rather than a copy.
    override fun r(data: ByteArray): Any {
        return ByteArrayInputStream(data)
    }

    override fun s(): Int {
        return (c as ContentInfo).source
    }

    override fun t(): ClipData? {
        return (c as ContentInfo).clip
    }

    // Role 4 prints the content info, and role 24 appends the p6.f_2 target as the fragment; other
    // roles use the default text.
    override fun toString(): String {
        return when (b) {
            4 ->
                "ContentInfoCompat{" + (c as ContentInfo?) + "}"

            24 ->
                super.toString() + "{fragment=" + (c as p6.f_2?) + "}"

            else ->
                super.toString()
        }
    }

    // Role 6 closes v with true as the second argument only when DrawerLayout.o(v) holds and j(v)
    // is not 2. Role 11 asks the pager to move back one item with smooth scrolling when s is set,
    // and returns true either way.
    override fun u(v: View): Boolean {
        return when (b) {
            6 -> {
                if (DrawerLayout.o(v) && (c as DrawerLayout).j(v) != 2) {
                    (c as DrawerLayout).c(v, true)
                    true
                } else {
                    false
                }
            }

            11 -> {
                val pager = v as androidx.viewpager2.widget.q_2
                val callback = c as k_2
                val position = pager.getCurrentItem() - 1
                val viewPager = callback.f
                if (viewPager.s) {
                    viewPager.d(position, true)
                }
                true
            }

            else -> {
                // The swipe branch slides a dismissable view a full width off screen. The offset
                // is negative when f is 0 in RTL or 1 in LTR, and positive otherwise, so width
                // 300, f 0 and LTR gives +300. The view is then made transparent and the listener
                // is notified.
                val behavior = c as SwipeDismissBehavior<*>
                if (behavior.w(v)) {
                    val viewMap = a1_2.a
                    val isRtl = j0_2.d(v) == 1
                    val direction = behavior.f
                    val offset = if (direction == 0 && isRtl || direction == 1 && !isRtl) {
                        -v.width
                    } else {
                        v.width
                    }
                    a1_2.l(offset, v)
                    v.alpha = 0.0f
                    val listener = behavior.c
                    if (listener != null) {
                        listener.m(v)
                    }
                    true
                } else false
            }
        }
    }

    override fun v(): Array<String?>? {
        return (c as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    override fun w(source: u7.f2_2?): CharSequence? {
        val metadataSource = source as u7.e_2
        if (!metadataSource.d(18)) {
            return null
        }
        val player = metadataSource as g0_2
        player.X()
        val artist = player.M.c
        if (!TextUtils.isEmpty(artist)) {
            return artist
        }
        player.X()
        return player.M.e
    }

    override fun x(metadata: Any?): Int {
        return (metadata as k0.h_2).b
    }

    // Builds the asset reader with code 0, while o builds its content reader with code 1.
    override fun y(
        assetManager: AssetManager?,
        path: String?
    ): c6.k_2 {
        return c6.k_2(assetManager, path, 0)
    }

    override fun z(): Int {
        return (c as ContentInfo).flags
    }
}
