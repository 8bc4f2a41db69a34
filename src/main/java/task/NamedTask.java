package task;

public abstract class NamedTask {

    public final String name;
    public final boolean persistent;
    public long lastRunMillis;
    public TaskScheduler owner;

    public NamedTask(String name, boolean persistent) {
        this.name = name;
        this.persistent = persistent;
        // The value starts at -1L, before any run has been recorded.
        lastRunMillis   = -1L;
    }

    /**
     * Compute next delay before this task should run again.
     * <code>-1L</code> means this task is a one-shot task
     * @return the delay before the next run
     */
    public abstract long computeNextDelay();

    /**
     * Only the name is printed, so tasks with the same name look identical in output.
     */
    @Override
    public final String toString() {
        return name;
    }
}
