// Stand-in for com.google.common.util.concurrent.AbstractFuture.Trusted (Guava), renamed package.
package internal;

public interface Trusted {
}
