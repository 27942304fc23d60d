/*
 * Builds the player's swipeable artwork pages from the global song queue in AppConfig, one page
 * per song. Each page's layout follows AppConfig.playerStyle, and its artwork is loaded through
 * ImageLoader. For every style but the circle one, a second small, uncached load of the same image
 * goes to BlurBackgroundCallback, whose palette tint colours the page's text bar. Images load from
 * the raw string while playAllEnabled is TRUE and from a parsed Uri otherwise. getCount reads the
 * queue live, so changes to AppConfig.songs must be followed by notifyDataSetChanged for the pager
 * to stay consistent.
 */
package app.callback;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.nemosofts.view.RoundedImageView;

import com.sgpc.live.R;

import app.common.DialogClickListener;
import app.listener.ProgressHideCallback;
import app.image.ImageLoader;
import app.image.ImageRequest;
import config.AppConfig;
import app.pager.BasePagerAdapter;
import lantevik.tamilaudiopro.activity.NSoftsPlayerActivity;

public final class PlayerPagerAdapter extends BasePagerAdapter {

    public final NSoftsPlayerActivity activity;
    /**
     * Set to AppConfig.addedFrom each time a page is built, so it holds the queue source seen at
     * the latest instantiation.
     */
    public String lastTag = "";
    public final LayoutInflater inflater;

    public PlayerPagerAdapter(NSoftsPlayerActivity context) {
        this.activity = context;
        this.inflater = context.getLayoutInflater();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        // The object returned by instantiateItem is the page view itself, so it can be removed
        // directly.
        container.removeView((View) view);
    }

    @Override
    public int getCount() {
        return AppConfig.songs.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This check holds only because instantiateItem returns the inflated view as its key
        // object.
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View pageView;
        boolean isCircleMode = false;

        // Styles 1, 2, 5 and 6 have their own layouts; any other value, such as 3 or 4, uses the
        // normal layout. Only style 1 sets isCircleMode.
        switch (AppConfig.playerStyle) {
            case 1:
                pageView = inflater.inflate(R.layout.row_viewpager_player_circle, container, false);
                isCircleMode = true;
                break;
            case 2:
                pageView = inflater.inflate(R.layout.row_viewpager_player_flat, container, false);
                break;
            case 5:
                pageView = inflater.inflate(R.layout.row_viewpager_player_corner, container, false);
                break;
            case 6:
                pageView = inflater.inflate(R.layout.row_viewpager_player_corner_bottom, container, false);
                break;
            default:
                pageView = inflater.inflate(R.layout.row_viewpager_player_normal, container, false);
                break;
        }

        RoundedImageView artworkView = pageView.findViewById(R.id.image);
        ImageView playBtn = pageView.findViewById(R.id.iv_vp_play);
        ProgressBar progressBar = pageView.findViewById(R.id.loading);
        RelativeLayout textBar = pageView.findViewById(R.id.rl_text);

        lastTag = AppConfig.addedFrom;

        // The page of the song at playPos hides its play button; other pages keep it visible.
        if (AppConfig.playPos == position) {
            playBtn.setVisibility(View.GONE);
        }

        // With playAllEnabled TRUE, the image string is passed to load as it is, and a
        // ProgressHideCallback handles the spinner; otherwise the string is parsed as a Uri first.
        if (Boolean.TRUE.equals(AppConfig.playAllEnabled)) {
            ImageRequest request = ImageLoader.getInstance()
                    .load(AppConfig.songs.get(position).image);
            request.placeholder(Boolean.TRUE.equals(activity.isNightMode) ?
                    R.drawable.placeholder_song_night :
                    R.drawable.placeholder_song_light
            );
            // ProgressHideCallback receives this adapter, the spinner and code 14; the spinner
            // stays visible until that callback acts.
            request.into(artworkView, new ProgressHideCallback(this, progressBar, 14));

            // every layout except the circle one tints the text bar from the artwork
            if (!isCircleMode) {
                ImageRequest tintRequest = ImageLoader.getInstance()
                        .load(AppConfig.songs.get(position).image);
                // The tint request skips the cache and is resized to 100 by 100, since a small
                // bitmap is enough to pick a palette colour.
                tintRequest.noCache();
                tintRequest.data.resize(100, 100);
                // Mode 0 here and mode 1 below lead to the same light vibrant tint; the adapter is
                // passed as the activity argument, which those modes do not read.
                tintRequest.call(new BlurBackgroundCallback(textBar, 0, this));
            }
        } else {
            ImageRequest request = ImageLoader.getInstance()
                    .load(Uri.parse(AppConfig.songs.get(position).image));
            request.placeholder(Boolean.TRUE.equals(activity.isNightMode) ?
                    R.drawable.placeholder_song_night :
                    R.drawable.placeholder_song_light
            );
            // No load callback is given, so the spinner is hidden right away below instead of when
            // the image arrives.
            request.into(artworkView, null);

            if (!isCircleMode) {
                ImageRequest tintRequest = ImageLoader.getInstance()
                        .load(Uri.parse(AppConfig.songs.get(position).image));
                tintRequest.noCache();
                tintRequest.data.resize(100, 100);
                tintRequest.call(new BlurBackgroundCallback(textBar, 1, this));
            }
            progressBar.setVisibility(View.GONE);
        }

        playBtn.setOnClickListener(new DialogClickListener(2, this, playBtn));

        // The tag is "myview" plus the position, for example "myview3" for the fourth page.
        pageView.setTag("myview" + position);

        // Index 0 inserts the page as the container's first child.
        container.addView(pageView, 0);
        return pageView;
    }
}
