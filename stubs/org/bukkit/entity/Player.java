// Stand-in for Bukkit's Player: an entity and a sender without permissions.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.command.CommandSender;

public class Player extends Entity implements CommandSender {
    private final String name;

    public Player(String name, List<Entity> world) {
        super(world);
        this.name = name;
    }

    /**
     * Denies all, even permissions Bukkit grants by default.
     */
    public boolean hasPermission(String permission) {
        return false;
    }

    public void sendMessage(String message) {
        System.out.println("[to " + name + "] " + message);
    }
}
