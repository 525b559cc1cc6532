// Stand-in for Bukkit's BukkitScheduler: timers counted in ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    private final List<BukkitTask> tasks = new ArrayList<>();

    public BukkitTask runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) {
        BukkitTask timer = new BukkitTask(task, delay, period);
        tasks.add(timer);
        return timer;
    }

    public BukkitTask runTaskTimerAsynchronously(JavaPlugin plugin, Runnable task, long delay, long period) {
        // Runs on the ticking thread, not asynchronously as in Bukkit.
        return runTaskTimer(plugin, task, delay, period);
    }

    public void tick() {
        tasks.removeIf(timer -> timer.cancelled);
        for (BukkitTask timer : new ArrayList<>(tasks)) {
            if (!timer.cancelled && --timer.wait <= 0) {
                timer.wait = timer.period;
                timer.task.run();
            }
        }
    }
}
