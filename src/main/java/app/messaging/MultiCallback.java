/*
 * Routes many unrelated listener callbacks through one object. Each interface method casts the
 * stored target to the type its role expects, and the integer kind picks a branch when one method
 * serves several roles. The kind given to the constructor must therefore match the target's
 * runtime type, or the cast throws ClassCastException when the callback fires. Some methods ignore
 * kind and forward straight to a helper on the target. Others use kind as data, passing it on as
 * an argument. Nothing is stored beyond the two final fields.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.p4_2;
import androidx.fragment.app.Fragment;
import androidx.nemosofts.AppCompatActivity;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar;
import com.sgpc.live.R;
import com.yandex.div.core.expression.ExpressionResolverImpl;
import com.yandex.div.evaluable.VariableProvider;
import com.yandex.mobile.ads.impl.pi_2;
import com.yandex.mobile.ads.impl.t51;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import accessibility.ViewCommand;
import app.listener.ItemActionCallback;
import app.account.LoginTask;
import app.ads.ApiClient;
import app.search.SearchFragment;
import app.listener.ItemListener;
import campaigns.CampaignsResponse;
import compat.ColorCompat;
import completable.ActionSource;
import completable.CallbackSource;
import components.InstanceFactory;
import components.QualifiedKey;
import content.CampaignContent;
import core.AppInstance;
import core.Logger;
import display.DisplayCallbacks;
import emitter.SourceEmitter;
import events.ListenerEvent;
import fcm.PendingResult;
import fcm.WakeLockManager;
import functions.FunctionHelpers;
import functions.RunnableAction;
import heartbeat.HeartbeatConsumer;
import heartbeat.HeartbeatTracker;
import inapp.CampaignTrigger;
import inapp.InAppMessagingController;
import inject.DeferredHandler;
import inject.ValueProvider;
import model.Artist;
import app.model.MediaEvent;
import app.home.DialogFlags;
import download.DownloadsFragment;
import app.interfaces.ClickListener;
import local.ArtistsFragment;
import local.LocalSongsFragment;
import app.library.RefreshableFragment;
import model.InAppMessageModel;
import model.MessageRequest;
import palette.ColorPalette;
import palette.ColorSwatch;
import palette.PaletteBackground;
import palette.PaletteListener;
import palette.PaletteTarget;
import platform.UserAgentSource;
import player.MediaEntry;
import player.PlayerListener;
import reactive.ItemConsumer;
import reactive.ItemFunction;
import reactive.ItemPredicate;
import result.UnitValue;
import app.net.ActionBarHelper;
import subscribe.SubscribeAction;
import ui.PaletteCallback;
import util.Ordinals;

import lantevik.tamilaudiopro.activity.AudioByDBPlaylistActivity;
import lantevik.tamilaudiopro.activity.DownloadActivity;
import lantevik.tamilaudiopro.activity.DriveModeActivity;
import lantevik.tamilaudiopro.activity.NSoftsPlayerActivity;
import lantevik.tamilaudiopro.activity.OfflinePlaylistBySongActivity;
import lantevik.tamilaudiopro.activity.OfflineSongByActivity;
import lantevik.tamilaudiopro.activity.PlayerService;
import lantevik.tamilaudiopro.activity.SignInActivity;

public final class MultiCallback implements ItemConsumer,
        ItemFunction,
        DeferredHandler,
        SubscribeAction,
        Continuation, t51.b_2,
        pi_2.a_2,
        OnUserEarnedRewardListener,
        VariableProvider,
        ClickListener, ItemListener,
        PaletteListener,
        ItemActionCallback,
        NativeAd.OnNativeAdLoadedListener,
        OnCompleteListener,
        ListenerEvent,
        ViewCommand,
        InstanceFactory,
        ItemPredicate {

    /**
     * Branch selector whose meaning differs per method: 15 and 16 choose a branch in onGenerated,
     * 0 to 2 choose one in onComplete, and invoke and perform pass it on unchanged.
     */
    public final int kind;
    /**
     * Receiver of the callback. Each branch casts it to a different concrete type, so its class
     * must agree with kind.
     */
    public final Object target;

    public MultiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Colours views from the palette's primary swatch. A null palette does nothing, and in kinds
     * 15 and 16 a missing swatch also does nothing.
     */
    @Override
    public void onGenerated(ColorPalette palette) {
        switch (kind) {
            case 15: {
                // Kind 15 tints both drive-mode background views with the swatch colour. A missing
                // view or wrong activity type is caught and printed instead of propagating.
                AppCompatActivity activity = ((PaletteCallback) target).activity;
                if (palette != null) {
                    ColorSwatch swatch = palette.getSwatch(PaletteTarget.PRIMARY);
                    if (swatch != null) {
                        try {
                            int color = swatch.rgb;
                            View view = ((DriveModeActivity) activity).findViewById(R.id.view_1);
                            View view1 = ((DriveModeActivity) activity).findViewById(R.id.view_2);
                            view.setBackgroundTintList(ColorStateList.valueOf(color));
                            view1.setBackgroundTintList(ColorStateList.valueOf(color));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
            }
            case 16: {
                // Kind 16 tints both player buttons with the swatch colour and forces their text
                // to white, whatever the swatch.
                AppCompatActivity activity = ((PaletteCallback) target).activity;
                if (palette != null) {
                    ColorSwatch swatch = palette.getSwatch(PaletteTarget.PRIMARY);
                    if (swatch != null) {
                        try {
                            int color = swatch.rgb;
                            ((NSoftsPlayerActivity) activity).primaryButton.setBackgroundTintList(ColorStateList.valueOf(color));
                            ((NSoftsPlayerActivity) activity).secondaryButton.setBackgroundTintList(ColorStateList.valueOf(color));
                            ((NSoftsPlayerActivity) activity).primaryButton
                                    .setTextColor(ColorCompat.getColor((NSoftsPlayerActivity) activity, R.color.white));
                            ((NSoftsPlayerActivity) activity).secondaryButton
                                    .setTextColor(ColorCompat.getColor((NSoftsPlayerActivity) activity, R.color.white));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
            }
            default: {
                // Any other kind treats the target as a PaletteBackground. The cast sits outside
                // the try, so a wrong target type still throws.
                PaletteBackground background = (PaletteBackground) target;
                if (palette != null) {
                    ColorSwatch swatch = palette.getSwatch(PaletteTarget.PRIMARY);
                    // Unlike kinds 15 and 16, a missing swatch still draws. Colour 0 is fully
                    // transparent black, so the gradient then runs from transparent to
                    // transparent.
                    int color = swatch != null ? swatch.rgb : 0;
                    try {
                        View view = (View) background.targetView;
                        int[] colors = {color, Color.parseColor("#00000000")};
                        GradientDrawable drawable = new GradientDrawable();
                        // The corner radius is in pixels, not dp, so its on-screen size changes
                        // with display density.
                        drawable.setCornerRadius(15.0F);
                        drawable.setColors(colors);
                        // A linear gradient. BOTTOM_TOP puts the swatch
                        // colour at the bottom and fades to transparent at the top.
                        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                        drawable.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);
                        // mutate() is called before the drawable is attached, so it is detached
                        // from any shared constant state.
                        drawable.mutate();
                        view.setBackground(drawable);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
        }
    }

    /**
     * Runs once the deferred dependency is available. It fetches the value at once and stores it
     * in the holder's instance field, replacing any earlier value.
     */
    @Override
    public void handle(ValueProvider provider) {
        DeferredInstance holder = ((DeferredInstance) target);
        holder.instance = provider.get();
    }

    /**
     * Invoked per listener. Each listener receives the stored MediaEntry as the item and kind as
     * the integer argument, so one instance serves every listener.
     */
    @Override
    public void invoke(Object object) {
        ((PlayerListener) object).onMediaItemTransition(((MediaEntry) target), kind);
    }

    /**
     * The source string is ignored in every branch. pos is read only in kinds 19, 21 and 23, where
     * an adapter item is fetched.
     */
    @Override
    public void onItemClick(int pos, String source) {
        Intent intent;
        switch (kind) {
            // Kinds 13, 17, 18, 20 and the default send a bare ACTION_PLAY to PlayerService. The
            // intent carries no extras, so the clicked position does not reach the service through
            // it.
            case 13: {
                Context context = (DownloadActivity) target;
                intent = new Intent(context, PlayerService.class);
                intent.setAction("action.ACTION_PLAY");
                context.startService(intent);
                return;
            }
            case 17: {
                Context context = (OfflinePlaylistBySongActivity) target;
                intent = new Intent(context, PlayerService.class);
                intent.setAction("action.ACTION_PLAY");
                context.startService(intent);
                return;
            }
            case 18: {
                Context context = (OfflineSongByActivity) target;
                intent = new Intent(context, PlayerService.class);
                intent.setAction("action.ACTION_PLAY");
                context.startService(intent);
                return;
            }
            case 19: {
                DialogFlags fragment = (DialogFlags) target;
                intent = new Intent(fragment.getActivity(), AudioByDBPlaylistActivity.class);
                // The item at pos is cast to MediaEvent. Any other item type there throws
                // ClassCastException before the activity starts.
                intent.putExtra("item", (MediaEvent) fragment.adapter.items.get(pos));
                fragment.startActivity(intent);
                return;
            }
            case 20: {
                Fragment fragment = (DownloadsFragment) target;
                intent = new Intent(fragment.getActivity(), PlayerService.class);
                intent.setAction("action.ACTION_PLAY");
                // Unlike the default branch, this start is not inside a try. If the fragment is
                // detached, requireActivity() throws IllegalStateException to the caller.
                fragment.requireActivity().startService(intent);
                return;
            }
            case 21: {
                ArtistsFragment fragment = (ArtistsFragment) target;
                intent = new Intent(fragment.getActivity(), OfflineSongByActivity.class);
                // type carries the localized text of R.string.artist, so its value depends on the
                // device language. id and name come from the clicked Artist.
                intent.putExtra("type", fragment.getString(R.string.artist));
                intent.putExtra("id", ((Artist) fragment.adapter.items.get(pos)).id);
                intent.putExtra("name", ((Artist) fragment.adapter.items.get(pos)).name);
                fragment.startActivity(intent);
                return;
            }
            case 23: {
                RefreshableFragment fragment = (RefreshableFragment) target;
                intent = new Intent(fragment.getActivity(), OfflinePlaylistBySongActivity.class);
                intent.putExtra("item", (MediaEvent) fragment.adapter.items.get(pos));
                fragment.startActivity(intent);
                return;
            }
            // Every kind without its own case, such as 22, lands here as LocalSongsFragment. Any
            // failure while starting the service is printed and swallowed.
            default: {
                Fragment fragment = (LocalSongsFragment) target;
                try {
                    intent = new Intent(fragment.getActivity(), PlayerService.class);
                    intent.setAction("action.ACTION_PLAY");
                    fragment.requireActivity().startService(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }

    /**
     * Passes the position to showInterAd with an empty second argument. kind is not used.
     */
    @Override
    public void onItemAction(int position) {
        ApiClient client = ((ApiClient) target);
        client.showInterAd(position, "");
    }

    /**
     * Forwards the player and events value to a static helper on the target's class, with the
     * target as its first argument.
     */
    @Override
    public void a(t51 exoPlayer, int events) {
        com.monetization.ads.exo.offline.c_2.a((com.monetization.ads.exo.offline.c_2) target, exoPlayer, events);
    }

    /**
     * Kinds 0 to 2 run their cleanup whether the task succeeded or failed. Only the default branch
     * reads the task.
     */
    @Override
    public void onComplete(Task task) {
        switch (kind) {
            case 0: {
                // Kind 0 releases the wakeful intent once the task ends, regardless of outcome.
                WakeLockManager.completeWakefulIntent((Intent) target);
                return;
            }
            case 1: {
                ((PendingResult) target).completion.trySetResult(null);
                return;
            }
            case 2: {
                ((ScheduledFuture) target).cancel(false);
                return;
            }
            default: {
                SignInActivity activity = (SignInActivity) target;
                // Default: on success with a current user, that user is registered with the
                // backend, or an error is shown when offline. A failed task gets a toast.
                if (task.isSuccessful()) {
                    FirebaseUser user = activity.firebaseAuth.f;
                    if (user != null) {
                        String displayName = user.getDisplayName();
                        String email = user.getEmail();
                        String authId = user.v();
                        // Connectivity is checked first, so no LoginTask is created offline.
                        if (activity.apiHelper.isNetworkAvailable()) {
                            // The register request sends displayName, email and authId with
                            // provider "Google". The remaining string slots are empty, the integer
                            // argument is 0 and the last argument is null.
                            new LoginTask(new ActionBarHelper(activity, authId),
                                    activity.apiHelper.getApiRequest("user_register", 0, "", "", "", "", "", displayName, email, "", "",
                                    "", authId, "Google", null)).execute(new String[0]);
                        } else {
                            activity.showError(activity.getString(R.string.error_internet_not_connected));
                        }
                    } else {
                        // A successful task with no current user gets the same toast as a failed
                        // task.
                        Toast.makeText(activity, "Failed to Sign IN", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, "Failed to Sign IN", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    /**
     * Forwards the reward to a static helper, with the target as its first argument.
     */
    @Override
    public void onUserEarnedReward(RewardItem reward) {
        com.zenvovel.ads.rewarded.modules.a_2.a((com.zenvovel.ads.rewarded.modules.a_2) target, reward);
    }

    /**
     * Hands kind to the side-sheet behaviour and always reports the view command as handled.
     */
    @Override
    public boolean perform(View view) {
        ((SideSheetBehavior) target).w(kind);
        return true;
    }

    /**
     * Adds each loaded native ad to the search adapter. If this throws, for instance because the
     * adapter is still null, the error is printed and that ad is dropped.
     */
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        SearchFragment fragment = (SearchFragment) target;
        try {
            fragment.adapter.addNativeAd(nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards the three long values unchanged to a static helper on the target's class.
     */
    @Override
    public void a(long p1, long p2, long p3) {
        com.monetization.ads.exo.offline.e_2.a((com.monetization.ads.exo.offline.e_2) target, p1, p2, p3);
    }

    @Override
    public void accept(Object object) {
        switch (kind) {
            case 0: {
                // Kind 0 shows the message only when a display is registered. Otherwise the
                // request is dropped without notice. Each display call gets a fresh
                // DisplayCallbacks built from the factory's shared dependencies plus this message
                // and its triggering event.
                InAppMessagingController controller = (InAppMessagingController) target;
                MessageRequest request = (MessageRequest) object;
                FirebaseInAppMessagingDisplay display = controller.messageDisplay;
                if (display != null) {
                    InAppMessageModel message = request.message;
                    String triggeringEvent = request.triggeringEvent;
                    CallbacksFactory factory = controller.callbacksFactory;
                    display.displayMessage(message,
                            new DisplayCallbacks(factory.impressionStore, factory.clock, factory.schedulers,
                                    factory.rateLimiter, factory.campaignCache, factory.rateLimit,
                                    factory.metricsLogger, factory.dataCollection, message, triggeringEvent));
                }
                return;
            }
            case 1: {
                ((TaskCompletionSource) target).setResult(object);
                return;
            }
            case 2: {
                // Kind 2 gathers the distinct, non-empty event names from every trigger of every
                // campaign and passes the set to the events listener.
                AnalyticsEventsHandler handler = (AnalyticsEventsHandler) target;
                CampaignsResponse response = (CampaignsResponse) object;
                // The HashSet drops duplicates, so two campaigns on the same event add one name.
                HashSet set = new HashSet<>();
                Iterator iterator = response.getCampaigns().iterator();
                while (iterator.hasNext()) {
                    for (CampaignTrigger trigger : (Iterable<CampaignTrigger>) ((CampaignContent) iterator.next()).getTriggers()) {
                        if (!TextUtils.isEmpty(trigger.getEvent().getName())) {
                            set.add(trigger.getEvent().getName());
                        }
                    }
                }
                // The check runs on distinct names, so 60 triggers sharing 40 event names log
                // nothing.
                if (set.size() > 50) {
                    Logger.info("Too many contextual triggers defined - limiting to 50");
                }
                Logger.debug("Updating contextual triggers for the following analytics events: " + set);
                handler.eventsListener.updateEvents(set);
                return;
            }
            case 3: {
                // Kind 3 updates the device flags both in memory and in the settings store. Once
                // the device is a test device, it does nothing.
                SelectableClickListener listener = (SelectableClickListener) target;
                CampaignsResponse response = (CampaignsResponse) object;
                if (!listener.isTestDevice) {
                    boolean freshInstall = listener.isFreshInstall;
                    SettingsStore sink = listener.settingsStore;
                    // The count is pre-incremented, and only while the fresh-install flag is set,
                    // because && short-circuits. When it goes from 4 to 5, the flag is cleared and
                    // persisted, and later responses skip the increment.
                    if (freshInstall && ++listener.foregroundCount >= 5) {
                        listener.isFreshInstall = false;
                        sink.setBoolean("fresh_install", false);
                    }

                    // The first test campaign marks and persists the device as a test device and
                    // returns, so the remaining campaigns are not scanned.
                    for (Object campaign : response.getCampaigns()) {
                        if (((CampaignContent) campaign).isTestCampaign()) {
                            listener.isTestDevice = true;
                            sink.setBoolean("test_device", true);
                            Logger.info("Setting this device as a test device");
                            return;
                        }
                    }
                }

                return;
            }
            default:
                // Default: logs whether the campaign was already impressed, labelled as a campaign
                // for payload case 1 or an experiment for case 2. Other payload cases log nothing.
                CampaignContent content = (CampaignContent) target;
                Boolean impressed = (Boolean) object;

                if (Ordinals.same(content.getPayloadCase(), 1)) {
                    Logger.info(String.format("Already impressed campaign %s ? : %s", content.getVanillaPayload().getCampaignId(), impressed));
                } else if (Ordinals.same(content.getPayloadCase(), 2)) {
                    Logger.info(String.format("Already impressed experiment %s ? : %s", content.getExperimentalPayload().getCampaignId(), impressed));
                }
                return;
        }
    }

    /**
     * Turns a registration reply Bundle into a token. registration_id is used first, then
     * unregistered. Otherwise the error key decides which IOException is thrown.
     */
    @Override
    public Object then(Task task) throws Exception {
        try {
            // getResult(IOException.class) rethrows an IOException from the earlier task as itself
            // instead of wrapping it.
            Bundle bundle = (Bundle) ((Task<?>) task).getResult(IOException.class);
            if (bundle != null) {
                String token = bundle.getString("registration_id");
                if (token == null) {
                    token = bundle.getString("unregistered");
                    if (token == null) {
                        String error = bundle.getString("error");
                        // An error of RST becomes INSTANCE_ID_RESET. Any other non-null error text
                        // is used verbatim as the exception message.
                        if ("RST".equals(error)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        } else if (error != null) {
                            throw new IOException(error);
                        } else {
                            // A bundle with none of the three keys is logged with a stack trace
                            // and then reported like a missing bundle.
                            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                    }
                }
                return token;
            } else {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public boolean test(Object value) {
        EligibilityState state;
        switch (kind) {
            case 0: {
                // Kind 0 decides whether a fetched campaign response is still fresh. A non-zero
                // expiration timestamp is compared with the current time, and zero falls back to
                // the cache file's age.
                state = (EligibilityState) target;
                CampaignsResponse response = (CampaignsResponse) value;
                long expiryTimestamp = response.getExpirationTimestamp();
                long now = System.currentTimeMillis();

                File eligibleCampaignsFile = new File(state.application.getApplicationContext().getFilesDir(), "fiam_eligible_campaigns_cache_file");

                // The comparison is strict: with expiry 1000, now 999 is fresh but now 1000 is
                // not.
                if (expiryTimestamp != 0L) {
                    return now < expiryTimestamp;
                } else {
                    // When there is no cache file yet, the response counts as fresh.
                    if (!eligibleCampaignsFile.exists()) {
                        return true;
                    }

                    long fileLastModified = eligibleCampaignsFile.lastModified();
                    long oneDayInMillis = TimeUnit.DAYS.toMillis(1L);

                    // Without an expiry, the response is valid for one day after the file was last
                    // written. A file modified at T stays fresh until T + 86,400,000 ms.
                    return now < oneDayInMillis + fileLastModified;
                }
            }
            default:
                // Otherwise the target is an event name, and the campaign matches when any trigger
                // fits it.
                String event = (String) target;
                CampaignContent campaign = (CampaignContent) value;

                // Test campaigns always match the foreground event.
                if (event.equals("ON_FOREGROUND") && campaign.isTestCampaign()) {
                    return true;
                }

                for (CampaignTrigger trigger : (Iterable<CampaignTrigger>) campaign.getTriggers()) {
                    // Either the trigger type's string form or the trigger event's name may equal
                    // the event exactly. The first match returns.
                    if (trigger.getTriggerType().toString().equals(event) || trigger.getEvent().getName().equals(event)) {
                        Logger.debug(String.format("The event %s is contained in the list of triggers", event));
                        return true;
                    }
                }

                return false;
        }
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 1: {
                // Kind 1 fails the completion source. Throwables that are not Exceptions, such as
                // Errors, are wrapped in RuntimeException because setException takes only
                // Exception. The unit value is returned so the caller gets a non-null result.
                TaskCompletionSource completionSource = (TaskCompletionSource) this.target;
                Throwable error = (Throwable) value;
                if (error instanceof Exception) {
                    completionSource.setException((Exception) error);
                } else {
                    completionSource.setException(new RuntimeException(error));
                }

                return UnitValue.INSTANCE;
            }
            default: {
                // Default: submits the request through the handler's client and wraps the
                // resulting action in a CallbackSource. The wrapper also holds a kind-9
                // PairedCallback carrying the handler and this request, plus the shared empty
                // action.
                RequestHandler handler = (RequestHandler) this.target;
                PendingRequest request = (PendingRequest) value;
                ActionSource nextTask = handler.client.submit(request);
                PairedCallback onErrorNext = new PairedCallback(9, handler, request);
                RunnableAction onErrorNextFun = FunctionHelpers.EMPTY_ACTION;
                return new CallbackSource(nextTask, onErrorNextFun, onErrorNext);
            }
        }
    }

    @Override
    public void subscribe(SourceEmitter emitter) {
        // Intentionally left empty.
    }

    /**
     * Resolves a variable by name through a static helper, with the resolver target as its first
     * argument.
     */
    @Override
    public Object get(String name) {
        return ExpressionResolverImpl.a((ExpressionResolverImpl) target, name);
    }

    /**
     * Builds a component from the container: kind 0 builds a HeartbeatTracker, and the other kinds
     * delegate to a registrar's static factory.
     */
    @Override
    public Object create(p4_2 container) {
        switch (kind) {
            case 0: {
                // Kind 0: the target is the key used to fetch the executor. The remaining
                // arguments are looked up in the container by class.
                QualifiedKey key = (QualifiedKey) target;
                return new HeartbeatTracker((Context) container.a(Context.class),
                        ((AppInstance) container.a(AppInstance.class)).getPersistenceKey(),
                        container.k(HeartbeatConsumer.class), container.i(UserAgentSource.class),
                        (Executor) container.h(key));
            }
            case 1:
                return FirebaseInAppMessagingRegistrar.a((FirebaseInAppMessagingRegistrar) target, container);
            default:
                return FirebaseInAppMessagingDisplayRegistrar.a((FirebaseInAppMessagingDisplayRegistrar) target, container);
        }
    }

}
