// Stand-in for Minecraft's net.minecraft.util.RandomSource (not the real interface): a seedable java.util.Random.
package net.minecraft.util;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public interface RandomSource {
    int m_188503_(int bound);
    double m_188500_();

    static RandomSource create() { return create(ThreadLocalRandom.current().nextLong()); }

    static RandomSource create(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            public int m_188503_(int bound) { return random.nextInt(bound); }
            public double m_188500_() { return random.nextDouble(); }
        };
    }
}
