// Stand-in for Bukkit 1.5.2's FileConfiguration, kept as YAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    private File file;
    private Map<String, Object> root = new LinkedHashMap<>();

    public FileConfiguration(File file) {
        this.file = file;
        try {
            root = new Yaml().load(new String(Files.readAllBytes(file.toPath())));
        } catch (IOException e) {
        }
    }

    private Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }

    public List<?> getList(String path) { return (List<?>) get(path); }

    /**
     * A missing path throws NullPointerException here, where Bukkit returns 0.
     */
    public double getDouble(String path) { return ((Number) get(path)).doubleValue(); }

    public String getString(String path, String def) { return Objects.toString(get(path), def); }

    public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }

    public void set(String path, Object value) {
        Map<String, Object> map = root;
        String[] keys = path.split("\\.");
        int last = keys.length - 1;
        for (int i = 0; i < last; i++) {
            map = (Map<String, Object>) map.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
        }
        map.compute(keys[last], (key, old) -> value);
    }

    /**
     * Overwrites any existing value, unlike Bukkit, where defaults only fill keys absent from the
     * file.
     */
    public void addDefault(String path, Object value) { set(path, value); }

    public FileConfiguration options() { return this; }

    /**
     * Does nothing, since addDefault already writes values.
     */
    public void copyDefaults(boolean value) {}

    public void save() {
        file.getParentFile().mkdirs();
        try {
            Files.write(file.toPath(), new Yaml().dump(root).getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
