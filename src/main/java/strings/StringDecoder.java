package strings;

/**
 * The decoder of the app's hidden strings (weather/EncodedStrings) is not part of this source and is
 * not written here: those strings stay hidden, and nothing in the app reads them.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(long key) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }
}
