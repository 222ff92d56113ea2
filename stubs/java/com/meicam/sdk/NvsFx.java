// Stand-in for the Meishe SDK's NvsFx (the engine is not rebuilt): an effect that keeps the values set on it; the
// stand-in draws no effect.
package com.meicam.sdk;

import java.util.HashMap;
import java.util.Map;

public class NvsFx {
    final String name;
    final Map<String, Object> values = new HashMap<>();
    private boolean regional;
    private float regionalFeatherWidth;
    private float[] region;

    NvsFx(String name) {
        this.name = name;
    }

    public void setFloatVal(String key, double value) {
        values.put(key, value);
    }

    /** Keeps the value of one key frame, under the key and its time. */
    public void setFloatValAtTime(String key, double value, long time) {
        values.put(key + "@" + time, value);
    }

    public void setBooleanVal(String key, boolean value) {
        values.put(key, value);
    }

    public void setColorVal(String key, NvsColor value) {
        values.put(key, value);
    }

    public boolean isRegional() {
        return regional;
    }

    public void setRegional(boolean regional) {
        this.regional = regional;
    }

    public float getRegionalFeatherWidth() {
        return regionalFeatherWidth;
    }

    public void setRegionalFeatherWidth(float regionalFeatherWidth) {
        this.regionalFeatherWidth = regionalFeatherWidth;
    }

    /** The region's corners as x, y pairs in the -1..1 coordinates of the picture. */
    public float[] getRegion() {
        return region;
    }

    public void setRegion(float[] region) {
        this.region = region;
    }
}
