// Stand-in for Firebase In-App Messaging's DisplayCallbacksFactory (the decompiler moved it into app.messaging).
package app.messaging;

public final class CallbacksFactory {
    public Object impressionStore;
    public Object clock;
    public Object schedulers;
    public Object rateLimiter;
    public Object campaignCache;
    public Object rateLimit;
    public Object metricsLogger;
    public Object dataCollection;
}
