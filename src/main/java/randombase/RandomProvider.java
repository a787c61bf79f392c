package randombase;

import java.util.Random;

/**
 * Hands out a random number generator.
 */
public abstract class RandomProvider {
    public abstract Random createRandom();
}
