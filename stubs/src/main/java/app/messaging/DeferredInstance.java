// Stand-in for Firebase components' OptionalProvider (the decompiler moved it into app.messaging): holds the instance once provided.
package app.messaging;

public final class DeferredInstance {
    public volatile Object instance;
}
