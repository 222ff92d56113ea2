// Stand-in for the Pangle ad SDK's TTAdLoadType (not rebuilt).
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    PRELOAD
}
