// Stand-in for Minecraft's AbstractBlock and its Settings.
package net.minecraft;

public abstract class class_4970 {
	protected class_4970(class_2251 settings) {}
	public abstract float method_9594(class_2680 state, class_1657 player, class_1922 world, class_2338 pos);
	protected abstract class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit);

	public static class class_2251 {
		public static class_2251 method_9637() { return new class_2251(); }
		/**
		 * Each setter here ignores its input; Minecraft's Settings record it.
		 */
		public class_2251 method_63500(class_5321<class_2248> key) { return this; }
		public class_2251 method_9629(float hardness, float resistance) { return this; }
		public class_2251 method_9626(class_2498 sounds) { return this; }
		public class_2251 method_29292() { return this; }
		public class_2251 method_22488() { return this; }
	}
}
