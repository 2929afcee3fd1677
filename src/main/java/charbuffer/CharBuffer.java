/*
 * A growable char buffer that tracks how many of its slots are filled. append and setLength grow
 * the array through ensureCapacity. Equality, hashing and toString look only at the first size
 * chars.
 */
package charbuffer;

public class CharBuffer implements Cloneable {

    protected char[] buffer;

    protected int size;

    public CharBuffer(int size){
        // A zero or negative size falls back to 32 slots, and size starts at 0.
        buffer = new char[size <= 0 ? 32 : size];
    }

    public CharBuffer append(char c) {
        ensureCapacity(length() + 1);
        buffer[size++] = c;
        return this;
    }

    public CharBuffer ensureCapacity(int capacity) {
        if (capacity > buffer.length) {
            char oldValue[] = buffer;
            // Allocates twice the requested capacity so that repeated appends rarely reallocate.
            // For example, appending to a full 32-slot array asks for 33 and gets 66. Only the
            // first size chars are copied.
            buffer = new char[capacity * 2];
            System.arraycopy(oldValue, 0, buffer, 0, size);
        }
        return this;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        CharBuffer result = (CharBuffer)super.clone();
        // The clone gets its own array, so later writes to either buffer don't show in the other.
        result.buffer = new char[buffer.length];
        System.arraycopy(buffer, 0, result.buffer, 0, buffer.length);
        return result;
    }

    public boolean contentEquals(CharBuffer that) {

        if (this == that) {
            return true;
        }

        int n = this.size;
        if (n != that.size) {
            return false;
        }

        char v1[] = this.buffer;
        char v2[] = that.buffer;
        while (--n >= 0) {
            if (v1[n] != v2[n]) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean equals(Object that) {
        return (that instanceof CharBuffer) && contentEquals((CharBuffer)that);
    }

    public int length() {
        return size;
    }

    /**
     * Shrinking only lowers size. Growing zero-fills the new slots, because they may still hold
     * chars from earlier, longer content.
     */
    public CharBuffer setLength(int length) {

        if (length < 0) {
            throw new StringIndexOutOfBoundsException(length);
        } else if (length < size) {
            size = length;
        } else if (length > size) {
            ensureCapacity(length);
            for (int i = size; i < length; i++) {
                buffer[i] = 0;
            }
            size = length;
        }

        return this;
    }

    @Override
    public int hashCode() {
        char[] val = this.buffer;
        int h = 0;
        // Runs from the last char to the first, so "ab" hashes to 31*'b'+'a', which differs from
        // String.hashCode for the same text.
        for (int i=size-1; i >= 0; --i) {
            h = 31 * h + val[i];
        }
        return h;
    }

    @Override
    public String toString() {
        return new String(buffer, 0, size);
    }
}
