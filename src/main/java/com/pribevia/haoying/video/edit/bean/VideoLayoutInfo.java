/*
 * Describes one video layer: its file, its audio flag, its duration, the crop taken from its
 * picture, and the place of that crop in the output. offset and scale move only layoutRect, so the
 * crop stays fixed while the layer is placed.
 */
package com.pribevia.haoying.video.edit.bean;

import android.graphics.Rect;

import com.pribevia.haoying.video.edit.utils.MediaInfo;

/**
 * 视频图层：srcRect 截取视频画面的区域，layoutRect 为其在成片中的位置
 */
public class VideoLayoutInfo extends LayoutInfo {
    private String path;
    private Rect srcRect;
    private Rect layoutRect;
    private float durationS;
    private boolean hasAudio;

    /**
     * 读取视频是否带声音，需在 setPath 之后调用
     */
    public void init() {
        MediaInfo mediaInfo = new MediaInfo(path);
        // hasAudio stays false when prepare fails, meaning the file is missing or no picture size
        // was found.
        hasAudio = mediaInfo.prepare() && mediaInfo.isHaveAudio();
    }

    @Override
    public Rect getLayoutRect() {
        return layoutRect;
    }

    public void setLayoutRect(Rect layoutRect) {
        this.layoutRect = layoutRect;
    }

    @Override
    public Rect getSrcRect() {
        return srcRect;
    }

    public void setSrcRect(Rect srcRect) {
        this.srcRect = srcRect;
    }

    @Override
    public void offset(int x, int y) {
        // layoutRect must be set first, or this throws NullPointerException.
        layoutRect.offset(x, y);
    }

    @Override
    public void scale(float ratio) {
        // Scales about the origin and truncates each edge toward zero, so ratio 0.5 turns (15, 20,
        // 115, 220) into (7, 10, 57, 110).
        layoutRect.left = (int) (layoutRect.left * ratio);
        layoutRect.top = (int) (layoutRect.top * ratio);
        layoutRect.right = (int) (layoutRect.right * ratio);
        layoutRect.bottom = (int) (layoutRect.bottom * ratio);
    }

    @Override
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public float getDurationS() {
        return durationS;
    }

    public void setDurationS(float durationS) {
        this.durationS = durationS;
    }

    public boolean isHasAudio() {
        return hasAudio;
    }
}
