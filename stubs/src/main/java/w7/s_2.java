// Stand-in for an AudioRendererEventListener.EventDispatcher lambda under its R8 name (ExoPlayer 2); no audio listener here.
package w7;

public final class s_2 implements Runnable {
    public final Object a;
    public final Exception b;
    public final int c;

    public s_2(Object dispatcher, Exception error, int tag) {
        a = dispatcher;
        b = error;
        c = tag;
    }

    @Override
    public void run() {
    }
}
