// Part of the stand-in for the Bukkit server.
package org.bukkit.configuration;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Values under paths that split on '.', empty parts ignored. */
public class ConfigurationSection {
	protected final Map<String, Object> map = new LinkedHashMap<>();

	public Object get(String path) {
		Object value = this;
		for (String key : keys(path)) {
			value = value instanceof ConfigurationSection ? ((ConfigurationSection) value).map.get(key) : null;
		}
		return value;
	}

	public void set(String path, Object value) {
		// An empty path fails here with an array index error; Bukkit rejects it with
		// IllegalArgumentException.
		String[] keys = keys(path);
		ConfigurationSection section = this;
		for (int i = 0; i < keys.length - 1; i++) {
			section = section.child(keys[i]);
		}
		if (value == null) {
			section.map.remove(keys[keys.length - 1]);
		} else {
			section.map.put(keys[keys.length - 1], value);
		}
	}

	public boolean contains(String path) { return get(path) != null; }
	public boolean isSet(String path) { return get(path) != null; }
	public String getString(String path) { Object value = get(path); return value != null ? value.toString() : null; }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
	public double getDouble(String path) { Object value = get(path); return value instanceof Number ? ((Number) value).doubleValue() : 0; }
	public int getInt(String path) { Object value = get(path); return value instanceof Number ? ((Number) value).intValue() : 0; }
	public ConfigurationSection getConfigurationSection(String path) { Object value = get(path); return value instanceof ConfigurationSection ? (ConfigurationSection) value : null; }
	/**
	 * The deep flag is ignored: only this section's own keys come back, while Bukkit given true
	 * also lists every nested path.
	 */
	public Set<String> getKeys(boolean deep) { return new LinkedHashSet<>(map.keySet()); }

	private static String[] keys(String path) { return Arrays.stream(path.split("\\.")).filter(key -> !key.isEmpty()).toArray(String[]::new); }

	private ConfigurationSection child(String key) {
		Object value = map.get(key);
		if (!(value instanceof ConfigurationSection)) {
			map.put(key, value = new ConfigurationSection());
		}
		return (ConfigurationSection) value;
	}

	/** Adds what this lacks of the other section, keeping its own values. */
	protected void addMissing(ConfigurationSection other) {
		other.map.forEach((key, value) -> {
			if (value instanceof ConfigurationSection) {
				child(key).addMissing((ConfigurationSection) value);
			} else {
				map.putIfAbsent(key, value);
			}
		});
	}

	protected void read(Map<?, ?> values) {
		values.forEach((key, value) -> {
			if (value instanceof Map) {
				child(key.toString()).read((Map<?, ?>) value);
			} else {
				map.put(key.toString(), value);
			}
		});
	}

	protected Map<String, Object> toMap() {
		Map<String, Object> values = new LinkedHashMap<>();
		map.forEach((key, value) -> values.put(key, value instanceof ConfigurationSection ? ((ConfigurationSection) value).toMap() : value));
		return values;
	}
}
