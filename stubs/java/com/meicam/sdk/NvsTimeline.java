// Stand-in for the Meishe SDK's NvsTimeline (the engine is not rebuilt): the picture size, frame rate and audio
// settings of a timeline, with its video and audio tracks, captions and timeline effects as the code builds them.
package com.meicam.sdk;

import java.util.ArrayList;
import java.util.List;

public class NvsTimeline {
    final NvsVideoResolution videoRes;
    final NvsRational fps;
    final NvsAudioResolution audioRes;
    final List<NvsVideoTrack> videoTracks = new ArrayList<>();
    final List<NvsAudioTrack> audioTracks = new ArrayList<>();
    final List<NvsTimelineCaption> captions = new ArrayList<>();
    final List<NvsTimelineVideoFx> fxs = new ArrayList<>();
    /** Where playback or the last seek left this timeline. */
    long position;

    NvsTimeline(NvsVideoResolution videoRes, NvsRational fps, NvsAudioResolution audioRes) {
        this.videoRes = videoRes;
        this.fps = fps;
        this.audioRes = audioRes;
    }

    public NvsVideoResolution getVideoRes() {
        return videoRes;
    }

    public boolean changeVideoSize(int width, int height) {
        videoRes.imageWidth = width;
        videoRes.imageHeight = height;
        return true;
    }

    public long getDuration() {
        long duration = 0;
        for (NvsTrack track : videoTracks) duration = Math.max(duration, track.getDuration());
        for (NvsTrack track : audioTracks) duration = Math.max(duration, track.getDuration());
        return duration;
    }

    public NvsVideoTrack appendVideoTrack() {
        return insertVideoTrack(videoTracks.size());
    }

    public NvsVideoTrack insertVideoTrack(int trackIndex) {
        NvsVideoTrack track = new NvsVideoTrack();
        videoTracks.add(trackIndex, track);
        return track;
    }

    public NvsAudioTrack appendAudioTrack() {
        NvsAudioTrack track = new NvsAudioTrack();
        audioTracks.add(track);
        return track;
    }

    public NvsVideoTrack getVideoTrackByIndex(int trackIndex) {
        return trackIndex >= 0 && trackIndex < videoTracks.size() ? videoTracks.get(trackIndex) : null;
    }

    public NvsAudioTrack getAudioTrackByIndex(int trackIndex) {
        return trackIndex >= 0 && trackIndex < audioTracks.size() ? audioTracks.get(trackIndex) : null;
    }

    public NvsTimelineCaption addModularCaption(String text, long inPoint, long duration) {
        NvsTimelineCaption caption = new NvsTimelineCaption(text, inPoint, duration);
        int i = 0;
        while (i < captions.size() && captions.get(i).inPoint <= inPoint) i++;
        captions.add(i, caption);
        return caption;
    }

    public NvsTimelineCaption getFirstCaption() {
        return captions.isEmpty() ? null : captions.get(0);
    }

    /** Removes the caption and returns the one after it. */
    public NvsTimelineCaption removeCaption(NvsTimelineCaption caption) {
        int i = captions.indexOf(caption);
        if (i < 0) return null;
        captions.remove(i);
        return i < captions.size() ? captions.get(i) : null;
    }

    /**
     * inPoint and duration are not kept, so the effect has no span here, unlike the SDK's, which
     * covers that part of the timeline.
     */
    public NvsTimelineVideoFx addBuiltinTimelineVideoFx(long inPoint, long duration, String fxName) {
        NvsTimelineVideoFx fx = new NvsTimelineVideoFx(fxName);
        fxs.add(fx);
        return fx;
    }
}
