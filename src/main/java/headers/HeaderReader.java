/*
 * Reads an HTTP header block line by line from an Okio source into OkHttp Headers, stopping at the
 * first empty line. One length budget bounds how much a single reader may consume across all of
 * its readLine calls.
 */
package headers;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;
import okio.BufferedSource;

public final class HeaderReader {
  public static final Companion companion = new Companion(null);

  private final BufferedSource bufferedSource;
  private long bytesRemaining;

  public HeaderReader(BufferedSource source) {
    Intrinsics.checkNotNullParameter(source, "source");
    this.bufferedSource = source;
    // A budget of 262144 (256 × 1024), shared by every line this reader reads.
    this.bytesRemaining = 262144L;
  }

  public final Headers readHeaders() throws IOException {
    Headers.Builder headers = new Headers.Builder();
    while (true) {
      String lineHead = readLine();
      int lineLength = lineHead.length();
      if (lineLength == 0) {
        return headers.build();
      }
      headers.addLenient$okhttp(lineHead);
    }
  }

  public final String readLine() throws IOException {
    // readUtf8LineStrict throws EOFException if no line break appears within the remaining budget.
    // The budget then drops by the line's character count, not counting the line break.
    String result = bufferedSource.readUtf8LineStrict(bytesRemaining);
    bytesRemaining -= result.length();
    return result;
  }

  public static final class Companion {

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
