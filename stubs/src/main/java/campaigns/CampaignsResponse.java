// Stand-in for Firebase In-App Messaging's FetchEligibleCampaignsResponse (renamed package).
package campaigns;

import java.util.ArrayList;
import java.util.List;

public final class CampaignsResponse {
    private final List<content.CampaignContent> campaigns = new ArrayList<>();
    private long expirationTimestamp;

    public List<content.CampaignContent> getCampaigns() { return campaigns; }

    public long getExpirationTimestamp() { return expirationTimestamp; }
}
