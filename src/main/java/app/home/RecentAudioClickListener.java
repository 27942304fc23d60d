/*
 * Handles a tap on a recent song row. The row position is read at tap time, and any nonzero action
 * hands it straight to the adapter's listener. Otherwise a sheet is built for that song, and the
 * entries the current app state cannot serve are hidden. Each entry then gets a
 * SheetActionClickListener or FavoriteClickListener carrying the same position and dialog.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sgpc.live.R;

import app.adapter.FavoriteClickListener;
import app.image.ImageLoader;
import app.image.ImageRequest;
import app.model.Song;
import config.AppConfig;

/**
 * Taps on a recent row. Action 0 opens the options sheet, as for trending rows; any other value
 * forwards the row position to the adapter's listener.
 */
public final class RecentAudioClickListener implements View.OnClickListener {
    public final AudioListAdapter adapter;
    public final RecentAudioViewHolder holder;
    public final int action;

    public RecentAudioClickListener(AudioListAdapter adapter, RecentAudioViewHolder holder, int action) {
        this.adapter = adapter;
        this.holder = holder;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Read once here and shared by every sheet entry, so all of them act on the row that was
        // tapped.
        int position = holder.getAbsoluteAdapterPosition();
        if (action != 0) {
            adapter.listener.onClick(position);
            return;
        }
        // Each item is cast to Song, so the adapter must hold only songs whenever action 0 is
        // used.
        Song song = (Song) adapter.items.get(position);
        BottomSheetDialog dialog = new BottomSheetDialog(adapter.context);
        dialog.setContentView(LayoutInflater.from(adapter.context).inflate(R.layout.bottom_sheet_audio, null));
        ((TextView) dialog.findViewById(R.id.tv_sheet_text)).setText(song.title);
        ((TextView) dialog.findViewById(R.id.tv_sheet_list_cat)).setText(song.artist);
        ImageRequest request = ImageLoader.get().load(song.image);
        request.placeholder(R.drawable.material_design_default);
        request.into((RoundedImageView) dialog.findViewById(R.id.iv_sheet_post), null);
        // Hidden entries still get listeners below; setting them to GONE only stops them from
        // showing.
        if (!AppConfig.isPlayerActive) {
            dialog.findViewById(R.id.ll_sheet_add_queue).setVisibility(View.GONE);
        }
        // Boolean.FALSE.equals treats null as enabled, so only an explicit false hides the
        // download entry.
        if (Boolean.FALSE.equals(AppConfig.isDownloadEnabled)) {
            dialog.findViewById(R.id.ll_sheet_download).setVisibility(View.GONE);
        }
        if (!adapter.downloadManager.isYoutubeAvailable()) {
            dialog.findViewById(R.id.ll_sheet_youtube).setVisibility(View.GONE);
        }
        // The trailing number tells SheetActionClickListener which entry fired, from 0 for the
        // add-song row through 3 for the YouTube row.
        dialog.findViewById(R.id.ll_sheet_add_song).setOnClickListener(new SheetActionClickListener(adapter, position, dialog, 0));
        dialog.findViewById(R.id.ll_sheet_add_queue).setOnClickListener(new SheetActionClickListener(adapter, position, dialog, 1));
        dialog.findViewById(R.id.ll_sheet_download).setOnClickListener(new SheetActionClickListener(adapter, position, dialog, 2));
        dialog.findViewById(R.id.ll_sheet_youtube).setOnClickListener(new SheetActionClickListener(adapter, position, dialog, 3));
        dialog.findViewById(R.id.ll_sheet_share).setOnClickListener(new FavoriteClickListener(position, 2, adapter));
        dialog.show();
    }
}
