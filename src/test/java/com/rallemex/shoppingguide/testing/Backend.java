package com.rallemex.shoppingguide.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lordatix.lib_net.api.RetrofitFactory;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.Consumer;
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

    /** Starts the stand-in on the default data as change alters it, and points the app at it. */
    public static StubServer start(Consumer<JsonObject> change) throws Exception {
        // The path is relative to the working directory.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        change.accept(data);
        // Each call writes a new temp file, so tests that alter the data never share one.
        File file = File.createTempFile("data", ".json");
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        StubServer server = StubServer.start(file);
        System.setProperty(RetrofitFactory.API_URL_SETTING, server.baseUrl());
        return server;
    }

    public static void stop(StubServer server) {
        // Cleared before stopping, so later code does not reach a stopped server's address.
        System.clearProperty(RetrofitFactory.API_URL_SETTING);
        server.stop();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // This is a wall-clock bound; each round advances looper time by 20 ms and sleeps 10 ms so
        // background threads can deliver.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        // Checked once more, so a condition that became true on the last round still passes.
        assertTrue("timed out waiting", condition.getAsBoolean());
    }
}
