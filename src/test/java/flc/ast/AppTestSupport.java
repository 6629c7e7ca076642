package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import stark.common.api.ResourceServer;
import stark.common.api.StkApi;

/** Starts the resource-server stand-in for a test class and points StkApi at it. */
public abstract class AppTestSupport {

    protected static ResourceServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ResourceServer(0);
        System.setProperty(StkApi.BASE_URL_PROPERTY, server.getBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Runs the main looper (three seconds of its clock at a time) until no StkApi request is under way. */
    public static void settle() {
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        } while (requestRunning());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean requestRunning() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.isAlive() && thread.getName().equals("StkApi request")) {
                try {
                    thread.join(10000);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                return true;
            }
        }
        return false;
    }
}
