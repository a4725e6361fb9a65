// Stand-in for Minecraft's Item, its Settings and TooltipContext.
package net.minecraft;

import java.util.function.Consumer;

public class class_1792 {
	final class_5321<class_1792> key;
	final int maxCount;
	public class_1792(class_1793 settings) { key = settings.key; maxCount = settings.maxCount; }
	/**
	 * Always false; Minecraft's is true for enchanted stacks.
	 */
	public boolean method_7886(class_1799 stack) { return false; }
	public void method_67187(class_1799 stack, class_9635 context, class_10712 display, Consumer<class_2561> text, class_1836 type) {}
	@Override public String toString() { return key.value().toString(); }

	public static class class_1793 {
		private class_5321<class_1792> key;
		private int maxCount = 64;
		public class_1793 method_63686(class_5321<class_1792> key) { this.key = key; return this; }
		public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }
	}

	public interface class_9635 {}
}
