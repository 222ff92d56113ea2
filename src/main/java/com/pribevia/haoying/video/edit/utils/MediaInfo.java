/*
 * Probes a media file by running FFmpeg with only an input argument and parsing the text it prints
 * about that input. prepare fills the duration, codec, size, rotation and audio fields from that
 * text, and any field whose pattern is absent keeps its default. checkFile and toString turn the
 * result into one log line.
 */
package com.pribevia.haoying.video.edit.utils;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 媒体文件信息：读取 Ffmpeg 对输入文件的描述（"-i 文件"），同步方法，会堵塞线程
 */
public class MediaInfo {
    /**
     * Hours, minutes and seconds with an optional fraction, so Duration: 01:02:03.50 gives 3600 +
     * 120 + 3.5 = 3723.5 seconds.
     */
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    /**
     * Matches the first video stream line. The codec is the word after Video:, and the size is the
     * first 2-to-5-digit WxH that follows a comma, so "Video: h264, yuv420p, 1280x720" gives h264,
     * 1280 and 720.
     */
    private static final Pattern VIDEO = Pattern.compile("Stream #.*: Video: ([^ ,]+).*?, (\\d{2,5})x(\\d{2,5})");
    private static final Pattern ROTATE = Pattern.compile("rotate\\s*:\\s*(-?\\d+)|rotation of (-?[\\d.]+) degrees");

    public final String filePath;
    public int vWidth;
    public int vHeight;
    /** 视频需顺时针旋转的角度 */
    public float vRotateAngle;
    /** 时长，单位秒 */
    public float vDuration;
    public String vCodecName;
    private boolean haveAudio;

    public MediaInfo(String filePath) {
        this.filePath = filePath;
    }

    /**
     * 文件可读且含视频画面时返回 true
     */
    public boolean prepare() {
        if (filePath == null || !new File(filePath).isFile()) {
            return false;
        }
        // No output file is named, so the command is run only for the input description, which is
        // then read back from Config.getLastCommandOutput.
        FFmpeg.execute(new String[]{"-i", filePath});
        String output = Config.getLastCommandOutput();
        Matcher m = DURATION.matcher(output);
        if (m.find()) {
            vDuration = Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60 + Float.parseFloat(m.group(3));
        }
        m = VIDEO.matcher(output);
        if (m.find()) {
            vCodecName = m.group(1);
            vWidth = Integer.parseInt(m.group(2));
            vHeight = Integer.parseInt(m.group(3));
        }
        m = ROTATE.matcher(output);
        if (m.find()) {
            // "rotate : 90" 即顺时针 90 度，显示矩阵写作 "rotation of -90.00 degrees"
            float angle = m.group(1) != null ? Float.parseFloat(m.group(1)) : -Float.parseFloat(m.group(2));
            // Folds any angle into [0, 360), so "rotate : -90" gives (-90 % 360 + 360) % 360 =
            // 270.
            vRotateAngle = (angle % 360 + 360) % 360;
        }
        // Audio is a plain substring test, so an audio stream anywhere in the output counts.
        haveAudio = output.contains(": Audio: ");
        // Success depends only on a parsed picture size, so a missing duration line still returns
        // true with vDuration 0.
        return vWidth > 0 && vHeight > 0;
    }

    public boolean isHaveAudio() {
        return haveAudio;
    }

    /**
     * 文件的媒体信息，用于打印日志
     */
    public static String checkFile(String path) {
        MediaInfo info = new MediaInfo(path);
        if (!info.prepare()) {
            return path + " 不是可读的视频文件";
        }
        return info.toString();
    }

    @Override
    public String toString() {
        return "MediaInfo{" + filePath + ", " + vCodecName + " " + vWidth + "x" + vHeight + ", rotate=" + vRotateAngle
                + ", durationS=" + vDuration + ", audio=" + haveAudio + "}";
    }
}
