package app.task;

import encoding.Encoding;

public final class MediaCodecs {
    public static final Encoding DEFAULT_ENCODING = Encoding.of("proto");
}
