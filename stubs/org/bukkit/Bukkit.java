// Stands in for Bukkit's server and its start.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import jalvorio.extremecreator20.MinecraftCmd;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;

public final class Bukkit {
    private static final Sender console = new Sender("console", true);
    private static final Map<String, Sender> players = new HashMap<>();

    public static ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public static CommandSender getPlayer(String name) {
        return players.get(name);
    }

    /**
     * Only prints the line here, while Bukkit's dispatchCommand runs the command and returns a
     * boolean.
     */
    public static void dispatchCommand(CommandSender sender, String line) {
        System.out.println(((Sender) sender).name() + " runs /" + line);
    }

    public static void main(String[] args) {
        for (String arg : args) {
            String name = arg.replace("+", "");
            players.put(name, new Sender(name, !name.equals(arg)));
        }
        MinecraftCmd plugin = new MinecraftCmd();
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().split(" ");
            CommandSender sender = words[0].equals("console") ? console : players.get(words[0]);
            if (!plugin.onCommand(sender, new Command(), words[1], Arrays.copyOfRange(words, 2, words.length))) {
                sender.sendMessage("/" + words[1]);
            }
        }
        plugin.onDisable();
    }

    record Sender(String name, boolean operator) implements ConsoleCommandSender {
        public boolean hasPermission(String permission) {
            // Bukkit checks the named permission rather than operator status alone.
            return operator;
        }

        public void sendMessage(String message) {
            System.out.println(name + ": " + message);
        }
    }
}
