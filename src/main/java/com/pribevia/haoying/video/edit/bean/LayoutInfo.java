/*
 * Describes one layer drawn onto an output frame: a source path, a crop rect in the source and a
 * target rect on the canvas. It also carries display flags for blur, fade and multi-screen, plus a
 * blur radius, a transparency and a background kind. Subclasses store the rects and decide how
 * offset and scale move them.
 */
package com.pribevia.haoying.video.edit.bean;

import android.graphics.Rect;

import java.io.Serializable;

public abstract class LayoutInfo implements Serializable {
    private boolean isMultiScreen;//是否是分成多屏显示
    private BackgroundEnum bgEnum;//这个layoutInfo属于哪个背景类型
    private String shapePicPath;//当图片融合到视频中时,需要按照一定形状展示,这个背景是图片的地址
    /**
     * PicInVideoEditMaterials reads only this flag and applies a fixed blur strength; it does not
     * use blurRadius.
     */
    private boolean isBlur = false;//是否模糊
    private boolean isFade = false;//是否渐变
    private int blurRadius = 0;//模糊半径
    private int transparency = 0;//透明度

    public BackgroundEnum getBgEnum() {
        return bgEnum;
    }

    public void setBgEnum(BackgroundEnum bgEnum) {
        this.bgEnum = bgEnum;
    }

    public boolean isMultiScreen() {
        return isMultiScreen;
    }

    public void setMultiScreen(boolean multiScreen) {
        isMultiScreen = multiScreen;
    }

    public String getShapePicPath() {
        return shapePicPath;
    }

    public void setShapePicPath(String shapePicPath) {
        this.shapePicPath = shapePicPath;
    }

    public int getBlurRadius() {
        return blurRadius;
    }

    public void setBlurRadius(int blurRadius) {
        this.blurRadius = blurRadius;
    }

    public int getTransparency() {
        return transparency;
    }

    public void setTransparency(int transparency) {
        this.transparency = transparency;
    }

    public void setBlur(boolean blur) {
        isBlur = blur;
    }

    public boolean isBlur() {
        return isBlur;
    }

    public void setFade(boolean fade) {
        isFade = fade;
    }

    public boolean isFade() {
        return isFade;
    }

    /** 绘制布局区域*/
    public abstract Rect getLayoutRect();

    /** 原图截取区域*/
    public abstract Rect getSrcRect();

    /**
     * PicInVideoEditMaterials.init passes the same delta to every layer so that the video's layout
     * rect starts at the origin.
     */
    public abstract void offset(int x, int y);

    /**
     * Receives one ratio shared by all layers, so their relative positions stay proportional.
     */
    public abstract void scale(float ratio);

    public abstract String getPath();

    public enum BackgroundEnum {
        /** 黑白背景*/
        BLACK_WHITE,
        /** 模糊的*/
        BLURRY,
        /** 原始的*/
        NORMAL,
        /** 双屏*/
        DUAL_SCREEN,
        /** 单屏幕展示*/
        SINGLE_SCREEN,
    }
}
