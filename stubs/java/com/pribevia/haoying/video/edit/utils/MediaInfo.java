// Stand-in for LanSo's MediaInfo: reads a media file's video size, rotation, duration and audio with the system's ffprobe.
package com.pribevia.haoying.video.edit.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

public class MediaInfo {
    public int vWidth;
    public int vHeight;
    public float vRotateAngle;
    /** Seconds */
    public float vDuration;
    private final String path;
    private boolean haveAudio;

    public MediaInfo(String path) {
        this.path = path;
    }

    public boolean prepare() {
        String out = probe(path);
        if (out == null) {
            return false;
        }
        for (String line : out.split("\n")) {
            String[] kv = line.trim().split("=", 2);
            if (kv.length < 2 || kv[1].isEmpty() || kv[1].equals("N/A")) {
                continue;
            }
            switch (kv[0]) {
                case "codec_type":
                    haveAudio |= kv[1].equals("audio");
                    break;
                case "width":
                    vWidth = Integer.parseInt(kv[1]);
                    break;
                case "height":
                    vHeight = Integer.parseInt(kv[1]);
                    break;
                case "rotation":
                    vRotateAngle = ((Float.parseFloat(kv[1]) % 360) + 360) % 360;
                    break;
                case "duration":
                    vDuration = Float.parseFloat(kv[1]);
                    break;
            }
        }
        return vWidth > 0 && vHeight > 0;
    }

    public boolean isHaveAudio() {
        return haveAudio;
    }

    /** A line or two about the file, for logs */
    public static String checkFile(String path) {
        String out = probe(path);
        return path + (out == null ? ": not a readable media file" : ":\n" + out);
    }

    private static String probe(String path) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        try {
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries",
                    "stream=codec_type,width,height:stream_side_data=rotation:format=duration", "-of", "default=nw=1", path)
                    .redirectErrorStream(true).start();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = p.getInputStream()) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) != -1; ) {
                    bytes.write(buf, 0, n);
                }
            }
            return p.waitFor() == 0 ? bytes.toString("UTF-8") : null;
        } catch (Exception e) {
            return null;
        }
    }
}
