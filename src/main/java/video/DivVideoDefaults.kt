/*
 * Holds static placeholder bodies for DivVideoAttachable operations, each of which accepts a null
 * attachable.
 */
package video

import com.yandex.div.core.player.DivPlayer
import com.yandex.div.core.player.DivVideoAttachable

/**
 * No-op implementations of [DivVideoAttachable] operations.
 */
public abstract class DivVideoDefaults {

    companion object {

        @JvmStatic
        fun attachPlayer(attachable: DivVideoAttachable?, player: DivPlayer): Unit {
        }

        @JvmStatic
        fun detachPlayer(attachable: DivVideoAttachable?): Unit {
        }

        /**
         * Returns null even after attachPlayer, because attachPlayer keeps no reference to the
         * player.
         */
        @JvmStatic
        fun getPlayer(attachable: DivVideoAttachable?): DivPlayer? {
            return null
        }

        @JvmStatic
        fun setAutoPlay(attachable: DivVideoAttachable?, autoPlay: Boolean): Unit {
        }

    }

}
