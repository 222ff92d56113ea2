/*
 * Probes media files and builds and runs ffmpeg commands through mobile-ffmpeg for video editing:
 * cutting audio, adding watermark pictures, turning an image plus audio into a clip, concatenating
 * clips and looping a clip to a target length. Size, rotation and duration come from
 * MediaMetadataRetriever, a MediaInfo class and MediaPlayer, with later sources used when earlier
 * ones fail. Batches go through executeFFMPEGCmds, which chains executeCmd AsyncTasks through one
 * handler and weights each command's progress by its share. Probes and frame grabs use
 * executeCmdInCurrentThread and block the caller. Both paths set mobile-ffmpeg's global statistics
 * and log callbacks, and several steps share fixed file names in the temp directory.
 */
package com.pribevia.haoying.video.edit.utils;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.pribevia.haoying.video.edit.ExecuteBinaryResponseHandler;
import com.pribevia.haoying.video.edit.api.MovieGeneratorProgressCallback;
import com.pribevia.haoying.video.edit.bean.PicInVideoEditMaterials;
import com.pribevia.haoying.video.edit.bean.PicLayoutInfo;
import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.arthenica.mobileffmpeg.Level;
import com.arthenica.mobileffmpeg.LogCallback;
import com.arthenica.mobileffmpeg.LogMessage;
import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.calvirix.architecture.tools.ActivityStack;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * 编辑视频相关的一些方法合集
 */
public class FfmpegTools {

    private static final String TAG = "FfmpegTools";

    /**
     * 获取视频或音频时长，单位毫秒
     */
    public static int getDurationMs(String mediaPath) {
        // An empty or null path returns 0 without creating a MediaPlayer.
        if (TextUtils.isEmpty(mediaPath)) {
            return 0;
        }
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(mediaPath);
            mp.prepare();

        } catch (IOException e) {
            e.printStackTrace();
        }
        // An IOException from setDataSource or prepare is only printed; the duration is still read
        // from the same player, which is then released before returning.
        int durationMs = mp.getDuration();
        mp.release();
        return durationMs;
    }

    /**
     * 获取视频信息，同步方法，会堵塞线程
     *
     * @param context
     * @param pathVideo
     * @return
     */
    public static FfmpegVideoInfo getVideoInfo(Context context, String pathVideo) {

        FfmpegVideoInfo info = new FfmpegVideoInfo();
        // A missing file returns a fresh info with isSucess false and every size field at 0.
        if (!FileUtils.isFileExists(pathVideo)) {
            info.isSucess = false;
            return info;
        }

        // Every value arrives as a string and goes through Integer.parseInt, so a missing key
        // throws into the catch below and keeps only the fields assigned before it.
        MediaMetadataRetriever metaDataRetriever = new MediaMetadataRetriever();
        try {
            metaDataRetriever.setDataSource(pathVideo);
            String rotation = metaDataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            String sWidth = metaDataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String sHeight = metaDataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String sDuration = metaDataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            info.rotation = Integer.parseInt(rotation);
            // A rotation of 90 or 270 swaps the stored width and height so the info holds the
            // displayed size; e.g. a 1920x1080 stream tagged 90 yields width 1080 and height 1920.
            if (info.rotation % 180 == 90) {
                info.width = Integer.parseInt(sHeight);
                info.height = Integer.parseInt(sWidth);
            } else {
                info.width = Integer.parseInt(sWidth);
                info.height = Integer.parseInt(sHeight);
            }

            // Metadata duration is in milliseconds; e.g. "12500" becomes 12.5 s.
            info.durationS = Integer.parseInt(sDuration) / 1000f;
            // isSucess is set only after all four values parsed.
            info.isSucess = true;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        } finally {
            try {
                metaDataRetriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // When the retriever gave no usable size, the whole info is replaced by the second probe
        // and provisionally marked successful; the next check clears that flag if the size is
        // still zero.
        if (info.height <= 0 || info.width <= 0) {
            info = getVideoInfoByLanso(pathVideo);
            info.isSucess = true;
        }

        if (info.height <= 0 || info.width <= 0) {
            info.isSucess = false;
        }

        return info;
    }

    /**
     * Second probe: MediaInfo first, MediaPlayer when its prepare() returns false. Only width,
     * height and durationS are filled, plus rotation on the MediaInfo path; isSucess stays false
     * for the caller to set.
     */
    private static FfmpegVideoInfo getVideoInfoByLanso(String videoFilePath) {
        FfmpegVideoInfo info = new FfmpegVideoInfo();
        MediaInfo mediaInfo = new MediaInfo(videoFilePath);
        boolean result = mediaInfo.prepare();
        if (result) {
            info.width = mediaInfo.vWidth;
            info.height = mediaInfo.vHeight;
            info.rotation = (int) mediaInfo.vRotateAngle;
            info.durationS = mediaInfo.vDuration;
        } else {
            // In this branch rotation stays 0, and a failed prepare is only printed before size
            // and duration are read.
            MediaPlayer mp = new MediaPlayer();
            try {
                mp.setDataSource(videoFilePath);
                mp.prepare();

            } catch (IOException e) {
                e.printStackTrace();
            }
            int width = mp.getVideoWidth();
            int height = mp.getVideoHeight();
            int durationMs = mp.getDuration();

            info.width = width;
            info.height = height;
            // getDuration is in milliseconds; dividing by 1000f keeps the fraction, e.g. 3250 ms
            // gives 3.25 s.
            info.durationS = durationMs / 1000f;
            mp.release();
        }

        return info;
    }

    /**
     * 获取媒体相关信息，同步方法，会堵塞线程
     *
     * @param mediaAbsolutePath 媒体绝对路径
     */
    public static VideoMetadataInfo getVideoMetadataInfo(String mediaAbsolutePath) {
        // Same two-stage probe as the private helper above, but the result is an immutable
        // VideoMetadataInfo with the duration in milliseconds and an audio flag.
        VideoMetadataInfo videoMetadataInfo;
        MediaInfo mediaInfo = new MediaInfo(mediaAbsolutePath);
        boolean result = mediaInfo.prepare();
        if (result) {
            int videoHeight = mediaInfo.vHeight;
            int videoWidth = mediaInfo.vWidth;
            int rotation = (int) mediaInfo.vRotateAngle;
            // vDuration is in seconds here; e.g. 12.345 s times 1000 gives 12345 ms after the int
            // cast truncates.
            int duration = (int) (mediaInfo.vDuration * 1000f);
            boolean hasAudio = mediaInfo.isHaveAudio();
            videoMetadataInfo = new VideoMetadataInfo(videoWidth, videoHeight, duration, rotation, hasAudio);
        } else {
            MediaPlayer mp = new MediaPlayer();
            try {
                mp.setDataSource(mediaAbsolutePath);
                mp.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
            int videoWidth = mp.getVideoWidth();
            int videoHeight = mp.getVideoHeight();
            int durationMs = mp.getDuration();
            mp.release();

            // MediaPlayer gives no rotation or audio information here, so rotation is fixed at 0
            // and hasAudio at true.
            videoMetadataInfo = new VideoMetadataInfo(videoWidth, videoHeight, durationMs, 0, true);
        }
        return videoMetadataInfo;
    }

    /**
     * 提取nut，同步方法，会堵塞线程
     *
     * @param pathVideo
     * @return
     */
    private static String extractVideo(String pathVideo) {
        // Fixed file name in the shared temp directory: each call overwrites the previous
        // extraction through -y.
        String exportPath = FfmpegTools.getVideoEditTempDir() + "/onlyVideo.nut";
        // -an drops audio and -vcodec copy keeps the video packets unchanged, so this is only a
        // remux into NUT, with no re-encode.
        String[] cmds = {"-i", pathVideo, "-an", "-vcodec", "copy", "-y", exportPath};

        executeCmdInCurrentThread(cmds);

        return exportPath;
    }

    /**
     * 获取视频角度信息，同步方法，会堵塞线程
     *
     * @param pathVideo
     * @return
     */
    private static int getVideoRotation(String pathVideo) {
        // Rotation is read from the extracted video-only file, which costs two blocking ffmpeg
        // runs.
        String exportPath = extractVideo(pathVideo);
        String[] cmds = {"-i", exportPath};
        // -i with no output makes ffmpeg only describe the input; the returned console text is
        // what gets parsed.
        String ret = executeCmdInCurrentThread(cmds);

        int rotation = getRotationFromMetadata(ret);

        return rotation;
    }

    /**
     * Scans the console text line by line for a trimmed line starting with "rotate", in the form
     * "rotate : 90". Lines that do not split into exactly two parts on ':' are ignored, a later
     * match overwrites an earlier one, and 0 is returned when nothing matches.
     */
    private static int getRotationFromMetadata(String smetadata) {
        int rotation = 0;
        String[] arr_meta = smetadata.split("\n");
        for (String str : arr_meta) {
            str = str.trim();
            if (str.startsWith("rotate")) {
                String[] arr_rotate = str.split(":");
                if (arr_rotate.length == 2) {
                    rotation = Integer.parseInt(arr_rotate[1].trim());
                }
            }
        }
        return rotation;
    }

    /**
     * 依次执行多条命令，按 progresss 中各命令所占的比例回调总进度
     */
    public static void executeFFMPEGCmds(final Context context, final float durationS, final String[][] cmds, final Float[] progresss, final MovieGeneratorProgressCallback listener) {

        // Index of the first non-null command; onStart compares against it so listener.onBegin()
        // fires when that command starts. If every entry is null it stays 0.
        int buginIndex = 0;
        for (int i = 0; i < cmds.length; i++) {
            if (cmds[i] != null) {
                buginIndex = i;
                break;
            }
        }
        final int firstValidIndex = buginIndex;

        // One handler serves every command of the batch: currentIndex points at the running
        // command and totalProgress sums the shares of those already done. progresss needs at
        // least as many entries as cmds.
        ExecuteBinaryResponseHandler handler = new ExecuteBinaryResponseHandler() {

            private int currentIndex = 0;

            private float totalProgress = 0.f;

            @Override
            public void onFailure(final String s) {
                // A failing command ends the batch: no later command is started and the listener
                // gets code -1.
                if (listener != null) {

                    listener.onFail(-1);
                }
            }

            @Override
            public void onSuccess(final String s) {

                // Before the last command: add the finished command's share, report it and move
                // on. Null or empty entries are skipped by recursing into onSuccess, which adds
                // their share too. E.g. cmds {null, A, null, B} with shares {0.1, 0.4, 0.1, 0.4}:
                // the start call adds 0.1 and runs A; A's success adds 0.4 (0.5), skips index 2
                // adding 0.1 (0.6) and runs B; B's success reaches the last index and finishes.
                if (currentIndex < cmds.length - 1) {

                    totalProgress += progresss[currentIndex];
                    if (listener != null) {
                        listener.onProgress(totalProgress);
                    }
                    if (cmds[currentIndex + 1] == null || cmds[currentIndex + 1].length == 0) {
                        currentIndex++;
                        onSuccess("");
                    } else {
                        currentIndex++;
                        executeCmd(cmds[currentIndex], this);
                    }
                } else {
                    // The last command's share is never added; completion is signalled by
                    // onFinish(null, 0f) instead.
                    if (listener != null) {
                        listener.onFinish(null, 0.f);
                    }
                }
            }

            @Override
            public void onStart() {
                // executeCmd calls onStart for every command and every retry, so this index test
                // limits onBegin to starts of the first valid command.
                if (currentIndex == firstValidIndex) {
                    if (listener != null) {
                        listener.onBegin();
                    }
                }
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onProgress(final String message) {
                if (listener != null) {

                    // message is the seconds text built from ffmpeg statistics in executeCmd, and
                    // every command is measured against the same durationS. E.g. durationS 10,
                    // current share 0.4, totalProgress 0.1 and message "5.0" report 0.1 + 0.5 *
                    // 0.4 = 0.3.
                    float curTime = Float.parseFloat(message);
                    float progress = curTime / durationS;

                    listener.onProgress(totalProgress + progress * progresss[currentIndex]);
                }
            }
        };

        // A leading null command is not run; calling onSuccess directly advances to the first real
        // one through the skip logic above.
        if (cmds[0] == null) {
            handler.onSuccess("");
            return;
        }
        executeCmd(cmds[0], handler);

    }

    /**
     * 异步执行 Ffmpeg 命令，返回码为 255 时重新执行
     */
    public static void executeCmd(final String[] command, final ExecuteBinaryResponseHandler responseHandler) {
        // Runs one command on an AsyncTask: onPreExecute installs mobile-ffmpeg's process-wide
        // statistics and log callbacks, doInBackground blocks in FFmpeg.execute, and onPostExecute
        // routes the return code to the handler.
        new AsyncTask<String[], String, Integer>() {

            // The first statistics event is dropped; later ones are published as progress.
            private boolean isFirst = true;

            // Set on the background thread once FFmpeg.execute returns, so progress updates still
            // queued after that are not forwarded.
            boolean isExecutEnd = false;

            @Override
            protected void onPreExecute() {
                printCmd(command);
                Config.enableStatisticsCallback(new StatisticsCallback() {
                    @Override
                    public void apply(Statistics newStatistics) {
                        if (isFirst) {
                            isFirst = false;
                        } else {
                            // Statistics time is in milliseconds and is sent as seconds text, e.g.
                            // 5000 becomes "5.0", which executeFFMPEGCmds reads with
                            // Float.parseFloat.
                            String st = newStatistics.getTime() / 1000f + "";

                            publishProgress(new String[]{st});
                        }
                    }
                });

                Config.enableLogCallback(new LogCallback() {

                    // Makes printError run only at this command's first non-empty error-level
                    // message; later errors are just logged.
                    boolean isCollectInfo = false;

                    @Override
                    public void apply(LogMessage message) {
                        if (message.getLevel() == Level.AV_LOG_ERROR) {
                            if (!TextUtils.isEmpty(message.getText())) {
                                if (!isCollectInfo) {
                                    isCollectInfo = true;
                                    printError(command);
                                }
                                LogUtils.e("Ffmpeg操作失败信息：" + message.getText());
                                Log.e("合成信息，Ffmpeg操作失败信息", message.getText());
                            }
                        } else {
                            Log.e("合成信息", message.getLevel() + "<<<<>>>" + message.getText());
                        }
                    }
                });

                // The handler's onStart runs here, before the background work begins.
                responseHandler.onStart();
            }

            @Override
            protected void onProgressUpdate(String... values) {
                if (!isExecutEnd) {
                    responseHandler.onProgress(values[0]);
                }
            }

            @Override
            protected Integer doInBackground(String[]... path) {

                // The arguments are joined with "&&&" and split again by FFmpeg.execute on the
                // same delimiter, so arguments with spaces stay whole but none may contain "&&&";
                // e.g. {"-i", "a b.mp4"} becomes "-i&&&a b.mp4".
                String exec = "";
                for (int i = 0; i < path[0].length; i++) {
                    String p = path[0][i];
                    exec += p;

                    if (i < path[0].length - 1) {
                        exec += "&&&";
                    }
                }
                int rc = FFmpeg.execute(exec, "&&&");

                isExecutEnd = true;
                return rc;
            }

            @Override
            protected void onPostExecute(Integer rc) {

                Log.e("ret", rc + "" + "<<<<<<<<");
                // 0 reports success, 255 re-runs the same command with the same handler, which
                // calls onStart again, and any other code reports failure. Each branch clears the
                // statistics callback; the log callback stays installed until a later run sets or
                // clears it.
                if (rc == 0) {
                    responseHandler.onSuccess("");

                    Config.enableStatisticsCallback(null);
                } else if (rc == 255) {
                    Config.enableStatisticsCallback(null);

                    executeCmd(command, responseHandler);

                } else if (rc != 0) {
                    responseHandler.onFailure("");
                    Config.enableStatisticsCallback(null);
                }
            }
        }.execute(command);
    }

    /**
     * 打印Ffmpeg操作的命令信息以及输入文件的信息
     *
     * @param cmds : Ffmpeg操作命令
     */
    private static void printCmd(String[] cmds) {
        // Logs the full command line, then, for each argument taken as an input file, the text
        // MediaInfo.checkFile returns. Empty arguments, images and the argument right after -y are
        // never taken; the rest must also pass the separator split test.
        if (cmds == null) {
            return;
        }

        StringBuffer cmdsBuff = new StringBuffer();
        ArrayList<String> pathList = new ArrayList<>();

        String lastCmd = null;
        for (String cmd : cmds) {
            cmdsBuff.append(" ");
            cmdsBuff.append(cmd);

            if (!TextUtils.isEmpty(cmd) && cmd.split("\\\\" + File.separator).length >= 2 && !ImageUtils.isImage(cmd) && !"-y".equals(lastCmd)) {
                pathList.add(cmd);
            }

            lastCmd = cmd;

        }

        String cmdsLog = "Ffmpeg合成命令：" + cmdsBuff.append("\n").toString();
        LogUtils.e(cmdsLog);

        if (pathList.size() > 0) {
            StringBuffer pathLog = new StringBuffer();
            for (String path : pathList) {
                String mediaInfo = MediaInfo.checkFile(path);
                pathLog.append(mediaInfo);
                pathLog.append("\n");
            }
            LogUtils.e("Ffmpeg输入文件信息：\n" + pathLog.toString());
        }
    }

    /**
     * 打印Ffmpeg操作的失败命令信息以及输入文件的错误信息
     *
     * @param cmds : Ffmpeg操作命令
     */
    private static void printError(String[] cmds) {
        // Same selection as printCmd, logged under a failure heading; the log callback calls it
        // once per command at the first error message.
        if (cmds == null) {
            return;
        }

        StringBuffer cmdsBuff = new StringBuffer();
        ArrayList<String> pathList = new ArrayList<>();

        String lastCmd = null;
        for (String cmd : cmds) {
            cmdsBuff.append(" ");
            cmdsBuff.append(cmd);

            if (!TextUtils.isEmpty(cmd) && cmd.split("\\\\" + File.separator).length >= 2 && !ImageUtils.isImage(cmd) && !"-y".equals(lastCmd)) {
                pathList.add(cmd);
            }

            lastCmd = cmd;

        }

        String cmdsLog = "Ffmpeg失败命令：" + cmdsBuff.append("\n").toString();
        LogUtils.e(cmdsLog);

        if (pathList.size() > 0) {
            StringBuffer pathLog = new StringBuffer();
            for (String path : pathList) {
                String mediaInfo = MediaInfo.checkFile(path);
                pathLog.append(mediaInfo);
                pathLog.append("\n");
            }
            LogUtils.e("Ffmpeg输入文件信息：\n" + pathLog.toString());
        }
    }


    /**
     * 目标文件不存在时复制文件，已存在则不处理
     *
     * @param srcFileName 原始文件名
     */
    private static void copyFile(String srcFileName, String distFileName) {
        // An existing target is left untouched and only logged. Any exception is printed and
        // swallowed, so callers get no sign of failure.
        try {

            File outFile = new File(distFileName);
            if (!outFile.exists()) {
                InputStream myInput;
                myInput = new FileInputStream(srcFileName);

                FileOutputStream myOutput = new FileOutputStream(distFileName);

                // Copies in 7 KB chunks until read returns a count of 0 or less.
                byte[] buffer = new byte[7 * 1024];
                int length;
                while ((length = myInput.read(buffer)) > 0) {
                    myOutput.write(buffer, 0, length);
                }

                myOutput.close();
                myInput.close();
            } else {
                Log.i("copyFile", "CopyFileFromAssets.copyFile() is not work. file existe!");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Name only, with no directory or extension: "file_", the current milliseconds, "_" and a
     * random 0 to 999. Two calls in the same millisecond share the time part and differ only
     * through the random part.
     */
    public static String getUniqueFileName() {
        String outputFileName = "file_" + System.currentTimeMillis() + "_" + (int) (Math.random() * 1000f);
        return outputFileName;
    }

    public static String getUniqueFileNameDelay() {
        try {
            // Sleeping one millisecond first keeps consecutive calls from one thread off the same
            // millisecond value.
            Thread.sleep(1);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        String outputFileName = "file_" + System.currentTimeMillis() + "_" + (int) (Math.random() * 1000f);
        return outputFileName;
    }


    /**
     * 如果目标文件存在，则覆盖
     *
     * @param srcFileName 原始文件名
     */
    public static void copyFileForce(String srcFileName, String distFileName) {
        try {

            // Deleting first is what forces the copy, since copyFile skips an existing target.
            if (new File(distFileName).exists()) {
                new File(distFileName).delete();
            }
            copyFile(srcFileName, distFileName);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 将 assets 中的文件复制到指定目录，目标已存在则直接返回路径，失败返回 null
     */
    public static String copyAssets(Context mContext, String fileName, String outPutFileDirPath) {
        // The asset name becomes the file name under outPutFileDirPath, and the directory is
        // created when absent.
        String outputFileName = outPutFileDirPath + "/" + fileName;
        File appDir = new File(outPutFileDirPath);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        try {
            File isExistFile = new File(outputFileName);
            // An existing file of that name is returned as it is, whatever its content.
            if (isExistFile.exists()) {
                Log.i("copyFile", "CopyFileFromAssets.copyAssets() is work. file existe!");
            } else {
                InputStream inputStream = mContext.getResources().getAssets().open(fileName);
                File file = new File(outputFileName);
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                byte[] mbyte = new byte[7 * 1024];
                int i = 0;
                while ((i = inputStream.read(mbyte)) > 0) {
                    fileOutputStream.write(mbyte, 0, i);
                }
                fileOutputStream.close();
                inputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure to open the asset or write the file returns null instead of the path.
            return null;

        }
        return outputFileName;
    }

    /**
     * 将音乐文件裁剪至合适的长度
     *
     * @param musicTime 音频文件时长，单位s
     * @param start     开始时间,单位S
     */
    public static void cutMusicAudio(Context context, String inputModelMusicPath, float musicTime, String start, String dur, String outPath, MovieGeneratorProgressCallback cb) {

        // A single command holding the whole progress share; musicTime is the divisor for its
        // progress.
        Float[] progresss = new Float[]{1.0f};
        // -ss and -t come after -i, so they apply to the output: start is where the cut begins and
        // dur is its length, both in seconds as text.
        String[] cut = {"-i", inputModelMusicPath, "-ss", "" + start, "-t", "" + dur, "-y", outPath};
        String[][] cmds = {cut};

        FfmpegTools.executeFFMPEGCmds(context, musicTime, cmds, progresss, cb);

    }

    /**
     * 添加水印
     */
    public static void addPicInVideo(Context context, String firstPath, ArrayList<PicLayoutInfo> logoLayoutInfos, String outPath, float bitRatio, MovieGeneratorProgressCallback cb) {

        // The materials object builds the whole watermark command for outPath and bitRatio and
        // supplies the duration that scales progress.
        PicInVideoEditMaterials working = new PicInVideoEditMaterials(firstPath, logoLayoutInfos);
        String[] concat = working.getFfmpegCmds(outPath, bitRatio);

        String[][] cmds = {concat};
        Float[] progresss = new Float[]{1.0f};
        FfmpegTools.executeFFMPEGCmds(context, working.getDurationS(), cmds, progresss, cb);

    }

    /**
     * 一张图片配一段音频（可选烧入字幕）生成一段视频，时长 videoTime 秒
     */
    public static void createSubVideo(Context context, String picPath, String srtPath, boolean showSubtitle, String audioPath, float videoTime, String targetPath, MovieGeneratorProgressCallback cb) {
        // trunc(iw/2)*2 rounds each side down to an even number, which yuv420p with libx264 needs;
        // e.g. 1081x721 becomes 1080x720. With showSubtitle the srt file is burned in after
        // scaling.
        String vf = "scale=trunc(iw/2)*2:trunc(ih/2)*2" + (showSubtitle ? ",subtitles=" + srtPath : "");
        // -loop 1 repeats the single image and -t stops at videoTime seconds; output is 25 fps
        // H.264 with 44.1 kHz stereo AAC.
        String[] create = {"-y", "-loop", "1", "-i", picPath, "-i", audioPath, "-vf", vf, "-t", "" + videoTime,
                "-c:v", "libx264", "-pix_fmt", "yuv420p", "-r", "25", "-c:a", "aac", "-ar", "44100", "-ac", "2", targetPath};
        FfmpegTools.executeFFMPEGCmds(context, videoTime, new String[][]{create}, new Float[]{1.0f}, cb);
    }

    /**
     * 按列表文件（ffmpeg concat 格式）依次拼接视频
     */
    public static void mergeSubVideo(Context context, String subVideoListFilePath, float videoTime, String targetPath, MovieGeneratorProgressCallback cb) {
        // The concat demuxer reads the list file, -safe 0 allows absolute paths in it, and -c copy
        // joins without re-encoding, so the listed parts need matching codec settings, such as the
        // fixed ones createSubVideo writes.
        String[] merge = {"-y", "-f", "concat", "-safe", "0", "-i", subVideoListFilePath, "-c", "copy", targetPath};
        FfmpegTools.executeFFMPEGCmds(context, videoTime, new String[][]{merge}, new Float[]{1.0f}, cb);
    }

    /**
     * 获取音频时长
     */
    public static float getAudioDurationS(String path) {
        // An empty path gives 0 ms and so 0 s.
        int duration = getDurationMs(path);
        return duration / 1000f;
    }

    /**
     * 音频，视频生成作品的临时文件夹
     */
    public static String getVideoEditTempDir() {
        // The fixed temp names used in this class (onlyVideo.nut, srcTs.ts, combine_video.ts,
        // rotate plus extension) all live here, so each call overwrites the files of the one
        // before.
        return FileManager.get().getFileCacheDirectory();
    }

    /**
     * 视频循环组合
     *
     * @param originVideoPath 原动画视频
     * @param destVideoDuration   合成视频时长
     * @return
     */
    public static String[][] loopCombineVideoForCompose(String originVideoPath, float destVideoDuration, String destVideoPath) {
        // Builds, but does not run, a batch for executeFFMPEGCmds that repeats originVideoPath
        // until it covers destVideoDuration seconds and trims it to that length. It blocks on
        // ffmpeg and metadata probes before returning. Null entries stand for steps that are not
        // needed and are skipped by the runner.
        String srcAbsolutePath = originVideoPath;
        /**视频转角度*/
        int degree = FfmpegTools.getVideoRotation(srcAbsolutePath);
        FfmpegVideoInfo videoInfo = FfmpegTools.getVideoInfo(ActivityStack.INSTANCE.getTopActivity(), srcAbsolutePath);
        float videoDuration = videoInfo.getDurationS();
        boolean isH264 = videoInfo.isH264();

        String[] videoChangePtsCmd = null;
        // A rotated source is re-encoded by overlaying it on a blank nullsrc canvas; the temp file
        // keeps the source extension and becomes the input of every later step.
        if (degree != 0) {
            originVideoPath = FfmpegTools.getVideoEditTempDir() + "/rotate" + srcAbsolutePath.substring(srcAbsolutePath.lastIndexOf("."));

            String rightWidthStr = videoInfo.getWidth() + "x" + videoInfo.getHeight();
            // The canvas takes videoInfo's width x height, swapped when the rotation is 90 or 270.
            rightWidthStr = degree % 180 == 90 ? videoInfo.getHeight() + "x" + videoInfo.getWidth() : rightWidthStr;

            String baseCmdStrStr = "nullsrc=size=" + rightWidthStr + " [base];";
            videoChangePtsCmd = new String[]{"-i", srcAbsolutePath, "-vf", baseCmdStrStr + "[0:v]setpts=PTS-STARTPTS [pts];[base][pts] overlay=0:0", "-vcodec", "libx264", "-acodec", "copy", "-preset", "veryfast", "-t", "" + videoDuration, "-y", originVideoPath};
            // 旋转后已重新编码为 h264
            isH264 = true;
        }

        // An exact float match needs no looping, only a stream copy after the optional rotation
        // step. This test runs before the duration checks below.
        if (destVideoDuration == videoDuration) {
            String[] copyCmd = {"-i", originVideoPath, "-c", "copy", "-y", destVideoPath};
            return videoChangePtsCmd == null ? new String[][]{copyCmd} : new String[][]{videoChangePtsCmd, copyCmd};
        }

        /**转为 ts，便于 concat 拼接*/
        String tsPath = FfmpegTools.getVideoEditTempDir() + "/srcTs.ts";
        // The concat protocol joins byte streams, so the clip is written as MPEG-TS with Annex B
        // H.264; H.264 input is copied, other input is re-encoded with libx264.
        String[] progress_h264_ts = {"-i", originVideoPath, "-c", "copy", "-bsf:v", "h264_mp4toannexb", "-f", "mpegts", "-y", tsPath};
        if (!isH264) {
            progress_h264_ts = new String[]{"-i", originVideoPath, "-vcodec", "libx264", "-preset", "veryfast", "-acodec", "copy", "-bsf:v", "h264_mp4toannexb", "-f", "mpegts", "-y", tsPath};
        }

        /**计算所需组合的片段数量**/
        int loop = (int) Math.ceil(destVideoDuration / videoDuration);
        if (loop < 1 || videoDuration <= 0) {
            return null;
        }

        String[] concat_ts = null;
        // With one copy the TS file is trimmed directly; with more, "concat:t|t|t" lists the same
        // TS file loop times and the joined file becomes the input of the final step.
        if (loop > 1) {
            String combinePath = FfmpegTools.getVideoEditTempDir() + "/combine_video.ts";
            ArrayList<String> concatList = new ArrayList<>();
            concatList.add("-i");
            String concatInput = "concat:";
            for (int i = 0; i < loop; i++) {
                if (i > 0) {
                    concatInput += "|";
                }
                concatInput += tsPath;
            }
            concatList.add(concatInput);
            concatList.add("-c");
            concatList.add("copy");
            concatList.add("-y");
            concatList.add(combinePath);
            concat_ts = new String[concatList.size()];
            concatList.toArray(concat_ts);
            tsPath = combinePath;
        }

        // Stream copy cut to destVideoDuration, e.g. 12 s of joined TS trimmed to 10 s.
        String[] progress_video = {"-i", tsPath, "-t", destVideoDuration + "", "-c", "copy", "-y", destVideoPath};

        // The order is rotate, convert to TS, concatenate, trim; the first and third may be null.
        return new String[][]{videoChangePtsCmd, progress_h264_ts, concat_ts, progress_video};
    }

    /**
     * 通过 Ffmpeg 获取 视频 的第1 帧
     */
    public static String getVideoFrameWithFfmpegInCurThread(String srcVideoPath) {
        // -ss before -i seeks the input, and -frames 1 writes one image through the image2 muxer.
        // The PNG path is returned whether or not ffmpeg succeeded.
        String destPngPath = FileManager.newFileInOutCacheDir(".png");
        String[] getThumbCmds = {"-ss", "0", "-i", srcVideoPath, "-frames", "1", "-f", "image2", "-y", destPngPath};

        FfmpegTools.executeCmdInCurrentThread(getThumbCmds);

        return destPngPath;
    }

    /**
     * 通过 Ffmpeg 获取 音视频 的 start 时的帧
     */
    public static String getVideoFrameWithFfmpegInCurThread(String srcVideoPath, float start) {
        String destPngPath = FileManager.newFileInOutCacheDir(".png");
        // Same as above but seeking to start seconds.
        String[] getThumbCmds = {"-ss", String.valueOf(start), "-i", srcVideoPath, "-frames", "1", "-f", "image2", "-y", destPngPath};

        FfmpegTools.executeCmdInCurrentThread(getThumbCmds);

        return destPngPath;
    }

    /**
     * 通过 Ffmpeg 获取 音视频 的 start 时的帧
     */
    public static String getVideoFrameWithFfmpegInCurThread(String srcVideoPath, float start, int width, int height) {
        String destPngPath = FileManager.newFileInOutCacheDir(".png");
        // -s scales the frame to exactly width x height, so the aspect ratio is kept only if the
        // caller's numbers keep it.
        String[] getThumbCmds = {"-ss", String.valueOf(start), "-i", srcVideoPath, "-frames", "1", "-s", width + "x" + height, "-f", "image2", "-y", destPngPath};
        FfmpegTools.executeCmdInCurrentThread(getThumbCmds);

        return destPngPath;
    }

    /**
     * Blocking run on the caller's thread. Both global callbacks are cleared first so this run
     * does not report into a handler that executeCmd left installed; the return code is ignored
     * and ffmpeg's console output is returned for parsing.
     */
    private static String executeCmdInCurrentThread(String[] cmds) {

        Config.enableStatisticsCallback(null);
        Config.enableLogCallback(null);

        FFmpeg.execute(cmds);

        return Config.getLastCommandOutput();
    }

    /**
     * Mutable probe result. getVideoInfo fills width, height, rotation and durationS and writes
     * isSucess directly; the other fields change only through their setters, and the has flags can
     * only be set to true. toString leaves out isSucess.
     */
    public static class FfmpegVideoInfo {
        private boolean isSucess;

        private boolean hasVideo;

        private int width;

        private int height;

        private boolean hasAudio;

        private float durationS;

        private float startS;

        private boolean isH264;

        private int fps;

        private int rotation;

        public boolean isSucess() {
            return isSucess;
        }

        @Override
        public String toString() {
            return "FfmpegVideoInfo{" +
                    "hasVideo=" + hasVideo +
                    ", width=" + width +
                    ", height=" + height +
                    ", hasAudio=" + hasAudio +
                    ", durationS=" + durationS +
                    ", startS=" + startS +
                    ", isH264=" + isH264 +
                    ", fps=" + fps +
                    ", rotation=" + rotation +
                    '}';
        }

        public int getRotation() {
            return rotation;
        }

        public void setRotation(int rotation) {
            this.rotation = rotation;
        }

        public void setIsH264(boolean isH264) {
            this.isH264 = isH264;
        }

        public boolean isH264() {
            return isH264;
        }

        public int getFps() {
            return fps;
        }

        public void setFps(int fps) {
            this.fps = fps;
        }

        public void setDimen(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public void setHasVideo() {
            hasVideo = true;
        }

        public boolean hasVideo() {
            return hasVideo;
        }

        public void setHasAudio() {
            hasAudio = true;
        }

        public boolean hasAudio() {
            return hasAudio;
        }

        public float getDurationS() {
            return durationS;
        }

        public void setDurationS(float durationS) {
            this.durationS = durationS;
        }

        public float getStartS() {
            return startS;
        }

        public void setStartS(float startS) {
            this.startS = startS;
        }

    }

    public interface IGetFfmpegVideoInfoCallback {
        void onSuccess(FfmpegVideoInfo info);
    }

    public interface FfmpegExcuteCallback {
        void onFinish();

        void onFail();

    }

    /**
     * Immutable probe result from getVideoMetadataInfo, with the duration in milliseconds.
     */
    public static class VideoMetadataInfo {
        private final int videoWidth;
        private final int videoHeight;
        private final int durationMs;
        private final int rotation;
        private final boolean hasAudio;

        public VideoMetadataInfo(int videoWidth, int videoHeight, int durationMs, int rotation, boolean hasAudio) {
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
            this.durationMs = durationMs;
            this.rotation = rotation;
            this.hasAudio = hasAudio;
        }

        @Override
        public String toString() {
            return "VideoMetadataInfo{" +
                    "videoWidth=" + videoWidth +
                    ", videoHeight=" + videoHeight +
                    ", durationMs=" + durationMs +
                    ", rotation=" + rotation +
                    ", hasAudio=" + hasAudio +
                    '}';
        }

        public int getVideoWidth() {
            return videoWidth;
        }

        public int getVideoHeight() {
            return videoHeight;
        }

        public int getDurationMs() {
            return durationMs;
        }

        public int getRotation() {
            return rotation;
        }

        public boolean isHasAudio() {
            return hasAudio;
        }
    }

}
