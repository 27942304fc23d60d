/*
 * A single Runnable type whose run method picks one of many unrelated jobs by the integer kind,
 * using self as the acting object and result as its argument. The jobs include listener and future
 * callbacks, HTTP responses and failures, event-loop batches, pending posts, user-agent lookup and
 * a periodic outlier-ejection pass over a host pool. Callers such as ListenerDispatcher create it
 * with a kind and the two objects, then hand it to an executor. Each branch casts self and result
 * to the types it expects, so a mismatched pair ends in a ClassCastException. Kind 22 rewrites
 * result between runs so that a re-dispatched instance resumes with its next task.
 */
package app.tasks;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.util.AndroidRuntimeException;
import android.webkit.WebSettings;

import androidx.emoji2.text.s_2;

import app.bridge.FutureUtils;
import app.bridge.MessageQueue;
import app.bridge.ObjectHolder;

import client.Client;
import client.Result;

import collect.Builder;
import collect.Defaults;
import collect.Factory;
import collect.Iter;

import com.google.firebase.auth.FirebaseAuth;
import com.google.protobuf.y0_2;
import com.vungle.warren.b2_2;
import com.vungle.warren.utility.l_2;

import config.Config;

import continuation.Request;
import continuation.Tags;

import utils.ActivityHelper;
import core.Logger;

import delivery.Payload;
import delivery.Sink;

import errors.ErrorHandler;

import events.EventBus;

import function.ConsumerCallback;

import futures.FailedState;
import futures.FutureCallback;
import futures.FutureState;
import futures.TrustedFuture;

import holders.Holder;

import http.CallWrapper;
import http.RequestWrapper;
import http.Response;
import http.ResponseCallback;

import internal.Trusted;

import io.PendingPost;
import io.Poster;

import items.Base;
import items.Host;
import items.Item;

import messages.Event;

import metrics.Clock;
import metrics.Counter;
import metrics.CounterBox;

import outlier.Bucket;
import outlier.Manager;
import outlier.Op;
import outlier.Rule;
import outlier.Service;

import persistence.DatabaseException;
import persistence.Entry;
import persistence.Record;
import persistence.Store;
import persistence.Writer;

import runner.CallbackRunnable;

import scheduling.EventLoop;

import strings.ToStringHelper;

import tracker.Pool;

import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Random;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;

public final class TaskRunnable implements Runnable {
    /**
     * Chooses the branch of run; each value fixes which types self and result must have.
     */
    public final int kind;
    /**
     * The object the branch acts on or through, such as a dispatcher, store, client or event loop;
     * for kind 21 and the default branch it instead carries the argument.
     */
    public final Object self;
    /**
     * Not final: kind 22 replaces it with the next queued task before handing this instance back
     * to the dispatcher.
     */
    public Object result;

    /**
     * Arguments come as kind, self, result; the other two-object constructor takes the same values
     * in reverse order.
     */
    public TaskRunnable(int kind, Object self, Object result) {
        this.kind = kind;
        this.self = self;
        this.result = result;
    }

    @Override public void run() {
        switch (kind) {
            case 0: {
                // Reads the dispatcher's listener and calls onSuccess with h() of the result while
                // holding its lock, so success calls made this way through one dispatcher never
                // overlap.
                synchronized (((ListenerDispatcher) self).lock) {
                    Object listener = ((ListenerDispatcher) self).listener;
                    if ((SuccessListener) listener != null) ((SuccessListener) listener).onSuccess(((s_2) result).h());}
                return;
            }
            case 1: {
                Future future = (Future) result;
                Object callback = self;
                Throwable cause = null;
                // Fast path: a TrustedFuture whose stored value is a FailedState reports that
                // exception at once without going through getDone; any other future, or a trusted
                // one with no failure, falls through.
                if (future instanceof Trusted) {
                    FutureState abstractFuture = (FutureState) (Trusted) future;
                    if (abstractFuture instanceof TrustedFuture) {
                        Object value = abstractFuture.value;
                        if (value instanceof FailedState) { cause = ((FailedState) value).exception; }
                    }
                    if (cause != null) { ((FutureCallback) callback).onFailure(cause); return;
                    }
                }
                // ExecutionException is unwrapped to its cause while RuntimeException and Error
                // are passed on as they are; onSuccess is called outside the try, so anything it
                // throws propagates instead of reaching onFailure.
                Object obj;
                try { // success
                    obj = FutureUtils.getDone((Future) result);
                } catch (ExecutionException e) {
                    ((FutureCallback) callback).onFailure(e.getCause());
                    return;
                } catch (RuntimeException e) {
                    ((FutureCallback) callback).onFailure(e);
                    return;
                } catch (Error e) {
                    ((FutureCallback) callback).onFailure(e);
                    return;
                }
                ((FutureCallback) callback).onSuccess(obj);
                return;
            }
            case 2: {
                // any registered listener ends here with a NullPointerException
                Iterator iterator = ((FirebaseAuth) result).c.iterator();
                if (iterator.hasNext()) {
                    y0_2.j(iterator.next());
                    throw null;
                }
                Iterator iterator1 = ((FirebaseAuth) result).b.iterator();
                if (iterator1.hasNext()) {
                    y0_2.j(iterator1.next());
                    throw null;
                }
                return;
            }
            case 3:
                y0_2.j(result);
                throw null;
            case 4: {
                Message message = (Message)result;
                String what =
                        "Unknown handler message received: " + message.what;
                throw new AssertionError(what);
            }
            case 5: {
                Exception exception = (Exception)result;
                // Rethrows the stored exception wrapped in an unchecked RuntimeException on
                // whatever thread runs this.
                throw new RuntimeException(exception);}
            case 6: {
                Message message = (Message)result;
                String what =
                        "Unhandled stats message." + message.what;
                throw new AssertionError(what);
            }
            case 7: ((com.unity3d.scar.adapter.common.h_2) self).c.show((Activity)result); return;
            // Both ad callbacks are invoked with a null argument.
            case 8: ((adstart.Callback)result).onAdStart(null); return;
            case 9: ((adend.Callback)result).onAdEnd(null); return;
            case 10: l_2.f(((Record) self).location, (Serializable)result); return;
            // Writes result through the Writer held in the holder's target field.
            case 11: ((Writer)((Holder)self).target).write(result); return;
            case 12: {
                Store store = (Store) self;
                Entry entry = (Entry) result;
                // The error object is built even when entry is null, in which case nothing is
                // scheduled; otherwise the store's executor runs a CallbackRunnable with the
                // store, entry and error.
                com.vungle.warren.error.a_2 error = new com.vungle.warren.error.a_2(39);
                if (entry != null) {
                    CallbackRunnable runnable = new CallbackRunnable(store, entry, error, 25, 0);
                    store.executor.execute(runnable);
                }
                return;
            }
            case 13: {
                String message = (String) result;
                // Wraps the message string in an error object and hands it to the error handler.
                com.vungle.warren.error.a_2 error = new com.vungle.warren.error.a_2(message);
                ((ErrorHandler)self).onError(error);
                return;
            }
            case 14: {
                com.vungle.warren.utility.f_2 tracker = (com.vungle.warren.utility.f_2) self;
                // Takes this runnable off g's pending callbacks before cleaning up.
                tracker.g.removeCallbacks(this);
                // The token is held weakly; once it has been collected the lookup yields null and
                // nothing is removed, otherwise its handle is removed from f and, when present,
                // from e.
                com.vungle.warren.utility.d_2 token = (com.vungle.warren.utility.d_2) ((WeakReference) result).get();
                if (token != null) {
                    com.vungle.warren.utility.e_2 handle = (com.vungle.warren.utility.e_2) tracker.f.remove(token);
                    if (handle != null) {
                        tracker.e.remove(handle);
                    }
                }
                return;
            }
            case 15: {
                Config webConfig = (Config)self;
                Context appContext = webConfig.context;
                Store store = webConfig.store;
                // The holder is read back as first for the Context, second for the log tag and
                // third for the store.
                ObjectHolder holder = new ObjectHolder(appContext, store);
                ConsumerCallback callback = (ConsumerCallback)result;
                // An exception before the user agent is known ends with callback.accept(null); one
                // thrown while saving leaves the delivered user agent. The two log lines only add
                // detail for database and missing-WebView failures.
                String userAgent = null;
                try {
                    userAgent = WebSettings.getDefaultUserAgent((Context) holder.first);
                    callback.accept(userAgent);
                    // Builds a j_2 named userAgent carrying the value, which the store then saves.
                    com.vungle.warren.model.j_2 cookie = new com.vungle.warren.model.j_2("userAgent");
                    cookie.d(userAgent, "userAgent");
                    ((Store) holder.third).save(cookie);
                } catch (Exception e) {
                    if (e instanceof DatabaseException) {
                        b2_2.c((String) holder.second, "Ran into database issue");
                    }
                    if (e instanceof AndroidRuntimeException) {
                        b2_2.c((String) holder.second, "WebView could be missing here");
                    }
                    if (userAgent == null) callback.accept(null);
                }
                return;
            }
            case 16: {
                CounterBox counterBox = (CounterBox)result;
                long current = counterBox.value;
                // Doubles the value, e.g. 5 becomes 10; if current * 2 overflows to a negative
                // number, Math.max keeps the old value, so a counter at Long.MAX_VALUE stays
                // there.
                long newValue = Math.max(current * 2, current);
                Counter counter = counterBox.counter;
                // Applies and logs the new value only if the counter still holds the value read
                // above; if another thread changed it meanwhile, this run does nothing.
                if (counter.current.compareAndSet(current, newValue)) {
                    Counter.logger.log(Level.WARNING, "Increased {0} to {1}", new Object[] {
                            counter.name, Long.valueOf(newValue)
                    });
                }
                return;
            }
            case 17: {
                // The one timestamp taken here is used for every ejection and release decision in
                // this pass.
                Manager manager = (Manager)self; manager.now = ((Clock) manager.clock).now();
                // start a new interval: clear the old counters and swap them in
                for (Bucket bucket : (Collection<Bucket>) ((Manager) self).pool.buckets.values()) {
                    // After the swap the active counter starts from zero and the inactive one
                    // keeps the finished interval's counts, which are what the ejection checks
                    // below read.
                    bucket.inactiveCounter.reset();
                    MessageQueue tmp = bucket.activeCounter; bucket.activeCounter = bucket.inactiveCounter; bucket.inactiveCounter = tmp; }
                Rule rule = (Rule)result;
                Factory factory = Defaults.DEFAULT;
                Builder builder = new Builder();
                // The success-rate check (algorithm 1) is added before the failure-percentage
                // check (algorithm 0), so it runs first; a rule with neither config builds an
                // empty list and goes straight to the release pass.
                if (rule.successRateConfig != null) {
                    builder.add(new Op(rule, 1));
                }
                if (rule.failurePercentageConfig != null) {
                    builder.add(new Op(rule, 0));
                }
                Iter it = builder.build().listIterator(0);
                while (it.hasNext()) {
                    Service service = (Service) it.next();
                    Manager current = (Manager) self;
                    Pool pool = current.pool;
                    long rightNow = current.now;
                    Op op2 = (Op) service;
                    int algorithm = op2.algorithm;
                    Rule opRule = op2.rule;
                    switch (algorithm) {
                        case 0: {
                            ArrayList buckets = Manager.bucketsWithVolume(pool, opRule.failurePercentageConfig.requestVolume);
                            int size = buckets.size();
                            ejection.Config cfg = opRule.failurePercentageConfig;
                            // Nothing is ejected unless at least minimumHosts buckets are
                            // returned.
                            if (size >= cfg.minimumHosts.intValue() && buckets.size() != 0) {
                                for (Bucket bucket : (ArrayList<Bucket>) buckets) {
                                    // Checked before each bucket in both algorithms, so ejection
                                    // stops once the pool's ejected percent reaches
                                    // maxEjectionPercent.
                                    if (pool.ejectedPercent() >= opRule.maxEjectionPercent.intValue()) {
                                        break;
                                    }
                                    if (bucket.requestVolume() < cfg.requestVolume.intValue()) {
                                        continue;
                                    }
                                    // The threshold is a percent: 85 gives 0.85, so a bucket with
                                    // 90 of 100 requests counted in second is ejected when a draw
                                    // from 0 to 99 falls below enforcementPercentage, which is
                                    // always at 100 and never at 0.
                                    double limit = cfg.threshold.intValue() / 100.0;
                                    // failure ratio of the finished interval
                                    if ((double) ((AtomicLong) bucket.inactiveCounter.second).get() / bucket.requestVolume() > limit
                                            && new Random().nextInt(100) < cfg.enforcementPercentage.intValue()) {
                                        bucket.eject(rightNow);
                                    }
                                }
                            }
                            continue;
                        }
                        default: {
                            ArrayList buckets = Manager.bucketsWithVolume(pool, opRule.successRateConfig.requestVolume);
                            int size = buckets.size();
                            ejection.Config cfg2 = opRule.successRateConfig;
                            if (size >= cfg2.minimumHosts.intValue() && buckets.size() != 0) {
                                ArrayList<Double> passRates = new ArrayList<>();
                                for (Bucket bucket : (ArrayList<Bucket>) buckets) {
                                    // Pass rate per bucket is the inactive counter's first value
                                    // divided by the request volume.
                                    passRates.add(Double.valueOf((double) ((AtomicLong) bucket.inactiveCounter.first).get() / bucket.requestVolume()));
                                }
                                double acc = 0.0d;
                                double sum = 0.0d;
                                for (Double rate : passRates) {
                                    sum = rate + sum;
                                }
                                double mean = sum / passRates.size();
                                for (Double rate : passRates) {
                                    double diff = rate - mean;
                                    acc = diff * diff + acc;
                                }
                                // The cut is the mean minus the population standard deviation
                                // times threshold/1000: rates 0.9, 0.9 and 0.6 give mean 0.8 and
                                // deviation about 0.141, so with threshold 1900 the cut is about
                                // 0.8 - 0.141 * 1.9 = 0.531 and 0.6 stays.
                                double threshold = mean - Math.sqrt(acc / passRates.size()) * (cfg2.threshold.intValue() / 1000.0F);
                                for (Bucket bucket : (ArrayList<Bucket>) buckets) {
                                    if (pool.ejectedPercent() >= opRule.maxEjectionPercent.intValue()) {
                                        break;
                                    }
                                    if ((double) ((AtomicLong) bucket.inactiveCounter.first).get() / bucket.requestVolume() < threshold
                                            && new Random().nextInt(100) < cfg2.enforcementPercentage.intValue()) {
                                        bucket.eject(rightNow);
                                    }
                                }
                            }
                            continue;
                        }
                    }
                }
                Manager m2 = (Manager)self;
                Pool modelPool = m2.pool;
                Long nowMs = m2.now;
                // Release pass: every bucket that is not ejected has its ejection count lowered by
                // one, never below zero.
                for (Bucket bucket : (Collection<Bucket>) modelPool.buckets.values()) {
                    if (! bucket.isEjected()) {
                        bucket.ejectionCount = Math.max(0, bucket.ejectionCount - 1);
                    }
                    if (bucket.isEjected()) {
                        long rightNow = nowMs;
                        long cooldownMs = Math.max(bucket.config.baseEjectionTime.longValue(), bucket.config.maxEjectionTime.longValue());
                        long ejectedAt = bucket.ejectionTimestamp;
                        // A bucket is released once now exceeds its ejection time plus min(base *
                        // count, max(base, max)); with base 30000, max 300000, count 3 and
                        // ejection at 1000, that is after 91000.
                        if (rightNow > Math.min(bucket.config.baseEjectionTime.longValue() * bucket.ejectionCount, cooldownMs) + ejectedAt) {
                            bucket.unEject();
                        }
                    }
                }
                return;
            }
            case 18: {
                Host host = (Host) self;
                Item item = (Item) result;
                ((Base) host).process(item);
                return;
            }
            case 19:
                ((Payload) result).getClass();
                ((Sink) self).getClass();
                throw null;
            // Roles swap between these two kinds: in 20 self is the Client and result its Result,
            // in 21 result is the Client and self the Event.
            case 20: ((Client) self).handleResult((Result) result); return;
            case 21: ((Client) result).handleEvent((Event) self); return;
            case 22: {
                // Runs tasks back to back on this thread; an exception from one task is logged and
                // the loop moves on to the next.
                int count = 0;
                EventLoop evt;
                do {
                    try { ((Runnable)result).run(); } catch (Throwable t) { Logger.handleException(Tags.DEFAULT, t); }
                    evt = (EventLoop)self;
                    AtomicIntegerFieldUpdater updater = EventLoop.RUNNING;
                    Runnable runnable = evt.nextTask(); // stop running if there is nothing else
                    if (runnable == null) return;
                    // Stores the next task so that, if this instance is dispatched again below, it
                    // starts with that task.
                    result = runnable;
                    // after 16 tasks in a row, hand back to the dispatcher if it wants to dispatch
                } while (++count < 16 || !evt.dispatcher.isDispatchNeeded());
                // Re-posts this runnable through the loop's dispatcher instead of running more
                // tasks here.
                evt.dispatcher.dispatch(evt, this);
                return;
            }
            case 23: {
                MessageQueue messageQueue = (MessageQueue) result;
                // A post must be queued before this runs, otherwise it throws
                // IllegalStateException.
                PendingPost post = messageQueue.poll();
                if (post == null)
                    throw new IllegalStateException("No pending post available");
                ((Poster) self).post(post);
                return;
            }
            case 24: {
                CallWrapper wrapper = (CallWrapper) self;
                // Cancellation is checked at delivery time, so a call canceled after its response
                // arrived reports an IOException with message Canceled instead of the response.
                if (((RequestWrapper) wrapper.call).rawCall.isCanceled()) {
                    ((ResponseCallback) wrapper.callback).onFailure((RequestWrapper) wrapper.call, new IOException("Canceled"));
                } else {
                    ((ResponseCallback) wrapper.callback).onResponse((RequestWrapper) wrapper.call, (Response) result);
                }
                return;
            }
            case 25: {
                CallWrapper wrapper = (CallWrapper) self;
                ((ResponseCallback) wrapper.callback).onFailure((RequestWrapper) wrapper.call, (Throwable) result);
                return;
            }
            default:
                // Here self holds the exception and result the request: the failure built from the
                // exception is passed to resumeWith on what EventBus.intercepted returns for the
                // request.
                EventBus.intercepted((Request) result).resumeWith(ActivityHelper.createFailure((Exception) self));
                return;
        }}

        @Override
        public String toString() { if (kind == 1) { ToStringHelper helper = FutureUtils.toStringHelper(this); FutureCallback callback = (FutureCallback) self; ObjectHolder e = new ObjectHolder(); helper.tail.third = e; helper.tail = e; e.second = callback; return helper.toString(); }
            return super.toString();
        }

    /**
     * Fills the same fields as the first constructor, but its parameters come as result, self,
     * kind.
     */
    public TaskRunnable(Object result, Object self, int kind) {
        this.kind = kind;
        this.result = result;
        this.self = self;
    }

    /**
     * Builds a kind 23 runnable with its own new MessageQueue in result; each run polls one post,
     * so a post has to be placed in that queue before every run.
     */
    public TaskRunnable(Poster self) {
        kind = 23;
        this.self = self;
        result = new MessageQueue(18, null);
    }
}
