// Part of the stand-in for the Bukkit server.
package org.bukkit.plugin;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** plugin.yml: name, main, version, authors and commands. */
public final class PluginDescriptionFile {
	private final Map<String, Object> map;

	/**
	 * No checks, unlike Bukkit, which throws InvalidDescriptionException when name or main is
	 * missing.
	 */
	public PluginDescriptionFile(InputStream stream) { map = new Yaml().load(new InputStreamReader(stream, StandardCharsets.UTF_8)); }
	public String getName() { return (String) map.get("name"); }
	public String getMain() { return (String) map.get("main"); }
	public String getVersion() { return map.get("version").toString(); }
	@SuppressWarnings("unchecked")
	public List<String> getAuthors() { return (List<String>) map.get("authors"); }
	@SuppressWarnings("unchecked")
	public Map<String, Map<String, Object>> getCommands() { return (Map<String, Map<String, Object>>) map.get("commands"); }
}
