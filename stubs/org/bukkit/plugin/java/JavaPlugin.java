// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private File dataFolder;
    private Map<String, Command> commands;
    private FileConfiguration config;

    public void enable(File dataFolder, Map<String, Command> commands) {
        this.dataFolder = dataFolder;
        this.commands = commands;
        onEnable();
    }

    public abstract void onEnable();

    public File getDataFolder() {
        return dataFolder;
    }

    public Command getCommand(String name) {
        // Returns any loaded plugin's command, matched case-sensitively; Bukkit lowercases the
        // name and returns only this plugin's own.
        return commands.get(name);
    }

    public FileConfiguration getConfig() {
        if (config == null) reloadConfig();
        return config;
    }

    public void reloadConfig() {
        Object values = null;
        try (InputStream in = new FileInputStream(new File(dataFolder, "config.yml"))) {
            values = new Yaml().load(in);
        } catch (IOException missing) {
        }
        config = new FileConfiguration(values, new Yaml().load(bundled()));
    }

    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (!file.exists()) {
            try {
                dataFolder.mkdirs();
                Files.copy(bundled(), file.toPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    private InputStream bundled() {
        return getClass().getClassLoader().getResourceAsStream("config.yml");
    }
}
