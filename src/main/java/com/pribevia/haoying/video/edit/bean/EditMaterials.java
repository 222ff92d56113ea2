/*
 * Base holder for one editing job: a type code from the TYPE_ constants, output size, duration,
 * rotation, a width stretch ratio and temp file paths. All of these are protected so that
 * subclasses fill them. getVideoPath and getFfmpegCmd return null here, so a subclass must
 * override them to produce a path or command.
 */
package com.pribevia.haoying.video.edit.bean;

import java.io.File;
import java.util.ArrayList;

public class EditMaterials {
    public final static int TYPE_ONLY_VIDEO = 0;
    public final static int TYPE_PIC_VIDEO = 1;
    public final static int TYPE_VIDEO_VIDEO = 2;
    public final static int TYPE_MULTI_VIDEO = 3;
    public final static int TYPE_MULTI_VIDEO_IN_TIME = 4;
    public final static int TYPE_VIDEO_WITH_PIC_BACKGROUND = 5;
    /** 图片视频叠加在一个时间轴上 */
    public final static int TYPE_PIC_VIDEO_IN_TIME = 6;
    /** 叠加任意个图片 */
    public final static int TYPE_PIC_IN_VIDEO = 7;
    /** 上下对称或左右对称(对称类型) */
    public final static int TYPE_VIDEO_MIRROR = 8;
    /** 结合Gif和视频 */
    public final static int TYPE_GIF_IN_VIDEO = 9;

    protected int mType;
    protected float mDurationS;
    protected int mTotalWidth;
    protected int mTotalHeight;
    protected int rotation = 0;
    protected float mWidthRatio = 1; // 画面被拉长或压缩的比例
    /**
     * Filled by subclasses; deleteTempFiles walks this list but never clears it.
     */
    protected ArrayList<String> mTempFiles = new ArrayList<>();

    public int getTotalWidth() {
        return mTotalWidth;
    }

    public int getTotalHeight() {
        return mTotalHeight;
    }

    public float getDurationS() {
        return mDurationS;
    }

    public int getRotation() {
        return rotation;
    }

    public float getWidthRatio() {
        return mWidthRatio;
    }

    public int getType() {
        return mType;
    }

    /**
     * Deletes each listed path that exists and ignores the result of delete. Paths already gone
     * are skipped, so calling this twice is harmless.
     */
    public void deleteTempFiles() {
        for (String path : mTempFiles) {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    public String getVideoPath() {
        return null;
    }

    public String[] getFfmpegCmd(String destVideoPath) {
        return null;
    }
}
