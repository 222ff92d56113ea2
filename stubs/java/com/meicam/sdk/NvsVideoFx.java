// Stand-in for the Meishe SDK's NvsVideoFx (the engine is not rebuilt): an effect on a video clip, not drawn.
package com.meicam.sdk;

public class NvsVideoFx extends NvsFx {
    NvsVideoFx(String name) {
        super(name);
    }
}
