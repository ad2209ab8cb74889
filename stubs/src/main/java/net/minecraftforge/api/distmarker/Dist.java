// Stand-in for net.minecraftforge.api.distmarker.Dist, not the real class.
package net.minecraftforge.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }
