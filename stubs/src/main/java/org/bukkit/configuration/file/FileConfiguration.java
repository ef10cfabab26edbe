// Stand-in for the Bukkit API, not the real thing.
package org.bukkit.configuration.file;

import java.util.HashMap;
import java.util.Map;

public abstract class FileConfiguration {
	protected final Map<Object, Object> values = new HashMap<>();

	/** False for a missing key or a value that is not a boolean. */
	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(values.get(path));
	}
}
