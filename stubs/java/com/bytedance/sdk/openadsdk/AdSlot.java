// Stand-in for the Pangle ad SDK's AdSlot (not rebuilt): the slot id and the size that a splash ad is asked for in.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    final String codeId;
    final int width, height;

    private AdSlot(Builder b) {
        codeId = b.codeId;
        width = b.width;
        height = b.height;
    }

    public static class Builder {
        private String codeId;
        private int width, height;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /** The stand-in's ad is a plain view: the express size is the image size. */
        public Builder setExpressViewAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
