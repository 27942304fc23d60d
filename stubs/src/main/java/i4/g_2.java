// Stand-in for greenrobot EventBus under its R8 name (B() getDefault, i register, l unregister, g postSticky, j removeStickyEvent), merged with two unrelated statics: every bus alias answers with this one object, and it feeds the real EventBus.getDefault().
package i4;

import android.os.Handler;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public final class g_2 {
    private static final g_2 BUS = new g_2();

    // Subscribers whose methods carry the stand-in annotation (@io.k_2), which the
    // real bus cannot see: this object is registered on the real bus for every event and relays.
    private final Map<Object, List<AliasMethod>> aliasSubscribers = new IdentityHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private g_2() {
        EventBus.getDefault().register(this);
    }

    public static g_2 B() { return BUS; }

    public void i(Object subscriber) {
        List<AliasMethod> aliasMethods = new ArrayList<>();
        boolean realMethods = false;
        for (Class<?> c = subscriber.getClass(); c != null && !isSystemClass(c.getName()); c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (!Modifier.isPublic(m.getModifiers()) || m.getParameterTypes().length != 1) continue;
                if (m.isAnnotationPresent(Subscribe.class)) {
                    realMethods = true;
                } else if (m.isAnnotationPresent(io.k_2.class)) {
                    io.k_2 a = m.getAnnotation(io.k_2.class);
                    aliasMethods.add(new AliasMethod(subscriber, m, a.threadMode(), a.sticky()));
                }
            }
        }
        if (!realMethods && aliasMethods.isEmpty()) {
            throw new EventBusException("Subscriber " + subscriber.getClass()
                    + " and its super classes have no public methods with the @Subscribe annotation");
        }
        if (realMethods) EventBus.getDefault().register(subscriber);
        if (aliasMethods.isEmpty()) return;
        synchronized (aliasSubscribers) {
            if (aliasSubscribers.containsKey(subscriber)) {
                throw new EventBusException("Subscriber " + subscriber.getClass() + " already registered");
            }
            aliasSubscribers.put(subscriber, aliasMethods);
        }
        for (AliasMethod m : aliasMethods) {
            if (!m.sticky) continue;
            Object sticky = EventBus.getDefault().getStickyEvent(m.eventType);
            if (sticky != null) deliver(m, sticky);
        }
    }

    public void l(Object subscriber) {
        synchronized (aliasSubscribers) {
            aliasSubscribers.remove(subscriber);
        }
        if (EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().unregister(subscriber);
    }

    public void g(Object event) { EventBus.getDefault().postSticky(event); }

    public boolean j(Object event) { return EventBus.getDefault().removeStickyEvent(event); }

    public void register(Object subscriber) { i(subscriber); }

    public void unregister(Object subscriber) { l(subscriber); }

    public void post(Object event) { EventBus.getDefault().post(event); }

    public boolean removeStickyEvent(Object event) { return j(event); }

    @Subscribe
    public void onAnyEvent(Object event) {
        List<AliasMethod> targets = new ArrayList<>();
        synchronized (aliasSubscribers) {
            for (List<AliasMethod> methods : aliasSubscribers.values()) {
                for (AliasMethod m : methods) if (m.eventType.isInstance(event)) targets.add(m);
            }
        }
        for (AliasMethod m : targets) deliver(m, event);
    }

    // MAIN runs at once on the main thread, otherwise it is posted there; MAIN_ORDERED is always
    // posted; the background modes run on the posting thread.
    private void deliver(AliasMethod m, Object event) {
        boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        if (m.threadMode == ThreadMode.MAIN_ORDERED || (m.threadMode == ThreadMode.MAIN && !onMain)) {
            mainHandler.post(() -> invoke(m, event));
        } else {
            invoke(m, event);
        }
    }

    private void invoke(AliasMethod m, Object event) {
        synchronized (aliasSubscribers) {
            if (!aliasSubscribers.containsKey(m.subscriber)) return;
        }
        try {
            m.method.invoke(m.subscriber, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new EventBusException("Invoking subscriber failed", cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean isSystemClass(String name) {
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.");
    }

    private static final class AliasMethod {
        final Object subscriber;
        final Method method;
        final Class<?> eventType;
        final ThreadMode threadMode;
        final boolean sticky;

        AliasMethod(Object subscriber, Method method, ThreadMode threadMode, boolean sticky) {
            this.subscriber = subscriber;
            this.method = method;
            this.eventType = method.getParameterTypes()[0];
            this.threadMode = threadMode;
            this.sticky = sticky;
        }
    }

    // Unrelated statics R8 merged into this class: ExoPlayer's default live configuration (the
    // player stand-in needs none, so null, typed by the caller) and a varargs-to-list helper.
    public static <T> T q() { return null; }

    public static List<Object> J(Object[] items) { return Arrays.asList(items); }
}
