// Stand-in for the AndroidX appcompat MenuPresenter.Callback (renamed package menu): compile-only.
package menu;

public interface SelectableViewHolderFactory {
    void onCloseMenu(Resource menu, boolean allMenusClosing);

    boolean onOpenSubMenu(Resource subMenu);
}
