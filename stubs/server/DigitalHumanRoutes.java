// Stand-in for the digital-human endpoints of the app's server (com.calvirix.digital_human.net.DigitalHumanApi) and
// for the storage that upload tokens point at. The tasks are the ones that AppTaskRoutes' digitalHuman/create made; a
// task's video (video/human-<task>.mp4) is the stand-in's drawn video named after the task, with the task's text
// spoken in its sound track; a finished task is kept; uploads are kept in memory under their path. Speech-to-text
// recognises no words: it runs for 3 s, then answers the spans of the uploaded audio that are not silent (Debian's
// ffmpeg, silencedetect) as lines with empty text.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class DigitalHumanRoutes {
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, Object[]> recognitions = new HashMap<>();
    private final Set<String> finished = new HashSet<>();
    private final AppTaskRoutes tasks;
    private int ids;

    DigitalHumanRoutes(AppTaskRoutes tasks) { this.tasks = tasks; }

    /** The text that a task's video (video/human-<task>.mp4) speaks; null for the other videos. */
    String speech(String path) {
        Matcher m = Pattern.compile("video/human-(\\d+)\\.mp4").matcher(path);
        return m.matches() ? tasks.humanText(null, m.group(1)) : null;
    }

    /** PUT keeps the body under the path, GET gives it back. */
    synchronized byte[] file(String path, HttpExchange ex) throws IOException {
        if (ex.getRequestMethod().equals("PUT")) {
            uploads.put(path, ex.getRequestBody().readAllBytes());
            return new byte[0];
        }
        byte[] data = uploads.get(path);
        if (data == null) throw new NoSuchElementException(path);
        return data;
    }

    synchronized Object route(String path, JsonObject p, String userId, String url) {
        switch (path) {
            case "digitalHuman/task": {
                String id = need(p, "taskId");
                tasks.humanText(userId, id);
                return Map.of("id", id, "status", finished.contains(userId + "/" + id) ? 3 : 2,
                        "videoUrl", url + "video/human-" + id + ".mp4");
            }
            case "digitalHuman/finishTask": tasks.humanText(userId, need(p, "taskId")); finished.add(userId + "/" + need(p, "taskId")); return Map.of();
            case "digitalHuman/audio2Text": {
                if (p.has("id")) return recognition(need(p, "id"));
                byte[] audio = uploads.get("upload/" + need(p, "audioKey"));
                if (audio == null) throw new NoSuchElementException("no upload " + p.get("audioKey"));
                String id = "" + (++ids);
                recognitions.put(id, new Object[]{System.currentTimeMillis(), audio});
                return Map.of("id", id, "status", 1);
            }
            default: throw new NoSuchElementException(path);
        }
    }

    private static String need(JsonObject p, String key) {
        if (!p.has(key) || p.get(key).getAsString().isBlank()) throw new NoSuchElementException(key);
        return p.get(key).getAsString();
    }

    private Map<String, Object> recognition(String id) {
        Object[] r = recognitions.get(id);
        if (r == null) throw new NoSuchElementException(id);
        if (System.currentTimeMillis() - (long) r[0] < 3000) return Map.of("id", id, "status", 2);
        return Map.of("id", id, "status", 4, "oriRoleCaption", new Gson().toJson(spans((byte[]) r[1])));
    }

    /** The audio's sounding spans in ms, as {bg, ed, rt}. */
    private static List<Map<String, Object>> spans(byte[] audio) {
        try {
            Path file = Files.createTempFile("audio", ".bin");
            Files.write(file, audio);
            List<double[]> sound = StubServer.soundSpans(file, "-40dB", 0.3);
            Files.delete(file);
            List<Map<String, Object>> lines = new ArrayList<>();
            for (double[] span : sound == null ? List.<double[]>of() : sound) {
                lines.add(Map.of("bg", Math.round(span[0] * 1000), "ed", Math.round(span[1] * 1000), "rt", ""));
            }
            return lines;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
