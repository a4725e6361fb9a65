// Stand-in for the game: one world and its players, played by commands typed on standard input.
package net.minecraft;

import java.util.*;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class GameConsole {
	static final class_1937 WORLD = new class_1937();
	static final Map<String, class_3222> PLAYERS = new HashMap<>();

	public static void main(String[] args) {
		for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
			try {
				System.out.println(run(in.nextLine().trim().split("\\s+")));
			} catch (RuntimeException e) {
				System.out.println(e.getMessage());
			}
		}
	}

	static String run(String[] a) {
		if (a[0].equals("join")) {
			PLAYERS.put(a[1], new class_3222(a[1]));
			return a[1] + " joined";
		}
		if (a[0].equals("tab")) {
			ItemGroupEvents.Entries entries = new ItemGroupEvents.Entries();
			ItemGroupEvents.LISTENERS.getOrDefault(a[1], List.of()).forEach(listener -> listener.modifyEntries(entries));
			return a[1] + " " + entries;
		}
		if (a[0].equals("tooltip")) {
			class_1792 item = item(a[1]);
			item.method_67187(new class_1799(item), null, null, System.out::println, null);
			return "glint " + item.method_7886(new class_1799(item));
		}
		if (!List.of("give", "swap", "place", "use", "break", "die").contains(a[0])) throw new IllegalArgumentException("unknown command " + a[0]);
		class_3222 player = known(PLAYERS.get(a[1]), "player " + a[1]);
		class_2338 pos = a.length > 4 ? new class_2338(Integer.parseInt(a[2]), Integer.parseInt(a[3]), Integer.parseInt(a[4])) : null;
		class_2680 state = WORLD.blocks.get(pos);
		switch (a[0]) {
			case "give":
				class_1799 stack = new class_1799(item(a[2]), a.length > 3 ? Integer.parseInt(a[3]) : 1);
				return player.method_7270(stack) ? "given" : stack.count + " left over";
			case "swap":
				class_1799 offhand = player.method_6079();
				player.method_6122(class_1268.field_5810, player.method_31548().method_5438(0));
				player.method_31548().method_5447(0, offhand);
				return "swapped";
			case "place":
				class_1799 held = player.method_31548().method_5438(0);
				if (!(held.item instanceof class_1747 item) || held.count == 0) return "nothing to place";
				return "place " + item.method_7712(new class_1750(WORLD, player, held, pos));
			case "use":
				return "use " + known(state, "spot").method_26204().method_55766(state, WORLD, pos, player, null);
			case "break":
				float progressPerTick = known(state, "spot").method_26204().method_9594(state, player, WORLD, pos);
				if (progressPerTick <= 0) return a[1] + " cannot break this block";
				WORLD.blocks.remove(pos);
				// The block is removed at once and the ticks are only reported; Minecraft adds the
				// delta every tick and breaks the block when the sum reaches 1, so 0.25 per tick
				// takes 4 ticks.
				return "broken in " + (int) Math.ceil(1 / progressPerTick) + " ticks";
			default:
				player.method_6078(new class_1282());
				return a[1] + " died";
		}
	}

	static class_1792 item(String id) { return known(class_7923.field_41178.get(id), "item " + id); }

	static <T> T known(T value, String what) {
		if (value == null) throw new IllegalArgumentException("unknown " + what);
		return value;
	}
}
