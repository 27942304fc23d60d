// Stand-in for the AndroidX appcompat MenuBuilder under its R8 name: a Menu (compile-only).
package q;

import android.view.Menu;

public abstract class p_2 implements Menu {
}
