/*
 * Lists the stored user's notifications: loadNotifications sends a notification_list request with
 * the user id, NotificationTask posts it and parses the reply, and onNotificationsLoaded fills
 * items and the adapter once the task is done. Offline, a failed request and an empty reply all
 * end in updateViewState, which replaces the list with an empty panel showing the matching message
 * and a retry.
 */
package lantevik.tamilaudiopro.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import app.adapter.NotificationAdapter;
import app.ads.ApiClient;
import app.callback.NotificationClickListener;
import app.callback.ResultHandler;
import app.network.ApiRequest;
import app.prefs.AppPreferences;
import app.util.RecyclerViewUtils;
import helper.HttpHelper;
import model.NotificationItem;

/**
 * The user's notification inbox (notification_list); a row's close button removes it
 * (MenuActionListener type 4).
 */
public class NotificationActivity extends AppCompatActivity {

    /**
     * One list owned by this activity; each load replaces its contents and the adapter is built
     * over it.
     */
    public ArrayList<NotificationItem> items;
    public NotificationAdapter adapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    public ApiClient apiClient;
    public String errorMessage;

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_notification;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.notifications));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
        }
        toolbar.setNavigationOnClickListener(new NotificationClickListener(this, 0));

        apiClient = new ApiClient(this);
        items = new ArrayList<>();
        emptyLayout = findViewById(R.id.fl_empty);
        progressBar = findViewById(R.id.pb);
        recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerViewUtils.setup(recyclerView);

        loadNotifications();
    }

    public void loadNotifications() {
        if (apiClient.isNetworkAvailable()) {
            new ResultHandler(this, 0).onStart();
            // Only the user id field is filled; the task reports back through
            // onNotificationsLoaded.
            new NotificationTask(this, apiClient.getApiRequest("notification_list", 0, "", "", "", "",
                    new AppPreferences(this).getUserId(), "", "", "", "", "", "", "", null)).execute();
        } else {
            // Offline, nothing is requested and the panel shows the no-connection message.
            errorMessage = getString(R.string.error_internet_not_connected);
            updateViewState();
        }
    }

    void onNotificationsLoaded(String result, ArrayList<NotificationItem> loaded) {
        progressBar.setVisibility(View.GONE);
        // Replaced rather than appended, so a retry never duplicates rows.
        items.clear();
        items.addAll(loaded);
        // "1" is the task's success marker; any other result means the request or the parsing
        // threw.
        if (!result.equals("1")) {
            errorMessage = getString(R.string.error_server);
        } else if (items.isEmpty()) {
            errorMessage = getString(R.string.error_no_data_found);
        } else {
            // A new adapter is built for each successful load.
            adapter = new NotificationAdapter(this, items);
            recyclerView.setAdapter(adapter);
        }
        updateViewState();
    }

    public void updateViewState() {
        if (items.isEmpty()) {
            // INVISIBLE in both branches, so the spinner keeps its place in the layout.
            progressBar.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            // Cleared first so repeated failures show one panel, not several.
            emptyLayout.removeAllViews();

            View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, emptyLayout, false);
            ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
            // Retry goes through NotificationClickListener kind 1, and the shared empty layout's
            // download and library buttons are hidden here.
            emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(new NotificationClickListener(this, 1));
            emptyView.findViewById(R.id.btn_empty_downloads).setVisibility(View.GONE);
            emptyView.findViewById(R.id.btn_empty_music_lib).setVisibility(View.GONE);
            emptyLayout.addView(emptyView);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
    }

    // Reads the notification list reply: items carry id, title, note and date.
    static final class NotificationTask extends AsyncTask<String, String, String> {

        /**
         * Holds the activity so onPostExecute can hand it the results.
         */
        final NotificationActivity activity;
        final ApiRequest request;
        /**
         * Filled in doInBackground and read only in onPostExecute, which runs after doInBackground
         * has returned.
         */
        final ArrayList<NotificationItem> loaded = new ArrayList<>();

        NotificationTask(NotificationActivity activity, ApiRequest request) {
            this.activity = activity;
            this.request = request;
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                // Notifications are the entries of the reply's LANTEVIK_APP array; entries
                // carrying a success key are skipped.
                JSONArray array = new JSONObject(HttpHelper.post(request)).getJSONArray("LANTEVIK_APP");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    if (!item.has("success")) {
                        // An entry missing any of id, title, note or date throws and fails the
                        // whole load.
                        loaded.add(new NotificationItem(item.getString("id"), item.getString("title"),
                                item.getString("note"), item.getString("date")));
                    }
                }
                return "1";
            } catch (Exception e) {
                // Network, JSON and missing-field errors all become "0", which the activity shows
                // as a server error.
                e.printStackTrace();
                return "0";
            }
        }

        @Override
        protected void onPostExecute(String result) {
            // onPostExecute runs on the main thread, so the activity can update its views here.
            activity.onNotificationsLoaded(result, loaded);
        }
    }
}
