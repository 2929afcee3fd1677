/*
 * Checks that ExceptionHelper.addSuppressed records the second throwable as suppressed on the
 * first. Also checks that ProgressionUtil returns the last value a stepped range reaches and
 * rejects a zero step.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ExceptionHelperTest {

    @Test
    public void addSuppressedAttachesTheExceptionToItsCause() {
        Throwable cause = new IllegalStateException();
        Throwable other = new RuntimeException();
        // The `{}` makes an anonymous subclass, so ExceptionHelper is instantiated this way to
        // reach its instance method.
        new ExceptionHelper() {}.addSuppressed(cause, other);
        assertArrayEquals(new Throwable[] {other}, cause.getSuppressed());
    }

    @Test
    public void progressionLastIsTheLastSteppedValueWithinTheRange() {
        // 1, 4, 7 stops at 7 because 10 passes 9. Likewise 7, 3, -1, -5 stops at -5 because -9
        // passes -7. When the start is already past the end for the step's direction, as with 5 to
        // 2 by +1, the end itself is returned.
        assertEquals(7, ProgressionUtil.progressionLast(1, 9, 3));
        assertEquals(-5, ProgressionUtil.progressionLast(7, -7, -4));
        assertEquals(2, ProgressionUtil.progressionLast(5, 2, 1));
        assertEquals(7L, ProgressionUtil.progressionLastLong(1L, 9L, 3L));
    }

    @Test(expected = IllegalArgumentException.class)
    public void aZeroStepFails() {
        ProgressionUtil.progressionLast(1, 9, 0);
    }
}
