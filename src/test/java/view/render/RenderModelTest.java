/*
 * Unit checks for four small rendering helpers: glyph hashing, case-insensitive marker name
 * matching, equality between a mutable pair and immutable pairs, and a bounded typeface cache.
 */
package view.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.core.util.Pair;

import com.airbnb.lottie.LottieComposition;

import java.util.Collections;
import java.util.HashSet;

import org.junit.Test;

public class RenderModelTest {

    @Test
    public void glyphHashesAsItsKeyIsLookedUp() {
        GlyphInfo glyph = new GlyphInfo(Collections.emptyList(), 'a', 1, 2, "Sans", "Bold");
        assertEquals(GlyphInfo.hash('a', "Sans", "Bold"), glyph.hashCode());
        // Swapping family and style changes the hash, so the hash depends on which string is in
        // which place.
        assertNotEquals(GlyphInfo.hash('a', "Bold", "Sans"), glyph.hashCode());
    }

    @Test
    public void markerMatchesIgnoringCaseAndATrailingReturn() {
        // The trailing carriage return in the stored name does not count, so "Intro\r" matches
        // "intro".
        assertTrue(new NameMatcher("Intro\r", 0, 10).matchesName("intro"));
        assertTrue(new NameMatcher("Intro", 0, 10).matchesName("INTRO"));
        assertFalse(new NameMatcher("Intro", 0, 10).matchesName(null));
    }

    @Test
    public void mutablePairEqualsAPairOrAMutablePairOfEqualValues() {
        ObjectPair pair = new ObjectPair();
        pair.set("a", null);
        assertTrue(pair.equals(new Pair<>("a", null)));
        assertFalse(pair.equals(new Pair<>("a", "b")));
        ObjectPair same = new ObjectPair();
        same.set("a", null);
        assertTrue(pair.equals(pair));
        // A hash set holding pair finds same, which needs equal hash codes as well as equals for
        // equal contents.
        assertTrue(new HashSet<>(Collections.singleton(pair)).contains(same));
    }

    @Test
    public void typefaceCacheKeepsTwentyAndIgnoresNullKeys() {
        TypefaceCache cache = new TypefaceCache();
        LottieComposition first = new LottieComposition();
        cache.put("0", first);
        cache.put(null, first);
        assertEquals(first, cache.get("0"));
        assertNull(cache.get(null));
        for (int i = 1; i <= 20; i++) {
            cache.put(String.valueOf(i), new LottieComposition());
        }
        // Key 0 was put first; once keys 1 to 20 are added, twenty-one puts in all, it is gone.
        assertNull(cache.get("0"));
    }
}
