/*
 * Stand-in server routes of the app's video view models: a novel video's outcome report, the video
 * de-duplication submit, and text to video (the material list of `deCompressMaterials` in data.json, whose clips are
 * the drawn `video/material-<id>-<n>.mp4`; the submit cuts the text into sentences, one speech slice each; the outcome
 * report). Also the novel scene pictures `novel/pic/<name>.png`, drawn by Debian's ffmpeg at 512x512. Everything
 * posted is kept in memory and can be read by the tests.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RecreateRoutes {
    static final Set<String> PATHS = Set.of("work/reportStatus", "deWeight/submit", "deCompress/materialList",
            "deCompress/submit", "deCompress/reportStatus");
    private final List<JsonObject> posted = new ArrayList<>();
    private long ids = 70000;

    /** What the app posted to these routes, each with its path under "path". */
    public synchronized List<JsonObject> posted() { return new ArrayList<>(posted); }

    Object route(String path, JsonObject p, String userId, String url, JsonObject data) {
        p.addProperty("path", path);
        p.addProperty("userId", userId);
        synchronized (this) { posted.add(p); }
        switch (path) {
            case "deWeight/submit":
                if (str(p, "videoUrl").isEmpty()) throw new StubServer.Fail("10001", "请先上传视频");
                return Map.of("taskId", "" + (++ids), "taskHandleStatus", "0");
            case "deCompress/materialList": {
                JsonArray list = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("deCompressMaterials")) {
                    JsonObject m = e.getAsJsonObject().deepCopy();
                    m.addProperty("picUrl", url + "img/material-" + str(m, "id") + ".png");
                    m.addProperty("baseUrl", url + "video/material-" + str(m, "id") + "-");
                    list.add(m);
                }
                return Map.of("list", list, "totalCount", list.size(), "pageNum", 1);
            }
            case "deCompress/submit": {
                String text = str(p, "text");
                if (text.isBlank()) throw new StubServer.Fail("10001", "请输入文案");
                if (str(p, "size").isEmpty()) throw new StubServer.Fail("10001", "请选择画面比例");
                List<String> slices = new ArrayList<>();
                for (String s : text.split("(?<=[。！？!?])")) if (!s.isBlank()) slices.add(s.trim());
                return Map.of("id", ++ids, "slices", slices);
            }
            default: return Map.of(); // the outcome reports, kept above
        }
    }

    static boolean serves(String path) { return path.startsWith("novel/pic/"); }

    /** A 512x512 test picture, its pattern shifted by the name. */
    static byte[] picture(String path) throws IOException {
        Path file = Files.createTempFile("stub-pic", ".png");
        try {
            Process ffmpeg = new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=s=512x512:d=1",
                    "-vf", "hue=h=" + (path.hashCode() % 360), "-frames:v", "1", "-y", file.toString()).redirectErrorStream(true).start();
            ffmpeg.getInputStream().readAllBytes();
            if (ffmpeg.waitFor() != 0) throw new IOException("ffmpeg failed");
            return Files.readAllBytes(file);
        } catch (InterruptedException e) {
            throw new IOException(e);
        } finally {
            Files.deleteIfExists(file);
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
