package app.pager;

/**
 * The pager adapter base of the player's artwork pages: the ViewPager's adapter type.
 */
public abstract class BasePagerAdapter extends o2.a_2 {
}
