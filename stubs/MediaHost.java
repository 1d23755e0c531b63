// Stand-in for the media host www.media-host.example, which this machine cannot reach: a small
// static web server that serves the files of one folder whatever host name is asked for, and
// answers a picture the folder lacks with a blank opaque white 1920x1080 PNG. The program reaches
// it through the JVM's standard http.proxyHost and http.proxyPort settings.
// Run: java stubs/MediaHost.java [port] [folder]   (defaults: 8931 and stubs/media-host)

import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.imageio.ImageIO;

public class MediaHost {

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8931;
        Path folder = Paths.get(args.length > 1 ? args[1] : "stubs/media-host").toAbsolutePath().normalize();
        byte[] blank = BlankPicture();

        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            // Through a proxy the request line holds the whole address; only its path counts.
            String path = URI.create(exchange.getRequestURI().toString()).getPath();
            Path file = folder.resolve(path.substring(1)).normalize();
            byte[] body = null;
            if (file.startsWith(folder) && Files.isRegularFile(file)) {
                body = Files.readAllBytes(file);
            } else if (path.toLowerCase().endsWith(".png")) {
                body = blank;
            }
            System.out.println(exchange.getRequestMethod() + " " + path + (body == null ? " 404" : " 200"));
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                String type = Files.probeContentType(Paths.get(path));
                exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        System.out.println("Media host stand-in on port " + port + ", serving " + folder);
    }

    // Missing art is a blank placeholder: opaque white, 1920x1080.
    static byte[] BlankPicture() throws Exception {
        BufferedImage picture = new BufferedImage(1920, 1080, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = picture.createGraphics();
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, 1920, 1080);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", out);
        return out.toByteArray();
    }
}
