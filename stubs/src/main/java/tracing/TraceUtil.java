// Stand-in for util.TraceUtil under a renamed package (ExoPlayer 2): systrace sections.
package tracing;

import android.os.Trace;

public final class TraceUtil {
    public static void beginSection(String sectionName) {
        Trace.beginSection(sectionName);
    }

    public static void endSection() {
        Trace.endSection();
    }
}
