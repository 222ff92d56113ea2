/*
 * Builds an ffmpeg argument list that lays any number of pictures over one video. The constructor
 * probes the video's size and duration, makes the video the background layer and caps the target
 * size. init() then shifts every layer so the video starts at the origin, scales them all by one
 * shared ratio to fit the caps, and rounds the canvas size down to even. getFfmpegCmds reads those
 * adjusted rects. The picture list is shared with the caller and changed in place.
 */
package com.pribevia.haoying.video.edit.bean;

import android.graphics.Rect;

import com.pribevia.haoying.video.edit.utils.FfmpegTools;
import com.calvirix.architecture.tools.ActivityStack;

import java.util.ArrayList;

public class PicInVideoEditMaterials extends EditMaterials {
    /**
     * Upper bound applied to both target dimensions, whatever the caller passes.
     */
    private static final int MAX_SIZE = 1920;
    /** 目标最大宽度限制*/
    private int mDestMaxWidth = 1080;
    /** 目标最大高度限制*/
    private int mDestMaxHeight = MAX_SIZE;
    /** 贴图图集*/
    private final ArrayList<PicLayoutInfo> mLogoLayoutInfo;
    private final VideoLayoutInfo mVideoBackground;


    /**
     * The target limits default to 1080 and 1920 in their field initializers, but they are always
     * replaced here by destWidth and destHeight, each capped at MAX_SIZE.
     */
    public PicInVideoEditMaterials(String videoPath, ArrayList<PicLayoutInfo> layoutPicInfos, int destWidth, int destHeight) {
        mType = TYPE_PIC_IN_VIDEO;

        mVideoBackground = new VideoLayoutInfo();
        mVideoBackground.setPath(videoPath);

        FfmpegTools.FfmpegVideoInfo videoInfo = FfmpegTools.getVideoInfo(ActivityStack.INSTANCE.getTopActivity(), videoPath);
        FfmpegTools.VideoMetadataInfo videoMetadataInfo = FfmpegTools.getVideoMetadataInfo(videoPath);
        int width;
        int height;
        // A rotation of 90 or 270 leaves 90 after % 180, so width and height swap to the displayed
        // orientation. For example, a 1920x1080 stream rotated 90 gives 1080x1920.
        if (videoMetadataInfo.getRotation() % 180 == 90) {
            // 旋转的 90 度
            width = videoInfo.getHeight();
            height = videoInfo.getWidth();
        } else {
            // 旋转的 0/180 度
            width = videoInfo.getWidth();
            height = videoInfo.getHeight();
        }
        mVideoBackground.setSrcRect(new Rect(0, 0, width, height));
        mVideoBackground.setLayoutRect(new Rect(0, 0, width, height));
        // Converts milliseconds to seconds as a float, e.g. 12500 becomes 12.5.
        mVideoBackground.setDurationS(videoMetadataInfo.getDurationMs() / 1000f);

        // Kept by reference, so init offsets and scales the caller's PicLayoutInfo objects in
        // place.
        mLogoLayoutInfo = layoutPicInfos;

        mDestMaxWidth = destWidth;
        mDestMaxHeight = destHeight;

        if (mDestMaxWidth > MAX_SIZE) {
            mDestMaxWidth = MAX_SIZE;
        }
        if (mDestMaxHeight > MAX_SIZE) {
            mDestMaxHeight = MAX_SIZE;
        }

        init();
    }

    public PicInVideoEditMaterials(String videoPath, ArrayList<PicLayoutInfo> layoutPicInfos) {
         this(videoPath, layoutPicInfos, MAX_SIZE, MAX_SIZE);
    }

    private void init() {
        // Runs before the layout rect is read, so the bounds used below are whatever this call
        // leaves.
        mVideoBackground.init();
        // 左上角计算出偏移值,然后给图像进行偏移,让画面在正中间
        Rect rect = mVideoBackground.getLayoutRect();
        int left = rect.left;
        int top = rect.top;
        int deltaX = 0;
        int deltaY = 0;
        int right = rect.right;
        int bottom = rect.bottom;

        mTotalWidth = right - left;
        mTotalHeight = bottom - top;
        mDurationS = mVideoBackground.getDurationS();

        // Negating the corner moves it to the origin. For example, a rect starting at (40, 0)
        // shifts every layer 40 pixels left and none vertically.
        if (left != 0) {
            deltaX = -left;
        }
        if (top != 0) {
            deltaY = -top;
        }

        if (deltaX != 0 || deltaY != 0) {
            int count = mLogoLayoutInfo.size();
            for (int i = 0; i < count; i++) {
                mLogoLayoutInfo.get(i).offset(deltaX, deltaY);
            }
            mVideoBackground.offset(deltaX, deltaY);
        }

        // 步骤: 先缩小到符合宽度
        float ratio = 1;
        // Example: a 2160x3840 video with caps of 1080x1920 gets ratio 0.5, and 3840 x 0.5 = 1920
        // then passes the height check.
        if (mTotalWidth > mDestMaxWidth) {
            // 则按照宽度比例进行处理
            ratio = (mDestMaxWidth * 1f) / mTotalWidth;
        }

        // 步骤: 判断高度
        if (mTotalHeight * ratio > mDestMaxHeight) {
            // This ratio is smaller than the width ratio, so the width still fits. For example,
            // 1000x3840 under 1080x1920 gives 0.5 and a 500x1920 canvas.
            ratio = (mDestMaxHeight * 1f) / mTotalHeight;
        }

        if (ratio != 1) {
            int count = mLogoLayoutInfo.size();
            for (int i = 0; i < count; i++) {
                mLogoLayoutInfo.get(i).scale(ratio);
            }
            mVideoBackground.scale(ratio);

            mTotalWidth = (int) (ratio * mTotalWidth);
            mTotalHeight = (int) (ratio * mTotalHeight);
        }

        // Odd sizes drop by one, since 4:2:0 encoders such as libx264 need even dimensions; e.g.
        // 1079 becomes 1078.
        if (mTotalWidth % 2 != 0) {
            mTotalWidth -= 1;
        }

        if (mTotalHeight % 2 != 0) {
            mTotalHeight -= 1;
        }
    }

    /**
     * Returns the arguments without the program name. A bitRateRatio at or below zero leaves the
     * codec and bitrate to ffmpeg's defaults.
     */
    public String[] getFfmpegCmds(String destVideoPath, float bitRateRatio) {
        // 单层结构叠加
        ArrayList<LayoutInfo> layoutInfos = new ArrayList<>();
        // The video must be input 0, because the first overlay centers it and audio is mapped from
        // 0:a.
        layoutInfos.add(mVideoBackground);
        layoutInfos.addAll(mLogoLayoutInfo);

        ArrayList<String> cmdArrayList = new ArrayList<>();

        // 输入文件
        for (LayoutInfo info: layoutInfos) {
            cmdArrayList.add("-i");
            cmdArrayList.add(info.getPath());
        }

        // 滤镜: 先对每一路输入裁剪、缩放, 再依次叠加到底板上
        cmdArrayList.add("-filter_complex");
        // A blank canvas of the even total size that every layer is drawn onto.
        String filter = "nullsrc=size=" + getTotalWidth() + "x" + getTotalHeight() + " [base];";
        ArrayList<String> cropScaledArrayList = new ArrayList<>(); // 裁剪+缩放之后的输出标签
        for (int i = 0; i < layoutInfos.size(); i++) {
            LayoutInfo layoutInfo =  layoutInfos.get(i);
            Rect r = layoutInfo.getSrcRect();
            // The crop filter takes width:height:x:y; e.g. a src rect of (10, 20, 110, 220) gives
            // 100:200:10:20.
            String tmpCropArgument = r.width() + ":" + r.height() + ":" + r.left + ":" + r.top;
            Rect rr = layoutInfo.getLayoutRect();
            String tmpScaleArgument = rr.width() + ":" + rr.height();
            // %1$s is reused for the input index and for the labels, so input 2 yields [2:v]
            // through [sv2].
            String pattern = "[%1$s:v]crop=%2$s [cv:%1$s];[cv:%1$s]scale=%3$s [sv%1$s];";
            filter += String.format(pattern, i, tmpCropArgument, tmpScaleArgument);

            String lastOperate = "[sv" + i + "]";
            // 判断是否模糊,是则先进行模糊
            if (layoutInfo.isBlur()) {
                filter += lastOperate + "gblur=sigma=30 [blurV"+i+"];";
                lastOperate = "[blurV"+i+"]";
            }
            cropScaledArrayList.add(lastOperate);
        }

        String lastInput = "[base]";
        String lastOutOut = "";
        String outPrefix = "[out";
        for (int i = 0; i < layoutInfos.size(); i++) {
            String cropAndScaled = cropScaledArrayList.get(i);
            String outPut = outPrefix + i + "]";
            LayoutInfo layoutInfo = layoutInfos.get(i);
            // The first layer, the video, is centered on the canvas; later layers go to the
            // top-left corner of their layout rect.
            if (i == 0) {
                filter = filter + lastInput + cropAndScaled + " overlay=(W-w)/2" + " :(H-h)/2" + outPut;
            } else {
                filter = filter + lastInput + cropAndScaled + " overlay=" + layoutInfo.getLayoutRect().left + ":" + layoutInfo.getLayoutRect().top + " " + outPut;
            }

            // Chains are joined by semicolons, with none after the last one.
            if (i < layoutInfos.size() - 1) {
                filter += ";";
            }
            // 下一层叠加在上一次的输出上
            lastInput = outPut;
            lastOutOut = outPut;
        }

        cmdArrayList.add(filter);
        cmdArrayList.add("-map");
        cmdArrayList.add(lastOutOut);
        // Audio is mapped only from the video input and only when it has a track.
        if (mVideoBackground.isHasAudio()) {
            cmdArrayList.add("-map");
            cmdArrayList.add("0:a");
        }
        cmdArrayList.add("-t");
        cmdArrayList.add("" + getDurationS());

        // 压缩码率
        if (bitRateRatio > 0) {
            cmdArrayList.add("-vcodec");
            cmdArrayList.add("libx264");
            cmdArrayList.add("-b:v");
            cmdArrayList.add("" + (int)(getTotalWidth() * getTotalHeight() * bitRateRatio));
            cmdArrayList.add("-preset");
            cmdArrayList.add("veryfast");
        }

        cmdArrayList.add("-y");
        cmdArrayList.add(destVideoPath);

        int length = cmdArrayList.size();
        String[] cmds = new String[length];
        cmdArrayList.toArray(cmds);
        return cmds;
    }
}
