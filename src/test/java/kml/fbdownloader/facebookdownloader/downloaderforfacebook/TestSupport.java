package kml.fbdownloader.facebookdownloader.downloaderforfacebook;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * A web server on 127.0.0.1 that stands for the app's addresses (the JVM's http proxy points at
 * it), with a slow address for running downloads, and a wait that runs the main looper until a condition holds.
 */
public class TestSupport {
    public final HttpServer server;
    public final Map<String, byte[]> pages = new ConcurrentHashMap<>();
    public static final String SLOW = "http://video.xx.fbcdn.net/slow/s.mp4";
    public final CountDownLatch release = new CountDownLatch(1);
    public final AtomicInteger slowHits = new AtomicInteger();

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
        // The first GET of /slow sends 1% and holds until released, then ends short: the stream's
        // close throws and the server drops the connection. Later ones send everything.
        server.createContext("/slow", ex -> {
            byte[] body = new byte[100_000];
            boolean first = "GET".equals(ex.getRequestMethod()) && slowHits.incrementAndGet() == 1;
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body, 0, first ? 1000 : body.length);
                out.flush();
                if (first) release.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
        });
        server.setExecutor(Executors.newCachedThreadPool());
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
        release.countDown();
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
