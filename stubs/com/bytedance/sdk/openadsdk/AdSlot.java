// Stand-in for the Pangle (TT) ad SDK's AdSlot: the ad placement's code id.
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    final String codeId;

    AdSlot(String codeId) {
        this.codeId = codeId;
    }

    public static class Builder {
        private String codeId;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(codeId);
        }
    }
}
