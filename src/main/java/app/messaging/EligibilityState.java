/*
 * Holds what the campaign-freshness check reads: the impression store, the Application used to
 * locate the cache file, and a clock. campaignList is the only mutable field and stays null until
 * assigned.
 */
package app.messaging;

import android.app.Application;

import campaigns.CampaignsResponse;
import time.Clock;

public final class EligibilityState {

    public CampaignsResponse campaignList;
    public final Clock settings;
    public final ProtoCacheStore store;
    public final Application application;

    public EligibilityState(ProtoCacheStore cachedImpressionStore, Application application, Clock settings) {
        this.store = cachedImpressionStore;
        this.application = application;
        this.settings = settings;
    }
}
