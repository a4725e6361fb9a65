// Stand-in for Fabric API's ItemGroupEvents.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;
import net.minecraft.class_1792;

public final class ItemGroupEvents {
	public static final Map<String, List<ModifyEntries>> LISTENERS = new HashMap<>();

	/**
	 * Keyed by plain tab name, not Fabric API's registry key.
	 */
	public static Event modifyEntriesEvent(String tab) { return listener -> LISTENERS.computeIfAbsent(tab, t -> new ArrayList<>()).add(listener); }

	public interface Event { void register(ModifyEntries listener); }

	public interface ModifyEntries { void modifyEntries(Entries entries); }

	public static class Entries extends ArrayList<class_1792> {
		public void method_45421(class_1792 item) { add(item); }
	}
}
