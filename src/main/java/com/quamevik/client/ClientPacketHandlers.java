/*
 * Client-side targets for three server packets: the synced point total is kept in the static
 * points field that ShopScreen reads. An open result replaces the current screen with a
 * PackOpeningScreen only while f_91074_ is set. A claim result is passed on only when a
 * PackOpeningScreen is showing.
 */
package com.quamevik.client;

import com.quamevik.network.ClaimResultS2CPacket;
import com.quamevik.network.OpenPackResultS2CPacket;
import com.quamevik.network.SyncPointsS2CPacket;

import net.minecraft.client.Minecraft;

public final class ClientPacketHandlers {
    public static int points;

    public static void points(SyncPointsS2CPacket packet) {
        points = packet.points();
    }

    public static void open(OpenPackResultS2CPacket packet) {
        if (Minecraft.m_91087_().f_91074_ != null) {
            Minecraft.m_91087_().m_91152_(new PackOpeningScreen(packet.pack(), packet.resume()));
        }
    }

    public static void claim(ClaimResultS2CPacket packet) {
        if (Minecraft.m_91087_().f_91080_ instanceof PackOpeningScreen screen) {
            screen.claimed(packet);
        }
    }
}
