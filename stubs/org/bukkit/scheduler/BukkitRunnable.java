// Stand-in for Bukkit's BukkitRunnable.
package org.bukkit.scheduler;

/**
 * Unlike Bukkit's, it has no runTask or cancel methods.
 */
public abstract class BukkitRunnable implements Runnable {
}
