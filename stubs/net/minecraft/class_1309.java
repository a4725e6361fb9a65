// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

public abstract class class_1309 {
	public void method_6078(class_1282 source) { dropInventory(); }
	protected void dropInventory() {}
}
