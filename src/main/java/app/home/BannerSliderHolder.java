/*
 * Holds an EnchantedViewPager and a BannerPagerAdapter for one row; the constructor assigns
 * neither, so both stay null until set.
 */
package app.home;

import android.view.View;

import androidx.nemosofts.view.enchanted.EnchantedViewPager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BannerPagerAdapter;

public final class BannerSliderHolder extends RecyclerView.ViewHolder {
    public EnchantedViewPager pager;
    public BannerPagerAdapter adapter;

    public BannerSliderHolder(View itemView) {
        super(itemView);
    }
}
