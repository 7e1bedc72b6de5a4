/*
 * Runnable that either wraps a MediaCodec or wraps a playback callback, depending on which
 * constructor built it. The run method dispatches on kind.
 */
package app.callbacks;

import android.media.MediaCodec;

import app.playback.PlaybackSession;

import com.google.android.exoplayer2.util.Util;

// kind 0 releases the codec when the flag is set; otherwise the flag is passed on to the session.
public final class ReleaseTask implements Runnable {
    public final int kind;

    public final Object target;
    public final boolean flag;

    /**
     * Kind 1: run passes the flag to the callback's session.
     */
    public ReleaseTask(PlaybackSession.Callback task, boolean flag) {
        this.kind = 1;
        this.target = task;
        this.flag = flag;
    }

    public ReleaseTask(boolean flag, MediaCodec mediaCodec) {
        this.kind = 0;
        this.flag = flag;
        this.target = mediaCodec;
    }

    @Override
    public final void run() {
        MediaCodec mediaCodec;
        switch (this.kind) {
            case 0: {
                boolean release = this.flag;
                mediaCodec = (MediaCodec) this.target;
                // Does nothing when the flag is false or there is no codec, so a null codec never
                // fails.
                if (!release || mediaCodec == null) break;
                mediaCodec.release();
                break;
            }
            default: {
                PlaybackSession.Callback callback = (PlaybackSession.Callback) this.target;
                boolean value = this.flag;
                // The session is read from the callback when the task runs.
                PlaybackSession session = callback.session;
                int apiLevel = Util.sdkInt;
                session.applyFlag(value);
            }
        }
    }
}
