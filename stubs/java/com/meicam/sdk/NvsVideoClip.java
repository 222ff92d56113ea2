// Stand-in for the Meishe SDK's NvsVideoClip (the engine is not rebuilt): a video, picture or timeline clip with the
// effects appended to it (kept, not drawn).
package com.meicam.sdk;

import java.util.ArrayList;
import java.util.List;

public class NvsVideoClip extends NvsClip {
    final List<NvsVideoFx> fxs = new ArrayList<>();
    private int clipWrapMode;
    NvsColor sourceBackgroundColor;

    NvsVideoClip(NvsTrack track, NvsAVFileInfo info, NvsTimeline source, long inPoint, long trimIn, long trimOut) {
        super(track, info, source, inPoint, trimIn, trimOut);
    }

    public NvsVideoFx appendBuiltinFx(String fxName) {
        NvsVideoFx fx = new NvsVideoFx(fxName);
        fxs.add(fx);
        return fx;
    }

    public NvsVideoFx getFxByIndex(int fxIndex) {
        return fxIndex >= 0 && fxIndex < fxs.size() ? fxs.get(fxIndex) : null;
    }

    public int getClipWrapMode() {
        return clipWrapMode;
    }

    public void setClipWrapMode(int clipWrapMode) {
        this.clipWrapMode = clipWrapMode;
    }

    public void setSourceBackgroundColor(NvsColor color) {
        sourceBackgroundColor = color;
    }
}
