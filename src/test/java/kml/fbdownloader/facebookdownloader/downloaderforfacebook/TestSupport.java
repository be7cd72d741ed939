package kml.fbdownloader.facebookdownloader.downloaderforfacebook;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

/**
 * A web server on 127.0.0.1 that stands for the app's addresses (the JVM's http proxy points at
 * it), and a wait that runs the main looper until a condition holds.
 */
public class TestSupport {
    public final HttpServer server;
    public final Map<String, byte[]> pages = new ConcurrentHashMap<>();

    public TestSupport() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = pages.get(exchange.getRequestURI().toString());
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
            } else if ("HEAD".equals(exchange.getRequestMethod())) {
                exchange.getResponseHeaders().set("Content-Length", "" + body.length);
                exchange.sendResponseHeaders(200, -1);
            } else {
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
    }

    public TestSupport serve(String url, String body) {
        return serve(url, body.getBytes());
    }

    public TestSupport serve(String url, byte[] body) {
        pages.put(url, body);
        return this;
    }

    public void stop() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
    }

    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not met in 10 s");
    }

    /** A page whose player data names an SD and an HD address. */
    public static String videoPage(String sd, String hd) {
        return "<html><head><title>Clip</title></head><body><script>{\"hd_src\":\"" + hd.replace("/", "\\/")
                + "\",\"sd_src\":\"" + sd.replace("/", "\\/") + "\"}</script></body></html>";
    }
}
