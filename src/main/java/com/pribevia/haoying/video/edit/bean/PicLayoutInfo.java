/*
 * Describes one picture layer loaded from a drawable resource or a file, reading only the image
 * bounds and not its pixels. The first two constructors round the raw size down to even and use it
 * for both the crop rect and the layout rect; the third takes both rects as given. offset and
 * scale move only the layout rect, leaving the crop in source pixels.
 */
package com.pribevia.haoying.video.edit.bean;

import android.graphics.BitmapFactory;
import android.graphics.Rect;

import com.calvirix.architecture.base.LibActivity;
import com.calvirix.architecture.tools.ActivityStack;

public class PicLayoutInfo extends LayoutInfo{
    private int resId;
    private String path;
    // 原始图像的数据
    private int picRawWidth;
    private int picRawHeight;
    /** 原图截取区域*/
    private Rect srcRect;
    /** 绘制布局区域*/
    private Rect layoutRect;

    /**
     * Uses the top activity, cast to LibActivity, for resources. The path stays null, so getPath
     * returns null for layers built this way.
     */
    public PicLayoutInfo(int resId) {
        this.resId = resId;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(((LibActivity) ActivityStack.INSTANCE.getTopActivity()).getResources(), resId, opts);
        picRawWidth = opts.outWidth;
        picRawHeight = opts.outHeight;
        // Rounds odd sizes down, e.g. 1081 becomes 1080. A failed decode leaves -1, which the > 0
        // check skips.
        if (picRawWidth > 0 && picRawWidth % 2 != 0) {
            picRawWidth--;
        }
        if (picRawHeight > 0 && picRawHeight % 2 != 0) {
            picRawHeight--;
        }
        srcRect = new Rect(0, 0, picRawWidth, picRawHeight);
        layoutRect = new Rect(0, 0, picRawWidth, picRawHeight);
    }

    public PicLayoutInfo(String path) {
        this.path = path;
        getPicRawDimen();
        if (picRawWidth > 0 && picRawWidth % 2 != 0) {
            picRawWidth--;
        }
        if (picRawHeight > 0 && picRawHeight % 2 != 0) {
            picRawHeight--;
        }
        srcRect = new Rect(0, 0, picRawWidth, picRawHeight);
        layoutRect = new Rect(0, 0, picRawWidth, picRawHeight);
    }

    /**
     * Keeps the caller's rects without copying them or rounding them to even.
     */
    public PicLayoutInfo(String path, Rect srcRect, Rect layoutRect) {
        this.path = path;
        getPicRawDimen();
        this.srcRect = srcRect;
        this.layoutRect = layoutRect;
    }

    private void getPicRawDimen() {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        picRawWidth = opts.outWidth;
        picRawHeight = opts.outHeight;
    }

    @Override
    public Rect getLayoutRect() {
        return layoutRect;
    }

    @Override
    public Rect getSrcRect() {
        return srcRect;
    }

    /**
     * Adjusts the passed rect itself; a width of 101 loses one from right and becomes 100.
     */
    public void setLayoutRect(Rect layoutRect) {
        if (layoutRect.width() % 2 != 0) {
            layoutRect.right--;
        }
        if (layoutRect.height() % 2 != 0) {
            layoutRect.bottom--;
        }
        this.layoutRect = layoutRect;
    }

    public void setSrcRect(Rect srcRect) {
        if (srcRect.width() % 2 != 0) {
            srcRect.right--;
        }
        if (srcRect.height() % 2 != 0) {
            srcRect.bottom--;
        }
        this.srcRect = srcRect;
    }

    public int getPicRawWidth() {
        return picRawWidth;
    }

    public int getPicRawHeight() {
        return picRawHeight;
    }

    /**
     * The crop rect stays put, since it is in the picture's own pixels.
     */
    @Override
    public void offset(int x, int y) {
        layoutRect.offset(x, y);
    }

    /**
     * Each edge is truncated on its own, so the width may drift. For example, left 5 and right 108
     * at 0.5 become 2 and 54, a width of 52 rather than 51.5.
     */
    @Override
    public void scale(float ratio) {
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

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
