// Stand-in for net.minecraft.client.gui.Font (Minecraft 1.20.1): the font text is drawn in (not rendered here).
package net.minecraft.client.gui;

public class Font {
}
