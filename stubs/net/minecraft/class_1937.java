// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.*;

public class class_1937 implements class_1922 {
	public boolean field_9236;
	final Map<class_2338, class_2680> blocks = new HashMap<>();
	/**
	 * Only prints; Minecraft plays the sound to nearby players.
	 */
	public void method_8396(class_1657 player, class_2338 pos, class_3417 sound, class_3419 category, float volume, float pitch) { System.out.println("sound " + sound + " pitch " + pitch); }
}
