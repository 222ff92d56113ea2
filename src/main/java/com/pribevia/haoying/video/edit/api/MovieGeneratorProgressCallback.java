package com.pribevia.haoying.video.edit.api;

import com.pribevia.haoying.video.edit.bean.AudioComposeConfig;

import java.io.File;

/**
 * The hooks that are not abstract do nothing by default; only onBegin, onProgress, onFinish and
 * onFail must be implemented.
 */
public abstract class MovieGeneratorProgressCallback {

    /**
     * Called when the creator begins video generation .
     */
    public abstract void onBegin();

    public void onProgressVideo(float progress) {
    }

    /**
     * Called when the creator is processing the video; gives the progress info.
     *
     * @param progress the current progress
     */
    public abstract void onProgress(float progress);

    /**
     * This optional hook also passes on the audio settings; it is ignored unless a subclass
     * overrides it.
     */
    public void onFinishVideo(File file, float progress, AudioComposeConfig audioComposeConfig) {
    }

    /**
     * Called when the creator has generated the movie file successfully.
     *
     * @param file the generated movie file
     * @param duration the duration
     */
    public abstract void onFinish(File file, float duration);

    public void onAudioProgress(long time, long max) {
    }

    /** Called when the creator fails
     * @param errcode code of this fail
     */
    public abstract void onFail(int errcode);
}
