// Stand-in for Play Core tasks' completion-listener interface (R8/decompiler moved it into app.tasks).
package app.tasks;

import androidx.emoji2.text.s_2;

public interface Dispatcher {
    void dispatch(s_2 task);
}
