/*
 * Stand-in server routes of the app's other-version files: the role picture's templates and its daily
 * limit, novel v2 works (descriptions made, confirmed by the user, pictures made; `work/get` gives a work's scenes as
 * the result screen reads them), digital-human templates and tasks.
 * Answers are computed from the requests and kept in memory; StubServer.route hands every path to route() first,
 * which answers null for paths that are not its own.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;

import static stubs.server.StubServer.need;

final class AppTaskRoutes {
    private static final long DAY = 86_400_000L;

    /** A novel v2 work or a digital-human task of a user. */
    private static final class Work {
        int id;
        String userId, text, seqNo;
        long created, confirmed;
        List<String> sentences = List.of(), prompts = new ArrayList<>();
        JsonObject template;
    }

    private final List<Work> works = new ArrayList<>(), humans = new ArrayList<>();
    private int ids = 50000;

    Object route(String path, JsonObject p, StubServer.User u, JsonObject data, Collection<StubServer.Task> tasks, String url) {
        switch (path) {
            case "app/all": { // the AI configs with the role picture's templates and limits
                JsonArray all = data.getAsJsonArray("aiConfig").deepCopy();
                all.addAll(data.getAsJsonArray("roleConfig"));
                return all;
            }
            case "task/submit": { // a role picture: today's count against the day's limit, then the style and size it names
                if (!p.has("channelType")) return null;
                int used = (int) tasks.stream().filter(t -> t.parent == 0 && t.userId.equals(need(u).id) && t.created / DAY == now() / DAY).count();
                if (used >= limit(data, vip(u) ? "vip_day_limit" : "normal_day_limit")) throw new StubServer.Fail("-10004", "本日次数已用完");
                JsonArray styles = p.has("styles") ? p.getAsJsonArray("styles") : new JsonArray();
                if (styles.size() > 0) p.addProperty("style", styles.get(0).getAsJsonObject().get("style").getAsString());
                if (p.has("size")) p.getAsJsonObject("size").entrySet().forEach(e -> p.add(e.getKey(), e.getValue())); // width, height
                return null;
            }
            case "workV2/create": {
                String text = str(p, "originContent");
                if (text.isEmpty()) throw new StubServer.Fail("-10004", "请输入小说内容");
                Work w = add(works, need(u), text);
                w.sentences = Arrays.stream(text.split("(?<=[。！？!?])")).map(String::trim).filter(x -> !x.isEmpty()).toList();
                w.prompts.addAll(w.sentences);
                return v2(w);
            }
            case "workV2/getList": return page(mine(works, need(u)).stream().map(this::v2).toList(), p);
            case "workV2/get": return v2(find(works, u, p));
            case "work/get": { // a v2 work as the result screen reads a novel: its scenes, drawn once the work is done
                return lookup(works, u, p).map(w -> scenes(w, url)).orElse(null);
            }
            case "workV2/confirm": { // the descriptions the user confirmed; the pictures are made from them
                Work w = find(works, u, p);
                if (v2status(w) != 7) throw new StubServer.Fail("10001", "描述词未生成");
                if (p.has("prompts")) {
                    w.prompts.clear();
                    p.getAsJsonArray("prompts").forEach(e -> w.prompts.add(e.getAsString()));
                }
                w.confirmed = now();
                return v2(w);
            }
            case "digitalHuman/templateList": {
                List<Object> list = new ArrayList<>();
                data.getAsJsonArray("digitalHumanTemplates").forEach(e -> {
                    JsonObject o = e.getAsJsonObject();
                    if (num(p, "tag") == 0 || o.get("tag").getAsInt() == num(p, "tag")) list.add(o);
                });
                return page(list, p);
            }
            case "digitalHuman/create": {
                String text = str(p, "text");
                if (text.isEmpty()) throw new StubServer.Fail("-10004", "请输入文案");
                JsonObject template = null;
                for (JsonElement e : data.getAsJsonArray("digitalHumanTemplates"))
                    if (e.getAsJsonObject().get("id").getAsInt() == num(p, "templateId")) template = e.getAsJsonObject();
                if (template == null) throw new StubServer.Fail("10001", "模板不存在");
                Work w = add(humans, need(u), text);
                w.template = template;
                return human(w);
            }
            case "digitalHuman/taskList": return page(mine(humans, need(u)).stream().map(this::human).toList(), p);
            default: return null;
        }
    }

    private static long now() { return System.currentTimeMillis(); }

    private static boolean vip(StubServer.User u) { return u.isLifeLongVip || u.vipExpiredTime > now(); }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    private static int num(JsonObject o, String key) {
        try { return (int) Double.parseDouble(str(o, key)); } catch (NumberFormatException e) { return 0; }
    }

    private static int limit(JsonObject data, String title) {
        for (JsonElement c : data.getAsJsonArray("roleConfig"))
            if (c.getAsJsonObject().get("name").getAsString().equals("task_limit"))
                for (JsonElement e : c.getAsJsonObject().getAsJsonArray("children"))
                    if (e.getAsJsonObject().get("title").getAsString().equals(title)) return e.getAsJsonObject().get("value").getAsInt();
        return Integer.MAX_VALUE;
    }

    private Work add(List<Work> list, StubServer.User u, String text) {
        Work w = new Work();
        w.id = ++ids;
        w.userId = u.id;
        w.text = text;
        w.seqNo = "NO" + w.id;
        w.created = now();
        list.add(w);
        return w;
    }

    private static List<Work> mine(List<Work> list, StubServer.User u) {
        List<Work> out = new ArrayList<>(list.stream().filter(w -> w.userId.equals(u.id)).toList());
        Collections.reverse(out);
        return out;
    }

    private static Optional<Work> lookup(List<Work> list, StubServer.User u, JsonObject p) {
        return list.stream().filter(w -> w.userId.equals(need(u).id) && w.id == num(p, "id")).findFirst();
    }

    private static Work find(List<Work> list, StubServer.User u, JsonObject p) {
        return lookup(list, u, p).orElseThrow(() -> new StubServer.Fail("10001", "任务不存在"));
    }

    private static Map<String, Object> page(List<?> list, JsonObject p) {
        int n = Math.max(1, num(p, "pageSize") == 0 ? 20 : num(p, "pageSize")), from = Math.min(list.size(), (Math.max(1, num(p, "pageNum")) - 1) * n);
        return Map.of("list", list.subList(from, Math.min(list.size(), from + n)), "totalCount", list.size(), "pageNum", Math.max(1, num(p, "pageNum")));
    }

    /** Descriptions being made (0, 1) for 1 s each, then waiting for the user (7); once confirmed pictures are made (3, 4), then done (8). */
    private static int v2status(Work w) {
        if (w.confirmed == 0) {
            long ms = now() - w.created;
            return ms < 1000 ? 0 : ms < 2000 ? 1 : 7;
        }
        long ms = now() - w.confirmed;
        return ms < 1000 ? 3 : ms < 2000 ? 4 : 8;
    }

    private Map<String, Object> v2(Work w) {
        int status = v2status(w);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", w.id);
        m.put("seqNo", w.seqNo);
        m.put("status", status);
        m.put("type", 2);
        m.put("originContent", w.text);
        m.put("description", w.text);
        m.put("gmtCreate", w.created);
        m.put("gmtModified", Math.max(w.created, w.confirmed));
        m.put("sections", w.prompts.stream().map(x -> Map.of("originText", x, "chinesePrompt", status >= 7 ? x : "", "prompt", x)).toList());
        return m;
    }

    private static Map<String, Object> scenes(Work w, String url) {
        int status = v2status(w) == 8 ? 2 : 1;
        List<Map<String, Object>> scenes = new ArrayList<>();
        for (int i = 0; i < w.prompts.size(); i++) {
            Map<String, Object> c = StubServer.blank();
            c.putAll(Map.of("id", w.id * 100 + i, "workId", w.id, "work_id", w.id, "orderIndex", i, "status", status, "type", 3,
                    "chinesePrompt", w.prompts.get(i), "prompt", w.prompts.get(i), "originContent", i < w.sentences.size() ? w.sentences.get(i) : "",
                    "picUrl", status == 2 ? url + "novel/pic/v2-" + w.id + "-" + i + ".png" : ""));
            scenes.add(c);
        }
        Map<String, Object> m = StubServer.blank();
        m.putAll(Map.of("id", w.id, "status", status, "type", 2, "originContent", w.text, "description", w.text, "gmtCreate", w.created, "taskList", scenes));
        return m;
    }

    /** The text of digital-human task `id` of user `userId` (of any user when null), which DigitalHumanRoutes' task video speaks. */
    String humanText(String userId, String id) {
        return humans.stream().filter(w -> ("" + w.id).equals(id) && (userId == null || w.userId.equals(userId))).findFirst()
                .orElseThrow(() -> new NoSuchElementException("task " + id)).text;
    }

    /** Creating (-1), generating (0, 1), generated (2), half a second each, then composed (3) with the template's cover. */
    private Map<String, Object> human(Work w) {
        long ms = now() - w.created;
        int status = ms < 500 ? -1 : ms < 1000 ? 0 : ms < 1500 ? 1 : ms < 2000 ? 2 : 3;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", w.id);
        m.put("seqNo", w.seqNo);
        m.put("status", status);
        m.put("text", w.text);
        m.put("templateId", w.template.get("id").getAsInt());
        m.put("imageUrl", status == 3 ? w.template.get("previewUrl").getAsString() : "");
        m.put("createTime", w.created);
        return m;
    }
}
