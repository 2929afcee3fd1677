/*
 * Runs a list of image header parsers against one image source and returns the first definite
 * answer, either an orientation or an image type. Each public overload wraps its source in a
 * callback: a byte buffer, an input stream, or a file descriptor rewinder. The callback lets one
 * parser read and then puts the source back at its start, so every parser sees the same bytes. Two
 * private loops stop at the first result that is not -1 or UNKNOWN. Those values are also returned
 * when the list is empty, the source is null, or no parser recognises the data.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public abstract class ImageHeaderParserUtils {
    /**
     * These callbacks let the two loops share one iteration while each overload supplies its own
     * read-and-restore logic.
     */
    private interface OrientationParser {
        int parseOrientation(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    private interface ImageTypeParser {
        ImageHeaderParser.ImageType parseImageType(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    /**
     * Returns the first orientation other than -1; an empty list gives -1. An IOException from a
     * parser ends the loop and propagates, so later parsers are not tried.
     */
    private static int getOrientationInternal(List list, OrientationParser orientationParser) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int parseOrientation = orientationParser.parseOrientation((ImageHeaderParser) list.get(i));
            if (parseOrientation != -1) {
                return parseOrientation;
            }
        }
        return -1;
    }

    /**
     * Same first-match loop as getOrientationInternal, with UNKNOWN as the "no answer" value.
     */
    private static ImageHeaderParser.ImageType getTypeInternal(List list, ImageTypeParser imageTypeParser) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType parseImageType = imageTypeParser.parseImageType((ImageHeaderParser) list.get(i));
            if (parseImageType != ImageHeaderParser.ImageType.UNKNOWN) {
                return parseImageType;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static int getOrientation(List list, ByteBuffer byteBuffer, ArrayPool arrayPool) throws IOException {
        // A null buffer yields -1 without consulting any parser.
        if (byteBuffer == null) {
            return -1;
        }
        return getOrientationInternal(list, new OrientationParser() {
            public int parseOrientation(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getOrientation(byteBuffer, arrayPool);
                } finally {
                    // Rewinding in finally resets the position to zero even when a parser throws,
                    // so the next parser starts at the first byte.
                    ByteBufferUtil.rewind(byteBuffer);
                }
            }
        });
    }

    public static int getOrientation(List list, InputStream inputStream, final ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        // Mark and reset need stream support; a RecyclableBufferedInputStream provides it, using
        // buffers from arrayPool.
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // 5242880 bytes is 5 MiB: a parser may read that far and reset still returns to the start.
        inputStream.mark(5242880);
        // The reassigned inputStream cannot be captured by the anonymous class, so an effectively
        // final copy is used.
        InputStream markedStream = inputStream;
        return getOrientationInternal(list, new OrientationParser() {
            public int parseOrientation(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getOrientation(markedStream, arrayPool);
                } finally {
                    // Reset in finally returns the stream to the mark, even on failure, before the
                    // next parser reads.
                    markedStream.reset();
                }
            }
        });
    }

    public static int getOrientation(List list, final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, final ArrayPool arrayPool) throws IOException {
        return getOrientationInternal(list, new OrientationParser() {
            public int parseOrientation(ImageHeaderParser imageHeaderParser) throws IOException {
                RecyclableBufferedInputStream bufferedStream = null;
                int orientation;
                try {
                    // rewindAndGet puts the descriptor back at its start, and each parser gets a
                    // fresh buffered stream over it.
                    bufferedStream = new RecyclableBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), arrayPool);
                    orientation = imageHeaderParser.getOrientation(bufferedStream, arrayPool);
                } catch (Throwable th) {
                    // bufferedStream stays null if opening the stream threw, so it is released
                    // only when it exists.
                    if (bufferedStream != null) {
                        bufferedStream.release();
                    }
                    // The descriptor is rewound again before rethrowing, so later readers still
                    // start at the beginning.
                    parcelFileDescriptorRewinder.rewindAndGet();
                    throw th;
                }
                // Release hands the stream's buffer back to the pool; the descriptor is then
                // rewound for the next parser.
                bufferedStream.release();
                parcelFileDescriptorRewinder.rewindAndGet();
                return orientation;
            }
        });
    }

    public static ImageHeaderParser.ImageType getType(List list, ByteBuffer byteBuffer) throws IOException {
        // A null buffer yields UNKNOWN without consulting any parser.
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return getTypeInternal(list, new ImageTypeParser() {
            public ImageHeaderParser.ImageType parseImageType(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getType(byteBuffer);
                } finally {
                    ByteBufferUtil.rewind(byteBuffer);
                }
            }
        });
    }

    public static ImageHeaderParser.ImageType getType(List list, InputStream inputStream, final ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        // Same mark-support wrapping and 5 MiB mark as the orientation overload.
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        inputStream.mark(5242880);
        InputStream markedStream = inputStream;
        return getTypeInternal(list, new ImageTypeParser() {
            public ImageHeaderParser.ImageType parseImageType(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getType(markedStream);
                } finally {
                    markedStream.reset();
                }
            }
        });
    }

    /**
     * Mirrors the descriptor-based getOrientation: a fresh buffered stream per parser, and release
     * plus rewind on both success and failure.
     */
    public static ImageHeaderParser.ImageType getType(List list, final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, final ArrayPool arrayPool) throws IOException {
        return getTypeInternal(list, new ImageTypeParser() {
            public ImageHeaderParser.ImageType parseImageType(ImageHeaderParser imageHeaderParser) throws IOException {
                RecyclableBufferedInputStream bufferedStream = null;
                ImageHeaderParser.ImageType type;
                try {
                    bufferedStream = new RecyclableBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), arrayPool);
                    type = imageHeaderParser.getType(bufferedStream);
                } catch (Throwable th) {
                    if (bufferedStream != null) {
                        bufferedStream.release();
                    }
                    parcelFileDescriptorRewinder.rewindAndGet();
                    throw th;
                }
                bufferedStream.release();
                parcelFileDescriptorRewinder.rewindAndGet();
                return type;
            }
        });
    }
}
