// Local stand-in of the app's backend, for tests and the start command (not the real service).
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * The slider captcha service of com.ph.greecaptcha (the uni-app captcha plug-in): {baseUrl}/slider/gen?type=SLIDER
 * makes a puzzle, {baseUrl}/slider/check checks the dragged track, both in the module's own answer shape
 * {success, data, message} (not the mall envelope), with the stand-in's root as baseUrl.
 * <p>
 * A puzzle is a background picture with a gap and the piece cut out of it, as a strip of the background's height
 * (the piece at the gap's height, transparent around it), served under slider/image/{uniqueId}/. The check takes
 * the track as Captcha sends it (points {x, y, type down/move/up, t} in dp of the shown background, bgImageWidth in
 * dp) and gives a token when the track ends with the piece on the gap; each puzzle is checked once.
 */
public final class CaptchaRoutes {
    private CaptchaRoutes() {}

    public static final int WIDTH = 600, HEIGHT = 300, PIECE = 110;

    public static void register(Registry r, Store s) {
        r.raw("slider/", q -> {
            String path = q.path.substring("slider/".length());
            if (path.equals("gen")) return json(gen(s, q.str("type", "")));
            if (path.equals("check")) return json(check(s, q.body));
            // slider/image/{uniqueId}/bg.png or piece.png
            String[] seg = path.split("/");
            JsonObject puzzle = seg.length == 3 && seg[0].equals("image") ? puzzles(s).get(seg[1]) : null;
            byte[] png = puzzle == null ? null : images(s).get(seg[1] + "/" + seg[2]);
            if (png == null) return new Registry.Raw(404, "text/plain; charset=utf-8", "no such image".getBytes(StandardCharsets.UTF_8));
            return new Registry.Raw(200, "image/png", png);
        });
    }

    /** The puzzles not checked yet: uniqueId -> {gapX, gapY} in pixels of the background. */
    public static Map<String, JsonObject> puzzles(Store s) { return s.ext("captcha.puzzles", HashMap::new); }

    /** The tokens given for solved puzzles. */
    public static Set<String> tokens(Store s) { return s.ext("captcha.tokens", HashSet::new); }

    private static Map<String, byte[]> images(Store s) { return s.ext("captcha.images", HashMap::new); }

    private static JsonObject gen(Store s, String type) throws IOException {
        if (!type.equals("SLIDER")) return Json.obj("success", false, "message", "不支持的验证码类型：" + type);
        Random random = new Random();
        int gapX = PIECE + 20 + random.nextInt(WIDTH - 2 * PIECE - 30);
        int gapY = 10 + random.nextInt(HEIGHT - PIECE - 20);
        String id = s.randomHex(12);

        BufferedImage bg = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = bg.createGraphics();
        g.setColor(Color.getHSBColor(random.nextFloat(), 0.45f, 0.9f));
        g.fillRect(0, 0, WIDTH, HEIGHT);
        g.dispose();

        // The piece: a rounded square with a knob on its right, cut out of the background at the gap.
        Area shape = new Area(new RoundRectangle2D.Float(0, 10, PIECE - 20, PIECE - 20, 12, 12));
        shape.add(new Area(new Ellipse2D.Float(PIECE - 32, PIECE / 2f - 12, 24, 24)));
        BufferedImage piece = new BufferedImage(PIECE, HEIGHT, BufferedImage.TYPE_INT_ARGB);
        Graphics2D p = piece.createGraphics();
        p.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        p.translate(0, gapY);
        p.setClip(shape);
        p.drawImage(bg, -gapX, -gapY, null);
        p.setClip(null);
        outline(p, shape);
        p.dispose();

        Graphics2D hole = bg.createGraphics();
        hole.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        hole.translate(gapX, gapY);
        hole.setColor(new Color(0, 0, 0, 120));
        hole.fill(shape);
        outline(hole, shape);
        hole.dispose();

        puzzles(s).put(id, Json.obj("gapX", gapX, "gapY", gapY));
        images(s).put(id + "/bg.png", png(bg));
        images(s).put(id + "/piece.png", png(piece));
        return Json.obj("success", true, "data", Json.obj("uniqueId", id,
                "backgroundImage", s.baseUrl + "slider/image/" + id + "/bg.png", "templateImage", s.baseUrl + "slider/image/" + id + "/piece.png",
                "backgroundImageWidth", WIDTH, "backgroundImageHeight", HEIGHT, "templateImageWidth", PIECE, "templateImageHeight", HEIGHT));
    }

    /** {id, checkCaptchaQuery: {startTime, stopTime, bgImageWidth, bgImageHeight, trackList}}. */
    private static JsonObject check(Store s, JsonObject body) {
        String id = Json.str(body, "id");
        JsonObject puzzle = id == null ? null : puzzles(s).remove(id);
        images(s).remove(id + "/bg.png");
        images(s).remove(id + "/piece.png");
        if (puzzle == null) return Json.obj("success", false, "message", "验证码已失效，请重试");
        JsonObject query = body.has("checkCaptchaQuery") && body.get("checkCaptchaQuery").isJsonObject() ? body.getAsJsonObject("checkCaptchaQuery") : new JsonObject();
        JsonArray track = query.has("trackList") && query.get("trackList").isJsonArray() ? query.getAsJsonArray("trackList") : new JsonArray();
        int shownWidth = Json.integer(query, "bgImageWidth", 0);
        boolean dragged = track.size() >= 2 && "down".equals(type(track.get(0))) && "up".equals(type(track.get(track.size() - 1))) && shownWidth > 0;
        // Where the piece was let go, in pixels of the background; the gap takes 2% of its width either side.
        double end = dragged ? Json.integer(track.get(track.size() - 1).getAsJsonObject(), "x", 0) * (double) WIDTH / shownWidth : -WIDTH;
        if (Math.abs(end - Json.integer(puzzle, "gapX", 0)) > WIDTH * 0.02) return Json.obj("success", false, "message", "拼图未对准，请重试");
        String token = s.randomHex(16);
        tokens(s).add(token);
        return Json.obj("success", true, "data", token);
    }

    private static String type(JsonElement point) { return point.isJsonObject() ? Json.str(point.getAsJsonObject(), "type") : null; }

    private static void outline(Graphics2D g, Shape shape) {
        g.setColor(new Color(255, 255, 255, 200));
        g.setStroke(new BasicStroke(2));
        g.draw(shape);
    }

    private static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static Registry.Raw json(JsonObject answer) {
        return new Registry.Raw(200, "application/json; charset=utf-8", Json.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }
}
