// Stand-in for the Meishe SDK's NvsAVFileInfo (the engine is not rebuilt): the facts of a media file, read with
// Debian's ffprobe (a file:// or content:// address through the file it stands for). Times are in microseconds, as in
// the SDK; a picture has no length of its own.
package com.meicam.sdk;

import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Only the duration, the audio stream count and each video stream's size are kept; the SDK's class
 * also reports the file type, the video stream count and more, which this stub leaves out.
 */
public class NvsAVFileInfo {
    final String path;
    final boolean image;
    private long duration;
    private int audioStreamCount;
    private final List<NvsSize> videoStreams = new ArrayList<>();

    private NvsAVFileInfo(String path, boolean image) {
        this.path = path;
        this.image = image;
    }

    /** Probes the file; null when it is missing or ffprobe finds no stream in it. */
    static NvsAVFileInfo probe(String path) {
        if (path == null) return null;
        if (path.startsWith("file://") || path.startsWith("content://")) {
            File file = UriUtils.uri2File(Uri.parse(path));
            if (file == null) return null;
            path = file.getPath();
        }
        if (!new File(path).isFile()) return null;
        List<String> lines = new ArrayList<>();
        try {
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries",
                    "format=duration,format_name:stream=codec_type,width,height", "-of", "default=nw=1", path)
                    .redirectErrorStream(true).redirectInput(new File("/dev/null")).start();
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = r.readLine()) != null; ) lines.add(line);
            }
            if (p.waitFor() != 0) return null;
        } catch (Exception e) {
            return null;
        }
        String format = "";
        String durationText = "N/A";
        for (String line : lines) {
            if (line.startsWith("format_name=")) format = line.substring(12);
            if (line.startsWith("duration=")) durationText = line.substring(9);
        }
        NvsAVFileInfo info = new NvsAVFileInfo(path, format.endsWith("_pipe") || format.equals("image2"));
        String type = "";
        for (String line : lines) {
            if (line.startsWith("codec_type=")) {
                type = line.substring(11);
                if (type.equals("audio")) info.audioStreamCount++;
            } else if (type.equals("video") && line.startsWith("width=")) {
                info.videoStreams.add(new NvsSize(Integer.parseInt(line.substring(6)), 0));
            } else if (type.equals("video") && line.startsWith("height=") && !info.videoStreams.isEmpty()) {
                info.videoStreams.get(info.videoStreams.size() - 1).height = Integer.parseInt(line.substring(7));
            }
        }
        if (info.videoStreams.isEmpty() && info.audioStreamCount == 0) return null;
        if (!info.image && !durationText.equals("N/A")) info.duration = (long) (Double.parseDouble(durationText) * 1_000_000);
        return info;
    }

    public long getDuration() {
        return duration;
    }

    public int getAudioStreamCount() {
        return audioStreamCount;
    }

    public NvsSize getVideoStreamDimension(int streamIndex) {
        return streamIndex < videoStreams.size() ? videoStreams.get(streamIndex) : null;
    }
}
