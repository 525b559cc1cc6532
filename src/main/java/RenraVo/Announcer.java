/*
 * Counts down the seconds of the lag-sweep cycle and broadcasts the configured message whenever
 * the countdown equals a value listed in Interval-Announce.times. An asynchronous timer runs once
 * per second (every 20 ticks), decrementing cont from the Destroy-Lag.delay value and resetting it
 * at zero, so a cycle lasts as many seconds as the destroyer's period.
 */
package RenraVo;

import garnomex.garnomex.GarnoMex;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.scheduler.BukkitTask;

public class Announcer implements Runnable {
    private String  message;
    private List<Integer> times;

    private int delay;
    private int cont = 0;

    private BukkitTask task;


    public Announcer(){
        this.message = GarnoMex.getInstance().getConfig().getString("Interval-Announce.message");
        this.times = GarnoMex.getInstance().getConfig().getIntegerList("Interval-Announce.times");

        this.delay = GarnoMex.getInstance().getConfig().getInt("Destroy-Lag.delay");

        this.cont = this.delay;

        this.task = Bukkit.getServer().getScheduler().runTaskTimerAsynchronously(GarnoMex.getInstance(), this, 20, 20);
    }

    @Override
    public void run() {
        // Decrementing before the check means that with a delay of 60 the values checked are 59
        // down to 0, after which cont resets to 60 and the next run checks 59.
        cont--;

        if(times.contains(cont))
            announce(cont);

        if(cont == 0)
            cont = delay;
    }

    public void announce(int time){
        if(time >= 60)
            Bukkit.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&', replacePlaceholders(time, true)));
        else
            Bukkit.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&', replacePlaceholders(time, false)));
    }

    // Times of a minute or more are shown in whole minutes
    public String replacePlaceholders(int time, boolean format){
        // Integer division truncates, so a time of 120 renders as 2 and a time of 90 renders as 1.
        if(format)
            return message.replace("{time}", time/60+"");
        else
            return message.replace("{time}", time+"");
    }

    public void cancelTask(){
        task.cancel();
    }
}
