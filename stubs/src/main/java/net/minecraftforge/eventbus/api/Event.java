// Stand-in for net.minecraftforge.eventbus.api.Event, not the real class.
package net.minecraftforge.eventbus.api;

public class Event {}
