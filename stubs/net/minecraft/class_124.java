// Stand-in for Minecraft's Formatting.
package net.minecraft;

public enum class_124 {
	field_1054("yellow"), field_1060("green"), field_1061("red"), field_1065("gold"), field_1079("dark_red"), field_1080("gray");
	private final String colour;
	class_124(String colour) { this.colour = colour; }
	/**
	 * Minecraft's gives the § formatting code, not this name.
	 */
	@Override public String toString() { return colour; }
}
