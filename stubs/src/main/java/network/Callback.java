// Stand-in for okhttp3.Callback (OkHttp, renamed package): the result of one HTTP call.
package network;

import java.io.IOException;

public interface Callback {
    void onFailure(HttpRequest call, IOException e);

    void onResponse(HttpRequest call, HttpResponse response);
}
