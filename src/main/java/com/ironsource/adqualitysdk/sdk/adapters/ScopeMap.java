/*
 * Holds chained name-to-value scopes: each ScopeMap owns a HashMap of bindings, a link to its
 * parent and a root fixed when it is built. lookup climbs the parent chain and returns the first
 * binding whose key matches the normalized name. define overwrites the nearest existing binding on
 * that chain or, if none exists, adds one to the scope it was called on. createGlobalScope builds
 * a parentless scope filled with platform and library classes, primitive class objects, integer
 * constants and ConstantKeys values, each stored under a name that decode rebuilds from the static
 * charTable by XOR with cipherKey and a per-call key. The static counters branchIndex and
 * branchCounter are rewritten by lookup, define, declareKeys, getParent, getRoot and
 * createGlobalScope, and are shared by every instance and thread.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Only decode takes a lock; the scope methods read and write bindings and the static counters
 * without one, and several scopes can share one parent, whose map any child's define may write
 * into.
 */
public final class ScopeMap {

    // State of the opaque branch checks spread through the methods.
    public static int branchIndex = 1;
    public static int branchCounter = 0;
    /**
     * define and lookup pass keys through KeyNormalizer.normalize before touching this map. Values
     * may be null, and a key mapped to null still counts as present, because both methods test
     * containsKey rather than comparing the stored value.
     */
    public final HashMap bindings;
    /**
     * Followed by lookup and define when this scope lacks a key; null marks the top of the chain
     * and ends the walk.
     */
    public final ScopeMap parent;
    /**
     * Set once at construction. It is this scope when the scope is flagged as a root or has no
     * parent, and otherwise the parent's root, so every scope below one root and above the next
     * shares the same value.
     */
    public final ScopeMap root;

    /**
     * Builds an outermost scope with empty bindings; root refers to itself, so getRoot on it
     * returns this and lookups from it search only its own map.
     */
    public ScopeMap() {
        this.bindings = new HashMap<String, Object>();
        this.parent = null;
        this.root = this;
    }

    /**
     * Child scope with empty bindings. Passing null yields a parentless scope that is its own
     * root, because the delegated constructor treats a null parent as a root.
     */
    public ScopeMap(ScopeMap scope) {
        this(new HashMap<String, Object>(), scope);
    }

    public ScopeMap(Map<String, Object> map, ScopeMap scope) {
        // The root flag is true exactly when no parent is given, so a child built this way takes
        // over its parent's root rather than becoming one.
        this(map, scope, scope == null);
    }

    /**
     * Copies map into a new HashMap, so later edits to the caller's map do not reach this scope; a
     * null map gives empty bindings. Keys are copied as given, without KeyNormalizer.normalize. A
     * true root flag makes this scope its own root while keeping the parent link for lookups. With
     * top scope A, B = new ScopeMap(null, A, true) and C = new ScopeMap(B), C.getRoot() returns B,
     * yet C.lookup still reaches A's bindings through B.
     */
    public ScopeMap(Map<String, Object> map, ScopeMap scope, boolean root) {
        if (map != null) {
            this.bindings = new HashMap<String, Object>(map);
        } else {
            this.bindings = new HashMap<String, Object>();
        }
        this.parent = scope;
        // The scope == null test is repeated so that a false flag with no parent still makes this
        // scope its own root instead of dereferencing a null parent.
        if (root || scope == null) {
            this.root = this;
        } else {
            this.root = scope.root;
        }
    }

    // Builds the root scope holding the built-in classes and constants.
    public static ScopeMap createGlobalScope() {
        // Built with no parent, so each define below finds no ancestor and writes into this
        // scope's own map. When two entries produce the same normalized name, the later value
        // replaces the earlier one.
        ScopeMap globalScope = new ScopeMap();
        // Each entry derives three decode arguments from a literal base adjusted by a platform
        // call: the name length, the start offset into charTable and the XOR key. The adjusted
        // value is what decode receives, so changing a base, or the call that adjusts it, changes
        // which table chars are read and how they are unmasked.
        int systemKeyLength = 6 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        float systemFriction = ViewConfiguration.getScrollFriction();
        // The nested ternary reduces the friction reading to -1, 0 or 1 by its sign, so it moves
        // the base by at most one. The same three-way pattern recurs for float and long readings
        // throughout the method. intern() makes equal names share one String instance, but HashMap
        // matching still uses equals.
        globalScope.define(decode(systemKeyLength, (systemFriction > 0.0F ? 1 : systemFriction == 0.0F ? 0 : -1) + 18,
                (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 37505)).intern(), System.class);
        // These calls take the same three arguments in the same order as decode, followed by the
        // scope under construction and a class. They are interleaved with the
        // define(decode(...).intern(), value) entries in one sequence.
        com.google.protobuf.y0_2.g(6 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                25 - (android.os.Process.myPid() >> 22), (char) (TextUtils.indexOf("", '0', 0, 0) + 44802), globalScope,
                Object.class);
        // Locals such as classKeyLength hold only intermediate decode arguments. Each is read once
        // by the call that follows it.
        int classKeyLength = KeyEvent.keyCodeFromString("") + 5;
        int classKeyOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 31;
        float classComplexToFloat = TypedValue.complexToFloat(0);
        // TypedValue.complexToFloat(0) has a zero mantissa and returns 0, so the sign term is 0
        // and the key char is the literal base 19096.
        com.google.protobuf.y0_2.g(classKeyLength, classKeyOffset,
                (char) (19096 - (classComplexToFloat > 0.0F ? 1 : classComplexToFloat == 0.0F ? 0 : -1)), globalScope, Class.class);
        // Binds Field.class itself. Like every class entry here, the stored value is the Class
        // object, not an instance, so a name that resolves to it yields the type.
        globalScope.define(decode(Gravity.getAbsoluteGravity(0, 0) + 5, (ViewConfiguration.getTapTimeout() >> 16) + 36,
                (char) (30411 - (ViewConfiguration.getFadingEdgeLength() >> 16))).intern(), Field.class);
        // String.class joins Object.class, Class.class and System.class from the entries above;
        // all four resolve from any descendant scope unless a nearer scope holds the same name.
        com.google.protobuf.y0_2.g((ViewConfiguration.getWindowTouchSlop() >> 8) + 6, KeyEvent.getDeadChar(0, 0) + 41,
                (char) (ExpandableListView.getPackedPositionType(0L) + 44395), globalScope, String.class);
        // PointF.length(0, 0) is the length of a zero vector, 0.0, so the sign term adds 0 and the
        // length argument for the CharSequence name is the literal 12.
        float charSequencePointLength = PointF.length(0.0F, 0.0F);
        globalScope.define(decode((charSequencePointLength > 0.0F ? 1 : charSequencePointLength == 0.0F ? 0 : -1) + 12,
                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 47,
                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), CharSequence.class);
        // Color.alpha(0) is 0, so the XOR key for the ByteArrayInputStream name is char 0, and
        // each decoded char then depends only on the table entry and index * cipherKey.
        globalScope.define(decode((ViewConfiguration.getEdgeSlop() >> 16) + 20, 59 - (ViewConfiguration.getScrollBarSize() >> 8),
                (char) Color.alpha(0)).intern(), ByteArrayInputStream.class);
        // gzipKeyLength and gzipKeyOffset are computed before the call so that gzipPackedPosition
        // can feed the key through the same three-way sign test used elsewhere.
        int gzipKeyLength = (android.os.Process.myPid() >> 22) + 15;
        int gzipKeyOffset = 79 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        long gzipPackedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        globalScope.define(decode(gzipKeyLength, gzipKeyOffset, (char) (19302 - (gzipPackedPosition < 0L ? -1 : gzipPackedPosition == 0L ? 0 : 1)))
                .intern(), GZIPInputStream.class);
        // StringWriter and then InputStreamReader follow the two stream classes, so the java.io
        // reader and writer types sit beside the input streams in the root map.
        com.google.protobuf.y0_2.g(12 - (KeyEvent.getMaxKeyCode() >> 16), 94 - Color.green(0),
                (char) (ViewConfiguration.getFadingEdgeLength() >> 16), globalScope, StringWriter.class);
        // readerKeyLength subtracts a TextUtils result from 17; the offset subtracts the sign of
        // the zoom-controls timeout from 107, moving it by at most one either way.
        int readerKeyLength = 17 - TextUtils.getCapsMode("", 0, 0);
        long readerZoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        com.google.protobuf.y0_2.g(readerKeyLength, 107 - (readerZoomTimeout < 0L ? -1 : readerZoomTimeout == 0L ? 0 : 1),
                (char) (ViewConfiguration.getEdgeSlop() >> 16), globalScope, InputStreamReader.class);
        // JSONObject.class and, in the next entry, JSONArray.class bind the org.json types that
        // the file imports.
        globalScope.define(decode(View.resolveSizeAndState(0, 0, 0) + 10, 123 - KeyEvent.getDeadChar(0, 0),
                (char) (6739 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).intern(), JSONObject.class);
        // The zoom-controls timeout sign shifts the JSONArray name length by at most one from the
        // base 10, and the uptime sign does the same for the key.
        long jsonArrayZoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        int jsonArrayKeyLength = 10 - (jsonArrayZoomTimeout < 0L ? -1 : jsonArrayZoomTimeout == 0L ? 0 : 1);
        int jsonArrayKeyOffset = 132 - android.os.Process.getGidForName("");
        long jsonArrayUptime = SystemClock.uptimeMillis();
        com.google.protobuf.y0_2.g(jsonArrayKeyLength, jsonArrayKeyOffset, (char) (22065 - (jsonArrayUptime < 0L ? -1 : jsonArrayUptime == 0L ? 0 : 1)), globalScope,
                JSONArray.class);
        // Color.red(0) is 0, so textUtilsKeyLength is exactly 9.
        int textUtilsKeyLength = 9 - Color.red(0);
        float textUtilsPointLength = PointF.length(0.0F, 0.0F);
        globalScope.define(decode(textUtilsKeyLength, 142 - (textUtilsPointLength > 0.0F ? 1 : textUtilsPointLength == 0.0F ? 0 : -1),
                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), TextUtils.class);
        // Matcher.class and Pattern.class, in the next entry, bind the java.util.regex types.
        int matcherKeyLength = (android.os.Process.myTid() >> 22) + 7;
        int matcherKeyOffset = ExpandableListView.getPackedPositionChild(0L) + 152;
        float matcherComplexToFloat = TypedValue.complexToFloat(0);
        globalScope.define(decode(matcherKeyLength, matcherKeyOffset, (char) ((matcherComplexToFloat > 0.0F ? 1 : matcherComplexToFloat == 0.0F ? 0 : -1) + 44623)).intern(),
                Matcher.class);
        // AndroidCharacter.getMirror('0') returns '0' itself, value 48, because a digit has no
        // mirror form, so the offset argument is 48 + 110 = 158.
        globalScope.define(decode((ViewConfiguration.getDoubleTapTimeout() >> 16) + 7, AndroidCharacter.getMirror('0') + 110,
                (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0))).intern(), Pattern.class);
        // Boolean.class begins the boxed wrappers, Character, Byte, Short, Integer, Long, Float
        // and Double. Their primitive counterparts, such as boolean.class, are bound separately
        // under other names near the end.
        globalScope.define(decode(7 - (ViewConfiguration.getTouchSlop() >> 8),
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 165,
                (char) (TextUtils.getOffsetBefore("", 0) + 32478)).intern(), Boolean.class);
        // The Character entry adds a shifted touch-slop reading to the base length 9 and subtracts
        // the packed-position sign from the base offset 171.
        int characterKeyLength = (ViewConfiguration.getTouchSlop() >> 8) + 9;
        long characterPackedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        com.google.protobuf.y0_2.g(characterKeyLength,
                171 - (characterPackedPosition < 0L ? -1 : characterPackedPosition == 0L ? 0 : 1),
                (char) (KeyEvent.getMaxKeyCode() >> 16), globalScope, Character.class);
        // Byte.class is passed through the same call shape as the other g entries, with the scope
        // under construction as its fourth argument.
        com.google.protobuf.y0_2.g(Gravity.getAbsoluteGravity(0, 0) + 4,
                181 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) (TextUtils.indexOf("", "", 0, 0) + 19798),
                globalScope, Byte.class);
        float shortPointLength = PointF.length(0.0F, 0.0F);
        com.google.protobuf.y0_2.g(5 - (shortPointLength > 0.0F ? 1 : shortPointLength == 0.0F ? 0 : -1),
                184 - TextUtils.lastIndexOf("", '0', 0), (char) (TextUtils.indexOf("", "", 0) + 36742), globalScope,
                Short.class);
        // Integer.class is bound with a key computed from KeyEvent.keyCodeFromString; the (char)
        // cast keeps only the low 16 bits of that int.
        globalScope.define(decode(TextUtils.indexOf("", '0', 0) + 8, TextUtils.lastIndexOf("", '0', 0, 0) + 191,
                (char) KeyEvent.keyCodeFromString("")).intern(), Integer.class);
        globalScope.define(decode(4 - (android.os.Process.myTid() >> 22), 197 - KeyEvent.normalizeMetaState(0),
                (char) (KeyEvent.getDeadChar(0, 0) + 53992)).intern(), Long.class);
        // Color.red(0) is 0, so the key char for the Float name is 0.
        com.google.protobuf.y0_2.g((ViewConfiguration.getEdgeSlop() >> 16) + 5, TextUtils.lastIndexOf("", '0') + 202,
                (char) Color.red(0), globalScope, Float.class);
        // The thread-priority term adds 20 before shifting right by 6. For any priority from -20
        // up to 43 the sum lies in 0..63, so the shift gives 0 and the length stays 6.
        int doubleKeyLength = 6 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        long doublePackedGroup = ExpandableListView.getPackedPositionForGroup(0);
        globalScope.define(decode(doubleKeyLength, (doublePackedGroup < 0L ? -1 : doublePackedGroup == 0L ? 0 : 1) + 206,
                (char) (16701 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).intern(), Double.class);
        // The thread CPU time is compared with -1 rather than 0, so the sign term is 1 for any
        // non-negative reading and 0 only when the clock reports -1.
        long uriThreadTime = SystemClock.currentThreadTimeMillis();
        com.google.protobuf.y0_2.g((uriThreadTime < -1L ? -1 : uriThreadTime == -1L ? 0 : 1) + 2,
                TextUtils.lastIndexOf("", '0') + 213, (char) TextUtils.getTrimmedLength(""), globalScope, URI.class);
        // URI.class from java.net and Uri.class from android.net are both bound, under separately
        // decoded names, followed by URL.class.
        com.google.protobuf.y0_2.g(TextUtils.indexOf("", '0') + 4,
                215 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) View.MeasureSpec.getSize(0), globalScope,
                Uri.class);
        com.google.protobuf.y0_2.g(3 - View.resolveSizeAndState(0, 0, 0), 218 - View.getDefaultSize(0, 0),
                (char) (View.combineMeasuredStates(0, 0) + 39948), globalScope, URL.class);
        // View.MeasureSpec.makeMeasureSpec(0, 0) is 0, so the UrlQuerySanitizer name length is 17.
        int sanitizerKeyLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 17;
        long sanitizerCpuTime = android.os.Process.getElapsedCpuTime();
        com.google.protobuf.y0_2.g(sanitizerKeyLength, (sanitizerCpuTime < 0L ? -1 : sanitizerCpuTime == 0L ? 0 : 1) + 220,
                (char) (33776 - (ViewConfiguration.getScrollBarSize() >> 8)), globalScope, UrlQuerySanitizer.class);
        // VideoView, MediaPlayer, WebView, FrameLayout and ImageButton follow: Android media and
        // widget classes bound by type in the same root map.
        com.google.protobuf.y0_2.g(TextUtils.lastIndexOf("", '0', 0) + 10,
                (ViewConfiguration.getFadingEdgeLength() >> 16) + 238, (char) KeyEvent.getDeadChar(0, 0), globalScope,
                VideoView.class);
        com.google.protobuf.y0_2.g(11 - View.getDefaultSize(0, 0), 247 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                (char) (14974 - View.resolveSize(0, 0)), globalScope, MediaPlayer.class);
        // ExpandableListView.getPackedPositionType(0L) reads the type bits of a zero packed
        // position; the same value feeds both the length adjustment and the key char.
        globalScope.define(decode(ExpandableListView.getPackedPositionType(0L) + 7,
                (ViewConfiguration.getLongPressTimeout() >> 16) + 258,
                (char) ExpandableListView.getPackedPositionType(0L)).intern(), WebView.class);
        com.google.protobuf.y0_2.g(11 - (android.os.Process.myTid() >> 22), View.getDefaultSize(0, 0) + 265,
                (char) Color.blue(0), globalScope, FrameLayout.class);
        globalScope.define(decode(TextUtils.getOffsetAfter("", 0) + 11, TextUtils.indexOf("", '0', 0, 0) + 277,
                (char) (741 - TextUtils.indexOf("", ""))).intern(), ImageButton.class);
        // AudioTrack.getMaxVolume() returns 1.0, so its sign is 1 and urlDecoderKeyLength is 11 -
        // 1 = 10.
        float urlDecoderMaxVolume = AudioTrack.getMaxVolume();
        int urlDecoderKeyLength = 11 - (urlDecoderMaxVolume > 0.0F ? 1 : urlDecoderMaxVolume == 0.0F ? 0 : -1);
        int urlDecoderKeyOffset = KeyEvent.getDeadChar(0, 0) + 287;
        long urlDecoderCpuTime = android.os.Process.getElapsedCpuTime();
        // URLDecoder.class is also passed, with different arguments, to one of the g calls further
        // down.
        globalScope.define(decode(urlDecoderKeyLength, urlDecoderKeyOffset, (char) ((urlDecoderCpuTime < 0L ? -1 : urlDecoderCpuTime == 0L ? 0 : 1) + 26806)).intern(),
                URLDecoder.class);
        // ViewGroup.class and, in the following entries, ImageView, Arrays, Math and ArrayList
        // keep the same pattern: sized and keyed locals, then one call.
        int viewGroupKeyLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 9;
        int viewGroupKeyOffset = 297 - View.MeasureSpec.getMode(0);
        long viewGroupActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        com.google.protobuf.y0_2.g(viewGroupKeyLength, viewGroupKeyOffset,
                (char) (56981 - (viewGroupActionKeyTimeout < 0L ? -1 : viewGroupActionKeyTimeout == 0L ? 0 : 1)), globalScope,
                ViewGroup.class);
        // ImageFormat.getBitsPerPixel(0) adjusts the offset base 305 for the ImageView name.
        int imageViewKeyLength = 8 - TextUtils.indexOf("", '0', 0);
        int imageViewKeyOffset = 305 - ImageFormat.getBitsPerPixel(0);
        float imageViewComplexToFloat = TypedValue.complexToFloat(0);
        com.google.protobuf.y0_2.g(imageViewKeyLength, imageViewKeyOffset, (char) (imageViewComplexToFloat > 0.0F ? 1 : imageViewComplexToFloat == 0.0F ? 0 : -1),
                globalScope, ImageView.class);
        // Arrays.class draws two signs, the action-key timeout for the offset and the elapsed CPU
        // time for the key, each shifting its base by at most one.
        int arraysKeyLength = 5 - ExpandableListView.getPackedPositionChild(0L);
        long arraysActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        long arraysCpuTime = android.os.Process.getElapsedCpuTime();
        com.google.protobuf.y0_2.g(arraysKeyLength,
                (arraysActionKeyTimeout < 0L ? -1 : arraysActionKeyTimeout == 0L ? 0 : 1) + 314,
                (char) ((arraysCpuTime < 0L ? -1 : arraysCpuTime == 0L ? 0 : 1) + 39265), globalScope, Arrays.class);
        // Math.class is bound as a class, so its static methods are reachable from whatever
        // resolves the name, with no instance needed.
        com.google.protobuf.y0_2.g(Color.blue(0) + 4, 320 - TextUtils.indexOf("", '0'),
                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), globalScope, Math.class);
        // The ArrayList key adds the sign of TypedValue.complexToFraction(0, 0, 0), which is 0, to
        // 52217.
        int arrayListKeyLength = Drawable.resolveOpacity(0, 0) + 9;
        int arrayListKeyOffset = 324 - android.os.Process.getGidForName("");
        float arrayListFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        com.google.protobuf.y0_2.g(arrayListKeyLength, arrayListKeyOffset,
                (char) ((arrayListFraction > 0.0F ? 1 : arrayListFraction == 0.0F ? 0 : -1) + 52217), globalScope,
                ArrayList.class);
        globalScope.define(decode(TextUtils.indexOf("", '0', 0) + 5, View.combineMeasuredStates(0, 0) + 334,
                (char) (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), List.class);
        // HashSet and Set, then HashMap, Map, WeakHashMap and WeakReference follow, binding the
        // java.util collection interfaces next to their implementations.
        long hashSetCpuTime = android.os.Process.getElapsedCpuTime();
        int hashSetKeyLength = 8 - (hashSetCpuTime < 0L ? -1 : hashSetCpuTime == 0L ? 0 : 1);
        int hashSetKeyOffset = 337 - TextUtils.indexOf("", '0', 0);
        float hashSetMaxVolume = AudioTrack.getMaxVolume();
        globalScope.define(decode(hashSetKeyLength, hashSetKeyOffset, (char) (25675 - (hashSetMaxVolume > 0.0F ? 1 : hashSetMaxVolume == 0.0F ? 0 : -1))).intern(),
                HashSet.class);
        // Set.class is keyed by View.MeasureSpec.getMode(0) + 48538; the mode of a zero spec is 0,
        // so the key char is 48538.
        com.google.protobuf.y0_2.g(3 - (ViewConfiguration.getTapTimeout() >> 16),
                345 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) (View.MeasureSpec.getMode(0) + 48538),
                globalScope, Set.class);
        int hashMapKeyLength = 7 - View.resolveSizeAndState(0, 0, 0);
        long hashMapZoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        com.google.protobuf.y0_2.g(hashMapKeyLength, (hashMapZoomTimeout < 0L ? -1 : hashMapZoomTimeout == 0L ? 0 : 1) + 347,
                (char) (View.resolveSize(0, 0) + 28986), globalScope, HashMap.class);
        // Map.class is bound with a length of 4 adjusted by a TextUtils result.
        globalScope.define(decode(TextUtils.lastIndexOf("", '0') + 4, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 355,
                (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 35482)).intern(), Map.class);
        com.google.protobuf.y0_2.g(11 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                AndroidCharacter.getMirror('0') + 310, (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 41231), globalScope,
                WeakHashMap.class);
        // WeakReference.class here and Reference.class further down bind both the java.lang.ref
        // subclass and its base class.
        globalScope.define(decode(13 - TextUtils.indexOf("", "", 0), 369 - ExpandableListView.getPackedPositionGroup(0L),
                (char) (ViewConfiguration.getPressedStateDuration() >> 16)).intern(), WeakReference.class);
        // The elapsed-realtime sign lowers the ConcurrentHashMap name length below 18 when the
        // clock is positive; a byte-cast meta-state mask shifts the offset.
        long concurrentMapRealtime = SystemClock.elapsedRealtime();
        globalScope.define(decode(18 - (concurrentMapRealtime < 0L ? -1 : concurrentMapRealtime == 0L ? 0 : 1),
                (byte) KeyEvent.getModifierMetaStateMask() + 383, (char) View.combineMeasuredStates(0, 0)).intern(),
                ConcurrentHashMap.class);
        // AudioTrack.getMinVolume() returns 0.0, so its sign is 0 and the Intent key char is
        // 36722.
        int intentKeyLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 6;
        int intentKeyOffset = View.combineMeasuredStates(0, 0) + 399;
        float intentMinVolume = AudioTrack.getMinVolume();
        com.google.protobuf.y0_2.g(intentKeyLength, intentKeyOffset, (char) (36722 - (intentMinVolume > 0.0F ? 1 : intentMinVolume == 0.0F ? 0 : -1)), globalScope,
                Intent.class);
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which as an int is -16777216. So
        // bundleKeyLength is -16777210 + 16777216 = 6, and bundleKeyOffset is -16776811 + 16777216
        // = 405.
        int bundleKeyLength = -16777210 - Color.rgb(0, 0, 0);
        int bundleKeyOffset = -16776811 - Color.rgb(0, 0, 0);
        float bundleMinVolume = AudioTrack.getMinVolume();
        globalScope.define(decode(bundleKeyLength, bundleKeyOffset, (char) (60199 - (bundleMinVolume > 0.0F ? 1 : bundleMinVolume == 0.0F ? 0 : -1))).intern(),
                Bundle.class);
        // URLDecoder.class again, in the g call form with its own length, offset and key.
        com.google.protobuf.y0_2.g((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 10,
                286 - ExpandableListView.getPackedPositionChild(0L), (char) (26806 - TextUtils.indexOf("", '0', 0)),
                globalScope, URLDecoder.class);
        com.google.protobuf.y0_2.g(11 - Color.blue(0), 411 - TextUtils.getOffsetBefore("", 0),
                (char) (ViewConfiguration.getJumpTapTimeout() >> 16), globalScope, Collections.class);
        // ExecutorService.class here and Executor.class further down bind the java.util.concurrent
        // executor types by name.
        globalScope.define(decode(15 - ExpandableListView.getPackedPositionType(0L),
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 422, (char) TextUtils.indexOf("", "", 0, 0)).intern(),
                ExecutorService.class);
        // BroadcastReceiver, then IntentFilter, bind the Android broadcast types beside Intent and
        // Bundle from the entries above.
        int receiverKeyLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 17;
        float receiverFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        globalScope.define(decode(receiverKeyLength, (receiverFraction > 0.0F ? 1 : receiverFraction == 0.0F ? 0 : -1) + 437,
                (char) (android.os.Process.myTid() >> 22)).intern(), BroadcastReceiver.class);
        com.google.protobuf.y0_2.g((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12,
                ExpandableListView.getPackedPositionChild(0L) + 455, (char) (Color.argb(0, 0, 0, 0) + 62443), globalScope,
                IntentFilter.class);
        // ParameterizedType.class is keyed with TextUtils.indexOf(...) + 1 cast to char.
        globalScope.define(decode(ExpandableListView.getPackedPositionChild(0L) + 18, 466 - Gravity.getAbsoluteGravity(0, 0),
                (char) (TextUtils.indexOf("", '0') + 1)).intern(), ParameterizedType.class);
        com.google.protobuf.y0_2.g(6 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                482 - TextUtils.indexOf("", '0', 0), (char) TextUtils.getTrimmedLength(""), globalScope, Base64.class);
        com.google.protobuf.y0_2.g(MotionEvent.axisFromString("") + 5, Color.blue(0) + 489,
                (char) (24386 - (ViewConfiguration.getFadingEdgeLength() >> 16)), globalScope, View.class);
        int classLoaderKeyLength = TextUtils.indexOf("", "", 0, 0) + 11;
        float classLoaderFriction = ViewConfiguration.getScrollFriction();
        com.google.protobuf.y0_2.g(classLoaderKeyLength, 494 - (classLoaderFriction > 0.0F ? 1 : classLoaderFriction == 0.0F ? 0 : -1),
                (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), globalScope, ClassLoader.class);
        // Enum.class and Number.class, in the next entry, bind abstract base classes. They serve
        // as types only, since neither can be instantiated directly.
        globalScope.define(decode(ImageFormat.getBitsPerPixel(0) + 5, Color.red(0) + 504,
                (char) (40189 - TextUtils.lastIndexOf("", '0'))).intern(), Enum.class);
        com.google.protobuf.y0_2.g(6 - (android.os.Process.myTid() >> 22), TextUtils.getOffsetBefore("", 0) + 508,
                (char) Color.green(0), globalScope, Number.class);
        com.google.protobuf.y0_2.g(View.MeasureSpec.getSize(0) + 8, Color.green(0) + 514,
                (char) (TextUtils.indexOf("", '0', 0) + 1), globalScope, Activity.class);
        com.google.protobuf.y0_2.g(11 - TextUtils.indexOf("", '0', 0), KeyEvent.normalizeMetaState(0) + 522,
                (char) (android.os.Process.myPid() >> 22), globalScope, StringBuffer.class);
        com.google.protobuf.y0_2.g(MotionEvent.axisFromString("") + 14, (ViewConfiguration.getTouchSlop() >> 8) + 534,
                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), globalScope, StringBuilder.class);
        // Thread.class is keyed by 1 minus the zoom-timeout sign, giving char 0, 1 or 2.
        int threadKeyLength = View.MeasureSpec.getMode(0) + 6;
        int threadKeyOffset = 547 - ExpandableListView.getPackedPositionGroup(0L);
        long threadZoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        globalScope.define(decode(threadKeyLength, threadKeyOffset, (char) (1 - (threadZoomTimeout < 0L ? -1 : threadZoomTimeout == 0L ? 0 : 1))).intern(),
                Thread.class);
        // Void.class, the wrapper for the void keyword, is distinct from void.class, which is
        // bound near the end under another name.
        int voidKeyLength = 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int voidKeyOffset = 553 - Color.green(0);
        long voidCpuTime = android.os.Process.getElapsedCpuTime();
        // When the CPU-time sign is 0 the key is (char) -1, which wraps to 65535; when it is 1 the
        // key is 0.
        com.google.protobuf.y0_2.g(voidKeyLength, voidKeyOffset, (char) ((voidCpuTime < 0L ? -1 : voidCpuTime == 0L ? 0 : 1) - 1),
                globalScope, Void.class);
        // Type.class takes three separate signs: the fraction sign for the length, the action-key
        // timeout sign for the offset and the point-length sign for the key.
        float typeFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        long typeActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        float typePointLength = PointF.length(0.0F, 0.0F);
        com.google.protobuf.y0_2.g((typeFraction > 0.0F ? 1 : typeFraction == 0.0F ? 0 : -1) + 4,
                558 - (typeActionKeyTimeout < 0L ? -1 : typeActionKeyTimeout == 0L ? 0 : 1),
                (char) ((typePointLength > 0.0F ? 1 : typePointLength == 0.0F ? 0 : -1) + 6313), globalScope, Type.class);
        // TypeBindingsDn.class is handed over in the g form; later entries register ScopedDelegate
        // and the other TypeBindings classes the same way.
        com.google.protobuf.y0_2.g(6 - View.MeasureSpec.makeMeasureSpec(0, 0), TextUtils.indexOf("", '0', 0) + 562,
                (char) TextUtils.getTrimmedLength(""), globalScope, TypeBindingsDn.class);
        // With getMirror('0') = 48, the Reference name length is 48 - 39 = 9.
        globalScope.define(decode(AndroidCharacter.getMirror('0') - 39, TextUtils.lastIndexOf("", '0', 0) + 568,
                (char) (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), Reference.class);
        // AbstractList.class and then AbstractMap.class bind the skeletal collection bases.
        globalScope.define(decode(12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 576 - Color.argb(0, 0, 0, 0),
                (char) ((KeyEvent.getMaxKeyCode() >> 16) + 26045)).intern(), AbstractList.class);
        float abstractMapMaxVolume = AudioTrack.getMaxVolume();
        globalScope.define(decode(12 - (abstractMapMaxVolume > 0.0F ? 1 : abstractMapMaxVolume == 0.0F ? 0 : -1),
                588 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) (ViewConfiguration.getScrollBarSize() >> 8))
                .intern(), AbstractMap.class);
        // getMaxVolume() is 1.0, so handlerKeyLength is 1 + 6 = 7; the Handler key adds the
        // fraction sign, 0, to 18640.
        float handlerMaxVolume = AudioTrack.getMaxVolume();
        int handlerKeyLength = (handlerMaxVolume > 0.0F ? 1 : handlerMaxVolume == 0.0F ? 0 : -1) + 6;
        int handlerKeyOffset = 599 - View.combineMeasuredStates(0, 0);
        float handlerFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        globalScope.define(decode(handlerKeyLength, handlerKeyOffset, (char) ((handlerFraction > 0.0F ? 1 : handlerFraction == 0.0F ? 0 : -1) + 18640))
                .intern(), Handler.class);
        // HandlerThread follows Handler, binding both android.os threading classes.
        com.google.protobuf.y0_2.g((ViewConfiguration.getEdgeSlop() >> 16) + 13,
                (byte) KeyEvent.getModifierMetaStateMask() + 607, (char) TextUtils.getOffsetAfter("", 0), globalScope,
                HandlerThread.class);
        // Log.class uses the sign of the zoom timeout minus 1 as its key, so the key is either
        // 65535 or 0 after the char cast.
        int logKeyLength = 3 - KeyEvent.normalizeMetaState(0);
        int logKeyOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 619;
        long logZoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        com.google.protobuf.y0_2.g(logKeyLength, logKeyOffset,
                (char) ((logZoomTimeout < 0L ? -1 : logZoomTimeout == 0L ? 0 : 1) - 1), globalScope, Log.class);
        // SurfaceView.class and then TextureView.class bind the two view types that draw through a
        // surface.
        int surfaceViewKeyLength = ImageFormat.getBitsPerPixel(0) + 12;
        int surfaceViewKeyOffset = 622 - View.getDefaultSize(0, 0);
        long surfaceViewRealtime = SystemClock.elapsedRealtime();
        globalScope.define(decode(surfaceViewKeyLength, surfaceViewKeyOffset, (char) ((surfaceViewRealtime < 0L ? -1 : surfaceViewRealtime == 0L ? 0 : 1) - 1)).intern(),
                SurfaceView.class);
        int textureViewKeyLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11;
        // Color.rgb(0, 0, 0) is -16777216, so textureViewKeyOffset is 16777849 - 16777216 = 633.
        int textureViewKeyOffset = Color.rgb(0, 0, 0) + 16777849;
        long textureViewActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        com.google.protobuf.y0_2.g(textureViewKeyLength, textureViewKeyOffset,
                (char) ((textureViewActionKeyTimeout < 0L ? -1 : textureViewActionKeyTimeout == 0L ? 0 : 1) - 1), globalScope,
                TextureView.class);
        // GestureDetector.class and its nested SimpleOnGestureListener class are bound under
        // separate names.
        globalScope.define(decode(14 - TextUtils.lastIndexOf("", '0'), KeyEvent.getDeadChar(0, 0) + 644,
                (char) TextUtils.getCapsMode("", 0, 0)).intern(), GestureDetector.class);
        // A nested class is referenced with the dot form and still yields its own Class object.
        globalScope.define(decode((KeyEvent.getMaxKeyCode() >> 16) + 23, 659 - View.getDefaultSize(0, 0),
                (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 16739)).intern(),
                GestureDetector.SimpleOnGestureListener.class);
        // Context.class opens a run of Android framework types: WebChromeClient, Dialog, Fragment,
        // DialogFragment, Application, Resources and IntentSender.
        int contextKeyLength = 7 - (ViewConfiguration.getScrollBarSize() >> 8);
        int contextKeyOffset = 682 - View.combineMeasuredStates(0, 0);
        long contextActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        com.google.protobuf.y0_2.g(contextKeyLength, contextKeyOffset,
                (char) ((contextActionKeyTimeout < 0L ? -1 : contextActionKeyTimeout == 0L ? 0 : 1) + 32168), globalScope,
                Context.class);
        // ImageFormat.getBitsPerPixel(0) appears in both the length and the offset here, so the
        // two move together.
        globalScope.define(decode(ImageFormat.getBitsPerPixel(0) + 16, ImageFormat.getBitsPerPixel(0) + 690,
                (char) (13062 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).intern(),
                WebChromeClient.class);
        int dialogKeyLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6;
        long dialogRealtime = SystemClock.elapsedRealtime();
        com.google.protobuf.y0_2.g(dialogKeyLength, 705 - (dialogRealtime < 0L ? -1 : dialogRealtime == 0L ? 0 : 1),
                (char) TextUtils.indexOf("", "", 0, 0), globalScope, Dialog.class);
        // getMirror('0') is 48, so fragmentKeyLength is 56 - 48 = 8.
        int fragmentKeyLength = 56 - AndroidCharacter.getMirror('0');
        long fragmentThreadTime = SystemClock.currentThreadTimeMillis();
        com.google.protobuf.y0_2.g(fragmentKeyLength,
                711 - (fragmentThreadTime < -1L ? -1 : fragmentThreadTime == -1L ? 0 : 1),
                (char) (14969 - (ViewConfiguration.getWindowTouchSlop() >> 8)), globalScope, Fragment.class);
        com.google.protobuf.y0_2.g(TextUtils.getCapsMode("", 0, 0) + 14,
                ExpandableListView.getPackedPositionChild(0L) + 719, (char) (-1 - ImageFormat.getBitsPerPixel(0)), globalScope,
                DialogFragment.class);
        // Application.class is keyed by Drawable.resolveOpacity(0, 0) + 33428.
        globalScope.define(decode(Color.blue(0) + 11, View.MeasureSpec.getSize(0) + 732, (char) (Drawable.resolveOpacity(0, 0) + 33428))
                .intern(), Application.class);
        globalScope.define(decode((ViewConfiguration.getKeyRepeatDelay() >> 16) + 9, 742 - MotionEvent.axisFromString(""),
                (char) (-1 - TextUtils.lastIndexOf("", '0'))).intern(), Resources.class);
        com.google.protobuf.y0_2.g(12 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                752 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) (17098 - Color.green(0)), globalScope,
                IntentSender.class);
        // Pair, LinkedList, MotionEvent, Modifier and AtomicBoolean follow as independent
        // single-class entries.
        com.google.protobuf.y0_2.g(TextUtils.lastIndexOf("", '0', 0, 0) + 5, View.MeasureSpec.getSize(0) + 764,
                (char) (TextUtils.indexOf("", "", 0) + 3003), globalScope, Pair.class);
        int linkedListKeyLength = Color.alpha(0) + 10;
        int linkedListKeyOffset = TextUtils.lastIndexOf("", '0', 0) + 769;
        float linkedListMinVolume = AudioTrack.getMinVolume();
        com.google.protobuf.y0_2.g(linkedListKeyLength, linkedListKeyOffset, (char) (64669 - (linkedListMinVolume > 0.0F ? 1 : linkedListMinVolume == 0.0F ? 0 : -1)),
                globalScope, LinkedList.class);
        // The MotionEvent name length is 59 - 48 = 11, using getMirror('0') = 48.
        globalScope.define(decode(59 - AndroidCharacter.getMirror('0'), 778 - TextUtils.getCapsMode("", 0, 0),
                (char) (ExpandableListView.getPackedPositionChild(0L) + 1)).intern(), MotionEvent.class);
        com.google.protobuf.y0_2.g((ViewConfiguration.getFadingEdgeLength() >> 16) + 8,
                789 - View.MeasureSpec.getMode(0), (char) TextUtils.indexOf("", ""), globalScope, Modifier.class);
        com.google.protobuf.y0_2.g(MotionEvent.axisFromString("") + 14, (android.os.Process.myPid() >> 22) + 797,
                (char) (View.getDefaultSize(0, 0) + 8096), globalScope, AtomicBoolean.class);
        // Window, AdapterView, Adapter, ScrollView, TextView, Button, LinearLayout and
        // RelativeLayout follow, binding more android.view and android.widget classes.
        globalScope.define(decode(View.resolveSize(0, 0) + 6, (ViewConfiguration.getPressedStateDuration() >> 16) + 810,
                (char) (9972 - (ViewConfiguration.getWindowTouchSlop() >> 8))).intern(), Window.class);
        float adapterViewMinVolume = AudioTrack.getMinVolume();
        float adapterViewFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        globalScope.define(decode((adapterViewMinVolume > 0.0F ? 1 : adapterViewMinVolume == 0.0F ? 0 : -1) + 11,
                816 - (adapterViewFraction > 0.0F ? 1 : adapterViewFraction == 0.0F ? 0 : -1),
                (char) (24404 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).intern(), AdapterView.class);
        long adapterUptime = SystemClock.uptimeMillis();
        com.google.protobuf.y0_2.g(8 - (adapterUptime < 0L ? -1 : adapterUptime == 0L ? 0 : 1),
                827 - (ViewConfiguration.getEdgeSlop() >> 16), (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                globalScope, Adapter.class);
        // Two separate friction readings feed the ScrollView offset and key. Both carry the same
        // sign, so both bases move the same way.
        int scrollViewKeyLength = 9 - TextUtils.indexOf("", '0', 0);
        float scrollViewOffsetFriction = ViewConfiguration.getScrollFriction();
        float scrollViewSeedFriction = ViewConfiguration.getScrollFriction();
        globalScope.define(decode(scrollViewKeyLength, 835 - (scrollViewOffsetFriction > 0.0F ? 1 : scrollViewOffsetFriction == 0.0F ? 0 : -1),
                (char) (23233 - (scrollViewSeedFriction > 0.0F ? 1 : scrollViewSeedFriction == 0.0F ? 0 : -1))).intern(),
                ScrollView.class);
        com.google.protobuf.y0_2.g((ViewConfiguration.getDoubleTapTimeout() >> 16) + 8,
                ImageFormat.getBitsPerPixel(0) + 845, (char) KeyEvent.getDeadChar(0, 0), globalScope, TextView.class);
        // Button.class is keyed by TextUtils.getOffsetAfter cast to char.
        int buttonKeyLength = Drawable.resolveOpacity(0, 0) + 6;
        long buttonCpuTime = android.os.Process.getElapsedCpuTime();
        globalScope.define(decode(buttonKeyLength, 853 - (buttonCpuTime < 0L ? -1 : buttonCpuTime == 0L ? 0 : 1),
                (char) TextUtils.getOffsetAfter("", 0)).intern(), Button.class);
        com.google.protobuf.y0_2.g((ViewConfiguration.getScrollDefaultDelay() >> 16) + 12,
                ExpandableListView.getPackedPositionGroup(0L) + 858,
                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), globalScope, LinearLayout.class);
        int relativeLayoutKeyLength = 14 - Gravity.getAbsoluteGravity(0, 0);
        float relativeLayoutPointLength = PointF.length(0.0F, 0.0F);
        long relativeLayoutPackedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        com.google.protobuf.y0_2.g(relativeLayoutKeyLength, 870 - (relativeLayoutPointLength > 0.0F ? 1 : relativeLayoutPointLength == 0.0F ? 0 : -1),
                (char) (35843 - (relativeLayoutPackedPosition < 0L ? -1 : relativeLayoutPackedPosition == 0L ? 0 : 1)), globalScope,
                RelativeLayout.class);
        // The OnClickListener and OnLayoutChangeListener interfaces nested in View are bound as
        // class objects.
        com.google.protobuf.y0_2.g(KeyEvent.getDeadChar(0, 0) + 15, 932 - AndroidCharacter.getMirror('0'),
                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), globalScope, View.OnClickListener.class);
        com.google.protobuf.y0_2.g(22 - KeyEvent.getDeadChar(0, 0), TextUtils.getTrimmedLength("") + 899,
                (char) (63053 - (ViewConfiguration.getScrollBarSize() >> 8)), globalScope, View.OnLayoutChangeListener.class);
        // KeyguardManager, AtomicReference, PreferenceManager and Executor follow as single
        // entries.
        int keyguardKeyLength = 15 - TextUtils.indexOf("", "", 0, 0);
        int keyguardKeyOffset = ExpandableListView.getPackedPositionGroup(0L) + 921;
        long keyguardRealtime = SystemClock.elapsedRealtime();
        globalScope.define(decode(keyguardKeyLength, keyguardKeyOffset, (char) (23100 - (keyguardRealtime < 0L ? -1 : keyguardRealtime == 0L ? 0 : 1))).intern(),
                KeyguardManager.class);
        globalScope.define(decode((android.os.Process.myPid() >> 22) + 15, TextUtils.getOffsetBefore("", 0) + 936,
                (char) (Gravity.getAbsoluteGravity(0, 0) + 47979)).intern(), AtomicReference.class);
        int preferencesKeyLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 17;
        float preferencesPointLength = PointF.length(0.0F, 0.0F);
        globalScope.define(decode(preferencesKeyLength, 951 - (preferencesPointLength > 0.0F ? 1 : preferencesPointLength == 0.0F ? 0 : -1),
                (char) (46317 - (ViewConfiguration.getLongPressTimeout() >> 16))).intern(), PreferenceManager.class);
        globalScope.define(decode((byte) KeyEvent.getModifierMetaStateMask() + 9, View.MeasureSpec.makeMeasureSpec(0, 0) + 968,
                (char) (64672 - View.MeasureSpec.makeMeasureSpec(0, 0))).intern(), Executor.class);
        long delegateRealtime = SystemClock.elapsedRealtime();
        // ScopedDelegate.class is bound by name, so a lookup from any descendant reaches it unless
        // a nearer scope declares the same name.
        globalScope.define(decode((delegateRealtime < 0L ? -1 : delegateRealtime == 0L ? 0 : 1) + 17,
                (ViewConfiguration.getEdgeSlop() >> 16) + 976, (char) (Gravity.getAbsoluteGravity(0, 0) + 48361))
                .intern(), ScopedDelegate.class);
        com.google.protobuf.y0_2.g((byte) KeyEvent.getModifierMetaStateMask() + 6,
                994 - Gravity.getAbsoluteGravity(0, 0), (char) Color.blue(0), globalScope, Proxy.class);
        // SharedPreferences.class is keyed by TextUtils.getCapsMode cast to char.
        globalScope.define(decode(17 - View.resolveSize(0, 0), 999 - TextUtils.indexOf("", ""), (char) TextUtils.getCapsMode("", 0, 0))
                .intern(), SharedPreferences.class);
        int bindingsKeyLength = 13 - (ViewConfiguration.getLongPressTimeout() >> 16);
        float bindingsPointLength = PointF.length(0.0F, 0.0F);
        // The bindings length term adds the sign of PointF.length(0, 0), which is 0, to 1016.
        com.google.protobuf.y0_2.g(bindingsKeyLength, (bindingsPointLength > 0.0F ? 1 : bindingsPointLength == 0.0F ? 0 : -1) + 1016,
                (char) (android.os.Process.myPid() >> 22), globalScope, TypeBindingsHb.class);
        // WebViewClient, then several TypeBindings classes and Bitmap, finish the class entries
        // before the integer constants begin.
        globalScope.define(decode(13 - ExpandableListView.getPackedPositionGroup(0L), TextUtils.indexOf("", '0', 0) + 1030,
                (char) (View.MeasureSpec.getSize(0) + 56018)).intern(), WebViewClient.class);
        globalScope.define(decode(22 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 1042 - TextUtils.indexOf("", "", 0),
                (char) View.getDefaultSize(0, 0)).intern(), TypeBindingsHd.class);
        com.google.protobuf.y0_2.g((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 24,
                1064 - Drawable.resolveOpacity(0, 0), (char) (TextUtils.indexOf("", '0', 0) + 1), globalScope, TypeBindingsHg.class);
        com.google.protobuf.y0_2.g(View.resolveSizeAndState(0, 0, 0) + 14, 1087 - android.os.Process.getGidForName(""),
                (char) Color.red(0), globalScope, TypeBindingsDb.class);
        com.google.protobuf.y0_2.g(12 - View.combineMeasuredStates(0, 0),
                (ViewConfiguration.getEdgeSlop() >> 16) + 1102, (char) (49594 - Color.green(0)), globalScope, TypeBindingsDf.class);
        globalScope.define(decode(ExpandableListView.getPackedPositionChild(0L) + 12,
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1114,
                (char) (11609 - MotionEvent.axisFromString(""))).intern(), TypeBindingsDc.class);
        int bitmapKeyLength = 6 - (KeyEvent.getMaxKeyCode() >> 16);
        float bitmapFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        com.google.protobuf.y0_2.g(bitmapKeyLength, 1125 - (bitmapFraction > 0.0F ? 1 : bitmapFraction == 0.0F ? 0 : -1),
                (char) (TextUtils.getOffsetBefore("", 0) + 53915), globalScope, Bitmap.class);
        // Color.blue(0) is 0, so this name is 15 chars long. It maps to 1, the first of twelve
        // values doubling up to 2048; each has a single distinct bit set, so any OR of them can be
        // taken apart again.
        globalScope.define(decode(Color.blue(0) + 15, 1130 - TextUtils.indexOf("", '0', 0, 0), (char) View.resolveSizeAndState(0, 0, 0))
                .intern(), 1);
        globalScope.define(decode(TextUtils.getCapsMode("", 0, 0) + 16, 1146 - View.MeasureSpec.makeMeasureSpec(0, 0),
                (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 42447)).intern(), 2);
        // flag4Fraction is complexToFraction(0, 0, 0) = 0, so the key char for this entry is 0.
        int flag4KeyLength = 17 - (byte) KeyEvent.getModifierMetaStateMask();
        int flag4KeyOffset = 1162 - Drawable.resolveOpacity(0, 0);
        float flag4Fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        globalScope.define(decode(flag4KeyLength, flag4KeyOffset, (char) (flag4Fraction > 0.0F ? 1 : flag4Fraction == 0.0F ? 0 : -1)).intern(), 4);
        int flag8KeyLength = (ViewConfiguration.getScrollBarSize() >> 8) + 15;
        float flag8ComplexToFloat = TypedValue.complexToFloat(0);
        globalScope.define(decode(flag8KeyLength, 1180 - (flag8ComplexToFloat > 0.0F ? 1 : flag8ComplexToFloat == 0.0F ? 0 : -1),
                (char) (KeyEvent.normalizeMetaState(0) + 17534)).intern(), 8);
        int flag16KeyLength = (android.os.Process.myPid() >> 22) + 14;
        long flag16Uptime = SystemClock.uptimeMillis();
        globalScope.define(decode(flag16KeyLength, (flag16Uptime < 0L ? -1 : flag16Uptime == 0L ? 0 : 1) + 1194,
                (char) (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), 16);
        long flag32CpuTime = android.os.Process.getElapsedCpuTime();
        globalScope.define(decode(22 - (flag32CpuTime < 0L ? -1 : flag32CpuTime == 0L ? 0 : 1),
                (ViewConfiguration.getWindowTouchSlop() >> 8) + 1209, (char) TextUtils.getCapsMode("", 0, 0)).intern(),
                32);
        globalScope.define(decode(17 - (ViewConfiguration.getPressedStateDuration() >> 16), Color.argb(0, 0, 0, 0) + 1230,
                (char) Gravity.getAbsoluteGravity(0, 0)).intern(), 64);
        globalScope.define(decode(18 - KeyEvent.getDeadChar(0, 0), TextUtils.indexOf("", "", 0) + 1247,
                (char) ExpandableListView.getPackedPositionGroup(0L)).intern(), 128);
        // The 256 entry sits between 128 and 512; the bit values are bound in ascending order.
        globalScope.define(decode(15 - Color.alpha(0), ImageFormat.getBitsPerPixel(0) + 1266,
                (char) (-1 - TextUtils.lastIndexOf("", '0', 0))).intern(), 256);
        long flag512CpuTime = android.os.Process.getElapsedCpuTime();
        long flag512PackedGroup = ExpandableListView.getPackedPositionForGroup(0);
        globalScope.define(decode((flag512CpuTime < 0L ? -1 : flag512CpuTime == 0L ? 0 : 1) + 17,
                (flag512PackedGroup < 0L ? -1 : flag512PackedGroup == 0L ? 0 : 1) + 1280,
                (char) ExpandableListView.getPackedPositionType(0L)).intern(), 512);
        int flag1024KeyLength = 17 - (ViewConfiguration.getTouchSlop() >> 8);
        long flag1024CpuTime = android.os.Process.getElapsedCpuTime();
        globalScope.define(decode(flag1024KeyLength, 1299 - (flag1024CpuTime < 0L ? -1 : flag1024CpuTime == 0L ? 0 : 1),
                (char) (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), 1024);
        globalScope.define(decode(15 - Color.green(0), 1315 - TextUtils.indexOf("", "", 0, 0),
                (char) (-1 - TextUtils.indexOf("", '0', 0))).intern(), 2048);
        // boolean.class begins the primitive class objects for char, byte, short, int, long,
        // float, double and void. These differ from the boxed classes bound earlier, so both forms
        // can be named.
        int booleanTypeKeyLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 7;
        int booleanTypeKeyOffset = KeyEvent.getDeadChar(0, 0) + 1330;
        long booleanTypeZoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        globalScope.define(decode(booleanTypeKeyLength, booleanTypeKeyOffset, (char) ((booleanTypeZoomTimeout < 0L ? -1 : booleanTypeZoomTimeout == 0L ? 0 : 1) + 26640))
                .intern(), boolean.class);
        globalScope.define(decode(4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), KeyEvent.getDeadChar(0, 0) + 1337,
                (char) (ExpandableListView.getPackedPositionGroup(0L) + 904)).intern(), char.class);
        globalScope.define(decode(4 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                1341 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (char) TextUtils.indexOf("", "", 0))
                .intern(), byte.class);
        float shortTypeFriction = ViewConfiguration.getScrollFriction();
        globalScope.define(decode(6 - (shortTypeFriction > 0.0F ? 1 : shortTypeFriction == 0.0F ? 0 : -1), 1345 - Color.argb(0, 0, 0, 0),
                (char) (TextUtils.lastIndexOf("", '0') + 63864)).intern(), short.class);
        // int.class is keyed by 4392 minus View.combineMeasuredStates(0, 0), which combines two
        // empty states into 0.
        globalScope.define(decode(2 - (byte) KeyEvent.getModifierMetaStateMask(), 1349 - TextUtils.lastIndexOf("", '0'),
                (char) (4392 - View.combineMeasuredStates(0, 0))).intern(), int.class);
        globalScope.define(decode(Gravity.getAbsoluteGravity(0, 0) + 4, Drawable.resolveOpacity(0, 0) + 1353, (char) Color.alpha(0))
                .intern(), long.class);
        globalScope.define(decode(5 - (ViewConfiguration.getScrollBarSize() >> 8), TextUtils.lastIndexOf("", '0', 0) + 1358,
                (char) (-1 - TextUtils.indexOf("", '0', 0))).intern(), float.class);
        globalScope.define(decode(6 - Color.alpha(0), 1362 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                (char) KeyEvent.normalizeMetaState(0)).intern(), double.class);
        // void.class is the last primitive type entry.
        globalScope.define(decode(TextUtils.lastIndexOf("", '0', 0, 0) + 5, (byte) KeyEvent.getModifierMetaStateMask() + 1369,
                (char) TextUtils.indexOf("", "", 0)).intern(), void.class);
        // Build.VERSION.SDK_INT is read once, when this scope is built, and stored as a boxed
        // Integer.
        globalScope.define(decode(21 - View.MeasureSpec.getSize(0), View.getDefaultSize(0, 0) + 1372,
                (char) TextUtils.getTrimmedLength("")).intern(), Build.VERSION.SDK_INT);
        // The value 0 is bound here and again a few entries below under another name, with 4 and 8
        // in between. Each is a separate key holding the same boxed value.
        globalScope.define(decode(11 - TextUtils.indexOf("", '0', 0, 0), (ViewConfiguration.getWindowTouchSlop() >> 8) + 1393,
                (char) (android.os.Process.getGidForName("") + 16336)).intern(), 0);
        float setting4PointLength = PointF.length(0.0F, 0.0F);
        globalScope.define(decode(14 - (setting4PointLength > 0.0F ? 1 : setting4PointLength == 0.0F ? 0 : -1), (android.os.Process.myTid() >> 22) + 1405,
                (char) (ViewConfiguration.getScrollBarSize() >> 8)).intern(), 4);
        globalScope.define(decode(View.MeasureSpec.getMode(0) + 9, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1419,
                (char) (19494 - View.getDefaultSize(0, 0))).intern(), 8);
        globalScope.define(decode(TextUtils.getCapsMode("", 0, 0) + 24, View.MeasureSpec.getSize(0) + 1428,
                (char) KeyEvent.normalizeMetaState(0)).intern(), 0);
        // Names bound to the consecutive integers 1 through 12 follow, one define each.
        int code1KeyLength = 22 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int code1KeyOffset = TextUtils.getOffsetBefore("", 0) + 1452;
        long code1Uptime = SystemClock.uptimeMillis();
        globalScope.define(decode(code1KeyLength, code1KeyOffset, (char) ((code1Uptime < 0L ? -1 : code1Uptime == 0L ? 0 : 1) + 52868)).intern(), 1);
        long code2Realtime = SystemClock.elapsedRealtime();
        globalScope.define(decode(25 - (code2Realtime < 0L ? -1 : code2Realtime == 0L ? 0 : 1),
                KeyEvent.keyCodeFromString("") + 1474, (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 23270))
                .intern(), 2);
        int code3KeyLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 26;
        int code3KeyOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1498;
        float code3MinVolume = AudioTrack.getMinVolume();
        // getMinVolume() is 0.0, so this key char is 0 and the value bound is 3.
        globalScope.define(decode(code3KeyLength, code3KeyOffset, (char) (code3MinVolume > 0.0F ? 1 : code3MinVolume == 0.0F ? 0 : -1)).intern(), 3);
        int code4KeyLength = 27 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        long code4PackedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        float code4Fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        globalScope.define(decode(code4KeyLength, 1523 - (code4PackedPosition < 0L ? -1 : code4PackedPosition == 0L ? 0 : 1),
                (char) (code4Fraction > 0.0F ? 1 : code4Fraction == 0.0F ? 0 : -1)).intern(), 4);
        globalScope.define(decode(TextUtils.indexOf("", "", 0, 0) + 32, 1550 - TextUtils.lastIndexOf("", '0', 0, 0),
                (char) (KeyEvent.getMaxKeyCode() >> 16)).intern(), 5);
        float code6MinVolume = AudioTrack.getMinVolume();
        globalScope.define(decode(30 - (code6MinVolume > 0.0F ? 1 : code6MinVolume == 0.0F ? 0 : -1), MotionEvent.axisFromString("") + 1584,
                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), 6);
        long code7ActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int code7KeyLength = 31 - (code7ActionKeyTimeout < 0L ? -1 : code7ActionKeyTimeout == 0L ? 0 : 1);
        int code7KeyOffset = TextUtils.lastIndexOf("", '0', 0) + 1614;
        float code7ComplexToFloat = TypedValue.complexToFloat(0);
        globalScope.define(decode(code7KeyLength, code7KeyOffset, (char) ((code7ComplexToFloat > 0.0F ? 1 : code7ComplexToFloat == 0.0F ? 0 : -1) + 3836)).intern(),
                7);
        globalScope.define(decode(Color.green(0) + 26, (ViewConfiguration.getPressedStateDuration() >> 16) + 1643,
                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), 8);
        globalScope.define(decode((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 31,
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 1669,
                (char) (3568 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).intern(), 9);
        int code10KeyLength = 30 - View.combineMeasuredStates(0, 0);
        int code10KeyOffset = 1700 - View.MeasureSpec.getMode(0);
        float code10Friction = ViewConfiguration.getScrollFriction();
        globalScope.define(decode(code10KeyLength, code10KeyOffset, (char) (63941 - (code10Friction > 0.0F ? 1 : code10Friction == 0.0F ? 0 : -1))).intern(),
                10);
        int code11KeyLength = (ViewConfiguration.getEdgeSlop() >> 16) + 32;
        long code11ActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        globalScope.define(decode(code11KeyLength, (code11ActionKeyTimeout < 0L ? -1 : code11ActionKeyTimeout == 0L ? 0 : 1) + 1729,
                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), 11);
        // The last of the consecutive values, 12, uses the window touch slop shifted right by 8 as
        // its length adjustment.
        globalScope.define(decode(34 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1762,
                (char) ExpandableListView.getPackedPositionType(0L)).intern(), 12);
        // The names from here on are bound to ConstantKeys.KEY_01 through KEY_43 in order, each
        // stored as whatever value that field holds.
        float key01MaxVolume = AudioTrack.getMaxVolume();
        long key01ActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        long key01Realtime = SystemClock.elapsedRealtime();
        globalScope.define(decode((key01MaxVolume > 0.0F ? 1 : key01MaxVolume == 0.0F ? 0 : -1) + 20,
                1797 - (key01ActionKeyTimeout < 0L ? -1 : key01ActionKeyTimeout == 0L ? 0 : 1),
                (char) (36712 - (key01Realtime < 0L ? -1 : key01Realtime == 0L ? 0 : 1))).intern(), ConstantKeys.KEY_01);
        // Color.red(0) is 0, so key02Length is 14.
        int key02Length = Color.red(0) + 14;
        long key02PackedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        globalScope.define(decode(key02Length, 1816 - (key02PackedPosition < 0L ? -1 : key02PackedPosition == 0L ? 0 : 1),
                (char) (36134 - (ViewConfiguration.getScrollDefaultDelay() >> 16))).intern(), ConstantKeys.KEY_02);
        globalScope.define(decode(KeyEvent.getDeadChar(0, 0) + 14, TextUtils.getOffsetBefore("", 0) + 1831,
                (char) (Gravity.getAbsoluteGravity(0, 0) + 53417)).intern(), ConstantKeys.KEY_03);
        globalScope.define(decode(View.resolveSize(0, 0) + 12, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1845,
                (char) (12448 - TextUtils.indexOf("", ""))).intern(), ConstantKeys.KEY_04);
        int key05Length = 61 - AndroidCharacter.getMirror('0');
        int key05Offset = View.getDefaultSize(0, 0) + 1857;
        float key05PointLength = PointF.length(0.0F, 0.0F);
        globalScope.define(decode(key05Length, key05Offset, (char) (key05PointLength > 0.0F ? 1 : key05PointLength == 0.0F ? 0 : -1)).intern(), ConstantKeys.KEY_05);
        int key06Length = ExpandableListView.getPackedPositionType(0L) + 17;
        float key06MinVolume = AudioTrack.getMinVolume();
        globalScope.define(decode(key06Length, (key06MinVolume > 0.0F ? 1 : key06MinVolume == 0.0F ? 0 : -1) + 1870,
                (char) (64379 - View.MeasureSpec.makeMeasureSpec(0, 0))).intern(), ConstantKeys.KEY_06);
        globalScope.define(decode(View.MeasureSpec.makeMeasureSpec(0, 0) + 17, (android.os.Process.myPid() >> 22) + 1887,
                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), ConstantKeys.KEY_07);
        globalScope.define(decode(TextUtils.getOffsetAfter("", 0) + 27, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1904,
                (char) TextUtils.indexOf("", "", 0, 0)).intern(), ConstantKeys.KEY_08);
        globalScope.define(decode(18 - TextUtils.lastIndexOf("", '0'), Color.red(0) + 1931,
                (char) (19311 - (ViewConfiguration.getEdgeSlop() >> 16))).intern(), ConstantKeys.KEY_09);
        // The KEY_10 name length is 70 - 48 = 22, using getMirror('0') = 48.
        globalScope.define(decode(70 - AndroidCharacter.getMirror('0'), 1950 - (ViewConfiguration.getScrollBarSize() >> 8),
                (char) (View.combineMeasuredStates(0, 0) + 23086)).intern(), ConstantKeys.KEY_10);
        long key11PackedGroup = ExpandableListView.getPackedPositionForGroup(0);
        long key11ThreadTime = SystemClock.currentThreadTimeMillis();
        long key11Realtime = SystemClock.elapsedRealtime();
        globalScope.define(decode(18 - (key11PackedGroup < 0L ? -1 : key11PackedGroup == 0L ? 0 : 1),
                1973 - (key11ThreadTime < -1L ? -1 : key11ThreadTime == -1L ? 0 : 1),
                (char) (1 - (key11Realtime < 0L ? -1 : key11Realtime == 0L ? 0 : 1))).intern(), ConstantKeys.KEY_11);
        long key12Uptime = SystemClock.uptimeMillis();
        globalScope.define(decode((key12Uptime < 0L ? -1 : key12Uptime == 0L ? 0 : 1) + 19,
                (ViewConfiguration.getEdgeSlop() >> 16) + 1990, (char) (View.combineMeasuredStates(0, 0) + 35656))
                .intern(), ConstantKeys.KEY_12);
        globalScope.define(decode(View.MeasureSpec.getMode(0) + 21, Color.blue(0) + 2010, (char) (Color.green(0) + 8765)).intern(),
                ConstantKeys.KEY_13);
        // The KEY_14 offset is 2079 - 48 = 2031, because getMirror('0') returns '0'.
        globalScope.define(decode(24 - TextUtils.lastIndexOf("", '0'), 2079 - AndroidCharacter.getMirror('0'),
                (char) TextUtils.getOffsetAfter("", 0)).intern(), ConstantKeys.KEY_14);
        globalScope.define(decode(TextUtils.indexOf("", '0', 0) + 24, 2056 - (KeyEvent.getMaxKeyCode() >> 16),
                (char) TextUtils.getTrimmedLength("")).intern(), ConstantKeys.KEY_15);
        globalScope.define(decode(View.resolveSizeAndState(0, 0, 0) + 38, View.MeasureSpec.getMode(0) + 2079,
                (char) (android.os.Process.myTid() >> 22)).intern(), ConstantKeys.KEY_16);
        int key17Length = 19 - Drawable.resolveOpacity(0, 0);
        long key17CpuTime = android.os.Process.getElapsedCpuTime();
        globalScope.define(decode(key17Length, (key17CpuTime < 0L ? -1 : key17CpuTime == 0L ? 0 : 1) + 2116,
                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), ConstantKeys.KEY_17);
        int key18Length = 30 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        long key18PackedGroup = ExpandableListView.getPackedPositionForGroup(0);
        globalScope.define(decode(key18Length, 2136 - (key18PackedGroup < 0L ? -1 : key18PackedGroup == 0L ? 0 : 1),
                (char) (TextUtils.indexOf("", "") + 32046)).intern(), ConstantKeys.KEY_18);
        globalScope.define(decode(31 - TextUtils.lastIndexOf("", '0', 0, 0), 2166 - (ViewConfiguration.getScrollBarSize() >> 8),
                (char) (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), ConstantKeys.KEY_19);
        int key20Length = 19 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int key20Offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2198;
        long key20Realtime = SystemClock.elapsedRealtime();
        globalScope.define(decode(key20Length, key20Offset, (char) ((key20Realtime < 0L ? -1 : key20Realtime == 0L ? 0 : 1) - 1)).intern(),
                ConstantKeys.KEY_20);
        globalScope.define(decode((ViewConfiguration.getDoubleTapTimeout() >> 16) + 22, 2217 - Color.argb(0, 0, 0, 0),
                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), ConstantKeys.KEY_21);
        globalScope.define(decode(KeyEvent.normalizeMetaState(0) + 23, (ViewConfiguration.getPressedStateDuration() >> 16) + 2239,
                (char) (46500 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).intern(), ConstantKeys.KEY_22);
        globalScope.define(decode(28 - KeyEvent.getDeadChar(0, 0), 2262 - Color.blue(0),
                (char) (android.os.Process.getGidForName("") + 1)).intern(), ConstantKeys.KEY_23);
        globalScope.define(decode(29 - TextUtils.indexOf("", '0', 0, 0), 2290 - ExpandableListView.getPackedPositionType(0L),
                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), ConstantKeys.KEY_24);
        globalScope.define(decode((ViewConfiguration.getJumpTapTimeout() >> 16) + 25,
                2320 - ExpandableListView.getPackedPositionGroup(0L), (char) (ViewConfiguration.getEdgeSlop() >> 16))
                .intern(), ConstantKeys.KEY_25);
        float key26Friction = ViewConfiguration.getScrollFriction();
        int key26Length = 20 - (key26Friction > 0.0F ? 1 : key26Friction == 0.0F ? 0 : -1);
        int key26Offset = 2344 - TextUtils.lastIndexOf("", '0', 0);
        long key26Realtime = SystemClock.elapsedRealtime();
        globalScope.define(decode(key26Length, key26Offset, (char) (1 - (key26Realtime < 0L ? -1 : key26Realtime == 0L ? 0 : 1))).intern(),
                ConstantKeys.KEY_26);
        // Color.rgb(0, 0, 0) is -16777216, so the KEY_27 offset is 16779580 - 16777216 = 2364.
        globalScope.define(decode((android.os.Process.myPid() >> 22) + 25, Color.rgb(0, 0, 0) + 16779580,
                (char) (4575 - View.resolveSizeAndState(0, 0, 0))).intern(), ConstantKeys.KEY_27);
        float key28MaxVolume = AudioTrack.getMaxVolume();
        globalScope.define(decode((key28MaxVolume > 0.0F ? 1 : key28MaxVolume == 0.0F ? 0 : -1) + 23,
                TextUtils.lastIndexOf("", '0', 0, 0) + 2390, (char) (-1 - TextUtils.indexOf("", '0'))).intern(),
                ConstantKeys.KEY_28);
        globalScope.define(decode(23 - Drawable.resolveOpacity(0, 0), 2412 - ExpandableListView.getPackedPositionChild(0L),
                (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 18802)).intern(), ConstantKeys.KEY_29);
        long key30CpuTime = android.os.Process.getElapsedCpuTime();
        globalScope.define(decode(25 - (key30CpuTime < 0L ? -1 : key30CpuTime == 0L ? 0 : 1),
                TextUtils.indexOf("", '0', 0) + 2437, (char) Color.green(0)).intern(), ConstantKeys.KEY_30);
        globalScope.define(decode(View.resolveSizeAndState(0, 0, 0) + 27, 2460 - Color.green(0),
                (char) (18270 - Color.argb(0, 0, 0, 0))).intern(), ConstantKeys.KEY_31);
        int key32Length = 22 - ExpandableListView.getPackedPositionChild(0L);
        int key32Offset = 2486 - TextUtils.indexOf("", '0', 0, 0);
        long key32ActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        globalScope.define(decode(key32Length, key32Offset,
                (char) ((key32ActionKeyTimeout < 0L ? -1 : key32ActionKeyTimeout == 0L ? 0 : 1) + 22166)).intern(),
                ConstantKeys.KEY_32);
        // key33Length is 16777248 - 16777216 = 32, using the same opaque-black value of
        // Color.rgb(0, 0, 0).
        int key33Length = Color.rgb(0, 0, 0) + 16777248;
        int key33Offset = KeyEvent.keyCodeFromString("") + 2510;
        float key33Friction = ViewConfiguration.getScrollFriction();
        globalScope.define(decode(key33Length, key33Offset, (char) (10846 - (key33Friction > 0.0F ? 1 : key33Friction == 0.0F ? 0 : -1))).intern(),
                ConstantKeys.KEY_33);
        long key34PackedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        globalScope.define(decode((key34PackedPosition < 0L ? -1 : key34PackedPosition == 0L ? 0 : 1) + 31,
                2541 - TextUtils.lastIndexOf("", '0', 0), (char) (35482 - TextUtils.indexOf("", "", 0))).intern(),
                ConstantKeys.KEY_34);
        int key35Length = 20 - TextUtils.lastIndexOf("", '0', 0, 0);
        float key35ComplexToFloat = TypedValue.complexToFloat(0);
        globalScope.define(decode(key35Length, 2572 - (key35ComplexToFloat > 0.0F ? 1 : key35ComplexToFloat == 0.0F ? 0 : -1),
                (char) ExpandableListView.getPackedPositionGroup(0L)).intern(), ConstantKeys.KEY_35);
        int key36Length = 21 - (ViewConfiguration.getLongPressTimeout() >> 16);
        float key36PointLength = PointF.length(0.0F, 0.0F);
        long key36PackedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        globalScope.define(decode(key36Length, 2593 - (key36PointLength > 0.0F ? 1 : key36PointLength == 0.0F ? 0 : -1),
                (char) ((key36PackedPosition < 0L ? -1 : key36PackedPosition == 0L ? 0 : 1) + 1711)).intern(),
                ConstantKeys.KEY_36);
        globalScope.define(decode(18 - View.MeasureSpec.getMode(0), 2614 - (KeyEvent.getMaxKeyCode() >> 16),
                (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 53127)).intern(), ConstantKeys.KEY_37);
        int key38Length = ExpandableListView.getPackedPositionType(0L) + 20;
        float key38MaxVolume = AudioTrack.getMaxVolume();
        globalScope.define(decode(key38Length, 2633 - (key38MaxVolume > 0.0F ? 1 : key38MaxVolume == 0.0F ? 0 : -1),
                (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 52910)).intern(), ConstantKeys.KEY_38);
        globalScope.define(decode(24 - View.MeasureSpec.getSize(0), 2652 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                (char) KeyEvent.keyCodeFromString("")).intern(), ConstantKeys.KEY_39);
        int key40Length = TextUtils.indexOf("", "", 0) + 16;
        long key40PackedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        long key40ThreadTime = SystemClock.currentThreadTimeMillis();
        globalScope.define(decode(key40Length, 2675 - (key40PackedPosition < 0L ? -1 : key40PackedPosition == 0L ? 0 : 1),
                (char) (59055 - (key40ThreadTime < -1L ? -1 : key40ThreadTime == -1L ? 0 : 1)))
                .intern(), ConstantKeys.KEY_40);
        globalScope.define(decode(24 - Color.argb(0, 0, 0, 0), 2692 - (android.os.Process.myTid() >> 22),
                (char) (ExpandableListView.getPackedPositionChild(0L) + 28478)).intern(), ConstantKeys.KEY_41);
        float key42MinVolume = AudioTrack.getMinVolume();
        globalScope.define(decode((key42MinVolume > 0.0F ? 1 : key42MinVolume == 0.0F ? 0 : -1) + 25,
                (ViewConfiguration.getLongPressTimeout() >> 16) + 2716, (char) Drawable.resolveOpacity(0, 0)).intern(),
                ConstantKeys.KEY_42);
        // Last table read of the method. Its offset base 2740 plus length base 25 is 2765, just
        // inside the 2766-char table, so a new entry here would need the table to grow.
        globalScope.define(decode((KeyEvent.getMaxKeyCode() >> 16) + 25, 2740 - MotionEvent.axisFromString(""),
                (char) (Drawable.resolveOpacity(0, 0) + 64469)).intern(), ConstantKeys.KEY_43);
        int step = branchCounter + 39;
        branchIndex = step % 128;
        if (step % 2 == 0) {
            int trap = 32 / 0;
        }
        // The finished scope has no parent, so lookups from any descendant end here and throw if
        // the name is still missing.
        return globalScope;
    }

    /**
     * Walks from this scope through parent links and returns the value from the first scope whose
     * bindings contain the normalized key, so a nearer binding hides the same name higher up. A
     * key held with a null value stops the walk and returns null rather than moving on. Example:
     * global maps n to 1 and child maps n to 2; child.lookup(n) returns 2 and global.lookup(n)
     * returns 1.
     */
    public final Object lookup(String key) {
        int step = branchIndex + 13;
        branchCounter = step % 128;
        int parity = step % 2;
        ScopeMap scopeMap = this;
        // The loop ends either by returning from a matching scope or by reaching a null parent
        // above the top scope.
        while (scopeMap != null) {
            if (scopeMap.bindings.containsKey(KeyNormalizer.normalize(key))) {
                int foundStep = branchCounter + 89;
                branchIndex = foundStep % 128;
                int foundParity = foundStep % 2;
                // normalize is called again for get rather than reusing the earlier result, so it
                // must return the same key for the same input every time.
                Object obj = scopeMap.bindings.get(KeyNormalizer.normalize(key));
                int returnStep = branchCounter + 15;
                branchIndex = returnStep % 128;
                if (returnStep % 2 == 0) {
                    throw null;
                }
                return obj;
            }
            scopeMap = scopeMap.parent;
        }
        // Reached only after every scope up to the top lacked the key. The message wraps the key
        // exactly as passed, not its normalized form, between two decoded strings.
        throw new RuntimeException(decode(9 - View.combineMeasuredStates(0, 0), TextUtils.indexOf("", "", 0), (char) Color.blue(0)).intern()
                + key
                + decode((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 10, 9 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (char) View.MeasureSpec.makeMeasureSpec(0, 0)).intern());
    }

    /**
     * Returns the parent link fixed at construction, or null for a top scope.
     */
    public final ScopeMap getParent() {
        int step = branchIndex + 37;
        int counter = branchCounter = step % 128;
        int parity = step % 2;
        int nextStep = counter + 21;
        branchIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        ScopeMap parent = this.parent;
        if (nextParity == 0) {
            int trap = 95 / 0;
        }
        return parent;
    }

    /**
     * Adds each key to this scope with a null value, so later lookups stop here instead of
     * reaching a parent, and later defines write here instead of into an ancestor. Example: with
     * global holding n, child.declareKeys([n]) then child.define(n, 5) stores 5 in the child and
     * leaves global's n unchanged. A key already present is reset to null.
     */
    public final void declareKeys(List<String> keys) {
        int step = branchIndex + 43;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        // A null list is skipped and leaves the scope unchanged.
        if (keys != null) {
            Iterator<String> iterator = keys.iterator();
            int iteratorStep = branchCounter + 73;
            branchIndex = iteratorStep % 128;
            int iteratorParity = iteratorStep % 2;
            while (!!iterator.hasNext()) {
                int loopStep = branchIndex + 73;
                branchCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                String key = iterator.next();
                // The key is stored as given, not through KeyNormalizer.normalize as in define and
                // lookup, so it matches those calls only when normalize returns the key unchanged.
                this.bindings.put(key, null);
            }
        }
    }

    /**
     * Returns the root fixed at construction: this scope if it has no parent or was built with the
     * root flag, otherwise the nearest such ancestor.
     */
    public final ScopeMap getRoot() {
        int step = branchCounter + 91;
        int counter = step % 128;
        branchIndex = counter;
        if (step % 2 == 0) {
            throw null;
        }
        counter += 37;
        branchCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return this.root;
    }

    /**
     * Assigns to the nearest scope on the chain, starting with this one, that already holds the
     * normalized key; the binding goes into this scope only when none does. Example: global holds
     * n; child.define(n, 5) changes global's n and leaves the child's map as it was, while
     * child.define(m, 1) for an unseen m adds m to the child.
     */
    public final void define(String key, Object value) {
        int step = branchIndex + 15;
        branchCounter = step % 128;
        int parity = step % 2;
        ScopeMap scopeMap = this;
        while (true) {
            if (scopeMap != null) {
                int checkStep = branchIndex + 65;
                branchCounter = checkStep % 128;
                int checkParity = checkStep % 2;
                // containsKey is used instead of a null test on get, so a binding holding null
                // still claims the name and receives the new value.
                if (!scopeMap.bindings.containsKey(KeyNormalizer.normalize(key))) {
                    int nextStep = branchIndex + 79;
                    branchCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                    // Moves one level up; a null parent sends the next pass to the else branch
                    // below.
                    scopeMap = scopeMap.parent;
                } else {
                    int putStep = branchIndex + 13;
                    branchCounter = putStep % 128;
                    int putParity = putStep % 2;
                    HashMap map = scopeMap.bindings;
                    if (putParity != 0) {
                        map.put(KeyNormalizer.normalize(key), value);
                        int trap = 28 / 0;
                        return;
                    }
                    // Writes into the scope that owns the key, which may be an ancestor rather
                    // than this.
                    map.put(KeyNormalizer.normalize(key), value);
                    return;
                }
            } else {
                // No scope on the chain had the key, so the binding is created on this scope, not
                // on the last one visited or on root.
                this.bindings.put(KeyNormalizer.normalize(key), value);
                return;
            }
        }
    }

    // XOR-decodes a run of the char table into a string.
    public static String decode(int length, int offset, char key) {
        // The lock is needed because the loop index lives in the static DecodeState.position,
        // which all callers share. Without it two threads could overwrite each other's index and
        // skip or repeat chars. Every call from createGlobalScope and lookup passes through this
        // lock.
        synchronized (DecodeState.lock) {
            // length sizes the result: 0 returns an empty string at once, and a negative value
            // makes the allocation throw NegativeArraySizeException.
            char[] cArr = new char[length];
            // Reset at the start of each call, because the previous call left position at its own
            // length.
            DecodeState.position = 0;
            while (true) {
                int index = DecodeState.position;
                if (index >= length) {
                    return new String(cArr);
                }
                // index * cipherKey is computed as a long, so the XOR runs in 64 bits and the char
                // cast keeps the low 16. For index 0 that term is 0, and the char is
                // charTable[offset] ^ key. offset + index must stay below 2766, or the read throws
                // ArrayIndexOutOfBoundsException.
                cArr[index] = (char) (charTable[offset + index] ^ index * cipherKey ^ key);
                index++;
                DecodeState.position = index;
            }
        }
    }

    /**
     * Filled once by the static initializer and only read afterwards; decode indexes into it by
     * offset.
     */
    public static final char[] charTable;
    /**
     * Multiplied by each position inside decode, so the mask differs from char to char even when
     * the per-call key is fixed.
     */
    public static final long cipherKey;

    static {
        try {
            // The array size equals the count passed to get below; every decode offset plus length
            // must fit within it.
            char[] arrayOfChar = new char[2766];
            // Each char of the string becomes one byte under ISO-8859-1, and the bytes are then
            // read as big-endian pairs. Filling 2766 chars therefore takes 5532 bytes, and fewer
            // make get throw BufferUnderflowException.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(arrayOfChar, 0, 2766);
            charTable = arrayOfChar;
            cipherKey = 2433976123486584718L;
        } catch (Throwable thrown) {
            // Any failure, including the checked exception getBytes declares for an unknown
            // charset, is rethrown unchanged. Writing throw before the call tells the compiler
            // this path never completes, so the final fields need no assignment on it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts throwing a
        // checked exception there. The cast is erased at runtime, and the original Throwable
        // leaves with its own type and stack trace. No value is ever returned.
        throw (T) thrown;
    }

}
