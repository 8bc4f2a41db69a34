/*
 * Serves random values from the calling thread's own ThreadLocalRandom, so threads share no
 * generator state.
 */
package util.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import t9.e_2;

public final class ThreadLocalRandomSource extends xg.a_2 {
    @Override
    public final Random d() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        e_2.C(current, "current()");
        return current;
    }

    @Override
    public final int c(int from, int until) {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        // The result lies between from inclusive and until exclusive; if from is not below until,
        // IllegalArgumentException is thrown.
        int nextInt = current.nextInt(from, until);
        return nextInt;
    }
}
