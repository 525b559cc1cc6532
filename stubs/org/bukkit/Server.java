// Stand-in for a Minecraft server and Bukkit's Server; it is also the console, holding every permission.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server implements CommandSender {
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final Map<String, World> worlds = new LinkedHashMap<>();
    private final Map<String, Player> players = new HashMap<>();
    private final Map<String, Command> commands = new HashMap<>();

    public Server() {
        Bukkit.server = this;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        for (String jar : args)
            server.load(new File(jar), new File(jar).getAbsoluteFile().getParentFile());
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        while (true) {
            Thread.sleep(50);
            server.scheduler.tick();
            while (console.ready()) {
                String line = console.readLine();
                if (line.equals("stop")) return;
                server.run(line);
            }
        }
    }

    public void load(File jar, File folder) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
        Map<String, Object> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
        ((Map<String, Map<String, String>>) description.get("commands")).forEach((name, command) ->
                commands.put(name, new Command(name, command.get("usage"))));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
        plugin.enable(new File(folder, (String) description.get("name")), commands);
    }

    public void run(String line) {
        String[] words = line.trim().split(" +");
        if (words[0].equals("spawn")) {
            List<Entity> world = world(words[1]);
            for (int i = words.length > 3 ? Integer.parseInt(words[3]) : 1; i > 0; i--) {
                if (words[2].equals("armor_stand")) new ArmorStand(world);
                else new Entity(world);
            }
        } else if (words[0].equals("as")) {
            Player player = players.computeIfAbsent(words[1], name -> new Player(name, world("world")));
            dispatch(player, Arrays.copyOfRange(words, 2, words.length));
        } else {
            dispatch(this, words);
        }
    }

    private void dispatch(CommandSender sender, String[] words) {
        Command command = commands.get(words[0]);
        if (command == null) sender.sendMessage("Unknown command.");
        else command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    private List<Entity> world(String name) {
        return worlds.computeIfAbsent(name, key -> new World()).entities;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public List<World> getWorlds() {
        return new ArrayList<>(worlds.values());
    }

    /**
     * Bukkit's broadcastMessage reaches every online player and returns how many received it; this
     * stub only prints the message once, as the console, and returns nothing.
     */
    public void broadcastMessage(String message) {
        sendMessage(message);
    }

    public boolean hasPermission(String permission) {
        return true;
    }

    public void sendMessage(String message) {
        System.out.println(message);
    }
}
