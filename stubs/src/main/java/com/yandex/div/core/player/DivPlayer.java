// Stand-in for com.yandex.div.core.player.DivPlayer (Yandex DivKit).
package com.yandex.div.core.player;

public interface DivPlayer {

    interface Observer {
    }
}
