// Stand-in for the Meishe SDK's NvsAudioTrack (the engine is not rebuilt): audio clips, each at its own place.
package com.meicam.sdk;

public class NvsAudioTrack extends NvsTrack {
    public NvsAudioClip appendClip(String filePath) {
        return addClip(filePath, getDuration());
    }

    public NvsAudioClip addClip(String filePath, long inPoint) {
        return addClip(filePath, inPoint, 0, -1);
    }

    public NvsAudioClip addClip(String filePath, long inPoint, long trimIn, long trimOut) {
        return (NvsAudioClip) place(filePath, inPoint, trimIn, trimOut, false);
    }
}
