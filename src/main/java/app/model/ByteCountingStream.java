/*
 * Discards everything written and only adds up, in the public count field, how many bytes were
 * passed in.
 */
package app.model;

import java.io.OutputStream;

public final class ByteCountingStream extends OutputStream {
    public long count = 0;

    @Override // java.io.OutputStream
    public final void write(int i) {
        this.count++;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr) {
        this.count += bArr.length;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr, int off, int len) {
        // off + len < 0 catches int overflow, e.g. off = 1, len = Integer.MAX_VALUE.
        if (off < 0 || off > bArr.length || len < 0 || (off + len) > bArr.length || off + len < 0) {
            throw new IndexOutOfBoundsException();
        }
        // Only reached after the range check, so a bad offset or length leaves count unchanged.
        this.count += len;
    }
}
