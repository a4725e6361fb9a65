// Stand-in for Minecraft's ItemGroups.
package net.minecraft;

public class class_7706 {
	public static final String field_40195 = "building_blocks", field_41060 = "tools_and_utilities";
}
