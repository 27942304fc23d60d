// Stand-in for Firebase's HeartBeatConsumer (renamed package).
package heartbeat;

public interface HeartbeatConsumer {
}
