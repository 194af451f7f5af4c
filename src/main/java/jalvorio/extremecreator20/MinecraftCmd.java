/*
 * Loads messages and permission names from config.yml and runs a command line on behalf of the
 * console, the sender, or a named online player. onEnable writes the default config and loads it
 * into the config field, which onDisable and onCommand then read. onCommand checks permission,
 * refuses command words on the ignore list, rebuilds the command from the arguments and dispatches
 * it.
 */
package jalvorio.extremecreator20;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.StringJoiner;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public final class MinecraftCmd extends JavaPlugin {
    private File configFile = new File(getDataFolder(), "config.yml");
    private YamlConfiguration config = new YamlConfiguration();

    public void onEnable() {
        // Writes the bundled config.yml only when none exists, so the load below has a file to
        // read.
        saveDefaultConfig();
        try {
            config.load(configFile);
        } catch (IOException | InvalidConfigurationException e) {
            // A missing or malformed config fails plugin enabling rather than leaving config
            // empty.
            throw new RuntimeException(e);
        }
        getServer().getConsoleSender().sendMessage(ChatColor.GREEN + config.getString("plugin.loaded"));
    }

    public void onDisable() {
        getServer().getConsoleSender().sendMessage(ChatColor.RED + config.getString("plugin.unloaded"));
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Either the configured node or the fixed one grants access; requireNonNull throws if the
        // config key is absent.
        if(sender.hasPermission(Objects.requireNonNull(config.getString("minecraft.permission"))) || sender.hasPermission("mccmd.mc")) {
            // args[0] is the target, args[1] is checked against the ignore list
            if (args.length < 2) {
                // Returning false makes Bukkit show the command's usage text.
                return false;
            }
            List ignore = config.getList("minecraft.ignore");
            assert ignore != null;
            // The match ignores case and any namespace prefix of the command word.
            if(!ignore.contains(args[1].toLowerCase(Locale.ROOT).replaceFirst(".*:", ""))) {
                // For args ["me","give","@s","stone"] this builds "give @s stone".
                StringJoiner sj = new StringJoiner(" ");
                for (int i = 1; i < args.length; i++) {
                    sj.add(args[i]);
                }
                // Without console permission, a target of "console" falls through and is looked up
                // as a player name.
                if((sender.hasPermission("mccmd.exec.console") || sender.hasPermission(Objects.requireNonNull(config.getString("minecraft.exec.console")))) && args[0].equalsIgnoreCase("console")) {
                    ConsoleCommandSender console = this.getServer().getConsoleSender();
                    Bukkit.dispatchCommand(console, sj.toString());
                }else {
                    if (args[0].equalsIgnoreCase("me")) {
                        Bukkit.dispatchCommand(sender, "minecraft:" + sj.toString());
                    }else if(sender.hasPermission("mccmd.exec.other") || sender.hasPermission(Objects.requireNonNull(config.getString("minecraft.exec.other")))) {
                        // An unknown or offline name does nothing and sends no message.
                        if (Bukkit.getPlayer(args[0]) != null) {
                            Bukkit.dispatchCommand(Objects.requireNonNull(Bukkit.getPlayer(args[0])), "minecraft:" + sj.toString());
                        }

                    }
                }

            }else {
                sender.sendMessage(Objects.requireNonNull(config.getString("minecraft.ignore-message")));
            }
        }else {
            sender.sendMessage(Objects.requireNonNull(config.getString("minecraft.noperm")));
        }
        // Every handled path reports success so no usage text appears.
        return true;
    }
}
