// Stand-in for net.minecraftforge.common.capabilities.CapabilityToken (Forge 47): names a capability's type by a subclass' type argument.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class CapabilityToken<T> {
	String getType() {
		Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
		return type.getTypeName().replace('$', '.');
	}
}
