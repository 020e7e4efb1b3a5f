/*
 * Hands out non-negative ints from one process-wide generator seeded with the current time, and
 * tries to avoid values among its last 500 results. A repeated value is drawn again only a limited
 * number of times, so a duplicate can still be returned.
 */
package com.lanvalix.gim.sdk.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RandomNumberGenerator{
    private final static String TAG = "RandomNumberGenerator";
    private static volatile RandomNumberGenerator _instance;
    private List<Integer> history = new ArrayList<>(HISTORY_SIZE);
    private static final int HISTORY_SIZE = 500;

    /**
     * Double-checked locking on the volatile field creates at most one instance.
     */
    public static RandomNumberGenerator getInstance() {
        RandomNumberGenerator res = _instance;
        if (res == null) {
            synchronized (RandomNumberGenerator.class) {
                res = _instance;
                if (res == null) {
                    _instance = res = new RandomNumberGenerator();
                }
            }
        }
        return res;
    }

    /**
     * 随机数生成器
     */
    private CustomRandom random;

    private RandomNumberGenerator() {
        random = new CustomRandom(System.currentTimeMillis());
    }

    public int nextInt() {
        int num = random.nextPositive();

        // The retry budget ranges from 3 to 12; for example num 47 gives 47 % 10 + 3 = 10 redraws.
        int times = num % 10 + 3;
        while (history.contains(num)) {
            if (times > 0) {
                times--;
                num = random.nextPositive();
            } else {
                break;
            }
        }
        history.add(num);
        // Keeps the window at 500 by dropping the oldest entry once a 501st is added.
        if (history.size() > HISTORY_SIZE) {
            history.remove(0);
        }
        return num;
    }

    public class CustomRandom extends Random {
        public CustomRandom() {
        }

        public CustomRandom(long seed) {
            super(seed);
        }

        public int nextPositive() {
            // next(31) yields 31 random bits, so results run from 0 to 2^31 - 1 and are never
            // negative.
            return this.next(31);
        }
    }
}
