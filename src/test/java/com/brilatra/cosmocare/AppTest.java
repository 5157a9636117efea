package com.brilatra.cosmocare;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Runs each test against the back-end stand-in on a free loopback port, with its default data. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = new BackendServer(0);
        System.setProperty("backend.url", backend.getBaseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty("backend.url");
    }

    @Before
    public void seedBackend() {
        backend.seed(BackendServer.defaultSeedText());
    }

    /**
     * While open, the app talks to a server that answers every request with one body, as a back
     * end whose replies are out of form would; closing it points the app back at the stand-in.
     */
    protected static class FixedReply implements AutoCloseable {
        private final HttpServer server;
        private final AtomicInteger served = new AtomicInteger();

        FixedReply(String body) throws IOException {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", exchange -> {
                exchange.getRequestBody().readAllBytes();
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, bytes.length);
                exchange.getResponseBody().write(bytes);
                exchange.close();
                served.incrementAndGet();
            });
            server.start();
            System.setProperty("backend.url", "http://127.0.0.1:" + server.getAddress().getPort());
        }

        /** Waits until this many replies went out, then lets them reach the app. */
        void awaitReplies(int count) {
            waitFor(() -> served.get() >= count);
            settle();
        }

        @Override
        public void close() {
            server.stop(0);
            System.setProperty("backend.url", backend.getBaseUrl());
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, as the network replies arrive. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in 10 s");
            }
            sleep(20);
        }
    }

    /** Lets replies in flight arrive, for checks that something did not happen. */
    protected static void settle() {
        for (int i = 0; i < 25; i++) {
            idle();
            sleep(20);
        }
    }

    protected static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Stores a value the way the app does: a preferences file named after its key. */
    protected static void storeKey(String key, String value) {
        RuntimeEnvironment.getApplication().getSharedPreferences(key, Context.MODE_PRIVATE)
                .edit().putString(key, value).commit();
    }

    protected static String storedKey(String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(key, Context.MODE_PRIVATE)
                .getString(key, null);
    }

    /** A MaterialDialog list has rows only once its RecyclerView is laid out. */
    protected static void clickListItem(MaterialDialog dialog, int position) {
        android.support.v7.widget.RecyclerView list = dialog.getRecyclerView();
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 500, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** The text of the snackbar shown under the given root, or null. */
    protected static String snackbarText(View root) {
        TextView text = findById(root, com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    @SuppressWarnings("unchecked")
    protected static <T extends View> T findById(View root, int id) {
        if (root.getId() == id) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findById(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
