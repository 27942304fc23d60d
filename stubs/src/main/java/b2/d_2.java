// Stand-in for androidx.profileinstaller ProfileInstaller.DiagnosticsCallback under its R8 name.
package b2;

public interface d_2 {
    /** onDiagnosticReceived */
    void j();

    /** onResultReceived */
    void k(int code, Object data);
}
