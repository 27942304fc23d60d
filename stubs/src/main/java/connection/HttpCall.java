// Stand-in for okhttp3.internal RealCall (OkHttp, renamed package): a GET run on the caller's thread through the real OkHttp client.
package connection;

import java.io.IOException;

import network.Callback;
import network.HttpRequest;
import network.HttpResponse;
import network.ResponseBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class HttpCall implements HttpRequest {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public final String url;
    public volatile boolean canceled;
    private okhttp3.Call call;

    public HttpCall(String url) {
        this.url = url;
    }

    // Runs the call and hands the reply to the callback; the body is closed afterwards.
    public void execute(Callback callback) {
        try {
            // The canceled flag is never checked, so a cancel() before execute still sends the
            // request; OkHttp fails a canceled call with an IOException.
            call = CLIENT.newCall(new Request.Builder().url(url).build());
            try (Response response = call.execute()) {
                callback.onResponse(this, new HttpResponse(response.code(),
                        response.body() == null ? null : new ResponseBody(response.body())));
            }
        } catch (IOException e) {
            callback.onFailure(this, e);
        }
    }

    @Override
    public void cancel() {
        canceled = true;
        if (call != null) {
            call.cancel();
        }
    }
}
