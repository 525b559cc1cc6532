// Stand-in for Bukkit's BukkitTask.
package org.bukkit.scheduler;

public class BukkitTask {
    final Runnable task;
    final long period;
    long wait;
    boolean cancelled;

    BukkitTask(Runnable task, long delay, long period) {
        this.task = task;
        this.wait = delay;
        this.period = period;
    }

    public void cancel() {
        cancelled = true;
    }
}
