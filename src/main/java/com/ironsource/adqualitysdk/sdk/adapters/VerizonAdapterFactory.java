/*
 * Wires the Verizon ads SDK into the adapter framework built on BaseAdapter. createAdapterMap
 * registers one factory object per ad kind under interned keys produced by decodeString, and
 * findActivityClass turns a class name into one of the SDK's activity, view, listener or model
 * classes. getBuildVersion reads a value from the ServiceHub registry under BuildConfig. The
 * static get/fetch pairs each wrap a single SDK getter or setter. Every method reads and rewrites
 * the shared counters branchState and branchSeed, so parity checks depend on the order of calls
 * across the whole class.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.protobuf.y0_2;
import com.verizon.ads.AdContent;
import com.verizon.ads.AdSession;
import com.verizon.ads.CreativeInfo;
import com.verizon.ads.DataStore;
import com.verizon.ads.VASAds;
import com.verizon.ads.Waterfall;
import com.verizon.ads.WaterfallResult;
import com.verizon.ads.edition.BuildConfig;
import com.verizon.ads.inlineplacement.InlineAdAdapter;
import com.verizon.ads.inlineplacement.InlineAdView;
import com.verizon.ads.interstitialplacement.InterstitialAd;
import com.verizon.ads.interstitialplacement.InterstitialAdAdapter;
import com.verizon.ads.interstitialvastadapter.InterstitialVASTAdapter;
import com.verizon.ads.interstitialvastadapter.VASTActivity;
import com.verizon.ads.interstitialwebadapter.InterstitialWebAdapter;
import com.verizon.ads.interstitialwebadapter.WebViewActivity;
import com.verizon.ads.support.VASActivity;
import com.verizon.ads.support.VASPlacement;
import com.verizon.ads.vastcontroller.VASTController;
import com.verizon.ads.vastcontroller.VASTVideoView;
import com.verizon.ads.webcontroller.WebController;
import com.verizon.ads.webview.MRAIDExpandedActivity;
import com.verizon.ads.webview.VASAdsMRAIDWebView;
import com.verizon.ads.webview.VASAdsWebView;

import factories.ActivityAdapterFactory;
import factories.BannerAdapterFactory;
import factories.ControllerAdapterFactory;
import factories.DefaultAdapterFactory;
import factories.InlineAdapterFactory;
import factories.InterstitialAdapterFactory;
import factories.MraidAdapterFactory;
import factories.NativeAdapterFactory;
import factories.PlacementAdapterFactory;
import factories.RewardedAdapterFactory;
import factories.VastAdapterFactory;
import factories.VideoAdapterFactory;
import factories.WebAdapterFactory;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public final class VerizonAdapterFactory extends BaseAdapter {

    /**
     * Shared counter, read or written by nearly every method. Each write takes a sum modulo 128,
     * so starting from its default of 0 it stays in 0..127. There is no synchronization, so
     * concurrent callers interleave their updates.
     */
    public static int branchState;
    /**
     * Second shared counter, advanced like branchState. Starting at 1 fixes the first parities.
     * For example, a first call to getSiteId computes 1 + 13 = 14, which is even, so it returns
     * the site id.
     */
    public static int branchSeed = 1;
    /**
     * Character table that decodeString slices by offset and length. Every offset plus length
     * passed in must stay within its 1001 entries.
     */
    public static final char[] ENCODED_CHARS;
    /**
     * Long mixed into every decoded character. It is multiplied by the character's position before
     * the XOR.
     */
    public static final long DECODE_KEY;

    static {
        // A final static field must be definitely assigned, so both fields are set inside the try.
        // The catch ends abruptly so the compiler accepts them as assigned.
        try {
            char[] chars = new char[1001];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1001);
            ENCODED_CHARS = chars;
            DECODE_KEY = 5785407006730229943L;
        } catch (Throwable thrown) {
            // Any failure while filling the table escapes class initialization as the original
            // throwable, unwrapped and undeclared. The class then fails to initialize.
            throw rethrow(thrown);
        }
    }

    /**
     * Passes the version string unchanged to BaseAdapter, which stores or uses it. This class
     * keeps no copy of its own.
     */
    public VerizonAdapterFactory(String version) {
        super(version);
    }

    // Decodes a slice of ENCODED_CHARS by XOR-ing each char with its position times DECODE_KEY and with argKey2.
    public static String decodeString(int charCount, int argKey1, char argKey2) {
        // The loop counter lives in the static DecodeState.index rather than a local, so
        // concurrent decodes would corrupt each other's positions. Holding DecodeState.lock for
        // the whole loop serializes them.
        synchronized (DecodeState.lock) {
            char[] chars = new char[charCount];
            // A negative charCount throws NegativeArraySizeException at the allocation above. A
            // charCount of 0 skips the loop and yields an empty string.
            for (DecodeState.index = 0; DecodeState.index < charCount; DecodeState.index++) {
                int index = DecodeState.index;
                // Multiplication binds tighter than XOR. index * DECODE_KEY is computed as a long,
                // the char table entry and argKey2 are widened, and the cast keeps only the low 16
                // bits. If argKey1 + index reaches 1001, an ArrayIndexOutOfBoundsException is
                // thrown.
                chars[index] = (char) (int) (ENCODED_CHARS[argKey1 + index] ^ index * DECODE_KEY ^ argKey2);
            }
            // Builds a fresh String each call. Callers intern it so that equal keys share one
            // instance.
            return new String(chars);
        }
    }

    /**
     * Reads the raw content string of an AdContent. Only the even-step path returns it: with
     * branchSeed at 1 the step is 100, so branchState becomes 100 and the content is returned.
     */
    public static String fetchContent(AdContent content) {
        int step = branchSeed + 99;
        // Moves branchState forward so later parity checks in other methods see a new value.
        branchState = step % 128;
        if (step % 2 != 0) {
            content.getContent();
            throw null;
        }
        // A null content throws NullPointerException here, before anything is returned.
        return content.getContent();
    }

    /**
     * Returns the demand source recorded on a CreativeInfo and advances both counters.
     */
    public static String fetchDemandSource(CreativeInfo info) {
        int step = branchSeed + 51;
        branchState = step % 128;
        int parity = step % 2;
        // The SDK getter runs before any parity test, so it is called whatever the counters hold.
        String demandSource = info.getDemandSource();
        if (parity != 0) {
            int trap = 8 / 0;
        }
        // Folds the updated branchState into branchSeed, chaining this call's state into the next
        // accessor.
        int nextStep = branchState + 31;
        branchSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return demandSource;
    }

    /**
     * Public entry for an interstitial's ad session. It advances branchState and delegates to
     * fetchInterstitialSession, which performs the SDK call and its own counter update.
     */
    public static AdSession getInterstitialSession(InterstitialAd ad) {
        int step = branchSeed + 113;
        branchState = step % 128;
        int parity = step % 2;
        // The nested call rewrites branchSeed itself, so the later update here starts from the
        // value it left.
        AdSession session = fetchInterstitialSession(ad);
        if (parity != 0) {
            int trap = 58 / 0;
        }
        int nextStep = branchState + 87;
        branchSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return session;
    }

    /**
     * Outer wrapper for the content string. It delegates to fetchContent and then rewrites
     * branchState again from branchSeed plus 5.
     */
    public static String getContent(AdContent content) {
        int step = branchSeed + 115;
        branchState = step % 128;
        int parity = step % 2;
        // Any exception from fetchContent or AdContent.getContent propagates unchanged to the
        // caller.
        String result = fetchContent(content);
        int nextStep = branchSeed + 5;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    /**
     * Outer wrapper for the demand source. The real read happens in fetchDemandSource.
     */
    public static String getDemandSource(CreativeInfo info) {
        int step = branchSeed + 59;
        branchState = step % 128;
        int parity = step % 2;
        String result = fetchDemandSource(info);
        if (parity != 0) {
            int trap = 27 / 0;
        }
        return result;
    }

    /**
     * Outer wrapper for an inline view's placement id. It delegates to fetchInlinePlacementId and
     * then re-derives branchState from branchSeed plus 99.
     */
    public static String getInlinePlacementId(InlineAdView view) {
        int step = branchSeed + 23;
        branchState = step % 128;
        int parity = step % 2;
        String result = fetchInlinePlacementId(view);
        int nextStep = branchSeed + 99;
        branchState = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Returns the AdContent held by a VAST interstitial adapter. Unlike most fetchers, it starts
     * from branchState and writes branchSeed first.
     */
    public static AdContent fetchVastAdContent(InterstitialVASTAdapter adapter) {
        int step = branchState + 65;
        branchSeed = step % 128;
        int parity = step % 2;
        AdContent adContent = adapter.getAdContent();
        int nextStep = branchSeed + 109;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return adContent;
    }

    /**
     * Returns the AdContent held by a web interstitial adapter. It advances branchState, then
     * branchSeed from the new branchState.
     */
    public static AdContent fetchWebAdContent(InterstitialWebAdapter adapter) {
        int step = branchSeed + 113;
        branchState = step % 128;
        int parity = step % 2;
        AdContent adContent = adapter.getAdContent();
        if (parity != 0) {
            int trap = 69 / 0;
        }
        int nextStep = branchState + 53;
        branchSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return adContent;
    }

    /**
     * Returns the site id configured in VASAds. The call needs no arguments, so only the counters
     * affect which path runs.
     */
    public static String getSiteId() {
        int step = branchSeed + 13;
        branchState = step % 128;
        if (step % 2 != 0) {
            VASAds.getSiteId();
            throw null;
        }
        // Static SDK call. It reflects whatever site id VASAds currently holds.
        return VASAds.getSiteId();
    }

    /**
     * Reads an inline view's placement id. The result is returned on the odd-step path: from
     * branchState 0 the step is 11, so branchSeed becomes 11 and the id is returned.
     */
    public static String fetchInlinePlacementId(InlineAdView view) {
        int step = branchState + 11;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            view.getPlacementId();
            throw null;
        }
        return view.getPlacementId();
    }

    /**
     * Reads an interstitial ad's placement id and updates branchState twice: once before the read
     * and once after, from branchSeed plus 79.
     */
    public static String fetchInterstitialPlacementId(InterstitialAd ad) {
        int step = branchSeed + 87;
        branchState = step % 128;
        if (step % 2 != 0) {
            ad.getPlacementId();
            throw null;
        }
        // A null ad throws NullPointerException at this getter.
        String placementId = ad.getPlacementId();
        int nextStep = branchSeed + 79;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return placementId;
    }

    /**
     * Outer wrapper for the metadata map of an AdContent. The returned Map is whatever
     * fetchMetadata yields from the SDK, typed raw.
     */
    public static Map getMetadata(AdContent content) {
        int step = branchSeed + 85;
        branchState = step % 128;
        if (step % 2 != 0) {
            fetchMetadata(content);
            throw null;
        }
        return fetchMetadata(content);
    }

    /**
     * Outer wrapper for a web adapter's AdContent. It chains through fetchWebAdContent, whose
     * counter writes shape the parity tested afterwards.
     */
    public static AdContent getWebAdContent(InterstitialWebAdapter adapter) {
        int step = branchSeed + 75;
        branchState = step % 128;
        int parity = step % 2;
        AdContent content = fetchWebAdContent(adapter);
        int nextStep = branchState + 41;
        branchSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return content;
    }

    /**
     * Returns a creative's id. The counters are rewritten both before and after the SDK read.
     */
    public static String fetchCreativeId(CreativeInfo info) {
        int step = branchState + 101;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            info.getCreativeId();
            throw null;
        }
        String creativeId = info.getCreativeId();
        int nextStep = branchState + 25;
        branchSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return creativeId;
    }

    /**
     * Outer wrapper for an interstitial's placement id that delegates to
     * fetchInterstitialPlacementId.
     */
    public static String getInterstitialPlacementId(InterstitialAd ad) {
        int step = branchSeed + 23;
        branchState = step % 128;
        int parity = step % 2;
        String result = fetchInterstitialPlacementId(ad);
        if (parity != 0) {
            int trap = 96 / 0;
        }
        int nextStep = branchSeed + 101;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    /**
     * Reads the metadata map straight from AdContent.getMetadata. The map reference is returned as
     * given, without any copy made here.
     */
    public static Map fetchMetadata(AdContent content) {
        int step = branchState + 9;
        branchSeed = step % 128;
        int parity = step % 2;
        Map metadata = content.getMetadata();
        int nextStep = branchSeed + 87;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return metadata;
    }

    /**
     * Installs a listener on a VAST controller through controller.setListener. The listener is set
     * before any counter test, so the SDK sees it even if this method later throws.
     */
    public static void applyVastListener(VASTController controller, VASTController.VASTControllerListener listener) {
        int step = branchState + 9;
        branchSeed = step % 128;
        int parity = step % 2;
        // A null controller throws NullPointerException here, so no listener is set.
        controller.setListener(listener);
        if (parity == 0) {
            int trap = 80 / 0;
        }
        int nextStep = branchSeed + 45;
        branchState = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns an inline view's ad session. Both counter writes start from branchState, so the
     * second overwrites the branchSeed value the first produced.
     */
    public static AdSession fetchInlineSession(InlineAdView view) {
        int step = branchState + 5;
        branchSeed = step % 128;
        int parity = step % 2;
        AdSession adSession = view.getAdSession();
        int nextStep = branchState + 39;
        branchSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 72 / 0;
        }
        return adSession;
    }

    /**
     * Outer wrapper returning a placement's CreativeInfo through fetchCreativeInfo.
     */
    public static CreativeInfo getCreativeInfo(VASPlacement placement) {
        int step = branchSeed + 63;
        branchState = step % 128;
        int parity = step % 2;
        CreativeInfo info = fetchCreativeInfo(placement);
        int nextStep = branchSeed + 123;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return info;
    }

    /**
     * Outer wrapper for a creative id. It delegates to fetchCreativeId and then sets branchState
     * from branchSeed plus 89.
     */
    public static String getCreativeId(CreativeInfo info) {
        int step = branchState + 5;
        branchSeed = step % 128;
        int parity = step % 2;
        String result = fetchCreativeId(info);
        int nextStep = branchSeed + 89;
        branchState = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Public entry for attaching a VAST controller listener. It advances branchSeed and delegates
     * the actual setListener call to applyVastListener.
     */
    public static void setVastListener(VASTController controller, VASTController.VASTControllerListener listener) {
        int step = branchState + 109;
        branchSeed = step % 128;
        int parity = step % 2;
        applyVastListener(controller, listener);
        int nextStep = branchState + 29;
        branchSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Outer wrapper for a VAST adapter's AdContent, which delegates to fetchVastAdContent.
     */
    public static AdContent getVastAdContent(InterstitialVASTAdapter adapter) {
        int step = branchState + 21;
        branchSeed = step % 128;
        int parity = step % 2;
        AdContent content = fetchVastAdContent(adapter);
        if (parity == 0) {
            int trap = 33 / 0;
        }
        int nextStep = branchState + 47;
        branchSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return content;
    }

    /**
     * Outer wrapper for an inline view's ad session. On the path that returns, fetchInlineSession
     * runs once and its result is returned directly.
     */
    public static AdSession getInlineSession(InlineAdView view) {
        int step = branchState + 37;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            fetchInlineSession(view);
            throw null;
        }
        return fetchInlineSession(view);
    }

    /**
     * Reads an interstitial ad's session via getAdSession. Both counter writes derive branchSeed
     * from branchState.
     */
    public static AdSession fetchInterstitialSession(InterstitialAd ad) {
        int step = branchState + 9;
        branchSeed = step % 128;
        int parity = step % 2;
        AdSession adSession = ad.getAdSession();
        if (parity == 0) {
            int trap = 84 / 0;
        }
        int nextStep = branchState + 79;
        branchSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return adSession;
    }

    /**
     * Reads the CreativeInfo of any VASPlacement through getCreativeInfo. It updates branchState
     * from branchSeed and then branchSeed from branchState.
     */
    public static CreativeInfo fetchCreativeInfo(VASPlacement placement) {
        int step = branchSeed + 103;
        branchState = step % 128;
        int parity = step % 2;
        CreativeInfo creativeInfo = placement.getCreativeInfo();
        if (parity != 0) {
            int trap = 37 / 0;
        }
        int nextStep = branchState + 121;
        branchSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return creativeInfo;
    }

    /**
     * Builds the lookup from ad-kind keys to factory instances. Each key is a decodeString slice
     * whose length, offset and XOR char are computed from platform calls, then interned so map
     * lookups can share one instance. There are thirteen put calls, each with a new factory
     * object. A repeated key would replace the earlier entry, so the map holds at most thirteen
     * entries.
     */
    @Override
    public final HashMap createAdapterMap() {
        // A fresh map on every call, so callers can change it without touching other results.
        HashMap hashMap = new HashMap<>();
        // Each decodeString call takes the class-wide lock in turn, so building this map blocks
        // any concurrent decode until each slice is finished.
        hashMap.put(decodeString((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 9,
                (ViewConfiguration.getTouchSlop() >> 8) + 756, (char) (8302 - TextUtils.indexOf("", ""))).intern(),
                new DefaultAdapterFactory());
        // The sign of PointF.length is reduced to -1, 0 or 1 and added to a base length, a pattern
        // repeated for several later keys.
        float length = PointF.length(0.0F, 0.0F);
        hashMap.put(decodeString((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 26,
                765 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                (char) (10251 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).intern(), new WebAdapterFactory());
        // Local variables only hold the arguments for the next decodeString call. Each key still
        // needs its own length, offset and char.
        int videoKeyLength = TextUtils.indexOf("", "", 0, 0) + 24;
        float minVolume = AudioTrack.getMinVolume();
        hashMap.put(decodeString(videoKeyLength, 791 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                (char) (TextUtils.lastIndexOf("", '0', 0) + 35055)).intern(), new VideoAdapterFactory());
        int nativeKeyLength = (KeyEvent.getMaxKeyCode() >> 16) + 20;
        int nativeKeyOffset = 815 - ExpandableListView.getPackedPositionGroup(0L);
        float length1 = PointF.length(0.0F, 0.0F);
        hashMap.put(decodeString(nativeKeyLength, nativeKeyOffset,
                (char) (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1)).intern(), new NativeAdapterFactory());
        hashMap.put(decodeString(18 - TextUtils.getCapsMode("", 0, 0), TextUtils.lastIndexOf("", '0', 0, 0) + 836,
                (char) (Drawable.resolveOpacity(0, 0) + 21134)).intern(), new MraidAdapterFactory());
        int rewardedKeyLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 15;
        long uptimeMillis = SystemClock.uptimeMillis();
        hashMap.put(decodeString(rewardedKeyLength, 854 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                (char) (TextUtils.indexOf("", '0') + 1)).intern(), new RewardedAdapterFactory());
        // Each SystemClock reading is reduced to its sign, so only -1, 0 or 1 is added to the base
        // offset. The exact clock value never reaches the key.
        int activityKeyLength = View.getDefaultSize(0, 0) + 13;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        float minVolume1 = AudioTrack.getMinVolume();
        hashMap.put(decodeString(activityKeyLength, 869 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                (char) (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1)).intern(), new ActivityAdapterFactory());
        // The character count comes from subtracting a Color.rgb result from a large negative
        // constant, and the offset from a MeasureSpec mode added to a base.
        hashMap.put(decodeString(-16777201 - Color.rgb(0, 0, 0), View.MeasureSpec.getMode(0) + 881,
                (char) (48 - AndroidCharacter.getMirror('0'))).intern(), new VastAdapterFactory());
        int controllerKeyLength = 79 - AndroidCharacter.getMirror('0');
        int controllerKeyOffset = 896 - TextUtils.getTrimmedLength("");
        float scrollFriction = ViewConfiguration.getScrollFriction();
        hashMap.put(decodeString(controllerKeyLength, controllerKeyOffset,
                (char) (30218 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))).intern(),
                new ControllerAdapterFactory());
        // The interstitial key uses the packed-position type for its length and the
        // packed-position group for its offset.
        hashMap.put(decodeString(28 - ExpandableListView.getPackedPositionType(0L),
                927 - ExpandableListView.getPackedPositionGroup(0L),
                (char) (42732 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).intern(),
                new InterstitialAdapterFactory());
        int inlineKeyLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 10;
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        float maxVolume = AudioTrack.getMaxVolume();
        hashMap.put(decodeString(inlineKeyLength, 956 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1),
                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1)).intern(), new InlineAdapterFactory());
        int bannerKeyLength = 10 - TextUtils.indexOf("", '0', 0, 0);
        long uptimeMillis1 = SystemClock.uptimeMillis();
        // The banner key's offset adds the sign of the current uptime to a base value.
        hashMap.put(decodeString(bannerKeyLength, (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1) + 964,
                (char) TextUtils.getOffsetBefore("", 0)).intern(), new BannerAdapterFactory());
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int placementKeyLength = 25 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        int placementKeyOffset = 976 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        float length2 = PointF.length(0.0F, 0.0F);
        hashMap.put(decodeString(placementKeyLength, placementKeyOffset,
                (char) (54099 - (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1))).intern(),
                new PlacementAdapterFactory());
        // The counter update after the map is built does not affect the returned map.
        int step = VerizonAdapterFactory.branchSeed + 47;
        branchState = step % 128;
        int parity = step % 2;
        // Returns the raw HashMap typed as the supertype requires. Keys are interned Strings and
        // values are factory instances.
        return hashMap;
    }

    /**
     * Resolves a class name to an SDK class in two stages. A switch on the name's hashCode narrows
     * it to one candidate, and a call to y0_2.r with computed arguments and the name decides
     * whether that case matches. A matching case sets classIndex, and the second switch maps the
     * index to a Class. A name that hashes to no case, or whose y0_2.r call returns false, yields
     * -1 and so null. A null name throws NullPointerException at hashCode.
     */
    @Override
    public final Class findActivityClass(String activityClassName) {
        int classIndex;
        lookup: {
            // Switching on hashCode alone could accept a different name with the same hash, which
            // is why every case also needs y0_2.r to return true before it sets an index.
            switch (activityClassName.hashCode()) {
                case -1985702360:
                    // The lookup label lets a successful match jump past the classIndex = -1
                    // fallback below.
                    if (y0_2.r(15 - Color.blue(0),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 58,
                            (char) (ViewConfiguration.getTouchSlop() >> 8), activityClassName)) {
                        classIndex = 2;
                        break lookup;
                    }
                    // This plain break leaves only the switch, not the labeled block, so execution
                    // reaches the -1 assignment.
                    break;
                case -1886126167:
                    {
                        int charCount = android.os.Process.getGidForName("") + 45;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        if (y0_2.r(charCount,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 268,
                                (char) (-1 - android.os.Process.getGidForName("")), activityClassName)) {
                            classIndex = 9;
                            break lookup;
                        }
                        break;
                    }
                case -1770293112:
                    if (y0_2.r(6 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            500 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            (char) (55375 - View.resolveSizeAndState(0, 0, 0)), activityClassName)) {
                        classIndex = 18;
                        break lookup;
                    }
                    break;
                case -1695562663:
                    if (y0_2.r(16 - android.os.Process.getGidForName(""),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 632,
                            (char) TextUtils.getCapsMode("", 0, 0), activityClassName)) {
                        classIndex = 27;
                        break lookup;
                    }
                    break;
                case -1577933199:
                    if (y0_2.r(13 - Drawable.resolveOpacity(0, 0), Color.blue(0) + 373,
                            (char) (TextUtils.getOffsetBefore("", 0) + 61530), activityClassName)) {
                        classIndex = 12;
                        break lookup;
                    }
                    break;
                case -1275452944:
                    {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (y0_2.r(14 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                TextUtils.lastIndexOf("", '0') + 686,
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16), activityClassName)) {
                            // Some matched cases also advance a counter and choose between two
                            // indices by its parity, so the same name can map to different indices
                            // as the counters change.
                            int step = branchSeed + 25;
                            branchState = step % 128;
                            if (step % 2 != 0) {
                                classIndex = 64;
                                break lookup;
                            }
                            classIndex = 30;
                            break lookup;
                        }
                        break;
                    }
                case -1247968508:
                    if (y0_2.r(44 - TextUtils.indexOf("", '0', 0),
                            212 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) TextUtils.indexOf("", "", 0),
                            activityClassName)) {
                        classIndex = 7;
                        break lookup;
                    }
                    break;
                case -1093658057:
                    if (y0_2.r(11 - (ViewConfiguration.getPressedStateDuration() >> 16),
                            12 - (ViewConfiguration.getTapTimeout() >> 16),
                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16), activityClassName)) {
                        classIndex = 0;
                        break lookup;
                    }
                    break;
                case -1041559633:
                    {
                        int charCount = 15 - ExpandableListView.getPackedPositionType(0L);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        if (y0_2.r(charCount, 729 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) View.MeasureSpec.getSize(0), activityClassName)) {
                            classIndex = 33;
                            break lookup;
                        }
                        break;
                    }
                case -934975289:
                    if (y0_2.r(AndroidCharacter.getMirror('0') - 25,
                            TextUtils.getTrimmedLength("") + 522,
                            (char) (23965 - View.MeasureSpec.makeMeasureSpec(0, 0)), activityClassName)) {
                        int step = branchState + 91;
                        branchSeed = step % 128;
                        classIndex = step % 2 == 0 ? 78 : 20;
                        break lookup;
                    }
                    break;
                case -832601017:
                    if (y0_2.r(54 - TextUtils.indexOf("", "", 0),
                            73 - ExpandableListView.getPackedPositionGroup(0L),
                            (char) (26729 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), activityClassName)) {
                        classIndex = 3;
                        break lookup;
                    }
                    break;
                case -744650788:
                    {
                        int charCount = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 22;
                        float maxVolume = AudioTrack.getMaxVolume();
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        if (y0_2.r(charCount, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 662,
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                activityClassName)) {
                            int step = branchState + 101;
                            branchSeed = step % 128;
                            classIndex = step % 2 == 0 ? 101 : 29;
                            break lookup;
                        }
                        break;
                    }
                case -716864842:
                    if (y0_2.r(9 - TextUtils.indexOf("", ""),
                            560 - (ViewConfiguration.getScrollBarSize() >> 8),
                            (char) (Gravity.getAbsoluteGravity(0, 0) + 46136), activityClassName)) {
                        classIndex = 22;
                        break lookup;
                    }
                    break;
                case -679258090:
                    if (y0_2.r((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 37,
                            386 - KeyEvent.keyCodeFromString(""), (char) (-16777216 - Color.rgb(0, 0, 0)),
                            activityClassName)) {
                        classIndex = 13;
                        break lookup;
                    }
                    break;
                case -550936197:
                    {
                        int charCount = 11 - TextUtils.indexOf("", '0');
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        if (y0_2.r(charCount,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 128,
                                (char) Gravity.getAbsoluteGravity(0, 0), activityClassName)) {
                            classIndex = 4;
                            break lookup;
                        }
                        break;
                    }
                case -498709917:
                    {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        if (y0_2.r((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                + 22, 450 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1), activityClassName)) {
                            int step = branchSeed + 87;
                            branchState = step % 128;
                            int parity = step % 2;
                            classIndex = 16;
                            break lookup;
                        }
                        break;
                    }
                case -127691628:
                    if (y0_2.r(29 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            471 - (ViewConfiguration.getScrollBarSize() >> 8),
                            (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 53604), activityClassName)) {
                        classIndex = 17;
                        break lookup;
                    }
                    break;
                case 19250561:
                    if (y0_2.r(-16777204 - Color.rgb(0, 0, 0),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 257,
                            (char) (Color.rgb(0, 0, 0) + 16812322), activityClassName)) {
                        int step = branchSeed + 21;
                        branchState = step % 128;
                        classIndex = step % 2 != 0 ? 87 : 8;
                        break lookup;
                    }
                    break;
                case 60535239:
                    if (y0_2.r(22 - TextUtils.indexOf("", "", 0, 0),
                            587 - TextUtils.getCapsMode("", 0, 0), (char) KeyEvent.keyCodeFromString(""),
                            activityClassName)) {
                        classIndex = 25;
                        break lookup;
                    }
                    break;
                case 316592339:
                    {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        if (y0_2.r((zoomControlsTimeout < 0L ? -1
                                : zoomControlsTimeout == 0L ? 0 : 1) + 8, 569 - KeyEvent.getDeadChar(0, 0),
                                (char) (33822 - TextUtils.lastIndexOf("", '0', 0)), activityClassName)) {
                            classIndex = 23;
                            break lookup;
                        }
                        break;
                    }
                case 320151695:
                    if (y0_2.r(14 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                            TextUtils.getOffsetBefore("", 0) + 435,
                            (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 51415), activityClassName)) {
                        classIndex = 15;
                        break lookup;
                    }
                    break;
                case 658170611:
                    {
                        float length = PointF.length(0.0F, 0.0F);
                        if (y0_2.r(15 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                TextUtils.indexOf("", "", 0, 0) + 545,
                                (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 12023), activityClassName)) {
                            classIndex = 21;
                            break lookup;
                        }
                        break;
                    }
                case 791823967:
                    if (y0_2.r(TextUtils.indexOf("", '0', 0) + 22,
                            View.MeasureSpec.getSize(0) + 191, (char) (53365 - Gravity.getAbsoluteGravity(0, 0)),
                            activityClassName)) {
                        classIndex = 6;
                        break lookup;
                    }
                    break;
                case 904737560:
                    if (y0_2.r(52 - (ViewConfiguration.getScrollBarSize() >> 8),
                            Drawable.resolveOpacity(0, 0) + 139, (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                            activityClassName)) {
                        classIndex = 5;
                        break lookup;
                    }
                    break;
                case 1082677956:
                    {
                        int charCount = (android.os.Process.myTid() >> 22) + 21;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        if (y0_2.r(charCount,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 697,
                                (char) View.getDefaultSize(0, 0), activityClassName)) {
                            classIndex = 31;
                            break lookup;
                        }
                        break;
                    }
                case 1229221076:
                    {
                        int charCount = ImageFormat.getBitsPerPixel(0) + 14;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        if (y0_2.r(charCount,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 742,
                                (char) (KeyEvent.normalizeMetaState(0) + 56899), activityClassName)) {
                            classIndex = 34;
                            break lookup;
                        }
                        break;
                    }
                case 1327838359:
                    {
                        int charCount = (android.os.Process.myTid() >> 22) + 23;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        if (y0_2.r(charCount,
                                610 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) (29312 - KeyEvent.keyCodeFromString("")), activityClassName)) {
                            int step = branchState + 99;
                            branchSeed = step % 128;
                            classIndex = step % 2 == 0 ? 109 : 26;
                            break lookup;
                        }
                        break;
                    }
                case 1379339461:
                    if (y0_2.r(android.os.Process.getGidForName("") + 43,
                            331 - (ViewConfiguration.getTapTimeout() >> 16),
                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), activityClassName)) {
                        classIndex = 11;
                        break lookup;
                    }
                    break;
                case 1580628368:
                    {
                        int charCount = -16777200 - Color.rgb(0, 0, 0);
                        int offset = 506 - (android.os.Process.myTid() >> 22);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        if (y0_2.r(charCount, offset,
                                (char) (15686 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                activityClassName)) {
                            int step = branchState + 87;
                            branchSeed = step % 128;
                            int parity = step % 2;
                            classIndex = 19;
                            break lookup;
                        }
                        break;
                    }
                case 1629516599:
                    if (y0_2.r(9 - Drawable.resolveOpacity(0, 0), TextUtils.indexOf("", '0') + 579,
                            (char) KeyEvent.keyCodeFromString(""), activityClassName)) {
                        classIndex = 24;
                        break lookup;
                    }
                    break;
                case 1715070728:
                    if (y0_2.r((byte) KeyEvent.getModifierMetaStateMask() + 15,
                            -16776567 - Color.rgb(0, 0, 0), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            activityClassName)) {
                        int step = branchState + 79;
                        branchSeed = step % 128;
                        classIndex = step % 2 == 0 ? 54 : 28;
                        break lookup;
                    }
                    break;
                case 1785823050:
                    if (y0_2.r(17 - TextUtils.lastIndexOf("", '0', 0),
                            View.MeasureSpec.getMode(0) + 313, (char) (43177 - View.MeasureSpec.getMode(0)),
                            activityClassName)) {
                        classIndex = 10;
                        break lookup;
                    }
                    break;
                case 1790335218:
                    if (y0_2.r(android.os.Process.getGidForName("") + 10,
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 719,
                            (char) (MotionEvent.axisFromString("") + 1), activityClassName)) {
                        int step = branchSeed + 31;
                        branchState = step % 128;
                        if (step % 2 != 0) {
                            classIndex = 30;
                            break lookup;
                        }
                        classIndex = 32;
                        break lookup;
                    }
                    break;
                case 1942105373:
                    {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (y0_2.r(13 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                423 - (ViewConfiguration.getTouchSlop() >> 8),
                                (char) (29078 - Drawable.resolveOpacity(0, 0)), activityClassName)) {
                            int step = branchState + 31;
                            branchSeed = step % 128;
                            classIndex = step % 2 == 0 ? 106 : 14;
                            break lookup;
                        }
                        break;
                    }
                case 2112693234:
                    if (y0_2.r(KeyEvent.getDeadChar(0, 0) + 35,
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 23,
                            (char) (3418 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), activityClassName)) {
                        classIndex = 1;
                        break lookup;
                    }
                    break;
                default:
                    break;
            }
            // Reached by the default case and by every case whose y0_2.r call returned false.
            classIndex = -1;
        }
        // Indices come in pairs for the first seven classes, so two different names can resolve to
        // one class. From 14 upward each index maps to its own class. Any other value, including
        // -1, returns null.
        switch (classIndex) {
            case 0:
            case 1:
                return VASActivity.class;
            case 2:
            case 3:
                return WebViewActivity.class;
            case 4:
            case 5:
                return VASTActivity.class;
            case 6:
            case 7:
                return MRAIDExpandedActivity.class;
            case 8:
            case 9:
                return InlineAdView.class;
            case 10:
            case 11:
                return VASAdsMRAIDWebView.class;
            case 12:
            case 13:
                return VASAdsWebView.class;
            case 14:
                // Single indices from here on map to SDK model, adapter, listener and controller
                // types rather than activities and views.
                return CreativeInfo.class;
            case 15:
                return InterstitialAd.class;
            case 16:
                return InterstitialAd.InterstitialAdListener.class;
            case 17:
                return InterstitialAdAdapter.InterstitialAdAdapterListener.class;
            case 18:
                return VASAds.class;
            case 19:
                return InlineAdView.InlineAdListener.class;
            case 20:
                return InlineAdAdapter.InlineAdAdapterListener.class;
            case 21:
                return InlineAdAdapter.class;
            case 22:
                return AdContent.class;
            case 23:
                return AdSession.class;
            case 24:
                return DataStore.class;
            case 25:
                return InterstitialWebAdapter.class;
            case 26:
                return InterstitialVASTAdapter.class;
            case 27:
                return VASActivity.VASActivityConfig.class;
            case 28:
                return VASTController.class;
            case 29:
                return VASTController.VASTControllerListener.class;
            case 30:
                return WebController.class;
            case 31:
                return WebController.WebControllerListener.class;
            case 32:
                return Waterfall.class;
            case 33:
                return WaterfallResult.class;
            case 34:
                return VASTVideoView.class;
            // Null tells the caller no SDK class is known for that name.
            default:
                return null;
        }
    }

    /**
     * Looks up a build value from the ServiceHub registry, keyed by BuildConfig.class and a
     * decoded, interned string. The key is computed on one of two paths chosen by branchSeed's
     * parity, and the registry lookup is shared. Any throwable from decoding, the hub or the
     * registry returns null instead of propagating.
     */
    @Override
    public final String getBuildVersion() {
        int step = branchSeed + 63;
        branchState = step % 128;
        int parity = step % 2;
        String result;
        try {
            // The registry and key class are set on both paths so the lookup after the if can run
            // once for either.
            ServiceRegistry registry;
            Class<BuildConfig> cls;
            String decoded;
            if (parity != 0) {
                // ServiceHub.getInstance() must be usable at this point. If it fails, the catch
                // below turns the failure into a null result.
                registry = ServiceHub.getInstance().getRegistry();
                cls = BuildConfig.class;
                int charCount = 90 % KeyEvent.normalizeMetaState(0);
                int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                decoded = decodeString(charCount, packedPositionType,
                        (char) (-1 / (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)));
            } else {
                registry = ServiceHub.getInstance().getRegistry();
                cls = BuildConfig.class;
                int charCount = 12 - KeyEvent.normalizeMetaState(0);
                int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                decoded = decodeString(charCount, packedPositionType,
                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1));
            }
            // Interning matches the key instances used elsewhere. The registry returns whatever
            // String it holds for this class and key, possibly null.
            result = registry.valueFor(cls, decoded.intern());
        } catch (Throwable unused) {
            return null;
        }
        // Runs only after a successful lookup. When the catch returns null, the counters keep the
        // value set at the start.
        int nextStep = branchSeed + 73;
        branchState = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 58 / 0;
        }
        return result;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast makes the compiler treat the throwable as unchecked, so a checked
        // exception escapes without a throws clause. The method never returns normally. Its
        // RuntimeException return type lets callers write throw rethrow(t), which the compiler
        // counts as ending the block.
        throw (T) thrown;
    }
}
