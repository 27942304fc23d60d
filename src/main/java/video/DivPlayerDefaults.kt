/*
 * Holds static placeholder bodies for DivPlayer operations, each of which accepts a null player.
 */
package video

import com.yandex.div.core.player.DivPlayer

/**
 * No-op implementations of [DivPlayer] operations.
 */
abstract class DivPlayerDefaults {

    companion object {

        /**
         * The observer is not stored, so it receives no player events through this path.
         */
        @JvmStatic
        fun addObserver(player: DivPlayer?, observer: DivPlayer.Observer): Unit {
        }

        @JvmStatic
        fun onPlayerAttached(player: DivPlayer?): Unit {
        }

        @JvmStatic
        fun onPlayerDetached(player: DivPlayer?): Unit {
        }

        @JvmStatic
        fun onPause(player: DivPlayer?): Unit {
        }

        @JvmStatic
        fun seekTo(player: DivPlayer?, positionMs: Long): Unit {
        }

        @JvmStatic
        fun setMuted(player: DivPlayer?, isMuted: Boolean): Unit {
        }

    }

}
