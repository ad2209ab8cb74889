// Stand-in for Forge's net.minecraftforge.fml.loading.FMLPaths (not the real enum): the game and config folders.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    GAMEDIR, CONFIGDIR;

    private Path path;

    static { loadAbsolutePaths(Path.of("run")); }

    public static void loadAbsolutePaths(Path gameDir) {
        GAMEDIR.path = gameDir.toAbsolutePath().normalize();
        CONFIGDIR.path = GAMEDIR.path.resolve("config");
    }

    public Path get() { return path; }
}
