// Stand-in for Bukkit's World.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.Entity;

public class World {
    final List<Entity> entities = new ArrayList<>();

    public List<Entity> getEntities() {
        return new ArrayList<>(entities);
    }
}
