/*
 * Checks that HeaderReader parses a header block up to its blank line and leaves the body readable
 * after it, and that a block beyond its byte budget fails with EOFException.
 */
package headers;

import static org.junit.Assert.assertEquals;

import java.io.EOFException;

import okhttp3.Headers;
import okio.Buffer;

import org.junit.Test;

public class HeaderReaderTest {

    @Test
    public void readsTheHeaderBlockUpToTheBlankLine() throws Exception {
        // The lines cover a value with no space after the colon ("X-Count:2" gives "2") and a name
        // that begins with a colon (":authority"). The blank CRLF line ends the block before
        // "body".
        Buffer source = new Buffer().writeUtf8("Content-Type: text/plain\r\nX-Count:2\r\n:authority: example\r\n\r\nbody\n");
        HeaderReader reader = new HeaderReader(source);
        Headers headers = reader.readHeaders();
        assertEquals(3, headers.size());
        assertEquals("text/plain", headers.get("Content-Type"));
        assertEquals("2", headers.get("X-Count"));
        assertEquals("example", headers.get(":authority"));
        assertEquals("body", reader.readLine());
    }

    @Test(expected = EOFException.class)
    public void aBlockPastTheByteBudgetFails() throws Exception {
        // Each line holds about 1,010 bytes, for example "X-Pad-0: " plus 1,000 x's plus CRLF, so
        // 300 lines come to well over 300,000 bytes before the closing blank line.
        StringBuilder big = new StringBuilder();
        for (int i = 0; i < 300; i++) {
            big.append("X-Pad-").append(i).append(": ").append("x".repeat(1000)).append("\r\n");
        }
        new HeaderReader(new Buffer().writeUtf8(big.append("\r\n").toString())).readHeaders();
    }
}
