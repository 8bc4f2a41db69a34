package app.tasks;

import j7.i_2;

import java.io.Closeable;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import n8.a5_2;

/** Runs tasks serially. Call {@link #enqueue} */
public final class SerialTaskQueue {

    /**
     * Guards running and pending; both are read and changed only while holding it.
     */
    public final Object lock = new Object();

    /**
     * If the task queue is empty, this will be {@code false}. Otherwise, this will be {@code true},
     * even when the last task in the queue has started running.
     */
    public boolean running;

    public final ArrayDeque<PendingTask> pending = new ArrayDeque<>();

    /**
     * Set to the thread inside an OwnerScope, and null when no scope is open.
     */
    public final AtomicReference<Thread> owner = new AtomicReference<>();

    public static final class PendingTask {

        public final Executor executor;
        public final Runnable task;

        public PendingTask(Executor executor, Runnable task) {
            this.executor = executor;
            this.task = task;
        }
    }

    /**
     * Enqueue a task to either be run immediately or at the end of current queue.
     *
     * @param delegate executor used to run the task
     * @param task task to be enqueued
     */
    public final void enqueue(Executor delegate, Runnable task) {
        // Only an enqueue on an idle queue starts a task. Every other task waits in pending, so at
        // most one task is in flight. The delegate runs outside the lock.
        synchronized (lock) {
            if (running) {
                pending.add(new PendingTask(delegate, task));
                return;
            }
            running = true;
        }
        delegate.execute(new a5_2(this, task, 7));
    }

    /** Marks the current thread as the owner until closed, then starts the next pending task. */
    public final class OwnerScope implements Closeable {
        /**
         * Fails the check if a scope is already open, so scopes can be neither nested nor
         * concurrent.
         */
        public OwnerScope() {
            i_2.k(owner.getAndSet(Thread.currentThread()) == null);
        }

        @Override
        public final void close() {
            // Cleared before the handoff so the next task's scope can claim ownership.
            owner.set(null);
            SerialTaskQueue serialTaskQueue = SerialTaskQueue.this;
            PendingTask next;
            synchronized (serialTaskQueue.lock) {
                // running is cleared only under the lock with pending empty. A concurrent enqueue
                // therefore either lands in pending before this check or starts a task itself.
                if (serialTaskQueue.pending.isEmpty()) {
                    serialTaskQueue.running = false;
                    return;
                }
                next = serialTaskQueue.pending.remove();
            }
            // Each task runs on the executor it was enqueued with, not on this thread.
            next.executor.execute(new a5_2(serialTaskQueue, next.task, 7));
        }
    }
}
