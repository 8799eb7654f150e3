// Stand-in for net.minecraftforge.common.capabilities.Capability (Forge 47): a kind of data attached to objects, known by its type's name.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	private boolean registered;

	public boolean isRegistered() {
		return registered;
	}

	void register() {
		registered = true;
	}
}
