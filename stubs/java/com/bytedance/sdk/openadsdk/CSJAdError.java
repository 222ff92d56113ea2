// Stand-in for the Pangle ad SDK's CSJAdError (not rebuilt): why an ad failed to load.
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private final int code;

    CSJAdError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
