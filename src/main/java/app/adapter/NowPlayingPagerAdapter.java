/*
 * Builds pager pages for a fixed set of now-playing screens. TabResources.getTabs(7) gives the tab
 * indices, and each page shows the image and title that TabResources maps to its index. getCount,
 * instantiateItem and getPageTitle all read the same array, so the count, pages and titles stay
 * aligned.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sgpc.live.R;

import display.TabResources;

import kh.x_2;

import lantevik.tamilaudiopro.activity.SettingNowPlayingActivity;

import o2.a_2;


public final class NowPlayingPagerAdapter extends a_2 {

    public final Context context;

    public NowPlayingPagerAdapter(SettingNowPlayingActivity context) {
        this.context = context;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup collection, int position) {
        ViewGroup layout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.row_now_playing_screen, collection, false);
        // Added here and returned as the page key; destroyItem removes this same view.
        collection.addView(layout);

        // position indexes the array from getTabs(7); the stored value, not the position, selects
        // the image and title.
        int tabIndex = TabResources.getTabs(7)[position];

        final ImageView icon = layout.findViewById(R.id.image);
        final TextView text = layout.findViewById(R.id.title);

        x_2.d().e(TabResources.getImageUrl(tabIndex)).d(icon, null);
        text.setText(TabResources.getTitleRes(tabIndex));

        return layout;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return TabResources.getTabs(7).length;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup collection, int position, @NonNull Object view) {
        collection.removeView((View) view);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        int i = TabResources.getTabs(7)[position];
        // getTitleRes gives a string resource ID, turned into text here through the context.
        return context.getString(TabResources.getTitleRes(i));
    }
}
