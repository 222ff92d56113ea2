/*
 * Holds one audio source. It stores a path, a seek offset in seconds into the original audio, and
 * two durations. All four are fixed by the constructor, since no setters exist, and the getters
 * return the stored values unchanged.
 */
package com.pribevia.haoying.video.edit.bean;

public class AudioComposeConfig {
    private String audioPath;
    private float seekS;
    private float audioDurationS;
    private float destDurationS;

    public AudioComposeConfig(String audioPath, float seekS, float audioDurationS, float destDurationS) {
        this.audioPath = audioPath;
        this.seekS = seekS;
        this.audioDurationS = audioDurationS;
        this.destDurationS = destDurationS;
    }

    public String getAudioPath() {
        return audioPath;
    }

    /** 相对于原始音频的偏移位置,单位:秒*/
    public float getSeekS() {
        return seekS;
    }

    public float getAudioDurationS() {
        return audioDurationS;
    }

    public float getDestDurationS() {
        return destDurationS;
    }
}
