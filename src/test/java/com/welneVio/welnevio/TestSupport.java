/*
 * Gives Robolectric tests a Backend and the Application, and waits for the app's Retrofit work to
 * finish. The @Before and @After hooks start a new Backend before each test and stop it after. The
 * wait helpers poll by running the main looper while other threads answer calls, so queued
 * callbacks get their chance to run.
 */
package com.welneVio.welnevio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.welneVio.welnevio.Services.RestApiClient;
import com.welneVio.welnevio.stub.Backend;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * Waits for what the app does on the main looper after a reply from the stand-in backend. A test
 * class that extends it gets the backend started for each test and the application.
 */
public class TestSupport {

    protected Backend backend;
    protected Application app;

    @Before
    public void startBackend() throws Exception {
        // Each test gets its own Backend, so state changed by one test does not carry into the
        // next.
        backend = Backend.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Runs the main looper until the app's Retrofit calls are answered and their callbacks have run. */
    public static void answered() {
        // The dispatcher of the OkHttp client behind Retrofit counts both calls in flight and
        // calls waiting for a free slot.
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) RestApiClient.getClient().callFactory()).dispatcher();
        // Both counts must reach zero, since a queued call has not started yet and would be missed
        // by checking running calls alone.
        waitUntil(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        // The final idle runs the response callbacks that OkHttp posted to the main looper after
        // the last call ended.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // The looper is idled before each check, so work posted since the last pass can make
            // the condition true.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                // The short sleep hands time to the OkHttp threads that do the network work
                // between polls.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
