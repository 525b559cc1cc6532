// Stand-in for Bukkit's FileConfiguration: YAML by dotted path over the bundled defaults.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {
    private final Object values, defaults;

    public FileConfiguration(Object values, Object defaults) {
        this.values = values;
        this.defaults = defaults;
    }

    private Object get(String path) {
        Object value = find(values, path);
        return value != null ? value : find(defaults, path);
    }

    private static Object find(Object section, String path) {
        for (String key : path.split("\\."))
            section = section instanceof Map ? ((Map<?, ?>) section).get(key) : null;
        return section;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public int getInt(String path) {
        Object value = get(path);
        // A set non-number gives 0; Bukkit uses the default's number instead.
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public List<Integer> getIntegerList(String path) {
        Object value = get(path);
        // List elements aren't converted to Integer as Bukkit does.
        return value instanceof List ? (List<Integer>) value : new ArrayList<>();
    }

    public FileConfiguration options() {
        return this;
    }

    // Missing values are always read from the defaults; nothing is saved.
    public void copyDefaults(boolean copy) {
    }
}
