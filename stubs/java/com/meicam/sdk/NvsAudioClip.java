// Stand-in for the Meishe SDK's NvsAudioClip (the engine is not rebuilt): a span of an audio file on an audio track.
package com.meicam.sdk;

public class NvsAudioClip extends NvsClip {
    NvsAudioClip(NvsTrack track, NvsAVFileInfo info, long inPoint, long trimIn, long trimOut) {
        super(track, info, null, inPoint, trimIn, trimOut);
    }
}
