// Stand-in for ByteDance's HumeSDK (the channel written into an APK for ad attribution): answers no channel.
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    public static String getChannel(Context context) {
        return "";
    }
}
