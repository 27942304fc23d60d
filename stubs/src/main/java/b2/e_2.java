// Stand-in for androidx.profileinstaller ProfileInstaller under its R8 name: b = the no-op diagnostics callback.
package b2;

public final class e_2 {
    public static final d_2 b = new d_2() {
        @Override
        public void j() {
        }

        @Override
        public void k(int code, Object data) {
        }
    };

    private e_2() {
    }
}
