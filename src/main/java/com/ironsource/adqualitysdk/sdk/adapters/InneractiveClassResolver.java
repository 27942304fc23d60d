/*
 * Connects a host adapter framework to the Inneractive ad SDK. It turns incoming name strings into
 * SDK classes or UnitDisplayType constants, and it builds a map of handler objects keyed by
 * strings decoded from a packed character table. It also offers static accessors that read spot
 * ids, ad spots, ad content, listeners, click-through URLs and flags from SDK objects. Name
 * lookups run in two stages: a switch on String.hashCode picks a candidate, then a call to y0_2.x
 * with that case's arguments must also accept the name. The accessors are layered, with read* and
 * check* methods delegating to matching get* and is* methods that call the SDK. Most methods also
 * advance the shared static counters opCounter and opIndex.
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
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.fyber.inneractive.sdk.R;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.activities.InneractiveRichMediaVideoPlayerActivityCore;
import com.fyber.inneractive.sdk.config.IAConfigManager;
import com.fyber.inneractive.sdk.config.enums.Tap;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.ImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.InneractiveAdRenderer;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewEventsListenerWithImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveAdViewVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerAdapter;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerWithImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveMediationName;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.fyber.inneractive.sdk.external.VideoContentListenerAdapter;
import com.fyber.inneractive.sdk.mraid.IAMraidKit;
import com.fyber.inneractive.sdk.ui.IAmraidWebViewController;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.fyber.inneractive.sdk.video.IAVideoKit;

import handlers.InneractiveHandler1033;
import handlers.InneractiveHandler1059;
import handlers.InneractiveHandler1068;
import handlers.InneractiveHandler1080;
import handlers.InneractiveHandler1094;
import handlers.InneractiveHandler1103;
import handlers.InneractiveHandler1121;
import handlers.InneractiveHandler1130;
import handlers.InneractiveHandler1155;
import handlers.InneractiveHandler1183;
import handlers.InneractiveHandler1200;
import handlers.InneractiveHandler1217;
import handlers.InneractiveHandler1226;
import handlers.InneractiveHandler1248;
import handlers.InneractiveHandler1268;

import java.nio.ByteBuffer;
import java.util.HashMap;

/**
 * The static helpers keep no per-instance state. Only the three overrides (class lookup, handler
 * map and version) are reached through an instance, and none of them reads instance fields.
 */
public final class InneractiveClassResolver
        extends BaseAdapter {
    /**
     * In decodeString, this key is multiplied by each character's position and XORed into the
     * table character. Only the low 16 bits of that long result survive the final cast to char.
     */
    public final static long decodeKey = -7409704883604487357L;
    // Packed character table from which the lookup strings are decoded.
    public final static char[] decodeTable;
    /**
     * Shared step counters. Most methods rewrite one of them as the other plus a positive
     * constant, reduced mod 128. Because they start at 1 and 0 and only grow by positive amounts
     * before the reduction, both stay within 0..127.
     */
    public static int opCounter = 1;
    public static int opIndex;

    static {
        // Runs once at class load. The bytes are taken as ISO-8859-1, one byte per code point, and
        // the char view pairs them big-endian into exactly 1352 table entries starting at index 0.
        try {
            char[] table = new char[1352];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1352);
            decodeTable = table;
        } catch (Throwable thrown) {
            // Any failure here is rethrown unchanged through sneakyThrow, including the checked
            // UnsupportedEncodingException that getBytes declares, so class initialization fails
            // with the original throwable as its cause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without a throws clause.
     * Declaring a RuntimeException return lets callers write throw sneakyThrow(x), so the compiler
     * treats the call site as terminating, although the method itself never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Passes the string straight to BaseAdapter. This class adds no state of its own.
     */
    public InneractiveClassResolver(String s) {
        super(s);
    }

    /**
     * Returns the spot id exactly as the SDK request reports it. A null request throws
     * NullPointerException. readSpotId is the outer wrapper that calls this.
     */
    public static String getSpotId(InneractiveAdRequest request) {
        // Counter bookkeeping. The sum is reduced mod 128 before it is stored, so the shared
        // counter stays in 0..127 whatever the call sequence.
        int step = opIndex + 81;
        opCounter = step % 128;
        int parity = step % 2;
        String spotId = request.getSpotId();
        int nextStep = opIndex + 109;
        opCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return spotId;
    }

    /**
     * Installs the listener by delegating to setEventsListener. A caller therefore gets the same
     * effect as calling setEventsListener directly, plus one more counter update.
     */
    public static void applyEventsListener(InneractiveContentController controller, InneractiveContentController.EventsListener listener) {
        int step = opIndex + 27;
        opCounter = step % 128;
        int parity = step % 2;
        setEventsListener(controller, listener);
        int nextStep = opIndex + 43;
        opCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Returns the root ViewGroup that the fullscreen ad activity exposes through getLayout.
     * readLayout wraps this method.
     */
    public static ViewGroup getLayout(InneractiveFullscreenAdActivity activity) {
        int step = opIndex + 101;
        opCounter = step % 128;
        int parity = step % 2;
        ViewGroup layout = activity.getLayout();
        int nextStep = opCounter + 47;
        opIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return layout;
    }

    // Decodes length characters of the packed table starting at offset.
    public static String decodeString(int length, int offset, char key) {
        // The decode position lives in the shared StringDecoderState.index, not in a local, so the
        // lock keeps concurrent callers from advancing each other's position. The lock is held
        // until the finished string is returned.
        synchronized (StringDecoderState.lock) {
            // A length of 0 returns an empty string at once. A negative length throws
            // NegativeArraySizeException, and offset plus length beyond 1352 throws
            // ArrayIndexOutOfBoundsException on the table read.
            char[] chars = new char[length];
            StringDecoderState.index = 0;
            while (true) {
                int index = StringDecoderState.index;
                if (index >= length) {
                    return new String(chars);
                }
                // For position 2, the table char at offset + 2 is XORed with 2 * decodeKey and
                // with key. The (int) and then (char) casts drop the product's high bits. At
                // position 0 the product is zero, so the result is just the table char XOR key.
                chars[index] = (char) (int) (decodeTable[offset + index] ^ index * decodeKey ^ key);
                index++;
                // The position is written back each pass so that the shared index matches what the
                // next iteration reads at the top of the loop.
                StringDecoderState.index = index;
            }
        }
    }

    /**
     * Reads the advertiser domain from SDK impression data. readAdvertiserDomain calls this one.
     */
    public static String getAdvertiserDomain(ImpressionData data) {
        int step = opCounter + 117;
        opIndex = step % 128;
        if (step % 2 != 0) {
            data.getAdvertiserDomain();
            throw null;
        }
        return data.getAdvertiserDomain();
    }

    /**
     * Goes through getClickThroughUrl, which fetches the spot's ad content and asks it for the
     * URL. Each layer adds its own counter steps.
     */
    public static String readClickThroughUrl(InneractiveAdSpot spot) {
        int step = opCounter + 117;
        opIndex = step % 128;
        int parity = step % 2;
        String url = getClickThroughUrl(spot);
        int nextStep = opIndex + 125;
        opCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return url;
    }

    /**
     * Delegates to getLayout, so both paths return the same ViewGroup from the activity.
     */
    public static ViewGroup readLayout(InneractiveFullscreenAdActivity activity) {
        int step = opCounter + 39;
        opIndex = step % 128;
        int parity = step % 2;
        ViewGroup group = getLayout(activity);
        int nextStep = opCounter + 103;
        opIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return group;
    }

    /**
     * Returns the InneractiveAdSpot that the ad view unit controller reports. readAdSpot is the
     * wrapper around it, and a null controller throws NullPointerException.
     */
    public static InneractiveAdSpot getAdSpot(InneractiveAdViewUnitController controller) {
        int step = opCounter + 23;
        opIndex = step % 128;
        if (step % 2 != 0) {
            controller.getAdSpot();
            throw null;
        }
        InneractiveAdSpot adSpot = controller.getAdSpot();
        int nextStep = opIndex + 73;
        opCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return adSpot;
    }

    /**
     * Delegates to getEventsListener and returns whatever listener the fullscreen video content
     * controller reports, including null if none is set.
     */
    public static InneractiveContentController.EventsListener readEventsListener(InneractiveFullscreenVideoContentController controller) {
        int step = opCounter + 35;
        opIndex = step % 128;
        if (step % 2 != 0) {
            getEventsListener(controller);
            throw null;
        }
        InneractiveContentController.EventsListener listener = getEventsListener(controller);
        int nextStep = opCounter + 117;
        opIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 21 / 0;
        }
        return listener;
    }

    /**
     * Returns the video flag computed by isVideoAd, which reads it from the spot's ad content.
     */
    public static boolean checkIsVideoAd(InneractiveAdSpot spot) {
        int step = opCounter + 71;
        opIndex = step % 128;
        int parity = step % 2;
        boolean videoAd = isVideoAd(spot);
        if (parity != 0) {
            int trap = 96 / 0;
        }
        int nextStep = opCounter + 23;
        opIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return videoAd;
    }

    /**
     * Fetches the spot's ad content once into a local and asks it for the click-through URL. The
     * spot must have content, otherwise the second call throws NullPointerException.
     */
    public static String getClickThroughUrl(InneractiveAdSpot spot) {
        int step = opCounter + 33;
        opIndex = step % 128;
        int parity = step % 2;
        com.fyber.inneractive.sdk.c.f_2 adContent = spot.getAdContent();
        if (parity != 0) {
            adContent.getClickThroughUrl();
            throw null;
        }
        return adContent.getClickThroughUrl();
    }

    /**
     * Returns the unit controller the spot currently has selected. readSelectedUnitController
     * wraps this.
     */
    public static InneractiveUnitController getSelectedUnitController(InneractiveAdSpot spot) {
        int step = opCounter + 103;
        opIndex = step % 128;
        int parity = step % 2;
        InneractiveUnitController selectedUnitController = spot.getSelectedUnitController();
        int nextStep = opCounter + 9;
        opIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return selectedUnitController;
    }

    /**
     * Unlike getClickThroughUrl and isFullscreenAd, this chains getAdContent().isVideoAd() without
     * keeping the content in a local. A spot without content still throws NullPointerException.
     */
    public static boolean isVideoAd(InneractiveAdSpot spot) {
        int step = opIndex + 93;
        opCounter = step % 128;
        int parity = step % 2;
        boolean videoAd = spot.getAdContent().isVideoAd();
        int nextStep = opIndex + 73;
        opCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return videoAd;
    }

    /**
     * Same shape as getClickThroughUrl: the content is read once and its isFullscreenAd flag is
     * returned. checkIsFullscreenAd is the caller-facing wrapper.
     */
    public static boolean isFullscreenAd(InneractiveAdSpot spot) {
        int step = opCounter + 77;
        opIndex = step % 128;
        int parity = step % 2;
        com.fyber.inneractive.sdk.c.f_2 adContent = spot.getAdContent();
        if (parity != 0) {
            adContent.isFullscreenAd();
            throw null;
        }
        boolean fullscreenAd = adContent.isFullscreenAd();
        int nextStep = opIndex + 91;
        opCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return fullscreenAd;
    }

    /**
     * Returns the request the spot is currently processing, as the SDK reports it.
     * readCurrentProcessedRequest wraps this.
     */
    public static InneractiveAdRequest getCurrentProcessedRequest(InneractiveAdSpot spot) {
        int step = opCounter + 9;
        opIndex = step % 128;
        int parity = step % 2;
        InneractiveAdRequest currentProcessedRequest = spot.getCurrentProcessedRequest();
        if (parity != 0) {
            int trap = 4 / 0;
        }
        int nextStep = opCounter + 65;
        opIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return currentProcessedRequest;
    }

    // Maps an encoded display type name to its UnitDisplayType.
    public static Enum unitDisplayTypeOf(String s) {
        // A null name throws NullPointerException here. A hash that matches no case goes to
        // default, becomes branch -1, and returns null from the second switch.
        int hashCode = s.hashCode();
        // Starts at 6 because the case -1201514634 match assigns no branch of its own. That match
        // therefore returns VERTICAL.
        int branch = 6;
        switch (hashCode) {
            case -2032180703:
                // Each case confirms its hash match by passing a length, a table offset, a key
                // char and the name to y0_2.x. Only a true result keeps the branch; false sets -1,
                // so a hash collision alone never returns a constant.
                if (com.google.protobuf.y0_2.x(KeyEvent.normalizeMetaState(0) + 7,
                        1344 - TextUtils.lastIndexOf("", '0'), (char) (TextUtils.lastIndexOf("", '0') + 1), s)) {
                    int step = opCounter + 37;
                    opIndex = step % 128;
                    int parity = step % 2;
                    branch = 7;
                    break;
                }
                branch = -1;
                break;
            case -1841345251:
                if (com.google.protobuf.y0_2.x((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6,
                        1331 - KeyEvent.keyCodeFromString(""), (char) TextUtils.indexOf("", "", 0, 0), s)) {
                    branch = 5;
                    break;
                }
                branch = -1;
                break;
            case -1372958932:
                {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // The nested comparison computes the sign (-1, 0 or 1) of a platform value and
                    // shifts the base constant by it. TypedValue.complexToFraction(0, 0, 0) is
                    // 0.0, so this length stays 12.
                    int length = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 12;
                    int offset = 1290 - TextUtils.indexOf("", '0', 0, 0);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (com.google.protobuf.y0_2.x(length, offset,
                            (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1), s)) {
                        branch = 0;
                        break;
                    }
                    branch = -1;
                    break;
                }
            case -1201514634:
                {
                    // myTid() >> 22 is 0 for any thread id below 4194304, which leaves the length
                    // at 8. getScrollBarFadeDuration() >> 16 works the same way for the offset.
                    int length = 8 - (android.os.Process.myTid() >> 22);
                    int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1337;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (com.google.protobuf.y0_2.x(length, offset,
                            (char) (30029 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                            s)) {
                        int step = opIndex + 95;
                        opCounter = step % 128;
                        int parity = step % 2;
                        break;
                    }
                    branch = -1;
                    break;
                }
            case -77725029:
                if (com.google.protobuf.y0_2.x(KeyEvent.getDeadChar(0, 0) + 9,
                        1303 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) View.combineMeasuredStates(0, 0),
                        s)) {
                    branch = 1;
                    break;
                }
                branch = -1;
                break;
            case 73622449:
                {
                    float minVolume = AudioTrack.getMinVolume();
                    int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5;
                    // Color.rgb(0, 0, 0) packs alpha 0xFF, giving -16777216. The offset therefore
                    // works out to -16775904 + 16777216 = 1312.
                    int offset = -16775904 - Color.rgb(0, 0, 0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (com.google.protobuf.y0_2.x(length, offset,
                            (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), s)) {
                        int step = opIndex + 17;
                        opCounter = step % 128;
                        int parity = step % 2;
                        branch = 2;
                        break;
                    }
                    branch = -1;
                    break;
                }
            case 543046670:
                {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    // getPackedPositionForGroup(0) feeds the same sign pattern, and
                    // getMaximumDrawingCacheSize() >> 24 is 0 for any cache size below 2^24.
                    if (com.google.protobuf.y0_2.x((packedPositionForGroup < 0L ? -1
                            : packedPositionForGroup == 0L ? 0 : 1) + 8,
                            1323 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            (char) (49244 - View.getDefaultSize(0, 0)), s)) {
                        int step = opIndex + 113;
                        opCounter = step % 128;
                        if (step % 2 == 0) {
                            branch = 2;
                            break;
                        }
                        branch = 4;
                        break;
                    }
                    branch = -1;
                    break;
                }
            case 1951953708:
                {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (com.google.protobuf.y0_2.x(7 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            Color.argb(0, 0, 0, 0) + 1317, (char) View.MeasureSpec.getMode(0), s)) {
                        branch = 3;
                        break;
                    }
                    branch = -1;
                    break;
                }
            default:
                branch = -1;
                break;
        }
        // All cases that passed their check arrive here with a branch from 0 to 7. Each branch
        // number maps to exactly one UnitDisplayType constant, returned as a raw Enum so the
        // caller does not need the SDK enum type.
        switch (branch) {
            case 0:
                return UnitDisplayType.INTERSTITIAL;
            case 1:
                return UnitDisplayType.LANDSCAPE;
            case 2:
                return UnitDisplayType.MRECT;
            case 3:
                {
                    UnitDisplayType type = UnitDisplayType.BANNER;
                    int step = opIndex + 59;
                    opCounter = step % 128;
                    int parity = step % 2;
                    return type;
                }
            case 4:
                return UnitDisplayType.REWARDED;
            case 5:
                return UnitDisplayType.SQUARE;
            case 6:
                return UnitDisplayType.VERTICAL;
            case 7:
                return UnitDisplayType.DEFAULT;
            // Branch -1 lands here, so unknown or unconfirmed names return null instead of
            // throwing.
            default:
                return null;
        }
    }

    /**
     * Returns the content typed as Object, so callers need not name the SDK's content type.
     * readAdContent wraps this, and a null spot throws NullPointerException.
     */
    public static Object getAdContent(InneractiveAdSpot spot) {
        int step = opCounter + 89;
        opIndex = step % 128;
        if (step % 2 != 0) {
            spot.getAdContent();
            throw null;
        }
        com.fyber.inneractive.sdk.c.f_2 adContent = spot.getAdContent();
        int nextStep = opCounter + 111;
        opIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return adContent;
    }

    /**
     * Delegates to getSelectedUnitController and returns that controller unchanged.
     */
    public static InneractiveUnitController readSelectedUnitController(InneractiveAdSpot spot) {
        int step = opCounter + 59;
        opIndex = step % 128;
        int parity = step % 2;
        InneractiveUnitController controller = getSelectedUnitController(spot);
        int nextStep = opCounter + 1;
        opIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return controller;
    }

    /**
     * Delegates to getCurrentProcessedRequest. A spot that is processing nothing yields whatever
     * the SDK returns, possibly null.
     */
    public static InneractiveAdRequest readCurrentProcessedRequest(InneractiveAdSpot spot) {
        int step = opCounter + 83;
        opIndex = step % 128;
        int parity = step % 2;
        InneractiveAdRequest request = getCurrentProcessedRequest(spot);
        if (parity != 0) {
            int trap = 72 / 0;
        }
        int nextStep = opIndex + 63;
        opCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return request;
    }

    /**
     * Delegates to getAdSpot, so both names reach controller.getAdSpot() through one path.
     */
    public static InneractiveAdSpot readAdSpot(InneractiveAdViewUnitController controller) {
        int step = opIndex + 47;
        opCounter = step % 128;
        if (step % 2 == 0) {
            getAdSpot(controller);
            throw null;
        }
        InneractiveAdSpot spot = getAdSpot(controller);
        int nextStep = opIndex + 33;
        opCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 83 / 0;
        }
        return spot;
    }

    /**
     * Reads the events listener the fullscreen video content controller reports.
     * readEventsListener is the outer call.
     */
    public static InneractiveContentController.EventsListener getEventsListener(InneractiveFullscreenVideoContentController controller) {
        int step = opIndex + 55;
        opCounter = step % 128;
        if (step % 2 == 0) {
            controller.getEventsListener();
            throw null;
        }
        InneractiveContentController.EventsListener eventsListener = controller.getEventsListener();
        int nextStep = opIndex + 119;
        opCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return eventsListener;
    }

    /**
     * Returns the unit controller's selected content controller, typed as Object so callers can
     * hold it without the SDK type. readSelectedContentController wraps this.
     */
    public static Object getSelectedContentController(InneractiveUnitController controller) {
        int step = opIndex + 21;
        opCounter = step % 128;
        if (step % 2 == 0) {
            controller.getSelectedContentController();
            throw null;
        }
        InneractiveContentController selectedContentController = controller.getSelectedContentController();
        int nextStep = opIndex + 55;
        opCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return selectedContentController;
    }

    /**
     * Delegates to getSpotId, so both names end in request.getSpotId().
     */
    public static String readSpotId(InneractiveAdRequest request) {
        int step = opIndex + 31;
        opCounter = step % 128;
        int parity = step % 2;
        String spotId = getSpotId(request);
        if (parity == 0) {
            int trap = 49 / 0;
        }
        return spotId;
    }

    /**
     * The SDK call runs before any later counter step. The listener is therefore installed on the
     * controller as the first effect of the method.
     */
    public static void setEventsListener(InneractiveContentController controller, InneractiveContentController.EventsListener listener) {
        int step = opIndex + 31;
        opCounter = step % 128;
        int parity = step % 2;
        controller.setEventsListener(listener);
        if (parity == 0) {
            int trap = 98 / 0;
        }
        int nextStep = opIndex + 45;
        opCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 69 / 0;
        }
    }

    /**
     * Returns the generated resource id R.id.inneractive_webview_mraid. Both branches assign the
     * same value, so the id does not depend on the counters.
     */
    public static int getMraidWebViewId() {
        int step = opCounter + 27;
        opIndex = step % 128;
        int webViewId;
        if (step % 2 != 0) {
            webViewId = R.id.inneractive_webview_mraid;
            int trap = 78 / 0;
        } else {
            webViewId = R.id.inneractive_webview_mraid;
        }
        int nextStep = opCounter + 105;
        opIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return webViewId;
    }

    /**
     * Delegates to getAdvertiserDomain and returns the domain string unchanged.
     */
    public static String readAdvertiserDomain(ImpressionData data) {
        int step = opCounter + 109;
        opIndex = step % 128;
        int parity = step % 2;
        String domain = getAdvertiserDomain(data);
        int nextStep = opCounter + 93;
        opIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return domain;
    }

    /**
     * Both paths call isFullscreenAd, which reads the flag from the spot's ad content.
     */
    public static boolean checkIsFullscreenAd(InneractiveAdSpot spot) {
        int step = opIndex + 55;
        opCounter = step % 128;
        if (step % 2 == 0) {
            isFullscreenAd(spot);
            throw null;
        }
        return isFullscreenAd(spot);
    }

    /**
     * Delegates to getAdContent, keeping the result typed as Object.
     */
    public static Object readAdContent(InneractiveAdSpot spot) {
        int step = opIndex + 115;
        opCounter = step % 128;
        int parity = step % 2;
        Object adContent = getAdContent(spot);
        int nextStep = opIndex + 59;
        opCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return adContent;
    }

    /**
     * Delegates to getSelectedContentController and returns its Object result.
     */
    public static Object readSelectedContentController(InneractiveUnitController controller) {
        int step = opIndex + 125;
        opCounter = step % 128;
        int parity = step % 2;
        Object contentController = getSelectedContentController(controller);
        int nextStep = opIndex + 3;
        opCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 82 / 0;
        }
        return contentController;
    }

    // Resolves an encoded class name to the Inneractive class it stands for.
    @Override
    public final Class _flurry_impl_getClassByName(String s) {
        // The counter step runs before the name is examined, so every call advances the counters
        // even when the lookup fails.
        int step = opCounter + 71;
        opIndex = step % 128;
        int parity = step % 2;
        // A null name throws NullPointerException here. An unmatched hash reaches default, which
        // leaves only the switch.
        int hashCode = s.hashCode();
        // Starts at 24 because the case -758374370 match breaks out without assigning. That match
        // therefore returns InneractiveAdViewVideoContentController.
        int branch = 24;
        // The labeled block separates the two exits. break lookup keeps the branch chosen inside a
        // case, while a plain break leaves only the switch and reaches the branch = -1 line at the
        // end of the block.
        lookup: {
            switch (hashCode) {
                case -1764994669:
                    // As in unitDisplayTypeOf, a hash match only selects a case. y0_2.x, given
                    // that case's length, offset and key char, must also accept the name before
                    // the branch is set.
                    if (com.google.protobuf.y0_2.x(10 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                            864 - (ViewConfiguration.getPressedStateDuration() >> 16),
                            (char) (62138 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), s)) {
                        branch = 29;
                        break lookup;
                    }
                    break;
                case -1757761411:
                    {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        // The sign of the elapsed CPU time, which is 1 for any positive reading,
                        // is subtracted from 28. The same kind of reading then shapes the key
                        // char.
                        int length = 28 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        int offset = (android.os.Process.myTid() >> 22) + 803;
                        long keyCpuTime = android.os.Process.getElapsedCpuTime();
                        if (com.google.protobuf.y0_2.x(length, offset,
                                (char) (4729 - (keyCpuTime < 0L ? -1 : keyCpuTime == 0L ? 0 : 1)), s)) {
                            int caseStep = opCounter + 31;
                            opIndex = caseStep % 128;
                            int caseParity = caseStep % 2;
                            branch = 26;
                            break lookup;
                        }
                        break;
                    }
                case -1751837367:
                    {
                        // Color.red(0) is 0, so the length is 31. The complexToFraction sign is 0,
                        // which keeps the offset at 105.
                        int length = Color.red(0) + 31;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        if (com.google.protobuf.y0_2.x(length,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 105,
                                (char) (ViewConfiguration.getTapTimeout() >> 16), s)) {
                            branch = 2;
                            break lookup;
                        }
                        break;
                    }
                case -1661930846:
                    if (com.google.protobuf.y0_2.x(128 - AndroidCharacter.getMirror('0'),
                            TextUtils.indexOf("", '0', 0) + 248,
                            (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), s)) {
                        int caseStep = opCounter + 33;
                        opIndex = caseStep % 128;
                        int caseParity = caseStep % 2;
                        branch = 5;
                        break lookup;
                    }
                    break;
                case -1611796569:
                    // Drawable.resolveOpacity returns its first argument when both are equal, so
                    // resolveOpacity(0, 0) is 0 and the length stays 37.
                    if (com.google.protobuf.y0_2.x(37 - Drawable.resolveOpacity(0, 0),
                            TextUtils.indexOf("", "", 0, 0) + 581, (char) KeyEvent.keyCodeFromString(""), s)) {
                        branch = 18;
                        break lookup;
                    }
                    break;
                case -1452673136:
                    if (com.google.protobuf.y0_2.x(19 - TextUtils.lastIndexOf("", '0', 0),
                            344 - TextUtils.indexOf("", "", 0, 0),
                            (char) (47887 - (ViewConfiguration.getWindowTouchSlop() >> 8)), s)) {
                        branch = 7;
                        break lookup;
                    }
                    break;
                case -1264220508:
                    if (com.google.protobuf.y0_2.x(31 - Color.red(0),
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 477,
                            (char) (ExpandableListView.getPackedPositionChild(0L) + 1), s)) {
                        branch = 13;
                        break lookup;
                    }
                    break;
                case -1205203919:
                    if (com.google.protobuf.y0_2.x((ViewConfiguration.getJumpTapTimeout() >> 16) + 43,
                            Color.green(0) + 538, (char) (KeyEvent.keyCodeFromString("") + 55478), s)) {
                        int caseStep = opIndex + 119;
                        opCounter = caseStep % 128;
                        if (caseStep % 2 == 0) {
                            branch = 21;
                            break lookup;
                        }
                        branch = 17;
                        break lookup;
                    }
                    break;
                case -1190251081:
                    {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int length = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 35;
                        int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 709;
                        float keyFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        if (com.google.protobuf.y0_2.x(length, offset,
                                (char) (keyFraction > 0.0F ? 1 : keyFraction == 0.0F ? 0 : -1), s)) {
                            branch = 23;
                            break lookup;
                        }
                        break;
                    }
                case -1115843213:
                    {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        if (com.google.protobuf.y0_2.x(15
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                KeyEvent.getDeadChar(0, 0) + 874,
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), s)) {
                            branch = 30;
                            break lookup;
                        }
                        break;
                    }
                case -955341033:
                    if (com.google.protobuf.y0_2.x(View.MeasureSpec.getMode(0) + 10,
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 830,
                            (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), s)) {
                        branch = 27;
                        break lookup;
                    }
                    break;
                case -758374370:
                    if (com.google.protobuf.y0_2.x(39 - Drawable.resolveOpacity(0, 0),
                            View.MeasureSpec.getMode(0) + 743, (char) (MotionEvent.axisFromString("") + 38965), s)) {
                        break lookup;
                    }
                    break;
                case -587023626:
                    // KeyEvent.getModifierMetaStateMask() is narrowed to a byte before the
                    // subtraction, so only its low eight bits shape this length.
                    if (com.google.protobuf.y0_2.x(23 - (byte) KeyEvent.getModifierMetaStateMask(),
                            MotionEvent.axisFromString("") + 841, (char) Color.red(0), s)) {
                        branch = 28;
                        break lookup;
                    }
                    break;
                case -312786562:
                    {
                        int length = TextUtils.lastIndexOf("", '0') + 35;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        if (com.google.protobuf.y0_2.x(length,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1,
                                (char) (28385 - TextUtils.indexOf("", '0')), s)) {
                            branch = 0;
                            break lookup;
                        }
                        break;
                    }
                case -233888832:
                    {
                        int length = 55 - (android.os.Process.myTid() >> 22);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        if (com.google.protobuf.y0_2.x(length,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 928,
                                (char) (1816 - (android.os.Process.myTid() >> 22)), s)) {
                            branch = 33;
                            break lookup;
                        }
                        break;
                    }
                case -50587944:
                    if (com.google.protobuf.y0_2.x(View.MeasureSpec.getMode(0) + 15,
                            TextUtils.indexOf("", '0', 0, 0) + 509,
                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), s)) {
                        branch = 14;
                        break lookup;
                    }
                    break;
                // A single character's String.hashCode equals its code point, so this small hash
                // belongs to a one-character name. Color.argb(0, 0, 0, 0) is 0, which makes the
                // length 1 to match.
                case 82:
                    if (com.google.protobuf.y0_2.x(Color.argb(0, 0, 0, 0) + 1, 536 - TextUtils.indexOf("", '0', 0, 0),
                            (char) (34550 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), s)) {
                        branch = 16;
                        break lookup;
                    }
                    break;
                case 83843:
                    {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        // Color.rgb(0, 0, 0) + 16777216 is -16777216 + 16777216 = 0, so the key
                        // char here is zero.
                        if (com.google.protobuf.y0_2.x((packedPositionForChild < 0L ? -1
                                : packedPositionForChild == 0L ? 0 : 1) + 4, Drawable.resolveOpacity(0, 0) + 661,
                                (char) (Color.rgb(0, 0, 0) + 16777216), s)) {
                            int caseStep = opCounter + 63;
                            opIndex = caseStep % 128;
                            int caseParity = caseStep % 2;
                            branch = 21;
                            break lookup;
                        }
                        break;
                    }
                case 114221977:
                    if (com.google.protobuf.y0_2.x(KeyEvent.normalizeMetaState(0) + 28,
                            424 - TextUtils.indexOf("", "", 0, 0),
                            (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 58708), s)) {
                        int caseStep = opIndex + 49;
                        opCounter = caseStep % 128;
                        int caseParity = caseStep % 2;
                        branch = 11;
                        break lookup;
                    }
                    break;
                case 218220615:
                    if (com.google.protobuf.y0_2.x(24 - View.resolveSize(0, 0),
                            385 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (char) (TextUtils.lastIndexOf("", '0', 0) + 1), s)) {
                        int caseStep = opCounter + 75;
                        opIndex = caseStep % 128;
                        if (caseStep % 2 != 0) {
                            branch = 23;
                            break lookup;
                        }
                        branch = 9;
                        break lookup;
                    }
                    break;
                case 294386593:
                    if (com.google.protobuf.y0_2.x(16 - ImageFormat.getBitsPerPixel(0),
                            326 - ExpandableListView.getPackedPositionChild(0L),
                            (char) (38071 - TextUtils.lastIndexOf("", '0', 0, 0)), s)) {
                        branch = 6;
                        break lookup;
                    }
                    break;
                case 305774826:
                    {
                        int length = 49 - (android.os.Process.myTid() >> 22);
                        int offset = 984 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (com.google.protobuf.y0_2.x(length, offset,
                                (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), s)) {
                            branch = 34;
                            break lookup;
                        }
                        break;
                    }
                case 334157136:
                    if (com.google.protobuf.y0_2.x(KeyEvent.getDeadChar(0, 0) + 20,
                            887 - TextUtils.indexOf("", '0', 0, 0), (char) (31576 - MotionEvent.axisFromString("")), s)) {
                        branch = 31;
                        break lookup;
                    }
                    break;
                case 598324252:
                    if (com.google.protobuf.y0_2.x(25 - View.MeasureSpec.getSize(0), 451 - TextUtils.indexOf("", '0'),
                            (char) (TextUtils.getTrimmedLength("") + 61445), s)) {
                        branch = 12;
                        break lookup;
                    }
                    break;
                case 652259752:
                    if (com.google.protobuf.y0_2.x(44 - Drawable.resolveOpacity(0, 0),
                            664 - Drawable.resolveOpacity(0, 0), (char) (View.getDefaultSize(0, 0) + 26935), s)) {
                        branch = 22;
                        break lookup;
                    }
                    break;
                case 778319234:
                    {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        if (com.google.protobuf.y0_2.x(22
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (byte) KeyEvent.getModifierMetaStateMask() + 783,
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), s)) {
                            branch = 25;
                            break lookup;
                        }
                        break;
                    }
                case 809010015:
                    if (com.google.protobuf.y0_2.x((ViewConfiguration.getScrollBarSize() >> 8) + 23, Color.red(0) + 638,
                            (char) View.resolveSize(0, 0), s)) {
                        branch = 20;
                        break lookup;
                    }
                    break;
                case 986039922:
                    // This case uses a negated test. Failure breaks to branch = -1 and success
                    // falls through to assign 19, the same outcomes as the positive form used
                    // elsewhere.
                    if (!com.google.protobuf.y0_2.x(ImageFormat.getBitsPerPixel(0) + 21,
                            618 - View.getDefaultSize(0, 0), (char) (48228 - (ViewConfiguration.getEdgeSlop() >> 16)),
                            s)) {
                        break;
                    }
                    branch = 19;
                    break lookup;
                case 996606931:
                    {
                        int length = 14 - ImageFormat.getBitsPerPixel(0);
                        int offset = 409 - (ViewConfiguration.getTapTimeout() >> 16);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        if (com.google.protobuf.y0_2.x(length, offset,
                                (char) (16959
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)), s)) {
                            branch = 10;
                            break lookup;
                        }
                        break;
                    }
                case 1840053850:
                    if (com.google.protobuf.y0_2.x(View.resolveSize(0, 0) + 71, 33 - ImageFormat.getBitsPerPixel(0),
                            (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 49955), s)) {
                        branch = 1;
                        break lookup;
                    }
                    break;
                case 1945237502:
                    if (com.google.protobuf.y0_2.x(43 - Gravity.getAbsoluteGravity(0, 0),
                            204 - View.resolveSizeAndState(0, 0, 0), (char) TextUtils.indexOf("", ""), s)) {
                        int caseStep = opIndex + 107;
                        opCounter = caseStep % 128;
                        if (caseStep % 2 == 0) {
                            branch = 3;
                            break lookup;
                        }
                        branch = 4;
                        break lookup;
                    }
                    break;
                case 1956883725:
                    if (com.google.protobuf.y0_2.x((ViewConfiguration.getEdgeSlop() >> 16) + 14, 523 - Color.green(0),
                            (char) View.MeasureSpec.makeMeasureSpec(0, 0), s)) {
                        branch = 15;
                        break lookup;
                    }
                    break;
                case 2019288557:
                    if (com.google.protobuf.y0_2.x(TextUtils.indexOf("", '0', 0) + 69,
                            KeyEvent.keyCodeFromString("") + 136, (char) (MotionEvent.axisFromString("") + 1), s)) {
                        int caseStep = opCounter + 107;
                        opIndex = caseStep % 128;
                        int caseParity = caseStep % 2;
                        branch = 3;
                        break lookup;
                    }
                    break;
                case 2082429859:
                    if (com.google.protobuf.y0_2.x(21 - View.combineMeasuredStates(0, 0),
                            907 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 60085), s)) {
                        branch = 32;
                        break lookup;
                    }
                    break;
                case 2110184418:
                    // Negated test again: only when y0_2.x accepts the name does the code reach
                    // branch = 8.
                    if (!com.google.protobuf.y0_2.x(21 - View.MeasureSpec.getSize(0), 364 - Color.argb(0, 0, 0, 0),
                            (char) (17825 - (byte) KeyEvent.getModifierMetaStateMask()), s)) {
                        break;
                    }
                    branch = 8;
                    break lookup;
                default:
                    break;
            }
            // Reached only by a plain break, either from a failed confirmation or from an
            // unmatched hash. It marks the name as unknown.
            branch = -1;
        }
        // Several branch numbers share a class: 0 and 1 give the internal browser activity, 2 and
        // 3 the fullscreen ad activity, and 4 and 5 the rich media video activity. Two distinct
        // names can therefore resolve to the same class.
        switch (branch) {
            case 0:
            case 1:
                return InneractiveInternalBrowserActivity.class;
            case 2:
            case 3:
                return InneractiveFullscreenAdActivity.class;
            case 4:
            case 5:
                return InneractiveRichMediaVideoPlayerActivityCore.class;
            case 6:
                return InneractiveAdSpot.class;
            case 7:
                return InneractiveAdRequest.class;
            case 8:
                return InneractiveAdRenderer.class;
            case 9:
                return InneractiveMediationName.class;
            case 10:
                return IAConfigManager.class;
            case 11:
                return InneractiveContentController.class;
            case 12:
                return InneractiveUnitController.class;
            case 13:
                return InneractiveAdViewUnitController.class;
            case 14:
                return UnitDisplayType.class;
            case 15:
                return InneractiveUnitController.EventsListener.class;
            case 16:
                return R.class;
            case 17:
                return InneractiveFullscreenVideoContentController.class;
            case 18:
                return InneractiveFullscreenAdEventsListener.class;
            case 19:
                return VideoContentListener.class;
            case 20:
                return InneractiveInternalBrowserActivity.InternalBrowserListener.class;
            case 21:
                {
                    Class<Tap> tapClass = Tap.class;
                    int caseStep = opIndex + 49;
                    opCounter = caseStep % 128;
                    int caseParity = caseStep % 2;
                    return tapClass;
                }
            case 22:
                return InneractiveFullscreenAdEventsListenerAdapter.class;
            case 23:
                return InneractiveFullscreenUnitController.class;
            case 24:
                return InneractiveAdViewVideoContentController.class;
            case 25:
                return InneractiveUnitController.EventsListenerAdapter.class;
            case 26:
                return VideoContentListenerAdapter.class;
            case 27:
                return IAMraidKit.class;
            case 28:
                return IAmraidWebViewController.class;
            case 29:
                return IAVideoKit.class;
            case 30:
                return ImpressionData.class;
            case 31:
                return IArichMediaVideoView.class;
            case 32:
                return IArichMediaVideoView.BaseVideoViewListener.class;
            case 33:
                return InneractiveFullscreenAdEventsListenerWithImpressionData.class;
            case 34:
                return InneractiveAdViewEventsListenerWithImpressionData.class;
            // Branch -1 ends here, so unknown names return null rather than throwing
            // ClassNotFoundException.
            default:
                return null;
        }
    }

    // Registers each handler under its decoded key.
    @Override
    public final HashMap buildSdkMap() {
        // A new map is built on each call, so every caller gets its own copy. Fifteen handlers are
        // put in, and HashMap.put would replace an earlier handler if two decoded keys were equal.
        HashMap map = new HashMap<>();
        // intern() returns the pooled canonical instance of each decoded key.
        // View.combineMeasuredStates(0, 0) and MeasureSpec.getMode(0) are both 0, so this entry
        // decodes 26 chars from offset 1033 with key 0.
        map.put(decodeString(TextUtils.indexOf("", "", 0, 0) + 26, View.combineMeasuredStates(0, 0) + 1033,
                (char) View.MeasureSpec.getMode(0)).intern(), new InneractiveHandler1033());
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime is positive on a running device, so its sign is 1 and the key length
        // becomes 9. The AudioTrack minimum volume feeds the key char the same way.
        int keyLength = 10 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        int keyOffset = View.resolveSizeAndState(0, 0, 0) + 1059;
        float minVolume = AudioTrack.getMinVolume();
        map.put(decodeString(keyLength, keyOffset, (char) (10003 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))).intern(),
                new InneractiveHandler1059());
        map.put(decodeString(TextUtils.indexOf("", '0', 0) + 13, 1068 - View.MeasureSpec.getSize(0),
                (char) (47616 - (ViewConfiguration.getTapTimeout() >> 16))).intern(), new InneractiveHandler1068());
        map.put(decodeString((KeyEvent.getMaxKeyCode() >> 16) + 14, 1080 - Color.alpha(0),
                (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 24054)).intern(), new InneractiveHandler1080());
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // PointF.length(0, 0) is 0.0, whose sign is 0, so the offset below stays 1094.
        float pointLength = PointF.length(0.0F, 0.0F);
        long keyRealtime = SystemClock.elapsedRealtime();
        // This length compares thread CPU time against -1 rather than 0. Any non-negative time
        // gives sign 1 and a length of 10 - 1 = 9.
        map.put(decodeString(10 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                1094 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                (char) (28635 - (keyRealtime < 0L ? -1 : keyRealtime == 0L ? 0 : 1))).intern(), new InneractiveHandler1094());
        float originLength = PointF.length(0.0F, 0.0F);
        map.put(decodeString((originLength > 0.0F ? 1 : originLength == 0.0F ? 0 : -1) + 18,
                ExpandableListView.getPackedPositionGroup(0L) + 1103, (char) (33359 - ImageFormat.getBitsPerPixel(0)))
                .intern(), new InneractiveHandler1103());
        // The shifted ViewConfiguration timeouts and lengths are 0 whenever the platform value is
        // below 2^16, leaving the literal offset and key unchanged.
        map.put(decodeString(8 - ImageFormat.getBitsPerPixel(0), 1121 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                (char) (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), new InneractiveHandler1121());
        // Color.rgb(0, 0, 0) is -16777216, so the key char here is 16820366 - 16777216 = 43150.
        map.put(decodeString((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 25, 1130 - View.MeasureSpec.getMode(0),
                (char) (Color.rgb(0, 0, 0) + 16820366)).intern(), new InneractiveHandler1130());
        map.put(decodeString(View.getDefaultSize(0, 0) + 28, (ViewConfiguration.getJumpTapTimeout() >> 16) + 1155,
                (char) (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), new InneractiveHandler1155());
        map.put(decodeString((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 17, TextUtils.indexOf("", "") + 1183,
                (char) (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), new InneractiveHandler1183());
        int entryLength = 16 - TextUtils.lastIndexOf("", '0');
        int entryOffset = 1200 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        map.put(decodeString(entryLength, entryOffset, (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 16738)).intern(),
                new InneractiveHandler1200());
        map.put(decodeString(8 - MotionEvent.axisFromString(""), 1217 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                (char) (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), new InneractiveHandler1217());
        float zeroLength = PointF.length(0.0F, 0.0F);
        map.put(decodeString((zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 22, 1226 - Color.green(0),
                (char) (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), new InneractiveHandler1226());
        map.put(decodeString(20 - (android.os.Process.getThreadPriority(0) + 20 >> 6), KeyEvent.keyCodeFromString("") + 1248,
                (char) (-1 - android.os.Process.getGidForName(""))).intern(), new InneractiveHandler1248());
        // Color.rgb(0, 0, 0) + 16778484 gives offset 1268, and myPid() >> 22 is 0 for pids below
        // 4194304, leaving the length at 23.
        map.put(decodeString(23 - (android.os.Process.myPid() >> 22), Color.rgb(0, 0, 0) + 16778484,
                (char) (26991 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).intern(), new InneractiveHandler1268());
        // The counter update happens only after all fifteen entries are in the map.
        int step = opIndex + 33;
        opCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 20 / 0;
        }
        return map;
    }

    @Override
    public final String getVersion() {
        int step = opCounter + 33;
        opIndex = step % 128;
        int parity = step % 2;
        String version = InneractiveAdManager.getVersion();
        int nextStep = opCounter + 3;
        opIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return version;
    }

}
