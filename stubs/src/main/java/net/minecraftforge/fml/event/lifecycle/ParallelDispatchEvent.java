// Stand-in for net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent, not the real class.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
    // Listeners run on the main thread here: the work runs at once.
    public void enqueueWork(Runnable work) { work.run(); }
}
