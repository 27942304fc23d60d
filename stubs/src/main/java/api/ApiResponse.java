// Stand-in for Vungle's network Response (renamed package api): compile-only.
package api;

public class ApiResponse {
    public boolean isSuccessful() {
        return false;
    }
}
