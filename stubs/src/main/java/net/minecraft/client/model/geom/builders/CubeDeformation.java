// Stand-in for net.minecraft.client.model.geom.builders.CubeDeformation (Minecraft 1.20.1): only what Hearts of Power calls.
package net.minecraft.client.model.geom.builders;

public record CubeDeformation(float grow) {
}
