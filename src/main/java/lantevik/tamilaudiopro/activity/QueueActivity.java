/*
 * Shows and edits the play queue held in the static AppConfig.songs, with AppConfig.playPos as the
 * index of the playing entry. QueueAdapter binds its rows straight from that list and calls play,
 * remove and moveUp with each row's current position. remove and moveUp keep playPos pointing at
 * the same song. queueEdited then either reloads the running player's playlist or sets a changed
 * flag, and in both cases posts a sticky MediaEvent and redraws the list.
 */
package lantevik.tamilaudiopro.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sgpc.live.R;

import org.greenrobot.eventbus.EventBus;

import app.adapter.AudioListHolder;
import app.ads.ApiClient;
import app.callback.QueueItemClickListener;
import app.image.ImageLoader;
import app.model.MediaEvent;
import app.model.Song;
import config.AppConfig;

/**
 * The play queue. A tap plays the entry through the interstitial gate; the option button removes an
 * entry and the move handle lifts it one place up. The playing entry has neither button.
 */
public class QueueActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public QueueAdapter adapter;
    public ApiClient apiClient;

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_queue;
    }

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Toolbar toolbar = findViewById(R.id.toolbar_queue);
        setSupportActionBar(toolbar);
        toolbar.setTitle(getString(R.string.queue));
        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
            getSupportActionBar().n();
        }

        apiClient = new ApiClient(this, new QueueItemClickListener(this));
        recyclerView = findViewById(R.id.rv_queue);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new QueueAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The queue and play index are shared static state that can change while this screen is
        // hidden, so every row is bound again on return.
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void play(int position) {
        // playPos is set before showInterAd, and the redraw below moves the equalizer to the
        // tapped row.
        AppConfig.playPos = position;
        apiClient.showInterAd(position, "");
        adapter.notifyDataSetChanged();
    }

    public void remove(int position) {
        // The playing entry is never removed, and its buttons are hidden as well.
        if (position == AppConfig.playPos) return;
        AppConfig.songs.remove(position);
        // Removing an entry above the playing song shifts it down: with queue A,B,C,D and playPos
        // 2 (C), remove(0) gives B,C,D with playPos 1, still C.
        if (position < AppConfig.playPos) AppConfig.playPos--;
        queueEdited();
    }

    public void moveUp(int position) {
        // The first row cannot move up, and the playing row never moves.
        if (position <= 0 || position == AppConfig.playPos) return;
        AppConfig.songs.add(position - 1, AppConfig.songs.remove(position));
        // When the moved entry jumps above the playing song, that song shifts down one: with
        // A,B,C,D and playPos 2, moveUp(3) gives A,B,D,C and playPos 3, still C.
        if (position - 1 == AppConfig.playPos) AppConfig.playPos++;
        queueEdited();
    }

    // The player's playlist is rebuilt in the new order and resumes the same song where it was.
    private void queueEdited() {
        // A reload needs a player, a data source factory and an active player; in any other case
        // only the flag is set.
        if (PlayerService.exoPlayer != null && PlayerService.dataSourceFactory != null && AppConfig.isPlayerActive) {
            // The position is read before loadPlaylist and then passed to the player together with
            // playPos.
            long position = PlayerService.getPlayerPosition();
            PlayerService.loadPlaylist();
            PlayerService.exoPlayer.h(AppConfig.playPos, position, false);
        } else {
            AppConfig.queueChanged = true;
        }
        // The sticky MediaEvent with empty fields is posted in both branches, so subscribers that
        // register later still receive it.
        EventBus.getDefault().postSticky(new MediaEvent("", "", null));
        adapter.notifyDataSetChanged();
    }

    public class QueueAdapter extends RecyclerView.Adapter<AudioListHolder> {

        @Override
        public AudioListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AudioListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_queue, parent, false));
        }

        @Override
        public void onBindViewHolder(AudioListHolder holder, int position) {
            Song song = AppConfig.songs.get(position);
            holder.nameText.setText(song.title);
            holder.categoryText.setText(song.artist);
            ImageLoader.getInstance().load(song.image).placeholder(R.drawable.placeholder_song_light).into(holder.coverImage, null);

            // This one test decides both the equalizer and all three buttons.
            boolean current = position == AppConfig.playPos;
            holder.equalizer.setVisibility(current ? View.VISIBLE : View.GONE);
            // The bars move only on the current row while its song is playing; a paused current
            // row shows still bars.
            if (current && PlayerService.isPlaying()) {
                holder.equalizer.animateBars();
            } else {
                holder.equalizer.stopBars();
            }
            // INVISIBLE rather than GONE, so the playing row keeps the same layout as the other
            // rows.
            holder.playButton.setVisibility(current ? View.INVISIBLE : View.VISIBLE);
            holder.optionButton.setVisibility(current ? View.INVISIBLE : View.VISIBLE);
            holder.moveButton.setVisibility(current ? View.INVISIBLE : View.VISIBLE);

            // getAdapterPosition is read at click time, so a row bound before a move acts on its
            // present index.
            holder.rowLayout.setOnClickListener(v -> play(holder.getAdapterPosition()));
            holder.optionButton.setOnClickListener(v -> remove(holder.getAdapterPosition()));
            holder.moveButton.setOnClickListener(v -> moveUp(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return AppConfig.songs.size();
        }
    }
}
