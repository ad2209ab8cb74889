// Stand-in for net.minecraftforge.common.capabilities.CapabilityManager, not the real class.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.ParameterizedType;
import java.util.*;

/**
 * Keys each capability by the token's type name and creates it on first request, registered or
 * not, as Forge does.
 */
public class CapabilityManager {
    private static final Map<String, Capability<?>> CAPABILITIES = new HashMap<>();

    public static <T> Capability<T> get(CapabilityToken<T> token) {
        return (Capability<T>) byName(((ParameterizedType) token.getClass().getGenericSuperclass()).getActualTypeArguments()[0].getTypeName());
    }

    static Capability<?> byName(String name) { return CAPABILITIES.computeIfAbsent(name, n -> new Capability<>()); }
}
