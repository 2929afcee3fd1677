/*
 * Exercises CharBuffer. `of` starts from capacity 0 and appends one char at a time, so 36 chars
 * force the buffer to grow. The checks cover length, `toString`, clone independence, that
 * `contentEquals` looks only at the first `length()` chars, and a negative `setLength`.
 */
package charbuffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CharBufferTest {

    private static CharBuffer of(String s) {
        CharBuffer b = new CharBuffer(0);
        for (char c : s.toCharArray()) {
            b.append(c);
        }
        return b;
    }

    @Test
    public void growsPastItsCapacityAndComparesOnlyItsLength() throws Exception {
        CharBuffer b = of("abcdefghijklmnopqrstuvwxyz0123456789");
        assertEquals(36, b.length());
        assertEquals("abcdefghijklmnopqrstuvwxyz0123456789", b.toString());
        // Shortening the clone leaves the original at 36, so the two do not share length state.
        CharBuffer copy = (CharBuffer) b.clone();
        copy.setLength(3);
        assertEquals("abc", copy.toString());
        assertEquals(36, b.length());
        // After `setLength(3)` only "abc" takes part in the comparison, so "abc" matches and "abd"
        // does not.
        assertTrue(copy.contentEquals(of("abc")));
        assertFalse(copy.contentEquals(of("abd")));
    }

    @Test(expected = StringIndexOutOfBoundsException.class)
    public void negativeLengthThrows() {
        of("x").setLength(-1);
    }
}
