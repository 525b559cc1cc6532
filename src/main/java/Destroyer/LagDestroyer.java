/*
 * Periodically removes every entity except players and armor stands from all worlds, then
 * broadcasts the configured message with {number} replaced by the count removed. The constructor
 * reads the delay and message from config and schedules itself on the main thread, so building one
 * starts the timer, and cancelTask stops it.
 */
package Destroyer;

import garnomex.garnomex.GarnoMex;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

public class LagDestroyer extends BukkitRunnable {

    private BukkitTask task;

    private int delay;
    private GarnoMex plugin = GarnoMex.getInstance();

    private int removed;

    private String message;

    public LagDestroyer(){
        // Config delay is in seconds, the scheduler works in ticks
        this.delay = plugin.getConfig().getInt("Destroy-Lag.delay")*20;
        this.message = plugin.getConfig().getString("Destroy-Lag.message");

        // The same value is used for the first delay and the period, so a configured delay of 60
        // gives a first sweep after 1200 ticks and then one every 1200 ticks.
        this.task = Bukkit.getServer().getScheduler().runTaskTimer(GarnoMex.getInstance(),this, this.delay, this.delay);
    }


    public void run(){
       removeEntities();
       Bukkit.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&', replacePlaceHolder(message, removed)));
    }

    private void removeEntities(){
       List<World> worldList = Bukkit.getServer().getWorlds();
       int number = 0;
       for(World world : worldList){
           number += removeAllEntities(world);
       }
       // Kept in a field because run reads the total after removal to fill the broadcast.
       removed = number;
    }
    private int removeAllEntities(World world){
        List<Entity> entities = world.getEntities();
        int removed = 0;
        for(Entity entity : entities){
            if(!(entity instanceof Player) && !(entity instanceof ArmorStand)) {
                entity.remove();
                removed++;
            }
        }

        return removed;
    }


    /**
     * Replaces every occurrence, for example "Removed {number} entities" with 12 becomes "Removed
     * 12 entities".
     */
    public String replacePlaceHolder(String message, int number){
        return message.replace("{number}", ""+number);
    }

    public void cancelTask(){
        task.cancel();
    }


}
