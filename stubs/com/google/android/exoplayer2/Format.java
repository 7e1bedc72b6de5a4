// Stand-in for ExoPlayer 2.18 (exoplayer) Format: the properties of one media track, rebuilt from a Bundle through its Builder.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.video.ColorInfo;

import java.util.Collections;
import java.util.List;

/**
 * Unlike the library, this class offers no CREATOR to read a Format back from a Bundle.
 */
public final class Format implements Bundleable {
    public static final Format DEFAULT = new Builder().build();

    public final String id;
    public final String label;
    public final String language;
    public final int selectionFlags;
    public final int roleFlags;
    public final int bitrate;
    public final int channelCount;
    public final String codecs;
    public final Metadata metadata;
    public final String containerMimeType;
    public final String sampleMimeType;
    public final int maxInputSize;
    public final List<byte[]> initData;
    public final DrmInitData drmInitData;
    public final long subsampleOffsetUs;
    public final int width;
    public final int height;
    public final float frameRate;
    public final int rotationDegrees;
    public final float pixelWidthHeightRatio;
    public final byte[] projectionData;
    public final int stereoMode;
    public final ColorInfo colorInfo;
    public final int encoderDelay;
    public final int encoderPadding;
    public final int cueReplacement;
    public final int sampleRate;
    public final int pcmEncoding;
    public final int encodingFlags;
    public final int auxiliaryFlags;

    private Format(Builder builder) {
        id = builder.id;
        label = builder.label;
        // The language is copied as given; the library normalizes the language code here.
        language = builder.language;
        selectionFlags = builder.selectionFlags;
        roleFlags = builder.roleFlags;
        // Bitrate is taken directly; the library has average and peak bitrates and derives this
        // from them, preferring peak.
        bitrate = builder.bitrate;
        channelCount = builder.channelCount;
        codecs = builder.codecs;
        metadata = builder.metadata;
        containerMimeType = builder.containerMimeType;
        sampleMimeType = builder.sampleMimeType;
        maxInputSize = builder.maxInputSize;
        initData = builder.initData == null ? Collections.<byte[]>emptyList() : builder.initData;
        drmInitData = builder.drmInitData;
        subsampleOffsetUs = builder.subsampleOffsetUs;
        width = builder.width;
        height = builder.height;
        frameRate = builder.frameRate;
        rotationDegrees = builder.rotationDegrees;
        pixelWidthHeightRatio = builder.pixelWidthHeightRatio;
        projectionData = builder.projectionData;
        stereoMode = builder.stereoMode;
        colorInfo = builder.colorInfo;
        encoderDelay = builder.encoderDelay;
        encoderPadding = builder.encoderPadding;
        cueReplacement = builder.cueReplacement;
        sampleRate = builder.sampleRate;
        pcmEncoding = builder.pcmEncoding;
        encodingFlags = builder.encodingFlags;
        auxiliaryFlags = builder.auxiliaryFlags;
    }

    /** The bundle key of a field: its number in base 36. */
    public static String keyFor(int field) {
        return Integer.toString(field, 36);
    }

    public static <T> T valueOrDefault(T value, T defaultValue) {
        return value != null ? value : defaultValue;
    }

    /**
     * Fields are set directly here; the library's builder keeps them private behind chained
     * setters.
     */
    public static final class Builder {
        public String id;
        public String label;
        public String language;
        public int selectionFlags;
        public int roleFlags;
        public int bitrate = -1;
        public int channelCount = -1;
        public String codecs;
        public Metadata metadata;
        public String containerMimeType;
        public String sampleMimeType;
        public int maxInputSize = -1;
        public List<byte[]> initData;
        public DrmInitData drmInitData;
        public long subsampleOffsetUs = Long.MAX_VALUE;
        public int width = -1;
        public int height = -1;
        public float frameRate = -1f;
        public int rotationDegrees;
        public float pixelWidthHeightRatio = 1f;
        public byte[] projectionData;
        public int stereoMode = -1;
        public ColorInfo colorInfo;
        public int encoderDelay;
        public int encoderPadding;
        public int cueReplacement = -1;
        public int sampleRate = -1;
        public int pcmEncoding = -1;
        public int encodingFlags;
        public int auxiliaryFlags;

        public Format build() {
            return new Format(this);
        }
    }
}
