package com.obbetix;

import android.os.Looper;

import com.obbetix.service.HeightsThreadPoolExecutor;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the tests: lets the app's background tasks finish and delivers what they post.
 */
public class TestUtil {

    /**
     * Blocks every thread of HeightsThreadPoolExecutor at one barrier, which they reach only once
     * each has finished the tasks queued before it, then runs the main looper's due messages
     * (AsyncTask results among them). Twice, for a result that starts another task.
     */
    public static void awaitBackground() throws Exception {
        HeightsThreadPoolExecutor executor = HeightsThreadPoolExecutor.getInstance();
        for (int round = 0; round < 2; round++) {
            int threads = executor.getMaximumPoolSize();
            final CyclicBarrier barrier = new CyclicBarrier(threads + 1);
            for (int i = 0; i < threads; i++) {
                executor.execute(() -> {
                    try {
                        barrier.await(30, TimeUnit.SECONDS);
                    } catch (Exception ignored) {
                    }
                });
            }
            barrier.await(30, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Holds every AsyncTask started from now on, as a busy pool would: the test runs the returned
     * tasks when it wants their work done.
     */
    public static List<Runnable> holdBackground() {
        List<Runnable> held = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        return held;
    }

    /**
     * ButterKnife's debounce flag is static: a click at the end of an earlier test, whose
     * re-enable post never ran, would drop this test's first click.
     */
    public static void enableClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }
}
