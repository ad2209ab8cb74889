// Stand-in for Forge's net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent (not the real class): queues work for the main thread.
package net.minecraftforge.fml.event.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
    private final Map<Runnable, CompletableFuture<Void>> queued = new LinkedHashMap<>();

    public CompletableFuture<Void> enqueueWork(Runnable work) { return queued.computeIfAbsent(work, w -> new CompletableFuture<>()); }

    /** Runs the queued work in order; a failure propagates and fails loading. */
    public void runQueuedWork() {
        queued.forEach((work, future) -> { work.run(); future.complete(null); });
        queued.clear();
    }
}
