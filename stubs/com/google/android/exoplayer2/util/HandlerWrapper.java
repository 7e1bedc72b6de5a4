// Stand-in for ExoPlayer 2.18 (exoplayer) HandlerWrapper: a handler on a looper whose messages go to one callback.
package com.google.android.exoplayer2.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class HandlerWrapper {
    private final Handler handler;

    public HandlerWrapper(Looper looper, Handler.Callback callback) {
        this.handler = new Handler(looper, callback);
    }

    public SystemMessage obtainMessage(int what, Object obj) {
        return new SystemMessage(handler.obtainMessage(what, obj));
    }

    public boolean sendMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    public void removeCallbacks(Object token) {
        // Removes queued messages too, not just callbacks; a null token clears everything queued.
        handler.removeCallbacksAndMessages(token);
    }

    public static final class SystemMessage {
        private final Message message;

        public SystemMessage(Message message) {
            this.message = message;
        }

        public void sendToTarget() {
            message.sendToTarget();
        }
    }
}
