// Stand-in for the Bukkit API (1.6.4): only what the plugin calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * Values by dotted path ("config.craft.Ice"); the file holds them as nested sections.
 */
public class FileConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();
	private final Map<String, Object> defaults = new LinkedHashMap<String, Object>();
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	private Object get(String path) {
		return values.containsKey(path) ? values.get(path) : defaults.get(path);
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public FileConfigurationOptions options() {
		return options;
	}

	/**
	 * A missing file is skipped here, while Bukkit's load(File) throws FileNotFoundException; read
	 * and write failures here come out as RuntimeException rather than the IOException that
	 * Bukkit's load and save declare.
	 */
	public void load(File file) {
		if (!file.exists()) {
			return;
		}
		try (Reader in = new FileReader(file)) {
			Object root = new Yaml().load(in);
			if (root instanceof Map) {
				flatten("", (Map<?, ?>) root);
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	private void flatten(String prefix, Map<?, ?> section) {
		for (Map.Entry<?, ?> e : section.entrySet()) {
			if (e.getValue() instanceof Map) {
				flatten(prefix + e.getKey() + ".", (Map<?, ?>) e.getValue());
			} else {
				values.put(prefix + e.getKey(), e.getValue());
			}
		}
	}

	@SuppressWarnings("unchecked")
	public void save(File file) {
		Map<String, Object> all = new LinkedHashMap<String, Object>();
		if (options.copyDefaults) {
			all.putAll(defaults);
		}
		all.putAll(values);
		Map<String, Object> root = new LinkedHashMap<String, Object>();
		for (Map.Entry<String, Object> e : all.entrySet()) {
			String[] keys = e.getKey().split("\\.");
			Map<String, Object> section = root;
			for (int i = 0; i < keys.length - 1; i++) {
				if (!(section.get(keys[i]) instanceof Map)) {
					section.put(keys[i], new LinkedHashMap<String, Object>());
				}
				section = (Map<String, Object>) section.get(keys[i]);
			}
			section.put(keys[keys.length - 1], e.getValue());
		}
		DumperOptions style = new DumperOptions();
		style.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try (Writer out = new FileWriter(file)) {
			new Yaml(style).dump(root, out);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
