// Stand-in for com.yandex.div.core.player.DivVideoAttachable (Yandex DivKit).
package com.yandex.div.core.player;

public interface DivVideoAttachable {
}
