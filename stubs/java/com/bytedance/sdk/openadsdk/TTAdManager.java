// Stand-in for the Pangle ad SDK's TTAdManager (not rebuilt): its splash ad is a plain placeholder view, loaded and
// rendered on the main thread; with no slot id the load fails (code 1). It asks for no permission.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdManager {
    private final TTAdConfig config;

    TTAdManager(TTAdConfig config) {
        this.config = config;
    }

    public TTAdNative createAdNative(Context context) {
        return (slot, listener, timeout) -> new Handler(Looper.getMainLooper()).post(() -> {
            if (slot.codeId == null || slot.codeId.isEmpty()) {
                listener.onSplashLoadFail(new CSJAdError(1));
                return;
            }
            CSJSplashAd ad = new CSJSplashAd(context, config.appName, slot.width, slot.height);
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    public void requestPermissionIfNecessary(Context context) {
    }
}
