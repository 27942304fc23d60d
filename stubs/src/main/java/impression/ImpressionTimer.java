// Stand-in for Firebase In-App Messaging display's impression timer (renamed package).
package impression;

public final class ImpressionTimer {
    public static final class Metadata {
        public Object name;
    }

    public static final class Message {
        public Metadata metadata = new Metadata();
    }

    public static final class Host {
        public Message message;
        public Object listener;
    }

    public final Host host;

    public ImpressionTimer(Host host) { this.host = host; }
}
