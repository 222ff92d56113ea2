// Stand-in for the high-burning cutting endpoints of the other version's server (HighBurningInterface): the price per
// started minute (taskPrice.blurMixVideoPrice, from this part's key "highBurning" of data.json), the upload of a file
// (kept on disk under its key), the captioning of an uploaded audio into role subtitles and the cutting task. A
// caption is a stretch of sound between silences that Debian's ffmpeg finds (silencedetect), cut into lines of at most
// maxLineSeconds, speakers taking turns; speech is not recognised, so a line's text is its number. A task moves one
// status on at each query of it (captioning: 1, 2, 4 = done; cutting: 0, 1, 2 = done).
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HighBurningRoutes {
    static final String UPLOAD = "highBurning/upload";
    private static final Gson GSON = new Gson();

    public static final class Job {
        public String id, userId, caption;
        public int step;
        int[] statuses;
        List<Map<String, Object>> audios = new ArrayList<>();
        public boolean composed;

        /** Whether the server answers this job as done. */
        public boolean done() { return step == statuses.length - 1; }
    }

    private final JsonObject config;
    private final Path dir;
    private final Map<String, Path> files = new HashMap<>();
    private final Map<String, Job> jobs = new LinkedHashMap<>();
    private int ids = 50000;

    HighBurningRoutes(JsonObject data) {
        config = data.getAsJsonObject("highBurning");
        data.getAsJsonObject("taskPrice").add("blurMixVideoPrice", config.get("blurMixVideoPrice"));
        try {
            dir = Files.createTempDirectory("high-burning");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The jobs the server holds (tests read them as the server's operators would). */
    public synchronized List<Job> jobs() { return new ArrayList<>(jobs.values()); }

    /** Reads a multipart upload (token, key, file) and keeps the file; its parameters go on to route. */
    JsonObject upload(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = ex.getRequestBody().readAllBytes();
        byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        JsonObject p = new JsonObject();
        byte[] file = null;
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, boundary, start + boundary.length);
            if (headerEnd < 0 || next < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            if (name.find()) {
                if (headers.contains("filename=")) file = content;
                else p.addProperty(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
        if (file == null || p.get("key") == null) throw new NoSuchElementException("no file");
        Path path = dir.resolve(p.get("key").getAsString().replaceAll("[^A-Za-z0-9._-]", "_"));
        Files.write(path, file);
        p.addProperty("file", path.toString());
        return p;
    }

    Object route(String path, JsonObject p, StubServer.User u, String server) {
        switch (path) {
            case UPLOAD: {
                String key = p.get("key").getAsString(), url = server + "highBurning/file/" + key;
                files.put(key, Path.of(p.get("file").getAsString()));
                files.put(url, files.get(key));
                return Map.of("key", key, "url", url);
            }
            case "highBurning/audio2Text": {
                Job job = newJob(u, new int[]{1, 2, 4});
                job.caption = captions(file(string(p, "audioKey")));
                return view(job);
            }
            case "highBurning/audio2Text/detail":
            case "highBurning/taskDetail": {
                Job job = job(u, string(p, "id"));
                job.step = Math.min(job.step + 1, job.statuses.length - 1);
                return view(job);
            }
            case "highBurning/submitTask": {
                JsonArray audios = p.getAsJsonArray("audios");
                if (audios == null || audios.isEmpty()) throw new StubServer.Fail("10001", "请上传音频");
                double seconds = 0;
                for (JsonElement a : audios) seconds += a.getAsJsonObject().get("duration").getAsDouble();
                int price = (int) Math.ceil(seconds / 60) * config.get("blurMixVideoPrice").getAsInt();
                StubServer.Coin c = u.userCoin;
                if (c.floatAmount + c.foreverAmount < price) throw new StubServer.Fail("10009", "积分不足");
                int fromFloat = Math.min(price, c.floatAmount);
                c.floatAmount -= fromFloat;
                c.foreverAmount -= price - fromFloat;
                Job job = newJob(u, new int[]{0, 1, 2});
                for (JsonElement a : audios) {
                    JsonObject o = a.getAsJsonObject();
                    job.audios.add(Map.of("url", string(o, "url"), "duration", o.get("duration").getAsFloat(),
                            "oriRoleCaption", captions(file(string(o, "url")))));
                }
                return view(job);
            }
            case "highBurning/composeSuccess": job(u, string(p, "id")).composed = true; return Map.of();
            default: throw new NoSuchElementException(path);
        }
    }

    private Job newJob(StubServer.User u, int[] statuses) {
        Job job = new Job();
        job.id = "" + (++ids);
        job.userId = u.id;
        job.statuses = statuses;
        jobs.put(job.id, job);
        return job;
    }

    private Job job(StubServer.User u, String id) {
        Job job = jobs.get(id);
        if (job == null || !job.userId.equals(u.id)) throw new StubServer.Fail("10001", "任务不存在");
        return job;
    }

    private static Map<String, Object> view(Job job) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", job.id);
        m.put("status", job.statuses[job.step]);
        m.put("oriRoleCaption", job.statuses[job.step] == 4 ? job.caption : null);
        m.put("audios", job.statuses[job.step] == 2 ? job.audios : List.of());
        return m;
    }

    private Path file(String keyOrUrl) {
        Path f = files.get(keyOrUrl);
        if (f == null) throw new StubServer.Fail("10001", "文件不存在");
        return f;
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The stretches of sound of an audio file as role subtitles (JSON): bg and ed in milliseconds, rt, role. */
    private String captions(Path audio) {
        List<double[]> sound = StubServer.soundSpans(audio, "-35dB", 0);
        if (sound == null) throw new StubServer.Fail("10001", "音频无法识别");
        double max = config.get("maxLineSeconds").getAsDouble();
        List<Map<String, Object>> lines = new ArrayList<>();
        for (double[] s : sound) {
            for (double bg = s[0]; s[1] - bg >= 0.2; bg += max) {
                double ed = Math.min(bg + max, s[1]);
                lines.add(Map.of("bg", Math.round(bg * 1000), "ed", Math.round(ed * 1000), "rt", "第" + (lines.size() + 1) + "句",
                        "role", "" + lines.size() % 2));
            }
        }
        return GSON.toJson(lines);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
