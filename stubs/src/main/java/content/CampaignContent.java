// Stand-in for Firebase In-App Messaging's ThickContent (renamed package).
package content;

import inapp.CampaignTrigger;

import java.util.ArrayList;
import java.util.List;

public final class CampaignContent {
    public enum PayloadCase { PAYLOAD_NOT_SET, VANILLA_PAYLOAD, EXPERIMENTAL_PAYLOAD }

    public static final class Payload {
        private final String campaignId;

        public Payload(String campaignId) { this.campaignId = campaignId; }

        public String getCampaignId() { return campaignId; }
    }

    private final List<CampaignTrigger> triggers = new ArrayList<>();
    private final boolean testCampaign;
    private final Payload payload;
    private final PayloadCase payloadCase;

    public CampaignContent(Payload payload, PayloadCase payloadCase, boolean testCampaign) {
        this.payload = payload;
        this.payloadCase = payloadCase;
        this.testCampaign = testCampaign;
    }

    public List<CampaignTrigger> getTriggers() { return triggers; }

    public boolean isTestCampaign() { return testCampaign; }

    public PayloadCase getPayloadCase() { return payloadCase; }

    /**
     * Both payload getters return this one payload whatever payloadCase is; a protobuf oneof
     * getter gives a default instance for the unset case.
     */
    public Payload getVanillaPayload() { return payload; }

    public Payload getExperimentalPayload() { return payload; }
}
