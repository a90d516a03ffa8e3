// A stand-in for the server: a plug-in's config.yml over the defaults it bundles; a key's dots name nested sections.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    private final File file;
    private final Map<String, Object> defaults;
    private Map<String, Object> values = new LinkedHashMap<>();
    private boolean copyDefaults;

    public FileConfiguration(File file, InputStream defaults) {
        this.file = file;
        this.defaults = new Yaml().load(defaults);
        try (Reader in = new FileReader(file)) {
            values = new Yaml().load(in);
        } catch (IOException e) {
            // No file yet: the defaults alone.
        }
    }

    public FileConfiguration options() {
        return this;
    }

    public void copyDefaults(boolean value) {
        copyDefaults = value;
    }

    public String getString(String path) {
        return Objects.toString(get(path), null);
    }

    public List<String> getStringList(String path) {
        return get(path) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of();
    }

    public void save() {
        if (copyDefaults) {
            merge(values, defaults);
        }
        file.getParentFile().mkdirs();
        try (Writer out = new FileWriter(file)) {
            new Yaml().dump(values, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Object get(String path) {
        Object value = find(values, path);
        return value != null ? value : find(defaults, path);
    }

    private static Object find(Object section, String path) {
        for (String key : path.split("\\.")) {
            section = section instanceof Map<?, ?> map ? map.get(key) : null;
        }
        return section;
    }

    // Adds what the defaults have and the file lacks, at every depth.
    private static void merge(Map<String, Object> into, Map<String, Object> from) {
        from.forEach((key, value) -> {
            Object own = into.putIfAbsent(key, value);
            if (own instanceof Map && value instanceof Map) {
                merge((Map<String, Object>) own, (Map<String, Object>) value);
            }
        });
    }
}
