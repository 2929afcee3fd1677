/*
 * Computes the last value an arithmetic progression from start toward end actually reaches, for
 * int and long. An empty or one-point range returns end, and a zero step throws
 * IllegalArgumentException.
 */
package app.util;

public abstract class ProgressionUtil {
    private static final int positiveMod(int value, int modulus) {
        int remainder = value % modulus;
        return remainder >= 0 ? remainder : remainder + modulus;
    }

    private static final long positiveModLong(long value, long modulus) {
        long remainder = value % modulus;
        return remainder >= 0 ? remainder : remainder + modulus;
    }

    /**
     * Each operand is reduced into [0, modulus) before subtracting, so the difference cannot
     * overflow. The outer positiveMod then folds a negative remainder back into range.
     */
    private static final int positiveModDiff(int first, int second, int modulus) {
        return positiveMod(positiveMod(first, modulus) - positiveMod(second, modulus), modulus);
    }

    private static final long positiveModDiffLong(long first, long second, long modulus) {
        return positiveModLong(positiveModLong(first, modulus) - positiveModLong(second, modulus), modulus);
    }

    public static final int progressionLast(int start, int end, int step) {
        if (step > 0) {
            if (start >= end) {
                return end;
            }
            // Example: start 1, end 9, step 3 gives mod(0 - 1, 3) = 2, so 9 - 2 = 7, the last of
            // 1, 4, 7.
            return end - positiveModDiff(end, start, step);
        }
        if (step >= 0) {
            throw new IllegalArgumentException("Step is zero.");
        }
        if (start <= end) {
            return end;
        }
        // Example: start 10, end 1, step -4 gives mod(2 - 1, 4) = 1, so 1 + 1 = 2, the last of 10,
        // 6, 2.
        return end + positiveModDiff(start, end, -step);
    }

    public static final long progressionLastLong(long start, long end, long step) {
        if (step > 0) {
            if (start >= end) {
                return end;
            }
            return end - positiveModDiffLong(end, start, step);
        }
        if (step >= 0) {
            throw new IllegalArgumentException("Step is zero.");
        }
        if (start <= end) {
            return end;
        }
        return end + positiveModDiffLong(start, end, -step);
    }
}
