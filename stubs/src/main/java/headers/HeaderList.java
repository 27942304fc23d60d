// Stand-in for okhttp3.Headers.Builder (OkHttp, renamed package); the same type as lists.ListWrapper.
package headers;

import lists.ListWrapper;

public final class HeaderList extends ListWrapper {

    public HeaderList(int initialCapacity) {
        super(initialCapacity);
    }
}
