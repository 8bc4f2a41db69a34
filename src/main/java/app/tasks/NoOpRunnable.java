/*
 * Runnable whose run() does nothing; NO_OP is one shared instance for callers that need an empty
 * task.
 */
package app.tasks;

public final class NoOpRunnable implements Runnable {

    public static final NoOpRunnable NO_OP = new NoOpRunnable();

    @Override
    public final void run() {}
}
