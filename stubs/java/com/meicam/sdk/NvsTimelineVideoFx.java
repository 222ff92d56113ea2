// Stand-in for the Meishe SDK's NvsTimelineVideoFx (the engine is not rebuilt): an effect over a span of a timeline, not drawn.
package com.meicam.sdk;

public class NvsTimelineVideoFx extends NvsFx {
    NvsTimelineVideoFx(String name) {
        super(name);
    }
}
