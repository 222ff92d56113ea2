// Stand-in for the Meishe SDK's NvsTrackVideoFx (the engine is not rebuilt): an effect over a span of a video track, not drawn.
package com.meicam.sdk;

public class NvsTrackVideoFx extends NvsFx {
    NvsTrackVideoFx(String name) {
        super(name);
    }
}
