// Stand-in for an ad SDK's HTTP request callback (renamed package http).
package http;

import java.io.IOException;

public interface HttpCallback {

    void onStart();

    void onResponse(HttpResponse response) throws IOException;

    void onError(IOException e);

    void onFailure(Throwable t);

    void onStop();
}
