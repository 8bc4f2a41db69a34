/*
 * Base for a runner whose submitted callables pass in arrival order through its SerialTaskQueue:
 * submit wraps the caller's executor in a QueuedExecutor, so the queue, not the executor, decides
 * when each task starts.
 */
package app.tasks;

import j7.i_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import n8.f5_2;

import r8.m_2;
import r8.u_2;

import app.tasks.d;

/**
 * Runs tasks serially. Call {@link #submit}.
 */
public abstract class TaskRunner {
    public final AtomicInteger refCount = new AtomicInteger(0);
    public final SerialTaskQueue taskQueue = new SerialTaskQueue();
    public boolean closed;


    public final <T> r8.g_2<T> submit(
            Executor executor, Callable<T> callable, m_2 cancellationToken) {
        i_2.k(refCount.get() > 0);

        QueuedExecutor queuedExecutor = new QueuedExecutor(this, executor);
        s7.b_2 task = new s7.b_2(this, cancellationToken, callable, 1);
        // With no token, the task goes straight to r8.j_2.c on the queued executor and nothing
        // below runs.
        if (cancellationToken == null) {
            return r8.j_2.c(queuedExecutor, task);
        }

        // When this token check is true, a fresh u_2 is returned without queueing the callable.
        if (cancellationToken.a()) {
            u_2<T> taskSource = new u_2<>();
            taskSource.q();
            return taskSource;
        }

        d completer = new d(10, null);

        r8.h_2<T> taskCompletionSource = new r8.h_2<>((m_2) completer.v);
        queuedExecutor.execute(new f5_2(cancellationToken, completer, task, taskCompletionSource));
        return taskCompletionSource.a;
    }
}
