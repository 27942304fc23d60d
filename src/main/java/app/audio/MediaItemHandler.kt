/*
 * Serves as a flow, a click listener and an ad view configuration hook from one class, choosing
 * what to do from the mode number passed in with the target. The two roles read mode differently:
 * collect treats 2 and any higher value as a flow block, while onItemClick treats 0 and any value
 * other than 1 or 2 as a banner adapter, so the target type must match the role the handler is
 * used for. Every branch casts target, and a mismatch throws ClassCastException at the moment of
 * use rather than at construction. The suppression lets the file reach internal kotlinx.coroutines
 * members such as SafeCollector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.audio

import android.content.Intent
import android.content.res.Configuration
import app.adapter.HomeSectionAdapter
import app.adapter.BannerPagerAdapter
import com.facebook.ads.AdView
import com.facebook.ads.internal.api.AdViewParentApi
import com.sgpc.live.R
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import app.interfaces.ClickListener
import lantevik.tamilaudiopro.activity.AudioByIDActivity
import lantevik.tamilaudiopro.activity.PlayerService

/**
 * Shared handler whose behaviour depends on [mode].
 * As a flow: 0 forwards another flow, 1 emits the items of an iterable, 2 runs a flow block.
 * As a click listener: 1 and 2 open the items of a home panel, any other mode opens a banner.
 * Configuration changes are passed on to the wrapped [AdView].
 */
class MediaItemHandler(val target: Any, val mode: Int) : Flow<Any?>, AdViewParentApi, ClickListener {

    /**
     * Wraps a flow block and fixes mode at 2, so collect runs the block through a SafeCollector;
     * used as a click listener, this instance would cast the block to HomeSectionAdapter and fail.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(block, 2)

    /**
     * For home panels, name picks the kind of list by comparing it with localized resource
     * strings, and position indexes into that list of the section at holder.position; for banners,
     * position indexes the adapter's banner list. Indexes out of range throw.
     */
    override fun onItemClick(position: Int, name: String) {
        when (mode) {
            1 -> {
                val holder = target as HomeSectionAdapter
                // A name matching none of the five strings does nothing. Songs ignore position and
                // only ask PlayerService to start playing.
                if (name == holder.context.getString(R.string.songs)){
                    holder.context.startService(Intent(holder.context, PlayerService::class.java).setAction("action.ACTION_PLAY"))
                } else if (name == holder.context.getString(R.string.artist)){
                    // Each detail branch opens AudioByIDActivity with the same three extras: type
                    // is the localized label, while id and name come from the clicked entry.
                    val intent = Intent(holder.context, AudioByIDActivity::class.java)
                    intent.putExtra("type", holder.context.getString(R.string.artist))
                    intent.putExtra("id", holder.sections[holder.position].artists[position].id)
                    intent.putExtra("name", holder.sections[holder.position].artists[position].name)
                    holder.context.startActivity(intent)
                } else if (name == holder.context.getString(R.string.albums)){
                    val intent = Intent(holder.context, AudioByIDActivity::class.java)
                    intent.putExtra("type", holder.context.getString(R.string.albums))
                    intent.putExtra("id", holder.sections[holder.position].albums[position].id)
                    intent.putExtra("name", holder.sections[holder.position].albums[position].name)
                    holder.context.startActivity(intent)
                } else if (name == holder.context.getString(R.string.categories)){
                    val intent = Intent(holder.context, AudioByIDActivity::class.java)
                    intent.putExtra("type", holder.context.getString(R.string.categories))
                    intent.putExtra("id", holder.sections[holder.position].categories[position].id)
                    intent.putExtra("name", holder.sections[holder.position].categories[position].name)
                    holder.context.startActivity(intent)
                } else if (name == holder.context.getString(R.string.playlist)){
                    val intent = Intent(holder.context, AudioByIDActivity::class.java)
                    intent.putExtra("type", holder.context.getString(R.string.playlist))
                    intent.putExtra("id", holder.sections[holder.position].playlists[position].id)
                    intent.putExtra("name", holder.sections[holder.position].playlists[position].name)
                    holder.context.startActivity(intent)
                }
            }
            // Same dispatch as mode 1.
            2 -> {
                val holder = target as HomeSectionAdapter
                if (name == holder.context.getString(R.string.songs)){
                    holder.context.startService(Intent(holder.context, PlayerService::class.java).setAction("action.ACTION_PLAY"))
                } else if (name == holder.context.getString(R.string.artist)){
                    val intent = Intent(holder.context, AudioByIDActivity::class.java)
                    intent.putExtra("type", holder.context.getString(R.string.artist))
                    intent.putExtra("id", holder.sections[holder.position].artists[position].id)
                    intent.putExtra("name", holder.sections[holder.position].artists[position].name)
                    holder.context.startActivity(intent)
                } else if (name == holder.context.getString(R.string.albums)){
                    val intent = Intent(holder.context, AudioByIDActivity::class.java)
                    intent.putExtra("type", holder.context.getString(R.string.albums))
                    intent.putExtra("id", holder.sections[holder.position].albums[position].id)
                    intent.putExtra("name", holder.sections[holder.position].albums[position].name)
                    holder.context.startActivity(intent)
                } else if (name == holder.context.getString(R.string.categories)){
                    val intent = Intent(holder.context, AudioByIDActivity::class.java)
                    intent.putExtra("type", holder.context.getString(R.string.categories))
                    intent.putExtra("id", holder.sections[holder.position].categories[position].id)
                    intent.putExtra("name", holder.sections[holder.position].categories[position].name)
                    holder.context.startActivity(intent)
                } else if (name == holder.context.getString(R.string.playlist)){
                    val intent = Intent(holder.context, AudioByIDActivity::class.java)
                    intent.putExtra("type", holder.context.getString(R.string.playlist))
                    intent.putExtra("id", holder.sections[holder.position].playlists[position].id)
                    intent.putExtra("name", holder.sections[holder.position].playlists[position].name)
                    holder.context.startActivity(intent)
                }
            }
            else -> {
                // Banner clicks always use the localized banner label as type and send the
                // banner's title as name.
                val adapter = target as BannerPagerAdapter
                val intent = Intent(adapter.context, AudioByIDActivity::class.java)
                val context = adapter.context
                intent.putExtra("type", context.getString(R.string.banner))
                val banners = adapter.banners
                intent.putExtra("id", banners[position].id)
                intent.putExtra("name", banners[position].title)
                context.startActivity(intent)
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            // Each emission of the wrapped flow goes to the downstream collector through
            // DelegatingCollector, in the order the source emits.
            0 -> (target as Flow<Any?>).collect(DelegatingCollector(collector))
            1 -> {
                // Emits elements one by one in iteration order; an empty iterable completes
                // without emitting, and emit may suspend between elements.
                for (value in target as Iterable<*>) {
                    collector.emit(value)
                }
            }
            else -> {
                // SafeCollector binds emissions to the collecting coroutine's context, which
                // kotlinx.coroutines checks for flows built from arbitrary blocks.
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    (target as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    // Runs even when the block throws or is cancelled, releasing the intercepted
                    // continuation the SafeCollector holds.
                    safeCollector.releaseIntercepted()
                }
            }
        }
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        // Ignores mode: the configuration goes straight to the target's AdView accessor, so only
        // handlers built around an AdView may receive this call.
        AdView.`access$001`(target as AdView, configuration)
    }
}
