/*
 * Gives the ad-quality layer typed access to the Yahoo Ads SDK. Static accessors read placement
 * ids, creative info, ad content, metadata, sessions and SDK details from Yahoo objects, and two
 * overridden instance methods map names to Yahoo classes and to decoder objects. The names those
 * two methods compare against or store are not kept as plain text: decodeString rebuilds them from
 * scrambleTable, which the static initializer fills at class load. Most public accessors are thin
 * get* wrappers over a matching read* method. Every accessor also advances the shared
 * counterA/counterB pair.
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
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.yahoo.ads.AdContent;
import com.yahoo.ads.AdSession;
import com.yahoo.ads.CreativeInfo;
import com.yahoo.ads.DataStore;
import com.yahoo.ads.SDKInfo;
import com.yahoo.ads.Waterfall;
import com.yahoo.ads.WaterfallResult;
import com.yahoo.ads.YASAds;
import com.yahoo.ads.inlineplacement.InlineAdAdapter;
import com.yahoo.ads.inlineplacement.InlineAdView;
import com.yahoo.ads.interstitialplacement.InterstitialAd;
import com.yahoo.ads.interstitialplacement.InterstitialAdAdapter;
import com.yahoo.ads.interstitialvastadapter.InterstitialVASTAdapter;
import com.yahoo.ads.interstitialvastadapter.VASTActivity;
import com.yahoo.ads.interstitialwebadapter.InterstitialWebAdapter;
import com.yahoo.ads.interstitialwebadapter.WebViewActivity;
import com.yahoo.ads.support.YASActivity;
import com.yahoo.ads.support.YASPlacement;
import com.yahoo.ads.vastcontroller.VASTController;
import com.yahoo.ads.vastcontroller.VASTVideoView;
import com.yahoo.ads.webcontroller.WebController;
import com.yahoo.ads.webview.MRAIDExpandedActivity;
import com.yahoo.ads.webview.YASAdsMRAIDWebView;
import com.yahoo.ads.webview.YASAdsWebView;

import decoders.EighthYahooDecoder;
import decoders.EleventhYahooDecoder;
import decoders.FifthYahooDecoder;
import decoders.FirstYahooDecoder;
import decoders.FourteenthYahooDecoder;
import decoders.FourthYahooDecoder;
import decoders.NinthYahooDecoder;
import decoders.SecondYahooDecoder;
import decoders.SeventhYahooDecoder;
import decoders.SixthYahooDecoder;
import decoders.TenthYahooDecoder;
import decoders.ThirdYahooDecoder;
import decoders.ThirteenthYahooDecoder;
import decoders.TwelfthYahooDecoder;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * Adapter for the Yahoo Ads SDK. The static helpers need no instance; only findActivityClass,
 * buildDecoderMap and getSdkVersion override BaseAdapter methods and need an instance.
 */
public final class YahooAdHelper extends BaseAdapter {
    /**
     * Shared step counters with no lock. Each method sets one counter from the other plus a fixed
     * step, reduced mod 128, so both stay in 0..127 while they start non-negative. For example,
     * from the initial 0 and 1, getSiteId sets counterA to 1 + 73 = 74 and then counterB to 74 + 9
     * = 83.
     */
    public static int counterA;
    public static int counterB = 1;
    /**
     * Holds 1004 chars, filled once at class load. decodeString reads slices of it by offset and
     * length, so offset + length must not go past 1004.
     */
    public static final char[] scrambleTable;
    /**
     * Mixed into each decoded char as position times scrambleKey. The same table char therefore
     * decodes differently at each position, and only the low 16 bits of the product survive the
     * char cast.
     */
    public static final long scrambleKey = -2516005795449278450L;

    static {
        try {
            char[] cArr = new char[1004];
            // asCharBuffer reads each pair of bytes as one char in big-endian order, the
            // ByteBuffer default. get then copies exactly 1004 chars into the new array.
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(cArr, 0, 1004);
            scrambleTable = cArr;
        } catch (Throwable th) {
            // rethrow lets a checked throwable leave the initializer without being declared. Class
            // initialization then fails, and every later use of the class fails too.
            throw rethrow(th);
        }
    }

    // Decodes a string of the given length from the scramble table, starting at offset.
    public static String decodeString(int length, int offset, char key) {
        // The loop index lives in the static DecodeState.index rather than in a local. Without the
        // lock, two threads decoding at once would overwrite each other's position.
        synchronized (DecodeState.lock) {
            // A negative length throws NegativeArraySizeException here, before the lock does any
            // work. A length of 0 returns an empty string without reading the table.
            char[] cArr = new char[length];
            DecodeState.index = 0;
            while (true) {
                int i = DecodeState.index;
                if (i >= length) {
                    return new String(cArr);
                }
                // The char at position i is the table char XOR i times scrambleKey XOR key, cut to
                // 16 bits. At i = 0 the product is 0, so the first char is just
                // scrambleTable[offset] ^ key, and with key 0 it is the table char itself.
                cArr[i] = (char) (int) (scrambleTable[offset + i] ^ i * scrambleKey ^ key);
                i++;
                DecodeState.index = i;
            }
        }
    }

    /**
     * The name goes straight to BaseAdapter; this class adds no instance fields.
     */
    public YahooAdHelper(String str) {
        super(str);
    }

    /**
     * Returns the text of an AdContent by delegating to readContent. Before that it advances
     * counterB to counterA + 103 mod 128, and readContent then moves both counters again.
     */
    public static String getContent(AdContent content) {
        int counter = counterA + 103;
        counterB = counter % 128;
        int parity = counter % 2;
        // readContent dereferences content, so a null AdContent throws NullPointerException there
        // rather than here.
        String text = readContent(content);
        if (parity == 0) {
            int fault = 1 / 0;
        }
        return text;
    }

    /**
     * Reads the creative id directly from CreativeInfo and is the inner half of getCreativeId.
     * counterA is written twice, first from counterB + 9 and then from counterB + 45, so only the
     * second value remains.
     */
    public static String readCreativeId(CreativeInfo info) {
        int counter = counterB + 9;
        counterA = counter % 128;
        int parity = counter % 2;
        // A null info throws NullPointerException. The id is returned exactly as the SDK gives it,
        // including null.
        String creativeId = info.getCreativeId();
        int counterAfter = counterB + 45;
        counterA = counterAfter % 128;
        if (counterAfter % 2 != 0) {
            throw null;
        }
        return creativeId;
    }

    /**
     * Reads the placement id of an InterstitialAd and is the inner step of
     * getInterstitialPlacementId. The counter taken from counterB picks which of the two
     * getPlacementId call sites runs.
     */
    public static String readInterstitialPlacementId(InterstitialAd ad) {
        int counter = counterB + 3;
        counterA = counter % 128;
        if (counter % 2 != 0) {
            ad.getPlacementId();
            throw null;
        }
        // counterA now holds counterB + 3 mod 128, and the next step builds counterB from it.
        String placementId = ad.getPlacementId();
        int counterAfter = counterA + 7;
        counterB = counterAfter % 128;
        if (counterAfter % 2 == 0) {
            int fault = 18 / 0;
        }
        return placementId;
    }

    /**
     * Installs the listener on the VASTController and is the inner step of
     * setVastControllerListener. The listener is passed on unchanged, so a null listener gets
     * whatever handling VASTController gives it.
     */
    public static void applyVastControllerListener(VASTController controller,
            VASTController.VASTControllerListener listener) {
        int counter = counterA + 49;
        counterB = counter % 128;
        int parity = counter % 2;
        // The listener is set before any counter check, so the controller holds it even if this
        // method does not return normally.
        controller.setListener(listener);
        if (parity == 0) {
            throw null;
        }
        int counterAfter = counterA + 15;
        counterB = counterAfter % 128;
        int parityAfter = counterAfter % 2;
    }

    /**
     * Returns the AdContent held by a VAST interstitial adapter and is the inner step of
     * getVastAdContent. Only counterB is updated, from counterA + 15.
     */
    public static AdContent readVastAdContent(InterstitialVASTAdapter adapter) {
        int counter = counterA + 15;
        counterB = counter % 128;
        if (counter % 2 == 0) {
            adapter.getAdContent();
            throw null;
        }
        // Each call asks the adapter again; nothing is cached, so a later call can see content the
        // adapter has replaced.
        return adapter.getAdContent();
    }

    /**
     * Returns the AdSession of an InterstitialAd through readInterstitialAdSession. The final
     * counter step rebuilds counterA from counterB + 23.
     */
    public static AdSession getInterstitialAdSession(InterstitialAd ad) {
        int counter = counterB + 107;
        counterA = counter % 128;
        int parity = counter % 2;
        // The read happens first, so the session is fetched even if the counter check afterwards
        // does not let the method return.
        AdSession session = readInterstitialAdSession(ad);
        int counterAfter = counterB + 23;
        counterA = counterAfter % 128;
        if (counterAfter % 2 != 0) {
            throw null;
        }
        return session;
    }

    /**
     * Returns the inline placement id through readInlinePlacementId. Both methods use the same
     * first step, counterA + 71. For example, with counterA at 0, counterB becomes 71 here and
     * again 71 inside the callee.
     */
    public static String getInlinePlacementId(InlineAdView view) {
        int counter = counterA + 71;
        counterB = counter % 128;
        int parity = counter % 2;
        String placementId = readInlinePlacementId(view);
        if (parity == 0) {
            int fault = 88 / 0;
        }
        return placementId;
    }

    /**
     * Returns the metadata map of an AdContent and is the inner step of getMetadata. The raw Map
     * is passed through without copying or type checks, so its entries are whatever the SDK
     * stored.
     */
    public static Map readMetadata(AdContent content) {
        int counter = counterA + 69;
        counterB = counter % 128;
        if (counter % 2 == 0) {
            content.getMetadata();
            throw null;
        }
        // A null content throws NullPointerException at this call.
        Map metadata = content.getMetadata();
        int counterAfter = counterB + 35;
        counterA = counterAfter % 128;
        int parityAfter = counterAfter % 2;
        return metadata;
    }

    /**
     * Reads the process-wide SDKInfo from YASAds; no instance or argument is needed. getSdkVersion
     * reads the same object but does not go through this helper.
     */
    public static SDKInfo getSdkInfo() {
        int counter = counterB + 37;
        counterA = counter % 128;
        int parity = counter % 2;
        // This is a static SDK call, so the result reflects the SDK state at call time. Callers
        // should not assume it is non-null before the SDK has started.
        SDKInfo sdkInfo = YASAds.getSDKInfo();
        int counterAfter = counterA + 103;
        counterB = counterAfter % 128;
        if (counterAfter % 2 == 0) {
            throw null;
        }
        return sdkInfo;
    }

    /**
     * Reads the AdSession straight from the InterstitialAd and is the inner step of
     * getInterstitialAdSession. Both counter steps write counterB from counterA, so only the value
     * from counterA + 101 remains.
     */
    public static AdSession readInterstitialAdSession(InterstitialAd ad) {
        int counter = counterA + 99;
        counterB = counter % 128;
        int parity = counter % 2;
        AdSession adSession = ad.getAdSession();
        int counterAfter = counterA + 101;
        counterB = counterAfter % 128;
        if (counterAfter % 2 == 0) {
            int fault = 55 / 0;
        }
        return adSession;
    }

    /**
     * Returns the site id configured in YASAds. Unlike most accessors here, it has no read*
     * partner and calls the SDK directly.
     */
    public static String getSiteId() {
        int counter = counterB + 73;
        counterA = counter % 128;
        int parity = counter % 2;
        // This is a static SDK call, so there is no argument that can be null.
        String siteId = YASAds.getSiteId();
        int counterAfter = counterA + 9;
        counterB = counterAfter % 128;
        int parityAfter = counterAfter % 2;
        return siteId;
    }

    /**
     * Reads the demand source from CreativeInfo and is the inner step of getDemandSource. counterA
     * ends as counterB + 19 mod 128; the earlier write is replaced.
     */
    public static String readDemandSource(CreativeInfo info) {
        int counter = counterB + 3;
        counterA = counter % 128;
        int parity = counter % 2;
        String demandSource = info.getDemandSource();
        int counterAfter = counterB + 19;
        counterA = counterAfter % 128;
        int parityAfter = counterAfter % 2;
        return demandSource;
    }

    /**
     * Reads the placement id from the InlineAdView. Its first counter step matches
     * getInlinePlacementId's, so a wrapper call writes the same counterB value twice before
     * counterA + 33 replaces it.
     */
    public static String readInlinePlacementId(InlineAdView view) {
        int counter = counterA + 71;
        counterB = counter % 128;
        int parity = counter % 2;
        // A null view throws NullPointerException here.
        String placementId = view.getPlacementId();
        int counterAfter = counterA + 33;
        counterB = counterAfter % 128;
        int parityAfter = counterAfter % 2;
        return placementId;
    }

    /**
     * Returns the AdContent metadata through readMetadata. The map is handed back as the callee
     * returned it, so changes made by the caller reach the SDK's own map if the SDK exposes it
     * directly.
     */
    public static Map getMetadata(AdContent content) {
        int counter = counterA + 73;
        counterB = counter % 128;
        int parity = counter % 2;
        Map map = readMetadata(content);
        int counterAfter = counterA + 29;
        counterB = counterAfter % 128;
        if (counterAfter % 2 == 0) {
            throw null;
        }
        return map;
    }

    /**
     * Sets the VASTController listener through applyVastControllerListener. The final counter step
     * is taken from counterB, which the callee has just rewritten, so the order of the two methods
     * fixes the ending counterA.
     */
    public static void setVastControllerListener(VASTController controller,
            VASTController.VASTControllerListener listener) {
        int counter = counterA + 105;
        counterB = counter % 128;
        int parity = counter % 2;
        // The listener is installed inside this call, before the trailing counter check runs.
        applyVastControllerListener(controller, listener);
        int counterAfter = counterB + 125;
        counterA = counterAfter % 128;
        if (counterAfter % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns the AdContent held by a web interstitial adapter and is the inner step of
     * getWebAdContent. A null adapter throws NullPointerException before any counter after the
     * first is changed.
     */
    public static AdContent readWebAdContent(InterstitialWebAdapter adapter) {
        int counter = counterB + 21;
        counterA = counter % 128;
        int parity = counter % 2;
        AdContent adContent = adapter.getAdContent();
        int counterAfter = counterA + 79;
        counterB = counterAfter % 128;
        if (counterAfter % 2 == 0) {
            throw null;
        }
        return adContent;
    }

    /**
     * Reads the CreativeInfo attached to a YASPlacement and is the inner step of getCreativeInfo.
     * YASPlacement is the common type, so inline and interstitial placements both work.
     */
    public static CreativeInfo readCreativeInfo(YASPlacement placement) {
        int counter = counterA + 99;
        counterB = counter % 128;
        int parity = counter % 2;
        // The placement decides what is returned; null is passed through when no creative info is
        // attached.
        CreativeInfo creativeInfo = placement.getCreativeInfo();
        int counterAfter = counterA + 83;
        counterB = counterAfter % 128;
        int parityAfter = counterAfter % 2;
        return creativeInfo;
    }

    /**
     * Reads the raw content string of an AdContent, which getContent returns to callers. counterA
     * is rebuilt from counterB + 17 after counterB was set from counterA + 65. For example, with
     * counterA at 0, counterB becomes 65 and counterA becomes 82.
     */
    public static String readContent(AdContent content) {
        int counter = counterA + 65;
        counterB = counter % 128;
        int parity = counter % 2;
        String text = content.getContent();
        int counterAfter = counterB + 17;
        counterA = counterAfter % 128;
        int parityAfter = counterAfter % 2;
        return text;
    }

    /**
     * Returns the creative id through readCreativeId. The trailing step reads counterA after the
     * callee has rewritten it, so the wrapper's final counterB depends on the whole call chain.
     */
    public static String getCreativeId(CreativeInfo info) {
        int counter = counterA + 59;
        counterB = counter % 128;
        int parity = counter % 2;
        String creativeId = readCreativeId(info);
        int counterAfter = counterA + 103;
        counterB = counterAfter % 128;
        int parityAfter = counterAfter % 2;
        return creativeId;
    }

    /**
     * Returns the web adapter's AdContent through readWebAdContent. Both methods go counterB then
     * counterA on the way in, and the wrapper ends by writing counterB.
     */
    public static AdContent getWebAdContent(InterstitialWebAdapter adapter) {
        int counter = counterB + 25;
        counterA = counter % 128;
        int parity = counter % 2;
        AdContent content = readWebAdContent(adapter);
        int counterAfter = counterA + 57;
        counterB = counterAfter % 128;
        if (counterAfter % 2 == 0) {
            throw null;
        }
        return content;
    }

    /**
     * Returns the InlineAdView's AdSession through readInlineAdSession. The first step uses
     * counterB + 111 and the last uses counterA + 113, each reduced mod 128.
     */
    public static AdSession getInlineAdSession(InlineAdView view) {
        int counter = counterB + 111;
        counterA = counter % 128;
        int parity = counter % 2;
        AdSession session = readInlineAdSession(view);
        int counterAfter = counterA + 113;
        counterB = counterAfter % 128;
        if (counterAfter % 2 == 0) {
            throw null;
        }
        return session;
    }

    /**
     * Returns the demand source. It calls readDemandSource on one branch or the other, chosen by
     * the parity of counterB + 91, so exactly one read happens before the method either returns or
     * leaves.
     */
    public static String getDemandSource(CreativeInfo info) {
        int counter = counterB + 91;
        counterA = counter % 128;
        if (counter % 2 != 0) {
            readDemandSource(info);
            throw null;
        }
        return readDemandSource(info);
    }

    /**
     * Returns the interstitial placement id through readInterstitialPlacementId. The closing step
     * reads counterB after the callee has updated it, then writes counterA.
     */
    public static String getInterstitialPlacementId(InterstitialAd ad) {
        int counter = counterB + 15;
        counterA = counter % 128;
        int parity = counter % 2;
        String placementId = readInterstitialPlacementId(ad);
        int counterAfter = counterB + 117;
        counterA = counterAfter % 128;
        int parityAfter = counterAfter % 2;
        return placementId;
    }

    /**
     * Returns the VAST adapter's AdContent through readVastAdContent. Like the other wrappers, it
     * passes the result back unchanged, including null.
     */
    public static AdContent getVastAdContent(InterstitialVASTAdapter adapter) {
        int counter = counterB + 57;
        counterA = counter % 128;
        int parity = counter % 2;
        AdContent content = readVastAdContent(adapter);
        int counterAfter = counterB + 53;
        counterA = counterAfter % 128;
        int parityAfter = counterAfter % 2;
        return content;
    }

    /**
     * Reads the AdSession from the InlineAdView. There is only one counter step, from counterB +
     * 63; the session is read before that step's parity is checked.
     */
    public static AdSession readInlineAdSession(InlineAdView view) {
        int counter = counterB + 63;
        counterA = counter % 128;
        int parity = counter % 2;
        AdSession adSession = view.getAdSession();
        if (parity != 0) {
            int fault = 30 / 0;
        }
        return adSession;
    }

    /**
     * Returns the placement's CreativeInfo through readCreativeInfo. Both of this method's writes
     * go to counterB, so the last one, counterA + 55 mod 128, is what remains.
     */
    public static CreativeInfo getCreativeInfo(YASPlacement placement) {
        int counter = counterA + 109;
        counterB = counter % 128;
        int parity = counter % 2;
        CreativeInfo info = readCreativeInfo(placement);
        int counterAfter = counterA + 55;
        counterB = counterAfter % 128;
        int parityAfter = counterAfter % 2;
        return info;
    }

    // Maps a decoded class name to the Yahoo SDK class it stands for.
    @Override
    public final Class findActivityClass(String name) {
        // The entry counter is taken from counterA and written to counterB, like the other
        // accessors. It does not affect which class is chosen, except in the cases that draw a
        // second counter below.
        int counter = counterA + 63;
        counterB = counter % 128;
        // The value 2 is kept only by case -1985702360, which matches without assigning an index,
        // so that name resolves to WebViewActivity.
        int classIndex = 2;
        int parity = counter % 2;
        // break matched skips the classIndex = -1 assignment after the switch. A plain break,
        // taken after a failed check or for an unknown hash, falls onto that assignment and ends
        // with null.
        matched: {
            // The hash only narrows name down to one candidate. Each case also needs its
            // com.google.protobuf.y0_2.s call to return true before its index is used; that call
            // takes a length, an offset, a char and the name. A null name throws
            // NullPointerException here.
            switch (name.hashCode()) {
                case -1985702360:
                    {
                        // Color.red(0) is 0, so the length is 15. Thread CPU time is never below
                        // -1, so the comparison gives 1 and the second argument is 44.
                        int length = 15 - Color.red(0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        if (!!com.google.protobuf.y0_2.s(length,
                                45 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16), name)) {
                            break matched;
                        }
                        break;
                    }
                case -1930600868:
                    {
                        // Worked case: Color.red(0) is 0, so the length is 17. The fading-edge
                        // length shifted right by 16 is 0, so the offset is 625.
                        // AudioTrack.getMinVolume() is 0.0, so the key is 22664. On a match, the
                        // index is 29, which returns YASActivity.YASActivityConfig.
                        int length = Color.red(0) + 17;
                        int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 625;
                        float minVolume = AudioTrack.getMinVolume();
                        if (com.google.protobuf.y0_2.s(length, offset,
                                (char) (22664 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)), name)) {
                            classIndex = 29;
                            break matched;
                        }
                        break;
                    }
                case -1863073574:
                    if (com.google.protobuf.y0_2.s(KeyEvent.getDeadChar(0, 0) + 12,
                            487 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                            (char) (58537 - View.combineMeasuredStates(0, 0)), name)) {
                        // On a match, a second counter step (counterA + 3) updates counterB, and
                        // its parity picks between two indices. The same pattern appears in
                        // several cases below.
                        int next = counterA + 3;
                        counterB = next % 128;
                        classIndex = next % 2 == 0 ? 41 : 20;
                        break matched;
                    }
                    break;
                case -1684405659:
                    if (com.google.protobuf.y0_2.s((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6,
                            474 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                            (char) TextUtils.getOffsetBefore("", 0), name)) {
                        classIndex = 18;
                        break matched;
                    }
                    break;
                case -1628275736:
                    {
                        // getCapsMode on an empty string gives 0, so the length is 7.
                        // complexToFloat(0) is 0.0, so the offset is 480.
                        int length = 7 - TextUtils.getCapsMode("", 0, 0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        if (!!com.google.protobuf.y0_2.s(length,
                                480 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (char) (42592 - Drawable.resolveOpacity(0, 0)), name)) {
                            classIndex = 19;
                            break matched;
                        }
                        break;
                    }
                case -1275452944:
                    {
                        // combineMeasuredStates(0, 0) is 0, so the length is 13. On a match, the
                        // index is 32, which returns WebController.
                        int length = 13 - View.combineMeasuredStates(0, 0);
                        int offset = 678 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        float maxVolume = AudioTrack.getMaxVolume();
                        if (com.google.protobuf.y0_2.s(length, offset,
                                (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), name)) {
                            classIndex = 32;
                            break matched;
                        }
                        break;
                    }
                case -1205394009:
                    // Color.blue(0) is 0, giving length 18. indexOf on an empty string returns -1,
                    // giving offset 291.
                    if (com.google.protobuf.y0_2.s(18 - Color.blue(0), TextUtils.indexOf("", '0') + 292,
                            (char) TextUtils.indexOf("", "", 0), name)) {
                        classIndex = 10;
                        break matched;
                    }
                    break;
                case -1041559633:
                    if (com.google.protobuf.y0_2.s((ViewConfiguration.getPressedStateDuration() >> 16) + 15,
                            721 - (ViewConfiguration.getEdgeSlop() >> 16), (char) TextUtils.getOffsetAfter("", 0),
                            name)) {
                        int next = counterB + 29;
                        counterA = next % 128;
                        classIndex = next % 2 != 0 ? 112 : 35;
                        break matched;
                    }
                    break;
                case -934975289:
                    if (com.google.protobuf.y0_2.s(23 - (ViewConfiguration.getTapTimeout() >> 16),
                            515 - Color.alpha(0), (char) TextUtils.getOffsetBefore("", 0), name)) {
                        classIndex = 22;
                        break matched;
                    }
                    break;
                case -744650788:
                    {
                        if (!com.google.protobuf.y0_2.s(Drawable.resolveOpacity(0, 0) + 22,
                                TextUtils.lastIndexOf("", '0', 0) + 657, (char) View.combineMeasuredStates(0, 0),
                                name)) {
                            break;
                        }
                        int next = counterB + 11;
                        counterA = next % 128;
                        classIndex = next % 2 != 0 ? 111 : 31;
                        break matched;
                    }
                case -716864842:
                    if (com.google.protobuf.y0_2.s(KeyEvent.keyCodeFromString("") + 9,
                            552 - (byte) KeyEvent.getModifierMetaStateMask(),
                            (char) View.MeasureSpec.makeMeasureSpec(0, 0), name)) {
                        classIndex = 24;
                        break matched;
                    }
                    break;
                case -709745342:
                    if (com.google.protobuf.y0_2.s((ViewConfiguration.getKeyRepeatDelay() >> 16) + 33,
                            10 - TextUtils.indexOf("", '0', 0), (char) TextUtils.indexOf("", "", 0, 0), name)) {
                        // Index 0 and index 1 both return YASActivity below, so here the parity of
                        // counterB + 93 only changes the counters, not the result.
                        int next = counterB + 93;
                        counterA = next % 128;
                        if (next % 2 != 0) {
                            classIndex = 0;
                            break matched;
                        }
                        classIndex = 1;
                        break matched;
                    }
                    break;
                case -550936197:
                    {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // The zoom-controls timeout is positive, so its sign is 1 and the length
                        // is 12. lastIndexOf on an empty string is -1, so the offset is 111.
                        int length = 13 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        int offset = 110 - TextUtils.lastIndexOf("", '0', 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        if (com.google.protobuf.y0_2.s(length, offset,
                                (char) (16700 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), name)) {
                            classIndex = 4;
                            break matched;
                        }
                        break;
                    }
                case -498709917:
                    {
                        int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 22;
                        int offset = 423 - View.combineMeasuredStates(0, 0);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        if (com.google.protobuf.y0_2.s(length, offset,
                                (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), name)) {
                            classIndex = 16;
                            break matched;
                        }
                        break;
                    }
                case -305273429:
                    // getGidForName on an unknown empty name returns -1, so the offset is 123. On
                    // a match, the index is 5, which returns VASTActivity, as index 4 does.
                    if (com.google.protobuf.y0_2.s(50 - TextUtils.getCapsMode("", 0, 0),
                            122 - android.os.Process.getGidForName(""), (char) (Color.green(0) + 42586), name)) {
                        classIndex = 5;
                        break matched;
                    }
                    break;
                case -127691628:
                    {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        if (com.google.protobuf.y0_2.s(29
                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                446 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) (43479 - (ViewConfiguration.getJumpTapTimeout() >> 16)), name)) {
                            classIndex = 17;
                            break matched;
                        }
                        break;
                    }
                case -94572171:
                    if (com.google.protobuf.y0_2.s((ViewConfiguration.getScrollDefaultDelay() >> 16) + 40,
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 309,
                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8), name)) {
                        classIndex = 11;
                        break matched;
                    }
                    break;
                case 19250561:
                    if (!!com.google.protobuf.y0_2.s(12 - (KeyEvent.getMaxKeyCode() >> 16),
                            237 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            (char) (AndroidCharacter.getMirror('0') + 58547), name)) {
                        classIndex = 8;
                        break matched;
                    }
                    break;
                case 60535239:
                    if (com.google.protobuf.y0_2.s(22 - Color.green(0), TextUtils.lastIndexOf("", '0', 0, 0) + 581,
                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), name)) {
                        classIndex = 27;
                        break matched;
                    }
                    break;
                case 250475836:
                    {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        if (com.google.protobuf.y0_2.s(43
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                249 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (char) Color.argb(0, 0, 0, 0),
                                name)) {
                            classIndex = 9;
                            break matched;
                        }
                        break;
                    }
                case 282975770:
                    {
                        int length = View.resolveSizeAndState(0, 0, 0) + 52;
                        int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 59;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        if (com.google.protobuf.y0_2.s(length, offset,
                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 20129),
                                name)) {
                            // This counter step only updates the counters. Index 3 is fixed either
                            // way and returns WebViewActivity.
                            int next = counterB + 93;
                            counterA = next % 128;
                            int nextParity = next % 2;
                            classIndex = 3;
                            break matched;
                        }
                        break;
                    }
                case 316592339:
                    {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        // Packed position 0 is a group position, not a negative value, so its sign
                        // is 0 and the length is 10.
                        int length = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 10;
                        int offset = ExpandableListView.getPackedPositionGroup(0L) + 562;
                        float minVolume = AudioTrack.getMinVolume();
                        if (com.google.protobuf.y0_2.s(length, offset,
                                (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 21175), name)) {
                            classIndex = 25;
                            break matched;
                        }
                        break;
                    }
                case 320151695:
                    if (com.google.protobuf.y0_2.s(14 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 409,
                            (char) (35502 - (android.os.Process.myPid() >> 22)), name)) {
                        classIndex = 15;
                        break matched;
                    }
                    break;
                case 562184145:
                    // Thread priority lies in -20..19, so adding 20 and shifting right by 6 always
                    // gives 0 and the length is 43.
                    if (!!com.google.protobuf.y0_2.s(43 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                            194 - Color.argb(0, 0, 0, 0), (char) Color.argb(0, 0, 0, 0), name)) {
                        classIndex = 7;
                        break matched;
                    }
                    break;
                case 658170611:
                    if (com.google.protobuf.y0_2.s(View.resolveSize(0, 0) + 15, TextUtils.lastIndexOf("", '0') + 539,
                            (char) (14180 - View.resolveSize(0, 0)), name)) {
                        // The counter step here does not affect the result. Index 23 always
                        // returns InlineAdAdapter.
                        int next = counterA + 99;
                        counterB = next % 128;
                        int nextParity = next % 2;
                        classIndex = 23;
                        break matched;
                    }
                    break;
                case 791823967:
                    {
                        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an
                        // int, so the length is 21.
                        int length = Color.rgb(0, 0, 0) + 16777237;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        if (com.google.protobuf.y0_2.s(length,
                                174 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) (TextUtils.lastIndexOf("", '0', 0) + 1), name)) {
                            classIndex = 6;
                            break matched;
                        }
                        break;
                    }
                case 1082677956:
                    if (com.google.protobuf.y0_2.s((ViewConfiguration.getFadingEdgeLength() >> 16) + 21,
                            690 - MotionEvent.axisFromString(""), (char) ExpandableListView.getPackedPositionGroup(0L),
                            name)) {
                        classIndex = 33;
                        break matched;
                    }
                    break;
                case 1229221076:
                    {
                        int length = (ViewConfiguration.getTapTimeout() >> 16) + 13;
                        float minVolume = AudioTrack.getMinVolume();
                        if (com.google.protobuf.y0_2.s(length,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 736,
                                (char) (TextUtils.indexOf("", "", 0) + 22918), name)) {
                            int next = counterB + 117;
                            counterA = next % 128;
                            classIndex = next % 2 != 0 ? 113 : 36;
                            break matched;
                        }
                        break;
                    }
                case 1327838359:
                    {
                        int length = (ViewConfiguration.getTapTimeout() >> 16) + 23;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        if (com.google.protobuf.y0_2.s(length,
                                602 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                (char) (38797 - (ViewConfiguration.getLongPressTimeout() >> 16)), name)) {
                            classIndex = 28;
                            break matched;
                        }
                        break;
                    }
                case 1376601446:
                    // This case is written with a negated check. A failed check breaks out of the
                    // switch to the -1 path, and a match falls through to index 13, which returns
                    // YASAdsWebView.
                    if (!com.google.protobuf.y0_2.s((ViewConfiguration.getScrollBarSize() >> 8) + 35,
                            362 - Drawable.resolveOpacity(0, 0), (char) (Drawable.resolveOpacity(0, 0) + 30586),
                            name)) {
                        break;
                    }
                    classIndex = 13;
                    break matched;
                case 1580628368:
                    {
                        int length = 16 - Color.green(0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        if (com.google.protobuf.y0_2.s(length,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 498,
                                (char) (-1 - MotionEvent.axisFromString("")), name)) {
                            classIndex = 21;
                            break matched;
                        }
                        break;
                    }
                case 1629516599:
                    {
                        int length = TextUtils.lastIndexOf("", '0', 0, 0) + 10;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        if (com.google.protobuf.y0_2.s(length,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 570,
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), name)) {
                            classIndex = 26;
                            break matched;
                        }
                        break;
                    }
                case 1715070728:
                    {
                        int length = (KeyEvent.getMaxKeyCode() >> 16) + 14;
                        int offset = Color.argb(0, 0, 0, 0) + 642;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        if (com.google.protobuf.y0_2.s(length, offset,
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                name)) {
                            classIndex = 30;
                            break matched;
                        }
                        break;
                    }
                case 1790335218:
                    if (com.google.protobuf.y0_2.s(ExpandableListView.getPackedPositionType(0L) + 9,
                            View.MeasureSpec.getMode(0) + 712, (char) (-1 - android.os.Process.getGidForName("")),
                            name)) {
                        int next = counterA + 109;
                        counterB = next % 128;
                        classIndex = next % 2 == 0 ? 53 : 34;
                        break matched;
                    }
                    break;
                case 1836825076:
                    if (com.google.protobuf.y0_2.s(13 - View.resolveSize(0, 0),
                            349 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                            (char) (23221 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), name)) {
                        classIndex = 12;
                        break matched;
                    }
                    break;
                case 1942105373:
                    if (com.google.protobuf.y0_2.s(TextUtils.lastIndexOf("", '0', 0, 0) + 13,
                            396 - TextUtils.lastIndexOf("", '0'),
                            (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 56569), name)) {
                        classIndex = 14;
                        break matched;
                    }
                    break;
                case 2105422458:
                    if (com.google.protobuf.y0_2.s(android.os.Process.getGidForName("") + 12,
                            KeyEvent.normalizeMetaState(0),
                            (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 30357), name)) {
                        // Index 0 returns YASActivity, the same as both outcomes of case
                        // -709745342, so two different names resolve to the same class.
                        classIndex = 0;
                        break matched;
                    }
                    break;
                default:
                    break;
            }
            // Reached only by a plain break from the switch, so the name found no match.
            classIndex = -1;
        }
        // The first six classes each have two indices (0/1 up to 12/13) that return the same
        // class. Any index without a case, including -1, returns null, which callers must treat as
        // an unknown name.
        switch (classIndex) {
            case 0:
            case 1:
                return YASActivity.class;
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
                return YASAdsMRAIDWebView.class;
            case 12:
            case 13:
                return YASAdsWebView.class;
            case 14:
                return CreativeInfo.class;
            case 15:
                return InterstitialAd.class;
            case 16:
                return InterstitialAd.InterstitialAdListener.class;
            case 17:
                return InterstitialAdAdapter.InterstitialAdAdapterListener.class;
            case 18:
                return YASAds.class;
            case 19:
                return SDKInfo.class;
            case 20:
                return YASPlacement.class;
            case 21:
                return InlineAdView.InlineAdListener.class;
            case 22:
                return InlineAdAdapter.InlineAdAdapterListener.class;
            case 23:
                return InlineAdAdapter.class;
            case 24:
                return AdContent.class;
            case 25:
                return AdSession.class;
            case 26:
                return DataStore.class;
            case 27:
                return InterstitialWebAdapter.class;
            case 28:
                return InterstitialVASTAdapter.class;
            case 29:
                return YASActivity.YASActivityConfig.class;
            case 30:
                return VASTController.class;
            case 31:
                return VASTController.VASTControllerListener.class;
            case 32:
                return WebController.class;
            case 33:
                return WebController.WebControllerListener.class;
            case 34:
                return Waterfall.class;
            case 35:
                return WaterfallResult.class;
            case 36:
                return VASTVideoView.class;
            default:
                return null;
        }
    }

    @Override
    public final HashMap buildDecoderMap() {
        // Builds a new map on every call, with 14 entries. Each entry maps a name, rebuilt by
        // decodeString and interned, to a fresh decoder instance, so callers never share decoder
        // objects between maps. Interning makes each key identical to any equal string literal. If
        // two rebuilt names were equal, the later put would replace the earlier decoder.
        HashMap hashMap = new HashMap<>();
        float minVolume = AudioTrack.getMinVolume();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // The first slice starts at 749, because thread CPU time is never below -1 and so the
        // comparison adds 1 to 748. getMinVolume() is 0.0, so the slice is 9 chars long and ends
        // at 758, where the second slice begins.
        hashMap.put(decodeString((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 9,
                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 748,
                (char) (ViewConfiguration.getEdgeSlop() >> 16)).intern(), new FirstYahooDecoder());
        // Thread priority lies in -20..19, so adding 20 and shifting right by 6 gives 0 and the
        // length is 10. This covers chars 758 to 767.
        int secondLength = 10 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        hashMap.put(decodeString(secondLength,
                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 758,
                (char) TextUtils.getCapsMode("", 0, 0)).intern(), new SecondYahooDecoder());
        // Color.green(0) is 0, so the offset is 768, directly after the second slice. The
        // key-repeat timeout shifted right by 16 is 0, so the length is 26, ending at 794.
        hashMap.put(decodeString((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 26, 768 - Color.green(0),
                (char) (17574 - (byte) KeyEvent.getModifierMetaStateMask())).intern(), new ThirdYahooDecoder());
        // getPackedPositionChild(0L) returns -1 for a group position, so the length is 24.
        // Starting at 794, the slice ends at 818, where the fifth one begins: 817 plus 1 for the
        // positive global-action timeout.
        int fourthLength = ExpandableListView.getPackedPositionChild(0L) + 25;
        int fourthOffset = (KeyEvent.getMaxKeyCode() >> 16) + 794;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        hashMap.put(decodeString(fourthLength, fourthOffset,
                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 53247))
                .intern(), new FourthYahooDecoder());
        int fifthLength = 20 - (ViewConfiguration.getTouchSlop() >> 8);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        hashMap.put(decodeString(fifthLength,
                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 817,
                (char) (-1 - ImageFormat.getBitsPerPixel(0))).intern(), new FifthYahooDecoder());
        // getCapsMode on an empty string is 0, so this slice starts at 838 with length 18, ending
        // at 856. The '0' mirror below is '0' itself, 48, which puts the seventh slice at 856.
        hashMap.put(decodeString(Color.green(0) + 18, TextUtils.getCapsMode("", 0, 0) + 838,
                (char) (5552 - TextUtils.getCapsMode("", 0, 0))).intern(), new SixthYahooDecoder());
        hashMap.put(decodeString(View.combineMeasuredStates(0, 0) + 15, AndroidCharacter.getMirror('0') + 808,
                (char) View.combineMeasuredStates(0, 0)).intern(), new SeventhYahooDecoder());
        // Color.rgb(0, 0, 0) is -16777216, so the length is 13. The offset is 871, where the
        // 15-char seventh slice ends.
        hashMap.put(decodeString(Color.rgb(0, 0, 0) + 16777229, (ViewConfiguration.getLongPressTimeout() >> 16) + 871,
                (char) View.combineMeasuredStates(0, 0)).intern(), new EighthYahooDecoder());
        int ninthLength = 15 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        float pointLength = PointF.length(0.0F, 0.0F);
        hashMap.put(decodeString(ninthLength, 884 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                (char) (48 - AndroidCharacter.getMirror('0'))).intern(), new NinthYahooDecoder());
        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction(0, ...) is 0.0, so the length is 31. With the offset at 899 the slice
        // covers 899 to 929.
        int tenthLength = 31 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1);
        int tenthOffset = 899 - TextUtils.getTrimmedLength("");
        long uptimeMillis = SystemClock.uptimeMillis();
        hashMap.put(decodeString(tenthLength, tenthOffset,
                (char) (5143 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))).intern(),
                new TenthYahooDecoder());
        // Subtracting -16777216 from -16777188 gives a length of 28. The offset is 930, directly
        // after the tenth slice.
        hashMap.put(decodeString(-16777188 - Color.rgb(0, 0, 0), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 930,
                (char) (19606 - Color.green(0))).intern(), new EleventhYahooDecoder());
        // axisFromString on an unknown label returns -1, so the length is 10, covering 958 to 967.
        hashMap.put(decodeString(MotionEvent.axisFromString("") + 11, View.MeasureSpec.makeMeasureSpec(0, 0) + 958,
                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), new TwelfthYahooDecoder());
        hashMap.put(decodeString((ViewConfiguration.getJumpTapTimeout() >> 16) + 11,
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 968, (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1))
                .intern(), new ThirteenthYahooDecoder());
        // resolveOpacity(0, 0) is 0 and indexOf of an empty string in an empty string is 0, so the
        // last slice starts at 979 with 25 chars. That ends exactly at the table's 1004 chars.
        hashMap.put(decodeString(Drawable.resolveOpacity(0, 0) + 25, 979 - TextUtils.indexOf("", ""),
                (char) (2720 - View.resolveSizeAndState(0, 0, 0))).intern(), new FourteenthYahooDecoder());
        // This counter step runs only after all 14 puts have finished. Whether the method then
        // returns, the map is complete by this point.
        int counter = counterB + 87;
        counterA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return hashMap;
    }

    @Override
    public final String getSdkVersion() {
        // Reads the version field from YASAds.getSDKInfo() directly instead of through the static
        // getSdkInfo helper. Both branches read it the same way; only the counter written here
        // differs from that helper.
        int counter = counterA + 93;
        counterB = counter % 128;
        String version;
        if (counter % 2 == 0) {
            version = YASAds.getSDKInfo().version;
            int fault = 39 / 0;
        } else {
            version = YASAds.getSDKInfo().version;
        }
        return version;
    }

    /**
     * The cast to the erased type T is unchecked, so any Throwable, including a checked exception,
     * leaves a method that declares none. The method never returns normally. Its RuntimeException
     * return type lets callers write throw rethrow(th) so the compiler sees the path ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
