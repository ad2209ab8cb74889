// Stand-in for Forge's net.minecraftforge.fml.common.Mod (not the real class): names a mod's main class and id.
package net.minecraftforge.fml.common;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod {
    String value();
}
