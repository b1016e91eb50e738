package com.rallemex.shoppingguide.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lordatix.lib_net.api.RetrofitFactory;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** Starts the backend stand-in for a test, points the app at it, and waits for answers. */
public final class Backend {
    private Backend() {
    }

    public static StubServer start() throws Exception {
        StubServer server = StubServer.start();
        System.setProperty(RetrofitFactory.API_URL_SETTING, server.baseUrl());
        return server;
    }

    public static void stop(StubServer server) {
        System.clearProperty(RetrofitFactory.API_URL_SETTING);
        server.stop();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue("timed out waiting", condition.getAsBoolean());
    }
}
