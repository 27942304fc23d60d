// Stand-in for FirebaseApp (renamed package).
package core;

public final class AppInstance {
    private final String name;

    public AppInstance(String name) { this.name = name; }

    public String getPersistenceKey() { return name; }
}
