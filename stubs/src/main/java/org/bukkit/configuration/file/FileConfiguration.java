// A stand-in for the server.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    private final File file;
    private final Map<String, Object> defaults;
    private Map<String, Object> values = new LinkedHashMap<>();

    public FileConfiguration(File file, InputStream defaults) {
        this.file = file;
        this.defaults = new Yaml().load(defaults);
        try (Reader in = new FileReader(file)) {
            values = new Yaml().load(in);
        } catch (IOException e) {
            // none yet
        }
    }

    public FileConfiguration options() { return this; }

    public void copyDefaults(boolean value) {
        if (value) {
            merge(values, defaults);
        }
    }

    public String getString(String path) { return (String) get(path); }

    public List<String> getStringList(String path) { return (List<String>) get(path); }

    public void save() {
        file.getParentFile().mkdirs();
        try (Writer out = new FileWriter(file)) {
            new Yaml().dump(values, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Reads only the file's values, so defaults show up only after copyDefaults(true), whereas
     * Bukkit falls back to them.
     */
    private Object get(String path) {
        Object value = values;
        for (String key : path.split("\\.")) {
            value = value instanceof Map<?, ?> map ? map.get(key) : null;
        }
        return value;
    }

    private static void merge(Map<String, Object> into, Map<String, Object> from) {
        from.forEach((key, value) -> {
            Object own = into.putIfAbsent(key, value);
            if (own instanceof Map && value instanceof Map) {
                merge((Map<String, Object>) own, (Map<String, Object>) value);
            }
        });
    }
}
