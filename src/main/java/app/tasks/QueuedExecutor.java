/*
 * Runs nothing itself: each execute call hands the task and delegate to the owning TaskRunner's
 * SerialTaskQueue, which decides when the delegate gets it.
 */
package app.tasks;

import java.util.concurrent.Executor;

public final class QueuedExecutor implements Executor {

    public final TaskRunner owner;
    public final Executor delegate;

    public QueuedExecutor(TaskRunner owner, Executor delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void execute(final Runnable runnable) {
        owner
                .taskQueue
                .enqueue(
                        delegate,
                        runnable
                );
    }
}
