// Stand-in for the androidx.webkit WebViewProviderFactory interface under its R8 name p6.h_2: compile-only.
package p6;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public interface h_2 {
    WebViewProviderBoundaryInterface createWebView(WebView webView);

    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();

    /** getWebViewFeatures */
    String[] v();
}
