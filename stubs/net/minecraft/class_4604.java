// Stand-in for Frustum of Minecraft 1.21.1: only its name, for the mixins to compile against.
package net.minecraft;

public class class_4604 {
}
