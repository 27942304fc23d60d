// Stand-in for Guava's AbstractFuture.Listener (renamed package): an entry of a future's listener list.
package app.util.concurrent;

public final class QueueNode {
}
