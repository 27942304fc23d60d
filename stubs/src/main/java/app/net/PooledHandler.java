// Stand-in for the Pangle security SDK's pooled-handler marker (the decompiler moved it into app.net).
package app.net;

public interface PooledHandler {
}
