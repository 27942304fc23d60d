// Stand-in for MediaSessionConnector.QueueNavigator under its R8 name (ExoPlayer 2 mediasession extension).
package z7;

public interface e_2 {
}
