/*
 * Records the most recently selected pager page in the first slot of an array shared with its
 * creator; scroll callbacks are ignored.
 */
package app.callback;

import app.pager.PageChangeListener;

public final class PageSelectedListener implements PageChangeListener {

    public final int[] selection;

    public PageSelectedListener(int[] selection) {
        this.selection = selection;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // For example, moving to the third page stores 2, which any holder of the same array then
        // sees.
        selection[0] = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
