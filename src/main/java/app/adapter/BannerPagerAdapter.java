/*
 * Supplies banner pages to a pager: each page is inflated from a layout, filled with one banner's
 * title, description and image, tinted by a DominantColorTask, and given a click listener and a
 * position tag. Because getItemPosition returns POSITION_NONE, every page is treated as changed
 * and rebuilt through instantiateItem, so instantiateItem and destroyItem must stay paired: one
 * adds the view to the container and returns it as the page key, the other removes that same view.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.nemosofts.theme.ThemeEngine;

import com.sgpc.live.R;

import app.ads.ApiClient;
import app.audio.MediaItemHandler;

import model.BannerItem;

import kh.d0_2;
import kh.x_2;

import o2.a_2;

import task.DominantColorTask;

import java.util.ArrayList;

public final class BannerPagerAdapter extends a_2 {

    public final Context context;
    public final LayoutInflater inflater;
    /**
     * Held by reference, not copied, so the page count follows later changes to the caller's list.
     */
    public final ArrayList<BannerItem> banners;
    public final ApiClient apiClient;
    /**
     * Read once in the constructor; a later theme change is not seen by this adapter instance.
     */
    public final boolean nightMode;

    public BannerPagerAdapter(Context context, ArrayList<BannerItem> bannerList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.banners = bannerList;
        this.apiClient = new ApiClient(context, new MediaItemHandler(this, 3));
        this.nightMode = new ThemeEngine(context).getIsThemeMode();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.item_home_banner, container, false);

        final TextView title = view.findViewById(R.id.tv_home_banner);
        final TextView desc = view.findViewById(R.id.tv_home_banner_desc);
        final ImageView image = view.findViewById(R.id.iv_home_banner);
        final View viewAlpha = view.findViewById(R.id.view_home_banner);

        title.setText(banners.get(position).title);
        desc.setText(banners.get(position).description);

        d0_2 request = x_2.d().g(banners.get(position).imageUrl);
        // nightMode picks the night or light placeholder drawable for the banner image.
        request.f(nightMode ? R.drawable.placeholder_folder_night : R.drawable.placeholder_folder_light);
        request.d(image, null);

        // A new task is created for each page built, with the banner's image URL as input and the
        // overlay view as its target.
        new DominantColorTask(viewAlpha).execute(banners.get(position).imageUrl);

        // Position and action code 4 are captured now, so the listener keeps the position this
        // page was built for.
        view.setOnClickListener(new FavoriteClickListener(position, 4, this));

        // Prefix plus position, e.g. position 2 gives ENCHANTED_VIEWPAGER_POSITION2, so a page
        // view can be located by its position.
        view.setTag("ENCHANTED_VIEWPAGER_POSITION" + position);

        container.addView(view);

        return view;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // report every page as changed so the pager rebuilds it
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key returned by instantiateItem is the view itself, so an identity check is enough.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
