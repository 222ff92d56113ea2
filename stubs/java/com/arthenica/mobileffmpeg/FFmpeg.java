// Stand-in for mobile-ffmpeg's FFmpeg: runs each command with the system's ffmpeg program and reports
// its return code, its log lines (LogCallback) and the time it has reached (StatisticsCallback).
package com.arthenica.mobileffmpeg;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpeg {
    private static final Pattern LEVEL = Pattern.compile("^(?:\\[[^\\]]*\\] )*\\[(quiet|panic|fatal|error|warning|info|verbose|debug|trace)\\] ");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+)\\.(\\d+)");

    public static int execute(String command, String delimiter) {
        return execute(command.split(Pattern.quote(delimiter)));
    }

    public static int execute(String[] arguments) {
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-loglevel", "level+info"));
        cmd.addAll(Arrays.asList(arguments));
        StringBuilder output = new StringBuilder();
        int rc;
        try {
            Process process = new ProcessBuilder(cmd).redirectErrorStream(true)
                    .redirectInput(new File("/dev/null")).start();
            Reader reader = new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8);
            StringBuilder line = new StringBuilder();
            int c;
            while ((c = reader.read()) != -1) {
                if (c == '\n' || c == '\r') {
                    if (line.length() > 0) {
                        output.append(onLine(line.toString())).append('\n');
                        line.setLength(0);
                    }
                } else {
                    line.append((char) c);
                }
            }
            if (line.length() > 0) {
                output.append(onLine(line.toString())).append('\n');
            }
            rc = process.waitFor();
        } catch (IOException e) {
            output.append(e.getMessage());
            rc = 1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            rc = 255;
        }
        Config.lastCommandOutput = output.toString();
        return rc;
    }

    /** Hands one line to the callbacks and returns it without its level prefix. */
    private static String onLine(String raw) {
        Level level = Level.AV_LOG_INFO;
        String text = raw;
        Matcher m = LEVEL.matcher(raw);
        if (m.find()) {
            level = Level.from(m.group(1));
            text = raw.substring(0, m.start(1) - 1) + raw.substring(m.end());
        }
        LogCallback log = Config.logCallback;
        if (log != null) {
            log.apply(new LogMessage(level, text));
        }
        // Unlike mobile-ffmpeg, whose statistics come from ffmpeg's own progress data with frame,
        // fps, size and more, this stub builds them only from a "time=" found in a log line and
        // keeps just the time. A command that prints no such line sends no statistics at all.
        Matcher t = TIME.matcher(text);
        StatisticsCallback stats = Config.statisticsCallback;
        if (stats != null && t.find()) {
            int ms = ((Integer.parseInt(t.group(1)) * 60 + Integer.parseInt(t.group(2))) * 60 + Integer.parseInt(t.group(3))) * 1000
                    + Integer.parseInt((t.group(4) + "00").substring(0, 3));
            stats.apply(new Statistics(ms));
        }
        return text;
    }
}
