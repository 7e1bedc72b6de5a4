// Stand-in for ExoPlayer 2.18 (exoplayer) MediaCodecInfo: a decoder's name.
package com.google.android.exoplayer2.mediacodec;

public final class MediaCodecInfo {
    public final String name;

    public MediaCodecInfo(String name) {
        this.name = name;
    }

    /** No decoder is present in the stand-in, so no format is supported. */
    public boolean isFormatSupported(com.google.android.exoplayer2.Format format) throws MediaCodecUtil.DecoderQueryException {
        return false;
    }
}
