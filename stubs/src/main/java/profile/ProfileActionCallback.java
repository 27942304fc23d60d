// Stand-in for a Play Core tasks executor (renamed package, misnamed by the decompiler): compile-only.
package profile;

public final class ProfileActionCallback {
    public ProfileActionCallback(int kind) {
    }
}
