// Stand-in for com.google.common.util.concurrent.AbstractFuture.TrustedFuture (Guava), renamed package.
package futures;

import internal.Trusted;

public class TrustedFuture extends FutureState implements Trusted {
}
