// Stand-in for an SDK callback interface (renamed package signin): compile-only.
package signin;

public interface GoogleLoginListener {
}
