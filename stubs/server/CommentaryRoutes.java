// Stand-in for the video commentary endpoints of the other version's server (com.calvirix.video_commentary.net.AIApi)
// and for the speech service's track split (BytedanceApi): uploads kept in a temp folder, tasks in memory. A task's
// captions are cut from its uploaded audio (one every five seconds, none under a second, speakers taking turns), its
// commentary is made from the captions the user sends back, and the split runs the audio through Debian's ffmpeg.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.HashSet;
import java.util.UUID;

import static stubs.server.StubServer.s;

public final class CommentaryRoutes {
    /** The states a task goes through: 1-3 recognising, 4 captions ready, 5-6 writing commentary, 7 ready, 8 done, 9 failed. */
    public static final class Task {
        public final String id, userId, audioKey;
        public final long duration;
        public int status = 1;
        final List<Map<String, Object>> captions = new ArrayList<>();
        JsonArray userCaptions = new JsonArray();
        List<Map<String, Object>> commentary;

        Task(String id, String userId, String audioKey, long duration) {
            this.id = id;
            this.userId = userId;
            this.audioKey = audioKey;
            this.duration = duration;
        }
    }

    private final JsonObject data;
    private final String url;
    private final Path dir;
    private final Map<String, Path> uploads = new HashMap<>();
    private final Map<String, Task> tasks = new LinkedHashMap<>();
    private final Set<String> splitTokens = new HashSet<>();
    private int ids;

    CommentaryRoutes(JsonObject data, String url) {
        this.data = data.getAsJsonObject("commentary");
        this.url = url;
        try {
            dir = Files.createTempDirectory("commentary");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A task as the server keeps it (tests read its audio length). */
    public synchronized Task task(String id) { return tasks.get(id); }

    Object route(String path, JsonObject p, StubServer.User u) {
        if (u == null) throw new StubServer.Fail("10003", "请先登录");
        switch (path) {
            case "shortplay/taskPrice": return Map.of("shortplayTaskCoinPrice", data.get("price").getAsInt());
            case "shortplay/durationConfig": return Map.of("shortPlayDuration", data.get("maxMinutes").getAsInt());
            case "upload": {
                Path file = dir.resolve(UUID.randomUUID() + ".bin");
                write(file, Base64.getMimeDecoder().decode(s(p, "file")));
                uploads.put(s(p, "key"), file);
                return Map.of("key", s(p, "key"));
            }
            case "shortplay/submitTask": return submit(u, s(p, "audioKey"));
            case "shortplay/taskDetail": return detail(advance(task(u, s(p, "taskId"))));
            case "shortplay/uploadRoleCaption": {
                Task t = task(u, s(p, "taskId"));
                t.userCaptions = JsonParser.parseString(s(p, "result")).getAsJsonArray();
                t.commentary = new ArrayList<>();
                for (JsonElement e : t.userCaptions) {
                    JsonObject c = e.getAsJsonObject();
                    t.commentary.add(Map.of("time", clock(c.get("bg").getAsLong()) + "-" + clock(c.get("ed").getAsLong()),
                            "content", s(c, "roleName") + "说，" + s(c, "rt") + "。"));
                }
                t.status = 5;
                return Map.of();
            }
            case "shortplay/finishTask": task(u, s(p, "taskId")).status = 8; return Map.of();
            case "shortplay/splitVoiceToken": {
                String token = UUID.randomUUID().toString();
                splitTokens.add(token);
                return Map.of("success", true, "errorMsg", "", "appKey", "commentary", "token", token);
            }
            default: throw new NoSuchElementException(path);
        }
    }

    /** The track split: keeps the low band as the background ("2track_acc") or the rest as the voice. */
    Object split(JsonObject p) {
        if (!splitTokens.contains(s(p, "token"))) return Map.of("status_code", 45000001, "status_text", "token invalid");
        String model = JsonParser.parseString(s(p, "payload")).getAsJsonObject().get("model").getAsString();
        Path in = dir.resolve(UUID.randomUUID() + ".in"), out = dir.resolve(UUID.randomUUID() + ".mp3");
        write(in, Base64.getMimeDecoder().decode(s(p, "data")));
        if (!run("ffmpeg", "-v", "error", "-i", in.toString(), "-af", model.equals("2track_acc") ? "lowpass=f=300" : "highpass=f=300",
                "-y", out.toString())) return Map.of("status_code", 45000002, "status_text", "audio invalid");
        try {
            return Map.of("status_code", 20000000, "status_text", "OK", "data", Base64.getEncoder().encodeToString(Files.readAllBytes(out)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Object submit(StubServer.User u, String audioKey) {
        Path audio = uploads.get(audioKey);
        if (audio == null) throw new StubServer.Fail("10001", "音频不存在");
        int price = data.get("price").getAsInt();
        StubServer.Coin c = u.userCoin;
        if (c.floatAmount + c.foreverAmount < price) throw new StubServer.Fail("10001", "积分不足");
        int fromFloat = Math.min(price, c.floatAmount);
        c.floatAmount -= fromFloat;
        c.foreverAmount -= price - fromFloat;
        Task t = new Task("c" + (++ids), u.id, audioKey, duration(audio));
        for (long bg = 0; t.duration - bg >= 1000; bg += 5000) { // no caption of less than a second at the end
            t.captions.add(Map.of("roleName", "" + (t.captions.size() % 2 + 1), "rt", "第" + (t.captions.size() + 1) + "句",
                    "bg", bg, "ed", Math.min(bg + 5000, t.duration)));
        }
        if (t.captions.isEmpty()) t.status = 9;
        tasks.put(t.id, t);
        return Map.of("id", t.id);
    }

    /** Each look at a task that is being worked on moves it one state on. */
    private static Task advance(Task t) {
        if (t.status < 4 || t.status == 5 || t.status == 6) t.status++;
        return t;
    }

    private Map<String, Object> detail(Task t) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", t.id);
        m.put("status", t.status);
        m.put("audioKey", t.audioKey);
        m.put("audioUrl", url + t.audioKey);
        m.put("oriRoleCaption", t.status >= 4 ? t.captions : List.of());
        m.put("userRoleCaption", t.userCaptions);
        m.put("jieshuoCaption", t.status >= 7 && t.commentary != null ? Map.of("captions", t.commentary) : null);
        return m;
    }

    private Task task(StubServer.User u, String id) {
        Task t = tasks.get(id);
        if (t == null || !t.userId.equals(u.id)) throw new StubServer.Fail("10001", "任务不存在");
        return t;
    }

    /** The length of a media file in ms, as ffprobe reads it; 0 when it isn't one. */
    private static long duration(Path file) {
        try {
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", file.toString()).start();
            String out = new String(p.getInputStream().readAllBytes()).trim();
            return p.waitFor() == 0 && !out.isEmpty() ? (long) (Double.parseDouble(out) * 1000) : 0;
        } catch (IOException | InterruptedException | NumberFormatException e) {
            return 0;
        }
    }

    private static boolean run(String... command) {
        try {
            Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
            p.getInputStream().readAllBytes();
            return p.waitFor() == 0;
        } catch (IOException | InterruptedException e) {
            return false;
        }
    }

    private static void write(Path file, byte[] bytes) {
        try {
            Files.write(file, bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String clock(long ms) { return String.format("%02d:%02d", ms / 60000, ms / 1000 % 60); }
}
