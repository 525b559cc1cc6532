/*
 * Plugin entry point: onEnable sets the static instance first, because the constructors it calls
 * fetch the plugin through getInstance, then it prepares the config, starts both timers and binds
 * the commands. reloadPlugin rebuilds all of this.
 */
package garnomex.garnomex;

import RenraVo.Announcer;

import Commands.CommandDestroy;
import Commands.CommandReload;

import Destroyer.LagDestroyer;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public final class GarnoMex extends JavaPlugin {

    private static FileConfiguration configuration;
    private static GarnoMex instance;
    private LagDestroyer destroyer;
    private Announcer announcer;
    public static final String COMMAND = "dlreload";

    @Override
    public void onEnable() {
        instance = this;

        createConfig();
        this.destroyer = new LagDestroyer();
        this.announcer = new Announcer();

        getCommand(COMMAND).setExecutor(new CommandReload());
        getCommand("dldestroy").setExecutor(new CommandDestroy());
    }

    public static GarnoMex getInstance(){
        return instance;
    }

    private void createConfig(){
        File file = new File(this.getDataFolder(), "config.yml");
        if(!file.exists()){
            // With no config.yml on disk the bundled default is written; otherwise defaults fill
            // in missing keys in memory only.
            saveDefaultConfig();
        }else{
            configuration = getConfig();
            configuration.options().copyDefaults(true);
        }
    }

    public void reloadPlugin(){
        reloadConfig();
        // Cancelling first stops the old timers from running alongside the new ones that onEnable
        // creates.
        destroyer.cancelTask();
        announcer.cancelTask();
        onEnable();
    }
}
