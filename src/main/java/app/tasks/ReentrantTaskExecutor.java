/*
 * Runs a task on the calling thread when that thread is in activeThreads, and otherwise submits it
 * to a pool. Both paths go through runOrQueue, which turns nested submissions into a loop instead
 * of deeper recursion.
 */
package app.tasks;

import a8.g1_2;

import b8.q_2;

import java.util.Deque;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A re-entrant task executor.
 *
 * Re-entrant tasks avoid recursion by deferring recursive tasks to a local queue running on
 * the thread that originated the task.
 */
public final class ReentrantTaskExecutor extends q_2 {

    public static final q7.d localQueue = new q7.d(1);
    public final ThreadPoolExecutor threadPool;

    public final WeakHashMap<Thread, Void> activeThreads;
    public final ThreadFactory threadFactory;

    public ReentrantTaskExecutor() {
        // Zero core threads and up to one per processor; idle threads end after 60 seconds, and
        // the queue has no set bound.
        this.threadPool = new ThreadPoolExecutor(0, Runtime.getRuntime().availableProcessors(),
                60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(),
                new g1_2(this));
        threadFactory = Executors.defaultThreadFactory();
        activeThreads = new WeakHashMap<>();
    }

    public static void runOrQueue(Runnable runnable) {
        Deque<Runnable> thisStack = (Deque<Runnable>) localQueue.get();
        thisStack.add(runnable);
        // A size above one means a loop further up is already draining this deque, so the task
        // waits its turn. Example: A runs and submits B, giving [A, B], and this returns; when A
        // ends it is removed, and B is peeked and run.
        if (thisStack.size() > 1) {
            return;
        }
        do {
            runnable.run();
            thisStack.removeFirst();
            runnable = thisStack.peekFirst();
        } while (runnable != null);
    }

    @Override
    public final void execute(Runnable runnable) {
        boolean containsKey;
        synchronized (activeThreads) {
            containsKey = activeThreads.containsKey(Thread.currentThread());
        }
        if (containsKey) {
            runOrQueue(runnable);
        } else {
            threadPool.execute(() -> runOrQueue(runnable));
        }
    }
}
