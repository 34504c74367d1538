// Stand-in for EntityRenderer of Minecraft 1.21.1: only its name, for the mixins to compile against.
package net.minecraft;

public class class_897 {
}
