package headers;

import ha.j_2;
import ha.s_2;

import ib.u_2;

import java.io.EOFException;

import vb.g_2;

/**
 * Reads header lines from a source until an empty line, with all reads sharing one byte budget of
 * 262144 (256 KiB).
 */
public final class HeaderReader {
  public static final Companion companion = new Companion(null);

  private final g_2 bufferedSource;
  private long bytesRemaining;

  public HeaderReader(g_2 source) {
    s_2.h(source, "source");
    this.bufferedSource = source;
    this.bytesRemaining = 262144L;
  }

  public final u_2 readHeaders() throws EOFException {
    u_2.a_2 headers = new u_2.a_2();
    while (true) {
      String lineHead = readLine();
      int lineLength = lineHead.length();
      // A blank line ends the header block; the builder is returned at that point.
      if (lineLength == 0) {
        return headers.e();
      }
      headers.c(lineHead);
    }
  }

  public final String readLine() throws EOFException {
    String result = bufferedSource.G(bytesRemaining);
    // The budget shrinks by each line's character count, so later lines get a smaller limit.
    bytesRemaining -= result.length();
    return result;
  }

  public static final class Companion {

    private Companion() {
    }

    public Companion(j_2 marker) {
      this();
    }
  }
}
