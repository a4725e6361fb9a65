// Stand-in for Minecraft's ItemPlacementContext.
package net.minecraft;

public record class_1750(class_1937 method_8045, class_1657 method_8036, class_1799 stack, class_2338 pos) {}
