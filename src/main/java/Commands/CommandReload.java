/*
 * Handles the reload command: a sender holding garnomex.reload triggers a full plugin reload and
 * receives the configured reloaded message, while anyone else receives the no-permission message.
 */
package Commands;

import garnomex.garnomex.GarnoMex;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandReload implements CommandExecutor {


    private String noPerms, msgReload;
    private GarnoMex plugin = GarnoMex.getInstance();

    /**
     * Both messages are cached at construction, so the confirmation sent right after a reload
     * still uses this instance's old text, even though the reload registers a new executor built
     * from the fresh config.
     */
    public CommandReload(){
        this.noPerms = plugin.getConfig().getString("Command-Reload.no-permission");
        this.msgReload = plugin.getConfig().getString("Command-Reload.reloaded");
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Only acts for the command registered under GarnoMex.COMMAND.
        if(command.getName().equalsIgnoreCase(GarnoMex.COMMAND)){
            if(sender.hasPermission("garnomex.reload")){
                plugin.reloadPlugin();
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.msgReload));
            }else{
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.noPerms));
            }
        }
        // Returns true even for other command names, so Bukkit never prints a usage message.
        return true;
    }
}
