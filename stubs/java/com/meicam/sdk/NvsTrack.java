// Stand-in for the Meishe SDK's NvsTrack (the engine is not rebuilt): the clips of one track, ordered by inPoint.
package com.meicam.sdk;

import java.util.ArrayList;
import java.util.List;

public class NvsTrack {
    /** A picture's length on a track when the code gives it none. */
    static final long IMAGE_DURATION = 4_000_000;
    final List<NvsClip> clips = new ArrayList<>();
    float leftGain = 1f;
    float rightGain = 1f;

    /** The clip for a file from trimIn to trimOut (-1: to its end), or null when the file can't be read. */
    NvsClip place(String filePath, long inPoint, long trimIn, long trimOut, boolean video) {
        NvsAVFileInfo info = NvsAVFileInfo.probe(filePath);
        if (info == null || (video ? info.getVideoStreamDimension(0) == null : info.getAudioStreamCount() == 0)) return null;
        long length = info.image ? Long.MAX_VALUE : info.getDuration();
        trimIn = Math.max(0, trimIn);
        trimOut = Math.min(trimOut < 0 ? (info.image ? IMAGE_DURATION : length) : trimOut, length);
        if (trimOut <= trimIn) return null;
        NvsClip clip = video ? new NvsVideoClip(this, info, null, inPoint, trimIn, trimOut)
                : new NvsAudioClip(this, info, inPoint, trimIn, trimOut);
        add(clip);
        return clip;
    }

    void add(NvsClip clip) {
        int i = 0;
        while (i < clips.size() && clips.get(i).inPoint <= clip.inPoint) i++;
        clips.add(i, clip);
    }

    /** Moves the clips after [clip] by delta when its end moved and they follow it. */
    void moveAfter(NvsClip clip, long delta, boolean affectSibling) {
        if (!affectSibling) return;
        for (int i = clips.indexOf(clip) + 1; i < clips.size(); i++) clips.get(i).inPoint += delta;
    }

    public long getDuration() {
        long duration = 0;
        for (NvsClip clip : clips) duration = Math.max(duration, clip.getOutPoint());
        return duration;
    }

    public int getClipCount() {
        return clips.size();
    }

    public boolean removeAllClips() {
        clips.clear();
        return true;
    }

    public void setVolumeGain(float leftVolumeGain, float rightVolumeGain) {
        leftGain = leftVolumeGain;
        rightGain = rightVolumeGain;
    }
}
