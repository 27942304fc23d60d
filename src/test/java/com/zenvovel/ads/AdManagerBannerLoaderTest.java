/*
 * Checks that AdManagerBannerLoader, given no ad fill under Robolectric, resumes its continuation
 * exactly once with an Outcome.Failure whose error is a LoadAdError. The continuation is built by
 * hand: an empty context and a resumeWith that records whatever result object arrives.
 */
package com.zenvovel.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdManagerBannerLoaderTest {

    @Test
    public void unfilledBannerResumesWithFailure() {
        List<Object> results = new ArrayList<>();
        AdManagerBannerLoader loader = new AdManagerBannerLoader(RuntimeEnvironment.getApplication(), "unit",
                new AdManagerAdRequest.Builder().build(), AdSize.BANNER);

        // loadAd is called from Java with the continuation as its only argument, so the outcome is
        // read from resumeWith rather than from a return value.
        loader.loadAd(new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                results.add(result);
            }
        });
        // Idling runs whatever work the load queued on the main looper before the results are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, results.size());
        Outcome.Failure failure = (Outcome.Failure) results.get(0);
        assertTrue(failure.getError() instanceof LoadAdError);
    }
}
