// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null, 0);
	final class_1792 item;
	int count;
	public class_1799(class_1792 item) { this(item, 1); }
	public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }
	/**
	 * An empty stack never matches here, while Minecraft treats it as air.
	 */
	public boolean method_31574(class_1792 item) { return count > 0 && this.item == item; }
	@Override public String toString() { return count + " " + item; }
}
