// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.Arrays;

public class class_1657 extends class_1309 {
	final String name;
	private final class_1661 inventory = new class_1661();
	public class_1657(String name) { this.name = name; }
	public class_1661 method_31548() { return inventory; }
	public class_1799 method_6079() { return inventory.slots[40]; }
	/**
	 * Ignores the hand and always sets the offhand; Minecraft's sets the slot of the given hand.
	 */
	public void method_6122(class_1268 hand, class_1799 stack) { inventory.slots[40] = stack; }
	public void method_7353(class_2561 message, boolean actionBar) { System.out.println(name + (actionBar ? " action bar " : " chat ") + message); }
	public void method_7328(class_1799 stack, boolean retainOwnership) { System.out.println(name + " drops " + stack); }

	public boolean method_7270(class_1799 stack) {
		for (int i = 0; i < 72 && stack.count > 0; i++) {
			class_1799 slot = inventory.slots[i % 36];
			if (i >= 36 && slot.count == 0) inventory.slots[i % 36] = slot = new class_1799(stack.item, 0);
			if (slot.item != stack.item) continue;
			int moved = Math.min(stack.count, stack.item.maxCount - slot.count);
			slot.count += moved;
			stack.count -= moved;
		}
		return stack.count == 0;
	}

	@Override protected void dropInventory() {
		for (class_1799 stack : inventory.slots) if (stack.count > 0) method_7328(stack, true);
		Arrays.fill(inventory.slots, class_1799.field_8037);
	}
}
