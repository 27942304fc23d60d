// Stand-in for org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface (androidx.webkit boundary): compile-only.
package org.chromium.support_lib_boundary;

public interface WebkitToCompatConverterBoundaryInterface {
}
