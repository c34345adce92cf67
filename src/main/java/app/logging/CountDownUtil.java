/*
 * Runs polling countdowns on one shared pool of ten threads: countDown queues a task that checks a
 * caller-supplied condition once per second and calls the callback on a pool thread only if the
 * condition never held.
 */
package app.logging;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CountDownUtil {

    public static ExecutorService executor = Executors.newFixedThreadPool(10);

    public final static String TAG = "CountDownUtil";

    public static void shutdown() {
        executor.shutdown();
    }

    public static void countDown(final CountDownCondition condition, final int seconds, final CountDownCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                int retry = 0;
                while (retry < seconds) {
                    try {
                        Thread.sleep(1000);
                        retry++;
                        if (condition.check()) {
                            break;
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // Fires only when every tick ran and a final check still fails. For example,
                // seconds=3 with check true at tick 2 breaks at retry=2, so there is no callback,
                // while seconds=0 skips the loop and fires at once if check is false.
                if (retry == seconds && !condition.check()) {
                    callback.onFinished();
                }
            }
        });
    }

    public interface CountDownCallback {
        public void onFinished();
    }

    public interface CountDownCondition {
        boolean check();
    }
}
