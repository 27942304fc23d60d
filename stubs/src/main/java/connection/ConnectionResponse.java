// Stand-in for an ad SDK's response read from an HttpURLConnection (renamed package connection).
package connection;

import java.net.HttpURLConnection;

public abstract class ConnectionResponse extends http.HttpResponse {

    public final HttpURLConnection connection;

    protected ConnectionResponse(HttpURLConnection connection) {
        this.connection = connection;
    }
}
