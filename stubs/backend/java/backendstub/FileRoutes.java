// Local stand-in of the app's backend, for tests and the start command (not the real service).
package backendstub;

import com.google.gson.JsonArray;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Uploads (oss/upload, oss/upload_files), serving them back, and the generated pictures the seed points at. */
public final class FileRoutes {
    private static final Pattern SIZE = Pattern.compile("_(\\d{1,4})x(\\d{1,4})$");

    private FileRoutes() {}

    public static void register(Registry r, Store s) {
        // Multipart part "file" (plus "nameHash"); answers UploadFileResponse {url}.
        r.user("mallv2/oss/upload", q -> {
            List<Request.Part> files = q.files("file");
            if (files.isEmpty()) throw ApiError.badParam("file");
            Request.Part p = files.get(0);
            String url = s.saveFile(p.fileName(), p.contentType(), p.bytes());
            return Json.obj("url", url, "fileName", p.fileName());
        });

        // Multipart parts "files"; answers UploadFilesResponse {files:[{fileName, uri}]} in upload order.
        r.user("mallv2/oss/upload_files", q -> {
            List<Request.Part> parts = q.files("files");
            if (parts.isEmpty()) throw ApiError.badParam("files");
            JsonArray out = new JsonArray();
            for (Request.Part p : parts) {
                String url = s.saveFile(p.fileName(), p.contentType(), p.bytes());
                out.add(Json.obj("fileName", p.fileName(), "uri", url));
            }
            return Json.obj("files", out);
        });

        // files/{id}/{name}
        r.raw("files/", q -> {
            String[] seg = q.path.split("/");
            Store.StoredFile f = seg.length > 1 ? s.files.get(seg[1]) : null;
            if (f == null) return new Registry.Raw(404, "text/plain; charset=utf-8", "no such file".getBytes(StandardCharsets.UTF_8));
            return new Registry.Raw(200, f.contentType() == null || f.contentType().startsWith("multipart/")
                    ? guessType(f.name()) : f.contentType(), f.bytes());
        });

        // img/{name}.png or img/{name}_{W}x{H}.png: a plain picture coloured after the name (placeholder artwork).
        Map<String, byte[]> cache = s.ext("files.images", HashMap::new);
        r.raw("img/", q -> {
            String name = q.path.substring("img/".length()).replaceFirst("\\.(png|jpg|jpeg|webp)$", "");
            byte[] png = cache.get(name);
            if (png == null) {
                png = picture(name);
                cache.put(name, png);
            }
            return new Registry.Raw(200, "image/png", png);
        });
    }

    private static byte[] picture(String name) throws IOException {
        int w = 400, h = 400;
        Matcher m = SIZE.matcher(name);
        if (m.find()) {
            w = Math.max(1, Integer.parseInt(m.group(1)));
            h = Math.max(1, Integer.parseInt(m.group(2)));
        }
        float hue = (name.hashCode() & 0xffff) / 65535f;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor(hue, 0.45f, 0.95f));
        g.fillRect(0, 0, w, h);
        g.setColor(Color.getHSBColor(hue, 0.6f, 0.75f));
        g.fillRect(w / 6, h / 6, w * 2 / 3, h * 2 / 3);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static String guessType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".webp")) return "image/webp";
        if (n.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }
}
