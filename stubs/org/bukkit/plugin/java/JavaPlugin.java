// Stands in for Bukkit.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;

public abstract class JavaPlugin {
    /**
     * Bukkit names this folder from the plugin's description, not its class.
     */
    private final File dataFolder = new File("plugins", getClass().getSimpleName());

    public File getDataFolder() {
        return dataFolder;
    }

    public Server getServer() {
        return Bukkit::getConsoleSender;
    }

    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (!file.exists()) {
            dataFolder.mkdirs();
            try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
                Files.copy(in, file.toPath());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
