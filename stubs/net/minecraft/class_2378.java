// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.LinkedHashMap;

public class class_2378<T> extends LinkedHashMap<String, T> {
	public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
		// Duplicates overwrite here; Minecraft's registry rejects them.
		registry.put(key.value().toString(), value);
		return value;
	}
}
