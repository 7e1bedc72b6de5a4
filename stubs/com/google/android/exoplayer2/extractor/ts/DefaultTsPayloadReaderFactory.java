// Stand-in for ExoPlayer 2.18 (exoplayer) DefaultTsPayloadReaderFactory: its flags.
package com.google.android.exoplayer2.extractor.ts;

public final class DefaultTsPayloadReaderFactory {
    public final int flags;

    public DefaultTsPayloadReaderFactory(int flags) {
        this.flags = flags;
    }
}
