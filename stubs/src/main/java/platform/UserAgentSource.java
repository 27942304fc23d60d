// Stand-in for Firebase's UserAgentPublisher (renamed package).
package platform;

public interface UserAgentSource {
    String getUserAgent();
}
