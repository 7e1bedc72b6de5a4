// Stand-in for ExoPlayer 2.18 (exoplayer) ExoPlayerImpl: a player without renderers that keeps its playlist, play/pause flag, window, position and state, and tells its listeners.
package com.google.android.exoplayer2;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.Surface;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.source.MediaPeriodInfo;
import com.google.android.exoplayer2.source.ShuffleOrder;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.HandlerWrapper;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.List;

public class ExoPlayerImpl extends BasePlayer implements ExoPlayer {
    public static final long TIME_UNSET = -9223372036854775807L;

    private final Looper applicationLooper;
    public final ListenerSet<Player.Listener> listeners = new ListenerSet<>();
    public final List<HolderInfo> mediaSourceHolders = new ArrayList<>();
    public ShuffleOrder shuffleOrder = new ShuffleOrder(0);
    public boolean shuffleModeEnabled;
    public boolean useLongTermPlayback = true;
    public int pendingOperationsCount;
    public PlaybackInfo playbackInfo;
    public MediaMetadata mediaMetadata;
    public final ExoPlaybackHandler internalPlayerHandler;
    public final HandlerWrapper clock;
    public AudioTrack audioTrack;
    public final AudioBecomingNoisyManager audioFocusManager = new AudioBecomingNoisyManager();
    public final ScanController streamVolumeManager;
    public final WifiLockManager wifiLockManager = new WifiLockManager();
    public final WakeLockManager wakeLockManager = new WakeLockManager();
    public final SeekController seekController;
    public final BandwidthMeter playbackInfoUpdateListener = new BandwidthMeter();
    public final AnalyticsCollector playbackInfoUpdateCallback = new AnalyticsCollector();
    public final TrackSelector trackSelector = new TrackSelector();
    public Surface surface;
    public CueGroup currentCues = CueGroup.EMPTY_TIME_ZERO;
    private boolean playWhenReady;
    private int currentWindowIndex;
    private long currentPositionMs;

    public ExoPlayerImpl(ExoPlayer.Builder builder, Player wrappingPlayer) {
        Looper looper = Looper.myLooper();
        this.applicationLooper = looper != null ? looper : Looper.getMainLooper();
        Handler applicationHandler = new Handler(applicationLooper);
        this.clock = new HandlerWrapper(applicationLooper, null);
        this.internalPlayerHandler = new ExoPlaybackHandler(Clock.DEFAULT, 500L);
        this.streamVolumeManager = new ScanController(builder.context);
        this.seekController = new SeekController(applicationHandler);
        this.playbackInfo = new PlaybackInfo(Timeline.EMPTY, MediaPeriodInfo.PLACEHOLDER, MediaPeriodInfo.PLACEHOLDER, Player.STATE_IDLE, 0L);
        playbackInfoUpdateListener.addEventListener(playbackInfoUpdateCallback);
    }

    @Override
    public void addListener(Player.Listener listener) {
        listeners.add(listener);
    }

    public void verifyApplicationThread() {
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    /**
     * Unlike the library, no bounds check is made and nothing goes to the playback thread; the
     * index and position are just stored, with an unset position becoming 0.
     */
    public void seekTo(int windowIndex, long positionMs) {
        verifyApplicationThread();
        currentWindowIndex = windowIndex;
        currentPositionMs = positionMs == TIME_UNSET ? 0L : positionMs;
    }

    public int getCurrentWindowIndexInternal() {
        return currentWindowIndex;
    }

    public long getCurrentPositionInternal() {
        return currentPositionMs;
    }

    public void removeMediaSourceHolders(int fromIndex, int toIndex) {
        mediaSourceHolders.subList(fromIndex, toIndex).clear();
        shuffleOrder = shuffleOrder.cloneAndRemove(fromIndex, toIndex);
    }

    /** The period uid and position (us) of a window position, or null for an empty timeline. */
    public Pair<Object, Long> getPeriodPositionUsOrNull(Timeline timeline, int windowIndex, long windowPositionMs) {
        if (timeline.isEmpty()) {
            return null;
        }
        // An out-of-range index falls back to 0 and keeps its position, whereas the library takes
        // the first window in the current order and that window's default position.
        if (windowIndex == -1 || windowIndex >= timeline.getWindowCount()) {
            windowIndex = 0;
        }
        // An unset position becomes 0 here, where the library uses the window's default position.
        long positionMs = windowPositionMs == TIME_UNSET ? 0L : windowPositionMs;
        return Pair.create(mediaSourceHolders.get(windowIndex).uid, positionMs * 1000L);
    }

    public PlaybackInfo updatePlaybackInfo(PlaybackInfo playbackInfo, Timeline timeline, Pair<Object, Long> periodPosition) {
        if (periodPosition == null) {
            return new PlaybackInfo(timeline, MediaPeriodInfo.PLACEHOLDER, MediaPeriodInfo.PLACEHOLDER, playbackInfo.playbackState, 0L);
        }
        MediaPeriodInfo period = MediaPeriodInfo.PLACEHOLDER;
        for (HolderInfo holder : mediaSourceHolders) {
            if (holder.uid == periodPosition.first) {
                period = new MediaPeriodInfo(holder.id);
            }
        }
        return new PlaybackInfo(timeline, period, period, playbackInfo.playbackState, periodPosition.second);
    }

    /**
     * Only timeline, discontinuity and state events are queued, and nothing is sent until
     * flushOrRestore runs; the library sends more events and flushes them itself.
     */
    public void publishPlaybackInfo(final PlaybackInfo newPlaybackInfo, final int timelineChangeReason, int playWhenReadyChangeReason,
            boolean seekProcessed, boolean positionDiscontinuity, final int discontinuityReason, long discontinuityWindowStartPositionMs,
            int ignored) {
        PlaybackInfo previous = playbackInfo;
        playbackInfo = newPlaybackInfo;
        updateCurrentWindow();
        currentPositionMs = getPlaybackPositionMs(newPlaybackInfo);
        if (previous.timeline != newPlaybackInfo.timeline) {
            listeners.queueEvent(listener -> listener.onTimelineChanged(newPlaybackInfo.timeline, timelineChangeReason));
        }
        if (positionDiscontinuity) {
            listeners.queueEvent(listener -> listener.onPositionDiscontinuity(discontinuityReason));
        }
        if (previous.playbackState != newPlaybackInfo.playbackState) {
            listeners.queueEvent(listener -> listener.onPlaybackStateChanged(newPlaybackInfo.playbackState));
        }
    }

    public long getPlaybackPositionMs(PlaybackInfo playbackInfo) {
        return Util.usToMs(playbackInfo.positionUs);
    }

    /** Sends the listener events queued since the last flush. */
    public void flushOrRestore() {
        listeners.flushEvents();
    }

    /** The current window follows the playing period. */
    public void updateCurrentWindow() {
        for (int i = 0; i < mediaSourceHolders.size(); i++) {
            if (mediaSourceHolders.get(i).id.equals(playbackInfo.period.mediaPeriodId)) {
                currentWindowIndex = i;
            }
        }
    }

    /**
     * Only the flag changes and listeners hear at once; the library also updates audio focus and
     * tells the playback thread.
     */
    public void setPlayWhenReady(final boolean playWhenReady) {
        verifyApplicationThread();
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        listeners.queueEvent(listener -> listener.onPlayWhenReadyChanged(playWhenReady, 1));
        listeners.flushEvents();
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getCurrentMediaItemIndex() {
        return currentWindowIndex;
    }

    public long getCurrentPosition() {
        return currentPositionMs;
    }

    public static final class HolderInfo {
        public final Object uid;
        public final MediaPeriodInfo.Id id;

        public HolderInfo(Object uid, MediaPeriodInfo.Id id) {
            this.uid = uid;
            this.id = id;
        }
    }
}
