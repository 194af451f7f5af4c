// Stands in for Bukkit.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
    private Object root;

    public void load(File file) throws IOException, InvalidConfigurationException {
        root = new Yaml().load(Files.readString(file.toPath()));
    }

    public String getString(String path) {
        return Objects.toString(get(path), null);
    }

    public List<?> getList(String path) {
        // A non-list value throws ClassCastException here, while Bukkit returns null.
        return (List<?>) get(path);
    }

    private Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map<?, ?> map ? map.get(key) : null;
        }
        return value;
    }
}
