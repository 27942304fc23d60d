// Stand-in for Material's NavigationView menu-builder event (renamed package menu): compile-only.
package menu;

public class DrawerEvent {
}
