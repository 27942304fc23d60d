/*
 * Gathers many single-purpose interface implementations on one class. Most of them return fixed
 * values or do nothing. A few do real work: writing a ByteBuffer to a file, pointing a
 * MediaMetadataRetriever at an asset slice, creating, configuring and starting a MediaCodec, and
 * choosing metadata decoders and track selections from formats. isMetadataFormat and createDecoder
 * accept the same five MIME types, so a format that passes the first can be decoded by the second.
 * The companion adds static helpers for lifecycle dispatch, Room trigger names, allocator sizing
 * and parenthesis-tolerant string matching, and createAdapter relies on its createCodec.
 */
package app.media.player

import allocation.PlaylistClickListener
import android.animation.ValueAnimator
import android.app.Activity
import android.app.FragmentManager
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.media.MediaCodec
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.Bundle
import android.os.ResultReceiver
import android.text.Spannable
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.a1_2
import androidx.lifecycle.m0_2
import androidx.lifecycle.n0_2
import androidx.lifecycle.x0_2
import arrays.ByteArrayPool
import bitmap.BitmapPool
import buffers.ByteBufferUtils
import cache.CacheTrimmer
import codec.AdHelper
import codec.CodecConfig
import codec.CodecFactory
import codec.SocketAdapter
import collect.AdaptationChecker
import com.google.android.gms.ads.rewarded.RewardItem
import core.Format
import data.DataSource
import decoder.ImageDecoder
import extractor.Key
import extractor.Timeout
import extractor.TimeoutImpl
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.security.MessageDigest
import kotlin.math.max
import kotlin.math.min
import listeners.ExceptionListener
import loaders.LoaderImpl
import loading.LoadRequest
import loading.LoadResult
import loading.LoaderFactory
import core.Logger
import menu.Resource
import menu.SelectableViewHolderFactory
import metadata.QueueSyncBase
import ait.DvbAitDecoder
import emsg.EventMessageDecoder
import icy.IcyDecoder
import id3.Id3Decoder
import scte35.Scte35Decoder
import model.InputStreamLoader
import model.LoadContext
import model.ModelLoader
import model.ModelLoaderFactory
import model.StreamModel
import parser.ImageHeaderParser
import pooling.ObjectPool
import resource.Options
import resource.ResourceEncoder
import resource.ResourceTranscoder
import selection.AdaptiveTrackSelection
import selection.FixedTrackSelection
import selection.ProfileActionCallback
import selection.SongSearchFragment
import selection.TrackDefinition
import tasks.TaskListener
import tracing.TraceUtil
import viewmodel.CreationExtras
import wrapping.Unwrapper
import wrapping.WrappedException
import writing.CacheWriter

class MediaFactoryHelper() : DataSource, BitmapPool, CacheTrimmer, ResourceEncoder, ModelLoaderFactory, ImageHeaderParser, RewardItem, CodecFactory, SelectableViewHolderFactory,
    a1_2, Unwrapper, ResourceTranscoder, ImageDecoder, ProfileActionCallback, LoaderFactory, CacheWriter, TaskListener, ExceptionListener {

    /**
     * Both secondary constructors discard their arguments and build the same object as the
     * no-argument constructor.
     */
    constructor(values: IntArray?, animator: ValueAnimator?) : this()

    constructor(action: String?, extras: Bundle?, receiver: ResultReceiver?) : this()

    /**
     * Only IOException is caught, so data that is not a ByteBuffer throws ClassCastException
     * instead of returning false. A failed write returns false and is logged only when DEBUG is
     * enabled for the tag.
     */
    override fun encode(data: Any, file: File, options: Options): Boolean {
        return try {
            ByteBufferUtils.toFile(data as ByteBuffer, file)
            true
        } catch (e: IOException) {
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e)
            }
            false
        }
    }

    override fun update(keyBytes: ByteArray, value: Any, digest: MessageDigest) {
    }

    /**
     * Passing the start offset and length limits the retriever to the asset's own byte range
     * inside the shared file descriptor, rather than the whole file.
     */
    override fun initialize(retriever: MediaMetadataRetriever, data: Any) {
        val afd = data as AssetFileDescriptor
        retriever.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
    }

    /**
     * Allocates a new bitmap on every call, as get does. Nothing is reused, because put recycles
     * whatever it receives.
     */
    override fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * Ignores extras and returns whatever m builds for the class.
     */
    override fun o(modelClass: Class<*>, extras: CreationExtras): x0_2 {
        return m(modelClass)
    }

    override fun clearMemory() {
    }

    override fun startSeek(position: Long) {
    }

    /**
     * The throwable is never rethrown. It is logged at ERROR only if that level is enabled for the
     * tag.
     */
    override fun handle(throwable: Throwable) {
        if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", throwable)
        }
    }

    override fun create(): Any {
        return ObjectPool()
    }

    override fun trimMemory(level: Int) {
    }

    override fun onCloseMenu(menu: Resource, allMenusClosing: Boolean) {
    }

    /**
     * Recycles instead of pooling, so the caller must not touch the bitmap after handing it over.
     */
    override fun put(bitmap: Bitmap) {
        bitmap.recycle()
    }

    /**
     * Rethrows the same exception object, so callers never get a return value.
     */
    override fun unwrap(exception: WrappedException): Any {
        throw exception
    }

    /**
     * Reports -1 for every key.
     */
    override fun read(key: Key): Long {
        return -1L
    }

    override fun m(modelClass: Class<*>): x0_2 {
        return androidx.fragment.app.x0_2(true)
    }

    /**
     * Asks the context for the loader that maps StreamModel to InputStream and wraps it in
     * InputStreamLoader.
     */
    override fun build(context: LoadContext): ModelLoader {
        return InputStreamLoader(context.build(StreamModel::class.java, InputStream::class.java))
    }

    override fun getAmount(): Int {
        return 1
    }

    override fun onOpenSubMenu(menu: Resource): Boolean {
        return false
    }

    override fun getType(): String {
        return ""
    }

    override fun reset() {
    }

    override fun createTimeout(): Timeout {
        return TimeoutImpl(-9223372036854775807L)
    }

    override fun handleMessage(messageType: Int, message: Any?) {
    }

    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun createLoader(request: LoadRequest): LoadResult {
        return LoaderImpl(request.context, request.name, request.callback, request.noBackupDirectory, request.allowDataLoss)
    }

    /**
     * codec stays null until createCodec returns, so the catch blocks release it only when
     * creation succeeded and configure or start then failed; the exception is rethrown unchanged.
     * Configure must come before start, because MediaCodec has to be configured before it can be
     * started.
     */
    override fun createAdapter(configuration: CodecConfig): SocketAdapter {
        var codec: MediaCodec? = null
        return try {
            codec = createCodec(configuration)
            TraceUtil.beginSection("configureCodec")
            codec.configure(configuration.mediaFormat, configuration.surface, configuration.crypto, 0)
            TraceUtil.endSection()
            TraceUtil.beginSection("startCodec")
            codec.start()
            TraceUtil.endSection()
            AdHelper(codec)
        } catch (e: IOException) {
            codec?.release()
            throw e
        } catch (e: RuntimeException) {
            codec?.release()
            throw e
        }
    }

    companion object {
        @JvmField
        @Volatile
        var instance: MediaFactoryHelper? = null

        const val DEFAULT_MODE = 0
        const val DEFAULT_FLAGS = 0
        const val DEFAULT_STATE = 0
        const val DEFAULT_TYPE = 0
        const val DEFAULT_INDEX = 0
        const val DEFAULT_LEVEL = 0
        const val DEFAULT_OFFSET = 0
        const val DEFAULT_COUNT = 0

        @JvmField
        var enabled: Boolean = false

        @JvmStatic
        fun dispatchLifecycleEvent(activity: Activity, event: Lifecycle.Event) {
            if (activity is LifecycleOwner) {
                var lifecycle = activity.lifecycle
                if (lifecycle is LifecycleRegistry) {
                    lifecycle.handleLifecycleEvent(event)
                }
            }
        }

        @JvmStatic
        fun buildTriggerName(tableName: String, triggerType: String): String {
            return "`room_table_modification_trigger_$tableName" + '_' + triggerType + "`"
        }

        @JvmStatic
        fun initLifecycleDispatcher(activity: Activity) {
            // Callbacks are registered only on Android Q and later, while the report fragment is
            // added on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                activity.registerActivityLifecycleCallbacks(m0_2())
            }

            val manager: FragmentManager = activity.getFragmentManager()
            // The tag lookup keeps the report fragment unique per activity.
            // executePendingTransactions applies the commit at once, so a second call right after
            // finds the fragment and adds no duplicate.
            if (manager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
                manager.beginTransaction().add(n0_2(0), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit()
                manager.executePendingTransactions()
            }
        }

        @JvmStatic
        fun createAllocator(i: Int): PlaylistClickListener {
            // Clamps the requested size into 4096..1048576; for example, 100 becomes 4096, 65536
            // stays as it is, and 2000000 becomes 1048576.
            val size: Int = min(1048576, max(4096, i))
            return PlaylistClickListener(size, ByteArrayPool())
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(configuration: CodecConfig): MediaCodec {
            var name = configuration.codecInfo.name
            TraceUtil.beginSection("createCodec:$name")
            // createByCodecName can throw IOException. In createAdapter that leaves codec null, so
            // there is nothing to release.
            val mediaCodec = MediaCodec.createByCodecName(name)
            TraceUtil.endSection()
            return mediaCodec
        }

        /**
         * Compares [current] with [s], also accepting [current] wrapped in one pair of outer parentheses.
         */
        @JvmStatic
        fun matchesWrapped(current: String, s: String?): Boolean {
            // Exact equality is checked before any parsing.
            if (current == s) {
                return true
            }
            if (current.length == 0) {
                return false
            }
            // depth counts open parentheses. The loop rejects a string whose first char is not '('
            // or whose outermost group closes before the last char. For example, "(a)" with s "a"
            // ends at depth 0 and returns true; "(a)(b)" drops to 0 at index 2 and returns false;
            // "(a" ends at depth 1 and returns false.
            var depth = 0;
            for ((index, char) in current.withIndex()) {
                if (index == 0 && char != '(') {
                    return false
                } else if (char == '(') {
                    depth++
                } else if (char == ')' && --depth == 0 && index != current.length - 1) {
                    return false
                }
            }
            if (depth == 0) {
                // Only one outer pair is removed and the inside is trimmed, so "( a )" matches
                // "a", but "((a))" matches only "(a)".
                var cleaned = current.substring(1, current.length - 1).trim()
                return cleaned == s
            }
            return false
        }
    }

    fun supportsSpannable(spannable: Spannable): Boolean {
        return false
    }

    fun isMetadataFormat(format: Format): Boolean {
        // A null MIME type equals none of the five strings, so the result is false.
        val sampleMimeType: String? = format.sampleMimeType
        return (
                "application/id3" == sampleMimeType
                        || "application/x-emsg" == sampleMimeType
                        || "application/x-scte35" == sampleMimeType
                        || "application/x-icy" == sampleMimeType
                        || "application/vnd.dvb.ait" == sampleMimeType
                )
    }

    fun createDecoder(format: Format): QueueSyncBase {
        // Accepts exactly the MIME types that isMetadataFormat accepts. A null or any other type
        // throws IllegalArgumentException, so callers should check with isMetadataFormat first.
        val sampleMimeType: String? = format.sampleMimeType
        if (sampleMimeType != null) {
            when (sampleMimeType) {
                "application/vnd.dvb.ait" -> return DvbAitDecoder()
                "application/x-icy" -> return IcyDecoder()
                "application/id3" -> return Id3Decoder(null)
                "application/x-emsg" -> return EventMessageDecoder()
                "application/x-scte35" -> return Scte35Decoder()
            }
        }
        throw IllegalArgumentException("Attempted to create decoder for unsupported MIME type: " + sampleMimeType)
    }

    /**
     * The result has one slot per definition. A null definition, or one with no tracks, leaves its
     * slot null; a single track gets a FixedTrackSelection, and several tracks get an
     * AdaptiveTrackSelection.
     */
    fun createTrackSelections(definitions: Array<TrackDefinition?>): Array<SongSearchFragment?> {
        // Checkpoints are computed once for all definitions and read back by the same index i, so
        // both arrays must line up.
        val adaptationCheckpoints = AdaptiveTrackSelection.getAdaptationCheckpoints(definitions)
        var selections: Array<SongSearchFragment?> = arrayOfNulls(definitions.size)
        for (i in definitions.indices) {
            var definition: TrackDefinition? = definitions[i]
            if (definition != null) {
                var tracks = definition.tracks
                if (tracks.size != 0) {
                    var group = definition.group
                    selections[i] = if (tracks.size == 1) {
                        FixedTrackSelection(tracks[0],
                            definition.type, group)
                    } else {
                        // Throws ClassCastException if the checkpoint at i is not an
                        // AdaptationChecker.
                        val adaptationCheckpoint: AdaptationChecker = adaptationCheckpoints[i] as AdaptationChecker
                        val selection = AdaptiveTrackSelection(group, tracks)
                        if (25000L < 10000L) {
                            Logger.w("AdaptiveTrackSelection", "Adjusting minDurationToRetainAfterDiscardMs to be at least minDurationForQualityIncreaseMs")
                        }
                        // The checkpoint is registered for each adaptive selection only; fixed
                        // selections register nothing.
                        AdaptationChecker.register(adaptationCheckpoint)
                        selection
                    }
                }
            }
        }
        return selections
    }
}
