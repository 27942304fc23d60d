/*
 * Network and formatting utilities shared across the app. post builds a multipart form from
 * ApiRequest.FIELDS paired by position with request.values, adds an optional image file and sends
 * it through one shared OkHttp client. postRecords parses post's reply and feeds each record to a
 * reader. The other methods are pure helpers for durations, okio stream wrappers, grid sizes,
 * asset-pack keys and status checks.
 */
package helper;

import java.io.InputStream;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.network.ApiRequest;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers: the POST to the app's server, a duration format, okio-style stream wrappers for
 * downloads and the asset-pack bundle keys.
 */
public final class HttpHelper {

    /**
     * One client for all calls so connections are pooled; a connect over 15 seconds or a read
     * stall over 30 seconds fails the call, which post turns into "".
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private HttpHelper() {
    }

    /**
     * Posts the request as multipart/form-data to its server address and returns the reply text.
     * Never throws: a failed call returns "", which the callers' JSON parsing turns into "0".
     */
    public static String post(ApiRequest request) {
        try {
            MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
            // FIELDS fixes the field names and their order; a null value is sent as an empty
            // string, so every field is present, and a values array shorter than FIELDS ends in
            // the catch with "".
            for (int i = 0; i < ApiRequest.FIELDS.length; i++) {
                String value = request.values[i];
                body.addFormDataPart(ApiRequest.FIELDS[i], value == null ? "" : value);
            }
            if (request.image != null) {
                body.addFormDataPart("image", request.image.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), request.image));
            }
            Request httpRequest = new Request.Builder().url(request.url).post(body.build()).build();
            // try-with-resources closes the response after string() has read the whole body into
            // memory.
            try (Response response = CLIENT.newCall(httpRequest).execute()) {
                ResponseBody responseBody = response.body();
                return responseBody == null ? "" : responseBody.string();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /** Reads one record of a LANTEVIK_APP reply. */
    public interface RecordReader {
        void read(JSONObject record) throws JSONException;
    }

    /**
     * Posts the request and hands each record of the reply's LANTEVIK_APP array to reader. Returns
     * "1" when the reply parsed, "0" otherwise.
     */
    public static String postRecords(ApiRequest request, RecordReader reader) {
        try {
            // An empty reply from a failed post makes JSONObject throw and gives "0"; a record
            // that fails to read stops the loop and also gives "0", though earlier records were
            // already handed to reader.
            JSONArray jsonArray = new JSONObject(post(request)).getJSONArray("LANTEVIK_APP");
            for (int i = 0; i < jsonArray.length(); i++) {
                reader.read(jsonArray.getJSONObject(i));
            }
            return "1";
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    // Milliseconds as m:ss, or h:mm:ss from one hour on.
    public static String formatDuration(long millis) {
        // Integer division truncates: 3,725,400 ms is 3,725 s, giving 1 hour, 2 minutes, 5 seconds
        // and "1:02:05"; 65,000 ms gives "1:05".
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%d:%02d", minutes, secs);
    }

    public static okio.Source source(InputStream inputStream) {
        return okio.Okio.source(inputStream);
    }

    public static stream.BufferedSource buffer(okio.Source source) {
        return new stream.BufferedSource(okio.Okio.buffer(source));
    }

    public static int calculateRowHeight(int columns, android.content.Context context, int marginDp) {
        float density = context.getResources().getDisplayMetrics().density;
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // One margin per column plus one more is subtracted, then the rest is split evenly: width
        // 1080 px, density 3, margin 4 dp and 2 columns give (1080 - 12 * 3) / 2 = 522.
        return (width - Math.round(marginDp * density) * (columns + 1)) / columns;
    }

    // Bundle keys of an asset pack: "name:pack" and "name:pack:slice".
    public static String key(String name, String pack) {
        return name + ":" + pack;
    }

    public static String sliceKey(String name, String pack, String slice) {
        return name + ":" + pack + ":" + slice;
    }

    // An update is stale when the stored status is final (4 completed, 5 failed, 6 canceled) and the
    // incoming one differs from it.
    public static boolean isStale(int stored, int incoming) {
        return (stored == 4 || stored == 5 || stored == 6) && incoming != stored;
    }

    public static void requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
