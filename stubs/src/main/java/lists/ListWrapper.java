// Stand-in for okhttp3.Headers.Builder (OkHttp, renamed package): names and values alternate in entries.
package lists;

import java.util.ArrayList;

public class ListWrapper {

    public final ArrayList entries;

    public ListWrapper() {
        this.entries = new ArrayList<>(20);
    }

    public ListWrapper(int initialCapacity) {
        this.entries = new ArrayList<>(initialCapacity);
    }
}
