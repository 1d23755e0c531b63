/*
 * Starts the JavaFX toolkit once per JVM and runs work on its application thread, blocking the
 * caller until the result comes back or five minutes pass.
 */
package daldaLin;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;

/**
 * Runs test code on the JavaFX application thread, starting the toolkit once for the whole run.
 */
final class FxThread {
    private static boolean started;

    /**
     * synchronized together with the flag keeps Platform.startup from running twice.
     */
    static synchronized void start() {
        if (!started) {
            Platform.startup(() -> { });
            // Without this, closing the last window would end the toolkit, and later calls would
            // never run.
            Platform.setImplicitExit(false);
            started = true;
        }
    }

    static <T> T call(Callable<T> work) throws Exception {
        start();
        FutureTask<T> task = new FutureTask<>(work);
        Platform.runLater(task);
        try {
            return task.get(5, TimeUnit.MINUTES);
        } catch (ExecutionException e) {
            // Unwraps the work's own exception, so a failed assertion shows as itself rather than
            // wrapped.
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }
}
