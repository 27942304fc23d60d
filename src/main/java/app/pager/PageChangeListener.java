package app.pager;

import androidx.viewpager.widget.ViewPager;

// The pager's page listener under the name PageSelectedListener implements.
public interface PageChangeListener extends ViewPager.OnPageChangeListener {
}
