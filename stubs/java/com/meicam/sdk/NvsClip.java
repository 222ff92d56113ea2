// Stand-in for the Meishe SDK's NvsClip (the engine is not rebuilt): a span of a media file (or of another timeline)
// placed on a track. Times are in microseconds: the clip shows the source from trimIn to trimOut, on the timeline
// from inPoint to outPoint.
package com.meicam.sdk;

public class NvsClip {
    final NvsTrack track;
    final NvsAVFileInfo info;
    final NvsTimeline source;
    long inPoint;
    long trimIn;
    long trimOut;
    float leftGain = 1f;
    float rightGain = 1f;

    NvsClip(NvsTrack track, NvsAVFileInfo info, NvsTimeline source, long inPoint, long trimIn, long trimOut) {
        this.track = track;
        this.info = info;
        this.source = source;
        this.inPoint = inPoint;
        this.trimIn = trimIn;
        this.trimOut = trimOut;
    }

    public long getInPoint() {
        return inPoint;
    }

    public long getOutPoint() {
        return inPoint + trimOut - trimIn;
    }

    public long getTrimIn() {
        return trimIn;
    }

    public long getTrimOut() {
        return trimOut;
    }

    /** Ends the clip at another point of its source; with affectSibling the clips after it move with its end. */
    public long changeTrimOutPoint(long newTrimOut, boolean affectSibling) {
        long limit = this instanceof NvsVideoClip && ((NvsVideoClip) this).getClipWrapMode() != 0 || info == null || info.image
                ? Long.MAX_VALUE : info.getDuration();
        newTrimOut = Math.max(trimIn + 1, Math.min(newTrimOut, limit));
        long delta = newTrimOut - trimOut;
        trimOut = newTrimOut;
        track.moveAfter(this, delta, affectSibling);
        return trimOut;
    }

    public void setVolumeGain(float leftVolumeGain, float rightVolumeGain) {
        leftGain = leftVolumeGain;
        rightGain = rightVolumeGain;
    }
}
