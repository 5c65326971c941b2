// Stand-in for the Bukkit API, which no registry here serves: only the members that are called.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** Values under dotted paths, such as "Warnings.msg", into nested sections. */
public abstract class FileConfiguration {
	protected Map<String, Object> root = new LinkedHashMap<>();

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	/** False where the path holds no boolean. */
	public boolean getBoolean(String path) {
		return get(path) instanceof Boolean value && value;
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> section = root;
		for (int i = 0; i < keys.length - 1; i++) {
			section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<String, Object>());
		}
		section.put(keys[keys.length - 1], value);
	}

	/** Writes the values as YAML, creating the file's folder. */
	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Files.writeString(file.toPath(), new Yaml(options).dump(root));
	}

	private Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			if (!(value instanceof Map)) {
				return null;
			}
			value = ((Map<?, ?>) value).get(key);
		}
		return value;
	}
}
