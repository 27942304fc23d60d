// Stand-in for an unidentified themed UI component under its R8 name d4.a_2: compile-only.
package d4;

import e4.g_2;

public class a_2 {
    public static void b(a_2 component) {
    }

    public static Holder c(a_2 component) {
        return new Holder();
    }

    public static void a(a_2 component, g_2 theme) {
    }

    public static void b(a_2 component, g_2 theme) {
    }

    public static Background d(a_2 component) {
        return null;
    }

    public Object b() {
        return null;
    }

    public static class Holder {
        public final Sink d = new Sink();
    }

    public static class Sink {
        public void g(Object value) {
        }
    }

    public static class Background {
        public void setBgColor(int color) {
        }

        public void setBgMaterialCenterCalcColor(int color) {
        }
    }
}
