/*
 * Handles taps on a trending row. Action 0 builds a bottom sheet for the tapped song and fills in
 * its picture, artist and title. It hides the queue, download and video search entries when the
 * player is inactive, downloads are disabled or the ApiClient reports the search unavailable. It
 * then wires each entry to a SheetActionClickListener or FavoriteClickListener that shares the
 * position and the dialog. Any other action forwards the row position to the adapter's listener.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.sgpc.live.R;

import java.util.ArrayList;
import java.util.Objects;

import app.adapter.FavoriteClickListener;
import config.AppConfig;
import app.image.ImageLoader;
import app.image.ImageRequest;
import app.model.Song;

public final class AudioMenuClickListener implements View.OnClickListener {
    /**
     * 0 for the more button, which opens the sheet; any other value for the thumbnail.
     */
    public final int action;
    public final AudioListAdapter adapter;
    public final TrendingAudioViewHolder holder;

    public AudioMenuClickListener(AudioListAdapter audioListAdapter, TrendingAudioViewHolder trendingAudioViewHolder, int action) {
        this.action = action;
        this.adapter = audioListAdapter;
        this.holder = trendingAudioViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        RecyclerView.ViewHolder viewHolder = this.holder;
        AudioListAdapter audioListAdapter = this.adapter;
        switch (action) {
            case 0:
                // Read at click time, not at bind time, so the sheet shows the song at the row's
                // current place in the adapter.
                int absoluteAdapterPosition = viewHolder.getAbsoluteAdapterPosition();
                Context context = audioListAdapter.context;
                // Inflated with a null parent; BottomSheetDialog supplies the container when
                // setContentView is called.
                View sheetView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.bottom_sheet_audio, null);
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
                bottomSheetDialog.setContentView(sheetView);
                TextView titleView = bottomSheetDialog.findViewById(R.id.tv_sheet_text);
                TextView categoryView = bottomSheetDialog.findViewById(R.id.tv_sheet_list_cat);
                RoundedImageView roundedImageView = bottomSheetDialog.findViewById(R.id.iv_sheet_post);
                LinearLayout shareLayout = bottomSheetDialog.findViewById(R.id.ll_sheet_share);
                LinearLayout youtubeLayout = bottomSheetDialog.findViewById(R.id.ll_sheet_youtube);
                LinearLayout downloadLayout = bottomSheetDialog.findViewById(R.id.ll_sheet_download);
                LinearLayout queueLayout = bottomSheetDialog.findViewById(R.id.ll_sheet_add_queue);
                LinearLayout addSongLayout = bottomSheetDialog.findViewById(R.id.ll_sheet_add_song);
                ArrayList items = audioListAdapter.items;
                // Only the picture is optional. Every other looked-up view goes through
                // requireNonNull below, so a sheet layout missing any of them throws
                // NullPointerException when the sheet opens.
                if (roundedImageView != null) {
                    ImageRequest request = ImageLoader.get().load(((Song) items.get(absoluteAdapterPosition)).image);
                    request.centerCrop();
                    request.data.resize(300, 300);
                    request.placeholder(R.drawable.material_design_default);
                    request.into(roundedImageView, null);
                }
                Objects.requireNonNull(categoryView);
                categoryView.setText(((Song) items.get(absoluteAdapterPosition)).artist);
                Objects.requireNonNull(titleView);
                titleView.setText(((Song) items.get(absoluteAdapterPosition)).title);
                // A hidden entry still gets its listener below; it only stops being shown.
                if (Boolean.FALSE.equals(AppConfig.isPlayerActive)) {
                    Objects.requireNonNull(queueLayout);
                    queueLayout.setVisibility(View.GONE);
                }
                if (Boolean.FALSE.equals(AppConfig.isDownloadEnabled)) {
                    Objects.requireNonNull(downloadLayout);
                    downloadLayout.setVisibility(View.GONE);
                }
                if (!audioListAdapter.downloadManager.isYoutubeAvailable()) {
                    Objects.requireNonNull(youtubeLayout);
                    youtubeLayout.setVisibility(View.GONE);
                }
                Objects.requireNonNull(addSongLayout);
                // Action codes for SheetActionClickListener: 0 calls addToPlaylist, 1 appends to
                // the play queue, 2 starts a download and 3 falls to the video search branch. The
                // share entry uses FavoriteClickListener with code 3 instead.
                addSongLayout.setOnClickListener(new SheetActionClickListener(audioListAdapter, absoluteAdapterPosition, bottomSheetDialog, 0));
                Objects.requireNonNull(queueLayout);
                queueLayout.setOnClickListener(new SheetActionClickListener(audioListAdapter, absoluteAdapterPosition, bottomSheetDialog, 1));
                Objects.requireNonNull(downloadLayout);
                downloadLayout.setOnClickListener(new SheetActionClickListener(audioListAdapter, absoluteAdapterPosition, bottomSheetDialog, 2));
                Objects.requireNonNull(youtubeLayout);
                youtubeLayout.setOnClickListener(new SheetActionClickListener(audioListAdapter, absoluteAdapterPosition, bottomSheetDialog, 3));
                Objects.requireNonNull(shareLayout);
                shareLayout.setOnClickListener(new FavoriteClickListener(absoluteAdapterPosition, 3, audioListAdapter));
                // The listeners store the position, not the Song, so each entry reads items at
                // that index only when it is tapped.
                bottomSheetDialog.show();
                return;
            default:
                // This branch uses getAdapterPosition, not the absolute position read by the sheet
                // branch.
                audioListAdapter.listener.onClick(viewHolder.getAdapterPosition());
        }
    }
}
