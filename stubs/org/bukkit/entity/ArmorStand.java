// Stand-in for Bukkit's ArmorStand.
package org.bukkit.entity;

import java.util.List;

public class ArmorStand extends Entity {
    public ArmorStand(List<Entity> world) {
        super(world);
    }
}
