// Stand-in for the Meishe SDK's NvsVideoTrack (the engine is not rebuilt): video, picture and timeline clips one after
// another, and the effects laid over spans of the track (kept, not drawn).
package com.meicam.sdk;

import java.util.ArrayList;
import java.util.List;

public class NvsVideoTrack extends NvsTrack {
    final List<NvsTrackVideoFx> trackFxs = new ArrayList<>();

    public NvsVideoClip appendClip(String filePath) {
        return appendClip(filePath, 0, -1);
    }

    public NvsVideoClip appendClip(String filePath, long trimIn, long trimOut) {
        return (NvsVideoClip) place(filePath, getDuration(), trimIn, trimOut, true);
    }

    /** A clip that shows the whole of another timeline. */
    public NvsVideoClip appendTimelineClip(NvsTimeline timeline) {
        long duration = timeline.getDuration();
        if (duration <= 0) return null;
        NvsVideoClip clip = new NvsVideoClip(this, null, timeline, getDuration(), 0, duration);
        add(clip);
        return clip;
    }

    public NvsVideoClip getClipByIndex(int clipIndex) {
        return clipIndex >= 0 && clipIndex < clips.size() ? (NvsVideoClip) clips.get(clipIndex) : null;
    }

    /** Clips of a video track stay joined: the ones after a clip always move with its end. */
    @Override
    void moveAfter(NvsClip clip, long delta, boolean affectSibling) {
        super.moveAfter(clip, delta, true);
    }

    /** Clips join with a plain cut; a named transition is not drawn. */
    public void setBuiltinTransition(int srcClipIndex, String transitionName) {
    }

    public NvsTrackVideoFx addPackagedTrackVideoFx(long inPoint, long duration, String packageId) {
        NvsTrackVideoFx fx = new NvsTrackVideoFx(packageId);
        trackFxs.add(fx);
        return fx;
    }

    public NvsTrackVideoFx getFirstTrackVideoFx() {
        return trackFxs.isEmpty() ? null : trackFxs.get(0);
    }

    /** Removes the effect and returns the one after it. */
    public NvsTrackVideoFx removeTrackVideoFx(NvsTrackVideoFx fx) {
        int i = trackFxs.indexOf(fx);
        if (i < 0) return null;
        trackFxs.remove(i);
        return i < trackFxs.size() ? trackFxs.get(i) : null;
    }
}
