// Stand-in for the Meishe SDK's NvsStreamingContext (the video engine and renderer are not rebuilt). It keeps the
// timelines the code creates; reads media facts with Debian's ffprobe (NvsAVFileInfo); plays a timeline as a clock
// on the main thread (positions, end, stop and seeks through the callbacks, nothing drawn in the live window); and
// compiles a timeline with Debian's ffmpeg: each video track's clips one after another (trimmed by their in and out
// points, pictures shown for their length, another timeline's clip compiled first), scaled into the picture and laid
// over the tracks below, with the sound of the clips and audio tracks at their places and gains. Progress and the end
// reach the compile callback on the main thread. Effects, transitions and captions are not drawn. The SDK's init
// step isn't called by the code: getInstance() makes the context on first use, and close() drops it.
package com.meicam.sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.IntConsumer;

public class NvsStreamingContext {
    private static final int COMPILE_VIDEO_RESOLUTION_GRADE_CUSTOM = 256;
    /** Picture heights of the compile grades 360, 480, 720, 1080 and 2160. */
    private static final int[] GRADE_HEIGHTS = {360, 480, 720, 1080, 2160};
    private static NvsStreamingContext instance;

    public interface CompileCallback {
        void onCompileProgress(NvsTimeline timeline, int progress);

        void onCompileFinished(NvsTimeline timeline);

        void onCompileFailed(NvsTimeline timeline);
    }

    public interface PlaybackCallback {
        void onPlaybackPreloadingCompletion(NvsTimeline timeline);

        void onPlaybackStopped(NvsTimeline timeline);

        void onPlaybackEOF(NvsTimeline timeline);
    }

    public interface PlaybackCallback2 {
        void onPlaybackTimelinePosition(NvsTimeline timeline, long position);
    }

    public interface SeekingCallback {
        void onSeekingTimelinePosition(NvsTimeline timeline, long position);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Set<NvsTimeline> timelines = new HashSet<>();
    private final NvsAssetPackageManager assetPackageManager = new NvsAssetPackageManager();
    private CompileCallback compileCallback;
    private PlaybackCallback playbackCallback;
    private PlaybackCallback2 playbackCallback2;
    private SeekingCallback seekingCallback;
    private int customCompileVideoHeight;
    private volatile Process compiling;
    private NvsTimeline playing;
    private long playFrom;
    private long playEnd;
    private long playStartedAt;
    private final Runnable tick = this::tick;

    public static synchronized NvsStreamingContext getInstance() {
        if (instance == null) instance = new NvsStreamingContext();
        return instance;
    }

    /** Stops playback and any compile, and drops the context with its timelines and callbacks. */
    public static synchronized void close() {
        if (instance == null) return;
        instance.compileCallback = null;
        instance.playbackCallback = null;
        instance.pausePlayback();
        Process p = instance.compiling;
        if (p != null) p.destroy();
        instance = null;
    }

    public static NvsAVFileInfo getAVInfoFromFile(String avFilePath, int extraFlag) {
        return NvsAVFileInfo.probe(avFilePath);
    }

    public NvsAssetPackageManager getAssetPackageManager() {
        return assetPackageManager;
    }

    public NvsTimeline createTimeline(NvsVideoResolution videoEditRes, NvsRational videoFps, NvsAudioResolution audioEditRes) {
        NvsTimeline timeline = new NvsTimeline(videoEditRes, videoFps, audioEditRes);
        timelines.add(timeline);
        return timeline;
    }

    public boolean removeTimeline(NvsTimeline timeline) {
        if (timeline == playing) pausePlayback();
        return timelines.remove(timeline);
    }

    /**
     * Returns true for any two non-null arguments without linking them, while the SDK renders the
     * timeline into the window from then on.
     */
    public boolean connectTimelineWithLiveWindow(NvsTimeline timeline, NvsLiveWindow liveWindow) {
        return timeline != null && liveWindow != null;
    }

    public void setCompileCallback(CompileCallback callback) {
        compileCallback = callback;
    }

    public void setPlaybackCallback(PlaybackCallback callback) {
        playbackCallback = callback;
    }

    public void setPlaybackCallback2(PlaybackCallback2 callback) {
        playbackCallback2 = callback;
    }

    public void setSeekingCallback(SeekingCallback callback) {
        seekingCallback = callback;
    }

    public void setCustomCompileVideoHeight(int videoHeight) {
        customCompileVideoHeight = videoHeight;
    }

    public long getTimelineCurrentPosition(NvsTimeline timeline) {
        if (timeline == playing) {
            // While playing, the position comes from the uptime clock, not from rendered frames:
            // started at 2,000,000 µs, after 1.5 s it is 2,000,000 + 1500 × 1000 = 3,500,000, but
            // never past playEnd.
            return Math.min(playEnd, playFrom + (SystemClock.uptimeMillis() - playStartedAt) * 1000);
        }
        return timeline.position;
    }

    public boolean seekTimeline(NvsTimeline timeline, long timestamp, int videoSizeMode, int flags) {
        if (playing != null) pausePlayback();
        long position = Math.max(0, Math.min(timestamp, timeline.getDuration()));
        timeline.position = position;
        main.post(() -> {
            if (seekingCallback != null) seekingCallback.onSeekingTimelinePosition(timeline, position);
        });
        return true;
    }

    /** Plays from startTime to endTime (-1 or past the end: to the end). */
    public boolean playbackTimeline(NvsTimeline timeline, long startTime, long endTime, int videoSizeMode,
                                    boolean preload, int flags) {
        // videoSizeMode, preload and flags are ignored, so onPlaybackPreloadingCompletion is never
        // called, unlike the SDK, which calls it once preloading ends.
        if (playing != null) pausePlayback();
        long duration = timeline.getDuration();
        playEnd = endTime < 0 || endTime > duration ? duration : endTime;
        playFrom = Math.max(0, Math.min(startTime, playEnd));
        playStartedAt = SystemClock.uptimeMillis();
        playing = timeline;
        main.post(tick);
        return true;
    }

    public void pausePlayback() {
        NvsTimeline timeline = playing;
        if (timeline == null) return;
        timeline.position = getTimelineCurrentPosition(timeline);
        playing = null;
        main.removeCallbacks(tick);
        PlaybackCallback callback = playbackCallback;
        if (callback != null) main.post(() -> callback.onPlaybackStopped(timeline));
    }

    private void tick() {
        NvsTimeline timeline = playing;
        if (timeline == null) return;
        long position = getTimelineCurrentPosition(timeline);
        if (playbackCallback2 != null) playbackCallback2.onPlaybackTimelinePosition(timeline, position);
        if (position < playEnd) {
            // Positions reach PlaybackCallback2 about every 40 ms by the main thread's clock, not
            // once per shown frame as in the SDK.
            main.postDelayed(tick, 40);
            return;
        }
        timeline.position = position;
        playing = null;
        if (playbackCallback != null) {
            playbackCallback.onPlaybackEOF(timeline);
            playbackCallback.onPlaybackStopped(timeline);
        }
    }

    /**
     * Compiles startTime..endTime of the timeline into the file on another thread. The picture is as high as the
     * grade says (the custom height for COMPILE_VIDEO_RESOLUTION_GRADE_CUSTOM), as wide as the timeline's ratio gives.
     */
    public boolean compileTimeline(NvsTimeline timeline, long startTime, long endTime, String outputFilePath,
                                   int videoResolutionGrade, int videoBitrateGrade,
                                   Hashtable<String, Object> compileConfigurations, int flags) {
        // videoBitrateGrade, compileConfigurations and flags are ignored: libx264 at preset
        // veryfast settles the bitrate, where the SDK takes it from the bitrate grade and the
        // configurations.
        if (timeline == null || outputFilePath == null || endTime <= startTime) return false;
        NvsVideoResolution res = timeline.videoRes;
        int height = videoResolutionGrade == COMPILE_VIDEO_RESOLUTION_GRADE_CUSTOM && customCompileVideoHeight > 0
                ? customCompileVideoHeight : GRADE_HEIGHTS[Math.max(0, Math.min(videoResolutionGrade, GRADE_HEIGHTS.length - 1))];
        int width = Math.max(2, Math.round(res.imageWidth * (float) height / res.imageHeight / 2) * 2);
        int evenHeight = Math.max(2, height / 2 * 2);
        new Thread(() -> {
            boolean done = render(timeline, startTime, endTime, outputFilePath, width, evenHeight, progress -> main.post(() -> {
                CompileCallback callback = compileCallback;
                if (callback != null) callback.onCompileProgress(timeline, progress);
            }));
            main.post(() -> {
                CompileCallback callback = compileCallback;
                if (callback == null) return;
                if (done) callback.onCompileFinished(timeline);
                else callback.onCompileFailed(timeline);
            });
        }, "NvsCompile").start();
        return true;
    }

    private static String sec(long us) {
        return String.format(Locale.ROOT, "%.6f", us / 1e6);
    }

    /** Runs ffmpeg for the timeline's span; progress goes from 0 to 100. */
    private boolean render(NvsTimeline timeline, long start, long end, String out, int width, int height, IntConsumer progress) {
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-nostdin", "-v", "error", "-nostats", "-progress", "pipe:1"));
        StringBuilder filter = new StringBuilder();
        List<String> sounds = new ArrayList<>();
        List<File> temps = new ArrayList<>();
        String rate = timeline.fps.num + "/" + timeline.fps.den;
        String size = width + "x" + height;
        long total = timeline.getDuration();
        int sampleRate = timeline.audioRes.sampleRate > 0 ? timeline.audioRes.sampleRate : 44100;
        String layout = timeline.audioRes.channelCount == 1 ? "mono" : "stereo";
        String audioFormat = "aformat=sample_rates=" + sampleRate + ":channel_layouts=" + layout;
        filter.append("color=c=black:s=").append(size).append(":r=").append(rate).append(":d=").append(sec(total)).append("[base];");
        String below = "base";
        int input = 0;
        int gaps = 0;
        try {
            for (int t = 0; t < timeline.videoTracks.size(); t++) {
                NvsVideoTrack track = timeline.videoTracks.get(t);
                StringBuilder parts = new StringBuilder();
                int count = 0;
                long at = 0;
                for (NvsClip clip : track.clips) {
                    if (clip.inPoint > at) {
                        filter.append("color=c=black@0:s=").append(size).append(":r=").append(rate).append(":d=")
                                .append(sec(clip.inPoint - at)).append(",format=yuva420p[g").append(gaps).append("];");
                        parts.append("[g").append(gaps++).append("]");
                        count++;
                    }
                    long length = clip.getOutPoint() - clip.inPoint;
                    String path;
                    boolean image = false;
                    boolean sound;
                    long trimIn = clip.trimIn;
                    if (clip.source != null) {
                        File temp = File.createTempFile("nvs-timeline", ".mp4");
                        temps.add(temp);
                        if (!render(clip.source, 0, clip.source.getDuration(), temp.getPath(), width, height, p -> { })) return false;
                        path = temp.getPath();
                        sound = true;
                    } else {
                        path = clip.info.path;
                        image = clip.info.image;
                        sound = clip.info.getAudioStreamCount() > 0;
                    }
                    if (image) {
                        cmd.addAll(Arrays.asList("-loop", "1", "-framerate", rate, "-t", sec(length), "-i", path));
                    } else {
                        cmd.addAll(Arrays.asList("-ss", sec(trimIn), "-t", sec(length), "-i", path));
                    }
                    filter.append('[').append(input).append(":v]scale=").append(width).append(':').append(height)
                            .append(":force_original_aspect_ratio=decrease,pad=").append(width).append(':').append(height)
                            .append(":(ow-iw)/2:(oh-ih)/2:color=black@0,setsar=1,format=yuva420p,fps=").append(rate)
                            .append(",tpad=stop_mode=clone:stop_duration=").append(sec(length)).append(",trim=duration=")
                            .append(sec(length)).append(",setpts=PTS-STARTPTS[v").append(input).append("];");
                    parts.append("[v").append(input).append(']');
                    count++;
                    // Only the left gains are used, and for both channels, whereas the SDK applies
                    // the left and right gains of setVolumeGain to their own channels.
                    float gain = clip.leftGain * track.leftGain;
                    if (sound && gain > 0) sounds.add(sound(filter, input, gain, clip.inPoint, audioFormat));
                    input++;
                    at = clip.getOutPoint();
                }
                if (count == 0) continue;
                filter.append(parts).append("concat=n=").append(count).append(":v=1:a=0[t").append(t).append("];");
                filter.append('[').append(below).append("][t").append(t).append("]overlay=eof_action=pass[o").append(t).append("];");
                below = "o" + t;
            }
            for (NvsAudioTrack track : timeline.audioTracks) {
                for (NvsClip clip : track.clips) {
                    float gain = clip.leftGain * track.leftGain;
                    if (gain <= 0) continue;
                    cmd.addAll(Arrays.asList("-ss", sec(clip.trimIn), "-t", sec(clip.getOutPoint() - clip.inPoint), "-i", clip.info.path));
                    sounds.add(sound(filter, input++, gain, clip.inPoint, audioFormat));
                }
            }
            filter.append("anullsrc=r=").append(sampleRate).append(":cl=").append(layout).append(",atrim=duration=")
                    .append(sec(total)).append("[abase];[abase]");
            for (String s : sounds) filter.append(s);
            filter.append("amix=inputs=").append(sounds.size() + 1).append(":duration=first:normalize=0,atrim=start=")
                    .append(sec(start)).append(":end=").append(sec(end)).append(",asetpts=PTS-STARTPTS[aout];");
            filter.append('[').append(below).append("]trim=start=").append(sec(start)).append(":end=").append(sec(end))
                    .append(",setpts=PTS-STARTPTS,format=yuv420p[vout]");
            cmd.addAll(Arrays.asList("-filter_complex", filter.toString(), "-map", "[vout]", "-map", "[aout]",
                    "-c:v", "libx264", "-preset", "veryfast", "-pix_fmt", "yuv420p", "-r", rate, "-c:a", "aac", out));
            Process process = new ProcessBuilder(cmd).redirectInput(new File("/dev/null"))
                    .redirectError(ProcessBuilder.Redirect.INHERIT).start();
            compiling = process;
            int last = -1;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    if (!line.startsWith("out_time_us=") || line.endsWith("N/A")) continue;
                    int percent = (int) Math.max(0, Math.min(100, Long.parseLong(line.substring(12)) * 100 / (end - start)));
                    if (percent != last) progress.accept(last = percent);
                }
            }
            return process.waitFor() == 0 && new File(out).length() > 0;
        } catch (IOException e) {
            return false;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        } finally {
            for (File temp : temps) temp.delete();
        }
    }

    /** The filter that puts one input's sound at its place with its gain; returns its label. */
    private static String sound(StringBuilder filter, int input, float gain, long at, String audioFormat) {
        filter.append('[').append(input).append(":a]volume=").append(String.format(Locale.ROOT, "%.3f", gain)).append(',')
                .append(audioFormat).append(",adelay=").append(at / 1000).append(":all=1[a").append(input).append("];");
        return "[a" + input + "]";
    }
}
