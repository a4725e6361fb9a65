// Stand-in for Minecraft's Text.
package net.minecraft;

public record class_2561(String text, class_124 colour) {
	public static class_2561 method_43470(String text) { return new class_2561(text, null); }
	/**
	 * Gives a new value; Minecraft's styles this text in place.
	 */
	public class_2561 method_27692(class_124 colour) { return new class_2561(text, colour); }
	@Override public String toString() { return colour + ": " + text; }
}
