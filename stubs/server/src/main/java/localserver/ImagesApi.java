// Stand-in: the image hosts of the current app (CMS images, e-paper pages). Every image path the data names is answered
// with a small PNG drawn for that path: one solid colour chosen from the path, with a darker band, so that two images
// are told apart.
package localserver;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

public final class ImagesApi implements LocalServer.Api {
    @Override
    public void register(LocalServer server) {
        server.route("GET", "/images/{a}", r -> png(r.path()));
        server.route("GET", "/images/{a}/{b}", r -> png(r.path()));
        server.route("GET", "/images/{a}/{b}/{c}", r -> png(r.path()));
        server.route("GET", "/images/{a}/{b}/{c}/{d}", r -> png(r.path()));
        server.route("GET", "/images/{a}/{b}/{c}/{d}/{e}", r -> png(r.path()));
        server.route("GET", "/images/{a}/{b}/{c}/{d}/{e}/{f}", r -> png(r.path()));
    }

    /** The images base URL of this server: data files write it as "{images}". */
    static String base(String serverUrl) {
        return serverUrl + "/images";
    }

    private static LocalServer.Response png(String path) throws IOException {
        boolean page = path.contains("/epaper/");
        int w = page ? 120 : 160, h = page ? 170 : 90;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Color c = Color.getHSBColor((path.hashCode() & 0xffff) / 65536f, 0.55f, 0.85f);
        g.setColor(c);
        g.fillRect(0, 0, w, h);
        g.setColor(c.darker());
        g.fillRect(0, h * 2 / 3, w, h / 3);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new LocalServer.Response(200, "image/png", out.toByteArray());
    }

    @Override
    public Map<String, String> settings(String baseUrl) {
        // the image CDN of the CMS data (ImageUtil) and the core library's media host
        return Map.of("jalrefen.image.url", base(baseUrl) + "/news/75/0x0/",
                "jalrefen.core.media.url", base(baseUrl) + "/news/75/0x0/");
    }
}
