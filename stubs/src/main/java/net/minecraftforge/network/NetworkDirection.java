// Stand-in for net.minecraftforge.network.NetworkDirection, not the real class.
package net.minecraftforge.network;

public enum NetworkDirection { PLAY_TO_CLIENT, PLAY_TO_SERVER }
