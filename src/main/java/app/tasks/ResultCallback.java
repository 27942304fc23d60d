/*
 * Single-method callback that is handed an s_2 value through deliver.
 */
package app.tasks;

import androidx.emoji2.text.s_2;

public interface ResultCallback {
    void deliver(s_2 result);
}
