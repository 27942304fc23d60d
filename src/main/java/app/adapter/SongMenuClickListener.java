/*
 * Handles taps on an offline song row. Action 0 plays the song: it sets AppConfig.isDownloadsList
 * for the current list, finds the tapped song's id in the adapter's full list and passes that
 * index to playerListener.onClick. Any other action builds the song's bottom sheet, hides the rows
 * that do not apply to the current list and online state, and wires each row to a
 * SheetActionClickListener or FavoriteClickListener for that position.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;

import com.sgpc.live.R;

import config.AppConfig;

import kh.d0_2;
import kh.x_2;

import r9.g_2;

import java.util.Objects;

public final class SongMenuClickListener implements View.OnClickListener {

    public final int action;
    public final OfflineSongAdapter adapter;
    public final OfflineSongViewHolder holder;

    public SongMenuClickListener(OfflineSongAdapter adapter, OfflineSongViewHolder holder, int action) {
        this.action = action;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                // Index into allItems, which can differ from the visible list; if no id matches, 0
                // is used. For example, a song shown third whose id sits at allItems index 7 plays
                // index 7.
                int selectedPosition = 0;
                // Set before onClick so that playback sees whether the list is the downloads list.
                AppConfig.isDownloadsList = adapter.playlistId.equals("downloads");
                // getAdapterPosition is read at click time, so the row's current position is used
                // rather than its position when bound.
                String id = adapter.items.get(holder.getAdapterPosition()).id;
                for (int j = 0; j < adapter.allItems.size(); j++) {
                    if (id.equals(adapter.allItems.get(j).id)) {
                        selectedPosition = j;
                        break;
                    }
                }
                adapter.playerListener.onClick(selectedPosition);
                break;
            default:
                int position = holder.getAdapterPosition();
                LayoutInflater inflater = (LayoutInflater) adapter.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated with no parent and then used as the dialog's content.
                View sheetView = inflater.inflate(R.layout.bottom_sheet_audio_off, null);

                g_2 mBottomSheetDialog = new g_2(adapter.context);
                mBottomSheetDialog.setContentView(sheetView);

                TextView txtAction = mBottomSheetDialog.findViewById(R.id.tv_sheet_off_text);
                TextView txtName = mBottomSheetDialog.findViewById(R.id.tv_sheet_off_list_cat);
                RoundedImageView imgAction = mBottomSheetDialog.findViewById(R.id.iv_sheet_off_post);

                LinearLayout btnAddPlaylist = mBottomSheetDialog.findViewById(R.id.ll_sheet_off_add_song);
                LinearLayout btnAddQueue = mBottomSheetDialog.findViewById(R.id.ll_sheet_off_add_queue);
                LinearLayout btnDel = mBottomSheetDialog.findViewById(R.id.ll_sheet_off_delete);

                LinearLayout btnYoutube = mBottomSheetDialog.findViewById(R.id.ll_sheet_off_youtube);
                LinearLayout btnShare = mBottomSheetDialog.findViewById(R.id.ll_sheet_off_share);

                TextView tvAddSong = mBottomSheetDialog.findViewById(R.id.tv_off_add_song);

                // Only the image view is null-checked; the other sheet views go through
                // requireNonNull and throw if the layout lacks them.
                if (imgAction != null) {
                    d0_2 request = x_2.d().g(adapter.items.get(position).image);
                    request.a();
                    request.b.a(300, 300);
                    request.f(adapter.nightMode ? R.drawable.placeholder_song_night : R.drawable.placeholder_song_light);
                    request.d(imgAction, null);
                }

                Objects.requireNonNull(txtName).setText(adapter.items.get(position).title);
                Objects.requireNonNull(txtAction).setText(adapter.items.get(position).artist);

                // In the downloads list the add-to-playlist and queue rows are hidden.
                if (adapter.playlistId.equals("downloads")) {
                    Objects.requireNonNull(btnAddPlaylist).setVisibility(View.GONE);
                    Objects.requireNonNull(btnAddQueue).setVisibility(View.GONE);
                }
                // In the playlist view the add row reads "remove", matching action 0 in
                // SheetActionClickListener, and delete is hidden.
                if (adapter.playlistId.equals(adapter.context.getString(R.string.playlist))) {
                    Objects.requireNonNull(tvAddSong).setText(adapter.context.getString(R.string.remove));
                    Objects.requireNonNull(btnDel).setVisibility(View.GONE);
                }
                // AppConfig.isDownloadsList is the static flag last set by action 0, so it
                // reflects the list last played from, not necessarily this one.
                if (!AppConfig.isOnline || AppConfig.isDownloadsList) {
                    Objects.requireNonNull(btnAddQueue).setVisibility(View.GONE);
                }
                // The search row is shown only when favoriteDb.isYoutubeAvailable() returns true.
                if (!adapter.favoriteDb.isYoutubeAvailable()) {
                    Objects.requireNonNull(btnYoutube).setVisibility(View.GONE);
                }

                // Codes 0 to 3 match the switch in SheetActionClickListener, with 3 reaching its
                // default search branch; listeners are attached even to hidden rows, which cannot
                // be tapped.
                Objects.requireNonNull(btnAddPlaylist).setOnClickListener(new SheetActionClickListener(adapter, position, mBottomSheetDialog,0));

                Objects.requireNonNull(btnAddQueue).setOnClickListener(new SheetActionClickListener(adapter, position, mBottomSheetDialog,1));

                Objects.requireNonNull(btnDel).setOnClickListener(new SheetActionClickListener(adapter, position, mBottomSheetDialog,2));

                Objects.requireNonNull(btnYoutube).setOnClickListener(new SheetActionClickListener(adapter, position, mBottomSheetDialog,3));

                // Share uses FavoriteClickListener with action 1 and the position instead of a
                // sheet action.
                Objects.requireNonNull(btnShare).setOnClickListener(new FavoriteClickListener(position, 1, adapter));

                mBottomSheetDialog.show();
                break;
        }
    }
}
