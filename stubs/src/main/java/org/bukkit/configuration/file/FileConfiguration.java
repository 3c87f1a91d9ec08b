// Part of the stand-in for the Bukkit server.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.configuration.ConfigurationSection;

public abstract class FileConfiguration extends ConfigurationSection {
	private final FileConfigurationOptions options = new FileConfigurationOptions();
	private ConfigurationSection defaults;

	public FileConfigurationOptions options() { return options; }
	public void setDefaults(ConfigurationSection defaults) { this.defaults = defaults; }

	@Override
	public Object get(String path) {
		Object value = super.get(path);
		return value == null && defaults != null ? defaults.get(path) : value;
	}

	public void save(File file) throws IOException {
		if (options.copyDefaults() && defaults != null) {
			addMissing(defaults);
		}
		file.getAbsoluteFile().getParentFile().mkdirs();
		Files.write(file.toPath(), saveToString().getBytes(StandardCharsets.UTF_8));
	}

	public abstract String saveToString();
}
