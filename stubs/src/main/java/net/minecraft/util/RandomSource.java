// Stand-in for net.minecraft.util.RandomSource, not the real class.
package net.minecraft.util;

import java.util.Random;

/**
 * Wraps java.util.Random with only two draws in this stub, unlike vanilla's fuller interface.
 */
public interface RandomSource {
    int m_188503_(int bound);
    double m_188500_();
    static RandomSource create() { return create(new Random().nextLong()); }

    static RandomSource create(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            public int m_188503_(int bound) { return random.nextInt(bound); }
            public double m_188500_() { return random.nextDouble(); }
        };
    }
}
