/*
 * Base for the screen tests. Before each test it starts a local HTTP server over the files in
 * stubs/data, stops it after the test, and provides polling helpers for asynchronous loads.
 */
package flc.ast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.ResourceServer;

/** Runs each test against the stand-in resource server with the sample data. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Protected and reassignable so a test can stop it and start another over a different
     * directory; stopServer stops whichever server is current.
     */
    protected HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = ResourceServer.start(new File("stubs/data"));
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Runs the main looper until the condition holds, for 20 s at most. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            // Checked only while the condition is false, so a condition that already holds never
            // times out.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Advances Robolectric's main looper by 20 ms per pass; the 5 ms real sleep gives
            // background threads time to deliver responses.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
    }

    /**
     * True only when every view has a drawable; with no views at all it returns true.
     */
    public static boolean loaded(ImageView... views) {
        for (ImageView view : views) {
            if (view.getDrawable() == null) {
                return false;
            }
        }
        return true;
    }
}
