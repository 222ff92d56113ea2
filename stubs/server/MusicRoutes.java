// Stand-in for the other version's AI music endpoints (aiMusic/*, AIMusicInterface) and the scene templates file on its
// CDN (anim/scene/list.json, cDNApi), part of the stand-in server (StubServer hands these paths on). A song task runs
// submitted (0), running (1), done (2) like the server's other tasks; the finished song (music/song-<id>.wav) is made
// from the request: Debian's espeak-ng speaks the lyrics (or the inspiration) over a tone that follows the styles (ffmpeg).
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

final class MusicRoutes {
    static final class Song {
        int id, generateType;
        String userId, title, lyrics, prompt, style;
        boolean isVocal;
        long created;
    }

    private final Map<Integer, Song> songs = new LinkedHashMap<>();
    private int ids = 50000;

    /** The paths answered in their own shapes (a file, not the server's wrapped answer). */
    static boolean serves(String path) { return path.startsWith("music/") || path.equals("anim/scene/list.json"); }

    Object route(String path, JsonObject p, StubServer.User u, JsonObject data, String url) {
        switch (path) {
            case "aiMusic/submitTask": return "" + submit(p, user(u), data);
            case "aiMusic/model": return detail(song(user(u), p), url);
            case "aiMusic/list": {
                List<Object> list = new ArrayList<>();
                songs.values().stream().filter(s -> s.userId.equals(user(u).id)).forEach(s -> list.add(detail(s, url)));
                Collections.reverse(list);
                return Map.of("list", list, "totalCount", list.size());
            }
            default: throw new NoSuchElementException(path);
        }
    }

    /** [bytes, content type] of a file path: the scene list from the data file, or a finished song. */
    synchronized Object[] file(String path, JsonObject data) throws IOException {
        if (path.equals("anim/scene/list.json")) {
            return new Object[]{new Gson().toJson(data.get("sceneTemplates")).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8"};
        }
        Song s = songs.get(Integer.parseInt(path.replaceAll("\\D", "")));
        if (s == null || status(s) != 2) throw new NoSuchElementException(path);
        return new Object[]{song(s), "audio/wav"};
    }

    private static StubServer.User user(StubServer.User u) {
        if (u == null) throw new StubServer.Fail("10003", "请先登录");
        return u;
    }

    private synchronized int submit(JsonObject p, StubServer.User u, JsonObject data) {
        Song s = new Song();
        s.generateType = p.has("generateType") ? p.get("generateType").getAsInt() : 1;
        s.title = str(p, "title");
        s.lyrics = str(p, "lyrics");
        s.prompt = str(p, "prompt");
        s.style = str(p, "style");
        s.isVocal = !p.has("isVocal") || p.get("isVocal").getAsBoolean();
        if (s.title.isBlank()) throw new StubServer.Fail("10001", "标题不能为空");
        if ((s.generateType == 0 ? s.prompt : s.lyrics).isBlank()) throw new StubServer.Fail("10001", s.generateType == 0 ? "灵感描述不能为空" : "歌词不能为空");
        int price = data.get("aiMusicPrice").getAsInt(), coins = u.userCoin.floatAmount + u.userCoin.foreverAmount;
        boolean vip = u.isLifeLongVip || u.vipExpiredTime > System.currentTimeMillis();
        if (!vip) { // too few points: 10009, the app offers points or VIP
            if (coins < price) throw new StubServer.Fail("10009", "积分不足");
            int fromFloat = Math.min(price, u.userCoin.floatAmount);
            u.userCoin.floatAmount -= fromFloat;
            u.userCoin.foreverAmount -= price - fromFloat;
        }
        s.id = ++ids;
        s.userId = u.id;
        s.created = System.currentTimeMillis();
        songs.put(s.id, s);
        return s.id;
    }

    private synchronized Song song(StubServer.User u, JsonObject p) {
        Song s = songs.get((int) Double.parseDouble(str(p, "id").isEmpty() ? "0" : str(p, "id")));
        if (s == null || !s.userId.equals(u.id)) throw new StubServer.Fail("10001", "任务不存在");
        return s;
    }

    /** Submitted (0) for 2 s, running (1) until 5 s, then done (2). */
    private static int status(Song s) {
        long ms = System.currentTimeMillis() - s.created;
        return ms < 2000 ? 0 : ms < 5000 ? 1 : 2;
    }

    /** A task as ResponseTaskDetail, with what was asked for. */
    private static Map<String, Object> detail(Song s, String url) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", s.id);
        m.put("title", s.title);
        m.put("status", status(s) / 2); // as the app reads it (AIMusicHistoryFragment): 0 being made, 1 done
        m.put("url", status(s) == 2 ? url + "music/song-" + s.id + ".wav" : null);
        m.put("gmtCreateStr", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(s.created)));
        m.put("generateType", s.generateType);
        m.put("lyrics", s.lyrics);
        m.put("prompt", s.prompt);
        m.put("style", s.style);
        m.put("isVocal", s.isVocal);
        return m;
    }

    /** The song: the words spoken by espeak-ng (none for an instrumental) over a tone whose pitch follows the styles. */
    private static byte[] song(Song s) throws IOException {
        Path voice = Files.createTempFile("song-voice", ".wav"), out = Files.createTempFile("song", ".wav");
        try {
            String words = s.title + "。" + (s.generateType == 0 ? s.prompt : s.lyrics);
            run(new ProcessBuilder("espeak-ng", "-v", "cmn", "-a", s.generateType == 0 && !s.isVocal ? "0" : "100", "-w", voice.toString(), "--stdin"), words);
            int pitch = 220 + Math.floorMod(s.style.hashCode(), 220);
            run(new ProcessBuilder("ffmpeg", "-v", "error", "-i", voice.toString(), "-f", "lavfi", "-i", "sine=frequency=" + pitch + ":sample_rate=22050",
                    "-filter_complex", "[1]volume=0.2[t];[0][t]amix=inputs=2:duration=first", "-y", out.toString()), null);
            return Files.readAllBytes(out);
        } finally {
            Files.deleteIfExists(voice);
            Files.deleteIfExists(out);
        }
    }

    static void run(ProcessBuilder b, String stdin) throws IOException {
        Process proc = b.redirectErrorStream(true).start();
        try (OutputStream in = proc.getOutputStream()) { if (stdin != null) in.write(stdin.getBytes(StandardCharsets.UTF_8)); }
        String log = new String(proc.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        try {
            if (proc.waitFor() != 0) throw new IOException(b.command().get(0) + ": " + log);
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
