package app.random;

import randombase.RandomProvider;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends RandomProvider {

    @Override
    public Random createRandom() {
        // This generator belongs to the calling thread. Use it only on that thread.
        return ThreadLocalRandom.current();
    }
}
