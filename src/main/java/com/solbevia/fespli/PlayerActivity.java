/*
 * Plays one media URI from the launching intent in a full-screen player view, with a toolbar whose
 * close button finishes the screen and whose visibility follows the playback controls. onCreate
 * wires the views and restores or resets three resume fields. Each lifecycle start (onResume up to
 * API 23, onStart above) calls initializePlayer and then prepareMedia: the first creates the
 * player once and the second picks a streaming format, builds its media source, installs it and
 * starts playback. The matching stop (onPause or onStop) calls releasePlayer, which first
 * snapshots the resume fields through savePlayerState and then tears the player down.
 * onSaveInstanceState writes the same snapshot to the bundle that onCreate reads back.
 */
package com.solbevia.fespli;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.ActionBar;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser;

import app.state2.DeepLink;

import app.dispatch.CallbackAdapter;

import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionManager;

import kotlin.NoWhenBranchMatchedException;

import app.camera.ActionRouter;

import com.google.android.exoplayer2.extractor.DefaultAllocator;

import app.util.FragmentUtils;
import app.questionnaire.ViewUtils;

import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistTracker;
import com.google.android.exoplayer2.source.hls.playlist.FilteringExtractorFactory;
import com.google.android.exoplayer2.source.hls.playlist.HlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;

import com.google.android.exoplayer2.source.hls.ExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsDataSourceFactory;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import jp.co.renvibex.rsr.RSR.R;

import com.google.android.exoplayer2.source.CompositeSequenceableLoaderFactory;

import logging.Logger2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import com.google.android.exoplayer2.metadata.Metadata;

import com.google.android.exoplayer2.offline.FilteringManifestParser;
import com.google.android.exoplayer2.offline.StreamKey;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ConcatenatedTimeline;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlaybackHandler;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.ExoPlayerInfo;
import com.google.android.exoplayer2.IllegalSeekPositionException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.MediaSourceList;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ScanController;
import com.google.android.exoplayer2.SeekController;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;

import com.google.android.exoplayer2.source.smoothstreaming.manifest.SsManifestParser;

import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.MediaPeriodInfo;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.ShuffleOrder;

import com.google.android.exoplayer2.text.CueGroup;

import com.google.android.exoplayer2.source.hls.playlist.PlaylistTrackerFactory;

import unnamed.FormatKt;
import unnamed.ItemTypeHelper;
import unnamed.StringBuilders;

import com.google.android.exoplayer2.upstream.DataSourceFactory;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.LoadErrorPolicy;
import com.google.android.exoplayer2.upstream.ParsingLoadable;

import com.google.android.exoplayer2.util.ErrorHandler;
import com.google.android.exoplayer2.util.HandlerWrapper;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.Preconditions;
import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.video.VideoSize;

// 動画用の Activity
public final class PlayerActivity extends AppCompatActivity implements Player.Listener, PlayerControlView.VisibilityListener {
    /**
     * Singleton instance of the empty nested Companion class; nothing in this class reads it.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Bound in onCreate, so each lifecycle callback here that reaches it with a null value throws
     * through throwUninitializedPropertyAccessException.
     */
    public PlayerView playerView;
    /**
     * Null before initializePlayer and again after releasePlayer; initializePlayer tests this null
     * to decide whether to build a new player.
     */
    public ExoPlayer player;

    /**
     * Play-when-ready flag snapshotted from the player and kept across recreation; true on a fresh
     * start.
     */
    public boolean autoPlay;
    /**
     * Window index to resume at, or -1 when there is no saved position; prepareMedia seeks only
     * when this is not -1.
     */
    public int startWindow;
    /**
     * Resume position in milliseconds, never negative once saved; a fresh start stores the
     * library's unset-time value (Long.MIN_VALUE + 1).
     */
    public long playbackPosition;

    /**
     * Set in onCreate and shown or hidden by onVisibilityChange.
     */
    public Toolbar toolbar;

    /**
     * Builds the player only when none exists, so a second call before releasePlayer returns early
     * and keeps the current player and its state. The builder is marked built after the check so
     * it cannot create a second player. The new player is attached to the view with this activity
     * as the controller visibility listener, and then this activity is added as a player listener.
     */
    public final void initializePlayer() {
        if (player == null) {
            ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
            Preconditions.checkArgument(!builder.built);
            builder.built = true;
            ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) (player = new ExoPlayerImpl(builder, null));
            PlayerView playerView = this.playerView;
            if (playerView != null) {
                playerView.setPlayer(exoPlayerImpl);
                PlayerView playerView2 = this.playerView;
                if (playerView2 != null) {
                    playerView2.setControllerVisibilityListener(this);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("playerView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("playerView");
                throw null;
            }
        } else {
            // Player already exists: returns without adding the listener again, so events are not
            // delivered twice.
            return;
        }
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            ((ExoPlayerImpl) exoPlayer).addListener(this);
        }
    }

    /**
     * Builds a media source for the URI in the format it asks for, replaces the player's playlist
     * with that one source, restores any saved position and starts playback. A null URI returns
     * before any source is built, leaving the player without new media. The player must already
     * exist; with a null player the source is built but never installed.
     */
    public final void prepareMedia(Uri uri) {
        String appName = ViewUtils.getUserAgent(this);
        int sdkInt = Util.sdkInt;
        // Stays "?" when the package lookup fails, so the user agent is still built.
        String versionName = "?";
        try {
            String packageName = getPackageName();
            versionName = getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        // User agent combines the app agent, app version, Android release and library tag, for
        // example App/1.2 (Linux;Android 13) ExoPlayerLib/2.18.1.
        String userAgent = FormatKt.concat3(new StringBuilder().append(appName).append("/").append(versionName).append(" (Linux;Android "),
                Build.VERSION.RELEASE, ") ", "ExoPlayerLib/2.18.1");
        // Shared by the HLS, DASH and SmoothStreaming factories and by the progressive source.
        DataSourceFactory dataSourceFactory = new DataSourceFactory(this, userAgent);
        DeepLink.Companion deepLinkCompanion = DeepLink.Companion;
        if (uri == null) {
            return;
        }
        Objects.requireNonNull(deepLinkCompanion);
        BaseMediaSource mediaSource;

        // An explicit media_type query parameter overrides inference; it is lower-cased first, so
        // HLS, Hls and hls all select type 2.
        String mediaType = uri.getQueryParameter("media_type");
        String lowerMediaType;
        if (mediaType == null) {
            lowerMediaType = null;
        } else {
            lowerMediaType = mediaType.toLowerCase(Locale.getDefault());
        }
        // Type codes used below: 1 regular, 2 HLS, 3 DASH, 4 SmoothStreaming.
        int type;
        if ("regular".equals(lowerMediaType)) {
            type = 1;
        } else if ("hls".equals(lowerMediaType)) {
            type = 2;
        } else if ("dash".equals(lowerMediaType)) {
            type = 3;
        } else if ("ss".equals(lowerMediaType)) {
            type = 4;
        } else {
            // Fall back to the type guessed from the URI
            int contentType = Util.inferContentType(uri);
            // Library content types map onto the same codes: 0 (DASH) to 3, 1 (SmoothStreaming) to
            // 4, 2 (HLS) to 2, and any other value to 1.
            if (contentType == 0) {
                type = 3;
            } else if (contentType == 1) {
                type = 4;
            } else if (contentType == 2) {
                type = 2;
            } else {
                type = 1;
            }
        }
        // ItemTypeHelper.getType turns the code into the case index; case 0 builds a progressive
        // source, 1 HLS, 2 DASH and 3 SmoothStreaming, and any other result throws.
        switch (ItemTypeHelper.getType(type)) {
            // Progressive path: a plain file read through extractors with a per-item DRM session
            // and its own load error policy.
            case 0:
                DefaultAllocator progressiveAllocator = new DefaultAllocator();
                CallbackAdapter progressiveExtractorsFactory = new CallbackAdapter(progressiveAllocator, 4);
                DrmSessionManager progressiveDrmSessionManager = new DrmSessionManager();
                LoadErrorPolicy progressiveLoadErrorHandlingPolicy = new LoadErrorPolicy();
                MediaItem progressiveMediaItem = MediaItem.fromUri(uri);
                Objects.requireNonNull(progressiveMediaItem.localConfiguration);
                // Passed to the progressive source as 1048576 bytes (1024 × 1024).
                int i_progressive = 1048576;
                Object o_progressive = progressiveMediaItem.localConfiguration.tag;
                mediaSource = new ProgressiveMediaSource(progressiveMediaItem, dataSourceFactory,
                        progressiveExtractorsFactory,
                        progressiveDrmSessionManager.get(progressiveMediaItem),
                        progressiveLoadErrorHandlingPolicy, i_progressive, null);
                break;
            // HLS path: every part comes from the factory's defaults except the playlist tracker,
            // built here around a possibly filtered playlist parser.
            case 1:
                HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(dataSourceFactory);
                MediaItem hlsMediaItem = MediaItem.fromUri(uri);
                Objects.requireNonNull(hlsMediaItem.localConfiguration);
                HlsExtractorFactory hlsExtractorFactory = hlsFactory.playlistParserFactory;
                List<StreamKey> streamKeys2 = hlsMediaItem.localConfiguration.streamKeys;
                // With stream keys on the item the playlist parser is wrapped to keep only those
                // streams; an empty key list uses the parser unchanged.
                HlsExtractorFactory filteredExtractorFactory = !streamKeys2.isEmpty()
                        ? new FilteringExtractorFactory(hlsExtractorFactory, streamKeys2) : hlsExtractorFactory;
                HlsDataSourceFactory hlsDataSourceFactory = hlsFactory.hlsDataSourceFactory;
                ExtractorFactory extractorFactory = hlsFactory.extractorFactory;
                CompositeSequenceableLoaderFactory hlsLoaderFactory = hlsFactory.compositeSequenceableLoaderFactory;
                DrmSession hlsDrmSession = ((DrmSessionManager) hlsFactory.drmSessionManagerProvider).get(hlsMediaItem);
                LoadErrorHandlingPolicy hlsLoadErrorHandlingPolicy = hlsFactory.loadErrorHandlingPolicy;
                HlsPlaylistTracker.Factory playlistTrackerFactory = hlsFactory.playlistTrackerFactory;
                HlsDataSourceFactory trackerDataSourceFactory = hlsFactory.hlsDataSourceFactory;
                // Fails with NullPointerException if the factory holds no playlist tracker
                // factory, before the tracker is built.
                Objects.requireNonNull((PlaylistTrackerFactory) playlistTrackerFactory);
                DefaultHlsPlaylistTracker hlsPlaylistTracker = new DefaultHlsPlaylistTracker(trackerDataSourceFactory,
                        hlsLoadErrorHandlingPolicy, filteredExtractorFactory);
                mediaSource = new HlsMediaSource(hlsMediaItem, hlsDataSourceFactory, extractorFactory,
                        hlsLoaderFactory,
                        hlsDrmSession,
                        hlsLoadErrorHandlingPolicy,
                        hlsPlaylistTracker,
                        hlsFactory.elapsedRealTimeOffsetMs,
                        hlsFactory.allowChunklessPreparation,
                        hlsFactory.metadataType,
                        false,
                        null);
                break;
            // DASH path: manifest parser filtered by stream keys when present, other parts taken
            // from the factory.
            case 2:
                DashMediaSource.Factory dashFactory = new DashMediaSource.Factory(dataSourceFactory);
                MediaItem dashMediaItem = MediaItem.fromUri(uri);
                Objects.requireNonNull(dashMediaItem.localConfiguration);
                DashManifestParser dashManifestParser = new DashManifestParser();
                List dashStreamKeys = dashMediaItem.localConfiguration.streamKeys;
                ParsingLoadable.Parser dashParser = !dashStreamKeys.isEmpty()
                        ? new FilteringManifestParser<>(dashManifestParser, dashStreamKeys) : dashManifestParser;
                mediaSource = new DashMediaSource(dashMediaItem, null,
                        dashFactory.manifestDataSourceFactory,
                        dashParser,
                        dashFactory.chunkSourceFactory,
                        dashFactory.compositeSequenceableLoaderFactory,
                        ((DrmSessionManager) dashFactory.drmSessionManagerProvider).get(dashMediaItem),
                        dashFactory.loadErrorHandlingPolicy,
                        dashFactory.fallbackTargetLiveOffsetMs,
                        null);
                break;
            // SmoothStreaming path: same shape as DASH, with the factory's live presentation delay
            // instead of the DASH live offset.
            case 3:
                SsMediaSource.Factory ssFactory = new SsMediaSource.Factory(dataSourceFactory);
                MediaItem ssMediaItem = MediaItem.fromUri(uri);
                Objects.requireNonNull(ssMediaItem.localConfiguration);
                SsManifestParser ssManifestParser = new SsManifestParser();
                List ssStreamKeys = ssMediaItem.localConfiguration.streamKeys;
                ParsingLoadable.Parser ssParser = !ssStreamKeys.isEmpty()
                        ? new FilteringManifestParser<>(ssManifestParser, ssStreamKeys) : ssManifestParser;
                mediaSource = new SsMediaSource(ssMediaItem, null,
                        ssFactory.manifestDataSourceFactory,
                        ssParser,
                        ssFactory.chunkSourceFactory,
                        ssFactory.compositeSequenceableLoaderFactory,
                        ((DrmSessionManager) ssFactory.drmSessionManagerProvider).get(ssMediaItem),
                        ssFactory.loadErrorHandlingPolicy,
                        ssFactory.livePresentationDelayMs,
                        null);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // A saved window index means playback resumes; otherwise the playlist starts from its
        // first window at the default position.
        boolean haveStartPosition = false;
        if (startWindow != -1) {
            haveStartPosition = true;
        }
        // The seek runs before the sources are installed so that the index and position read back
        // below are the saved ones; for example window 0 at 42000 ms becomes a start position of
        // 42000000 µs.
        if (haveStartPosition) {
            ExoPlayer exoPlayer = player;
            if (exoPlayer != null) {
                ((ExoPlayerImpl) exoPlayer).seekTo(startWindow, playbackPosition);
            }
        }
        // Installs the single source as the whole playlist, replacing any earlier one, and pushes
        // the change to the internal playback thread.
        ExoPlayer exoPlayer2 = player;
        if (exoPlayer2 != null) {
            ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) exoPlayer2;
            exoPlayerImpl.verifyApplicationThread();
            exoPlayerImpl.verifyApplicationThread();
            List mediaItems = Collections.singletonList(mediaSource);
            exoPlayerImpl.verifyApplicationThread();

            int currentMediaItemIndex = exoPlayerImpl.getCurrentWindowIndexInternal();
            long currentPosition = exoPlayerImpl.getCurrentPositionInternal();
            // Counts this change as pending until the published playback info catches up.
            exoPlayerImpl.pendingOperationsCount++;

            // Drops every existing entry so the new source does not join an old playlist.
            if (!exoPlayerImpl.mediaSourceHolders.isEmpty()) {
                exoPlayerImpl.removeMediaSourceHolders(0, exoPlayerImpl.mediaSourceHolders.size());
            }
            ArrayList list = new ArrayList<>();
            int i = 0;
            // Wraps each source in a holder and records its uid and period id at the same index;
            // with one source this adds one entry at index 0.
            while (true) {
                if (i >= mediaItems.size()) {
                    break;
                }
                MediaSource mediaSource2 = (MediaSource) mediaItems.get(i);
                boolean z = exoPlayerImpl.useLongTermPlayback;
                MediaSourceList.MediaSourceHolder holder = new MediaSourceList.MediaSourceHolder(mediaSource2, z);
                list.add(holder);
                List<ExoPlayerImpl.HolderInfo> list2 = exoPlayerImpl.mediaSourceHolders;
                Object obj = holder.uid;
                MediaPeriodInfo.Id id = holder.mediaSource.mediaPeriodId;
                list2.add(i + 0, new ExoPlayerImpl.HolderInfo(obj, id));
                i++;
            }
            // The shuffle order gains as many slots as sources were added, starting at position 0,
            // and is stored back on the player.
            ShuffleOrder shuffleOrder = exoPlayerImpl.shuffleOrder = exoPlayerImpl.shuffleOrder.cloneAndInsert(0, list.size());
            List<ExoPlayerImpl.HolderInfo> list3 = exoPlayerImpl.mediaSourceHolders;
            ConcatenatedTimeline concatenatedTimeline = new ConcatenatedTimeline(list3, shuffleOrder);
            if (!concatenatedTimeline.isEmpty() && -1 >= concatenatedTimeline.windowCount) {
                throw new IllegalSeekPositionException(concatenatedTimeline, -1, -9223372036854775807L);
            }
            // Without a resume position, start at the first window in the current shuffle mode
            // with the unset-time position, so the source picks its own default.
            if (!haveStartPosition) {
                currentMediaItemIndex = concatenatedTimeline.getFirstWindowIndex(exoPlayerImpl.shuffleModeEnabled);
                currentPosition = -9223372036854775807L;
            }
            PlaybackInfo playbackInfo = exoPlayerImpl.updatePlaybackInfo(exoPlayerImpl.playbackInfo, concatenatedTimeline,
                    exoPlayerImpl.getPeriodPositionUsOrNull(concatenatedTimeline, currentMediaItemIndex, currentPosition));
            int playbackState = playbackInfo.playbackState;
            // Player state codes 1 idle, 2 buffering, 4 ended: a player that is not idle becomes
            // buffering when the index lies inside the new timeline and ended when the timeline is
            // empty or too short.
            if (currentMediaItemIndex != -1 && playbackState != 1) {
                if (!concatenatedTimeline.isEmpty() && currentMediaItemIndex < concatenatedTimeline.windowCount) {
                    playbackState = 2;
                } else {
                    playbackState = 4;
                }
            }
            PlaybackInfo playbackInfo2 = playbackInfo.copyWithPlaybackState(playbackState);
            ExoPlaybackHandler internalPlayerHandler = exoPlayerImpl.internalPlayerHandler;
            // The internal thread takes microseconds, so milliseconds are converted here; the
            // unset-time value is passed through as the start position.
            long startPositionUs = Util.msToUs(currentPosition);
            ShuffleOrder currentShuffleOrder = exoPlayerImpl.shuffleOrder;
            // The playback thread receives the holders, shuffle order, window index and start
            // position in one message and rebuilds its playlist from them.
            internalPlayerHandler.messageQueue.obtainMessage(17,
                    new ExoPlaybackHandler.MediaSourceListUpdateMessage(list, currentShuffleOrder, currentMediaItemIndex,
                            startPositionUs, null)).sendToTarget();
            // positionDiscontinuity is true only when the current period changes while the previous
            // timeline was not empty.
            boolean positionDiscontinuity = !exoPlayerImpl.playbackInfo.period.mediaPeriodId.equals(playbackInfo2.period.mediaPeriodId)
                    && !exoPlayerImpl.playbackInfo.timeline.isEmpty();
            // Notifies listeners of the new playback info, flagging a discontinuity only when
            // computed above.
            exoPlayerImpl.publishPlaybackInfo(playbackInfo2, 0, 1, false, positionDiscontinuity, 4, exoPlayerImpl.getPlaybackPositionMs(playbackInfo2), -1);
            exoPlayerImpl.flushOrRestore();
        }

        // Playback always starts once prepared, whatever the saved autoPlay flag holds.
        ExoPlayer exoPlayer3 = this.player;
        if (exoPlayer3 != null) {
            ((ExoPlayerImpl) exoPlayer3).setPlayWhenReady(true);
        }
    }

    /**
     * Snapshots the resume fields, then shuts the player down and clears the reference so the next
     * initializePlayer builds a fresh one. The order matters: saving after release would read an
     * idle player. With no player it does nothing, so calling it twice is harmless.
     */
    public final void releasePlayer() {
        if (player != null) {
            savePlayerState();
            ExoPlayer exoPlayer = player;
            if (exoPlayer != null) {
                ExoPlayerImpl player2 = (ExoPlayerImpl) exoPlayer;
                // Logs the player's identity hash, library tag, device model and the shared
                // instance id read under the class lock.
                StringBuilder sb = StringBuilders.newBuilder("Release ");
                sb.append(Integer.toHexString(System.identityHashCode(player2))).append(" [").append("ExoPlayerLib/2.18.1").append("] [").append(Util.deviceModel).append("] [");
                HashSet<String> hashSet = ExoPlayerInfo.loggers;
                String instanceId;
                synchronized (ExoPlayerInfo.class) {
                    instanceId = ExoPlayerInfo.instanceId;
                }
                sb.append(instanceId).append("]");
                Log.info("ExoPlayerImpl", sb.toString());
                player2.verifyApplicationThread();
                // Below API 21 the player holds its own audio track, released and cleared here.
                if (Util.sdkInt < 21 && player2.audioTrack != null) {
                    player2.audioTrack.release();
                    player2.audioTrack = null;
                }
                // Gives up audio focus before anything else is torn down.
                player2.audioFocusManager.setEnabled(false);
                ScanController streamVolumeManager = player2.streamVolumeManager;
                ScanController.ScanConfig streamVolumeReceiver = streamVolumeManager.receiver;
                // The volume receiver is unregistered at most once; a failure is only logged, and
                // the field is cleared either way so it is not retried.
                if (streamVolumeReceiver != null) {
                    try {
                        streamVolumeManager.context.unregisterReceiver(streamVolumeReceiver);
                    } catch (RuntimeException e) {
                        Log.warning("StreamVolumeManager", "Error unregistering stream volume receiver", e);
                    }
                    streamVolumeManager.receiver = null;
                }
                // Clearing held and updating drops the Wi-Fi and wake locks.
                player2.wifiLockManager.held = false;
                player2.wifiLockManager.updateLock();
                player2.wakeLockManager.held = false;
                player2.wakeLockManager.updateLock();
                SeekController seekController = player2.seekController;
                seekController.handler = null;
                seekController.release();
                ExoPlaybackHandler exoPlaybackHandler = player2.internalPlayerHandler;
                boolean released;
                // Asks the playback thread to release and blocks for up to releaseTimeoutMs; a
                // handler already released or with a dead thread counts as released at once.
                synchronized (exoPlaybackHandler) {
                    if (!exoPlaybackHandler.released && exoPlaybackHandler.thread.isAlive()) {
                        exoPlaybackHandler.messageQueue.sendMessage(7);
                        long j = exoPlaybackHandler.releaseTimeoutMs;
                        synchronized (exoPlaybackHandler) {
                            // Wait until the playback thread confirms the release or the timeout runs out
                            long elapsedRealtime = exoPlaybackHandler.clock.elapsedRealtime() + j;
                            boolean z = false;
                            // Waits only for the time left, so a timeout of 500 ms with a wake-up
                            // after 200 ms waits 300 ms more; spurious wake-ups and interrupts
                            // just loop.
                            while (!exoPlaybackHandler.released && j > 0L) {
                                try {
                                    exoPlaybackHandler.clock.onThreadBlocked();
                                    exoPlaybackHandler.wait(j);
                                } catch (InterruptedException e2) {
                                    z = true;
                                }
                                j = elapsedRealtime - exoPlaybackHandler.clock.elapsedRealtime();
                            }
                            // An interrupt caught while waiting is re-asserted on the thread so
                            // callers still see it.
                            if (z) {
                                Thread.currentThread().interrupt();
                            }
                        }
                        released = exoPlaybackHandler.released;
                    } else {
                        released = true;
                    }
                }
                // When the thread did not confirm in time, listeners get an error event before the
                // listener set is released.
                if (!released) {
                    ListenerSet listeners = player2.listeners;
                    listeners.sendEvent(10, ActionRouter.RELEASE_TIMEOUT_ERROR);
                    listeners.release();
                }
                player2.listeners.clear();
                player2.clock.removeCallbacks(null);
                player2.playbackInfoUpdateListener.onRemoved(player2.playbackInfoUpdateCallback);
                // Leaves the player idle (state 1) with buffering collapsed onto the current
                // position and zero buffered duration.
                player2.playbackInfo = player2.playbackInfo.copyWithPlaybackState(1);
                PlaybackInfo playbackInfo = player2.playbackInfo;
                player2.playbackInfo = playbackInfo.copyWithLoadingMediaPeriodId(playbackInfo.period);
                player2.playbackInfo.bufferedPositionUs = player2.playbackInfo.positionUs;
                player2.playbackInfo.totalBufferedDurationUs = 0L;
                player2.playbackInfoUpdateCallback.release();
                player2.trackSelector.release();
                player2.updateCurrentWindow();
                // Releases and forgets the output surface so it is not reused by a later player.
                if (player2.surface != null) {
                    player2.surface.release();
                    player2.surface = null;
                }
                player2.currentCues = CueGroup.EMPTY_TIME_ZERO;
            }
            // Nulling the field lets initializePlayer build a new player on the next start.
            player = null;
        }
    }

    /**
     * Copies play-when-ready, current window and position into the fields that prepareMedia and
     * onSaveInstanceState use; a negative position is stored as 0. Without a player the fields
     * keep their last values.
     */
    public final void savePlayerState() {
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            autoPlay = ((ExoPlayerImpl) exoPlayer).getPlayWhenReady();
            startWindow = ((ExoPlayerImpl) (BasePlayer) exoPlayer).getCurrentWindowIndex();
            playbackPosition = Math.max(0L, ((ExoPlayerImpl) exoPlayer).getCurrentPosition());
        }
    }

    /**
     * Errors are only logged; the view shows its own message through ErrorMessageProvider.
     */
    @Override
    public void onPlayerError(PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Logger2.logWarning(String.valueOf(error));
    }

    /**
     * The toolbar takes the controller's visibility value, so both appear and hide together.
     */
    @Override
    public void onVisibilityChange(int visibility) {
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            toolbar.setVisibility(visibility);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
    }

    /**
     * Reads the player_url extra and parses it; a missing intent or extra yields null, which makes
     * prepareMedia return early.
     */
    public final Uri getMediaUri() {
        Intent intent = getIntent();
        if (intent != null) {
            String stringExtra = intent.getStringExtra("player_url");
            if (stringExtra != null) {
                return FragmentUtils.parse(stringExtra);
            }
        }
        return null;
    }

    /**
     * Binds the player view and toolbar, sets up the action bar with a tinted close icon and the
     * title from the player_title extra, then sets the resume fields. A saved bundle restores
     * them; a fresh start uses autoPlay true, window -1 and the unset-time position, so playback
     * begins at the default start.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        View findViewById = findViewById(R.id.player_activity_player_view);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.player_activity_player_view)");
        playerView = (PlayerView) findViewById;
        // Focuses the player view so it receives key input first.
        playerView.requestFocus();
        PlayerView playerView = this.playerView;
        if (playerView != null) {
            playerView.setErrorMessageProvider(new ErrorMessageProvider());
            View findViewById2 = findViewById(R.id.toolbar);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.toolbar)");
            Toolbar toolbar = (Toolbar) findViewById2;
            this.toolbar = toolbar;

            setSupportActionBar(toolbar);
            Drawable drawableById = ViewUtils.getDrawableById(this, R.drawable.ic_close_black_24dp);
            if (drawableById != null) {
                // Tints the close icon with the theme's primary text color, or 0 when the
                // attribute does not resolve.
                Integer color = ViewUtils.resolveColor(this, "textColorPrimary");
                drawableById.setTint(color != null ? color.intValue() : 0);
            }
            if (drawableById != null) {
                drawableById.setTintMode(PorterDuff.Mode.SRC_IN);
            }
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setHomeAsUpIndicator(drawableById);
            }
            ActionBar supportActionBar2 = getSupportActionBar();
            if (supportActionBar2 != null) {
                supportActionBar2.setDisplayHomeAsUpEnabled(true);
            }
            ActionBar supportActionBar3 = getSupportActionBar();
            if (supportActionBar3 != null) {
                Intent intent = getIntent();
                // A missing intent or title extra leaves the title empty.
                String title = "";
                if (intent != null) {
                    String stringExtra = intent.getStringExtra("player_title");
                    if (stringExtra != null) {
                        title = stringExtra;
                    }
                }
                supportActionBar3.setTitle(title);
            }
            // Keys must match those written in onSaveInstanceState.
            if (savedInstanceState != null) {
                autoPlay = savedInstanceState.getBoolean("auto_play");
                startWindow = savedInstanceState.getInt("window");
                playbackPosition = savedInstanceState.getLong("position");
                return;
            }
            autoPlay = true;
            startWindow = -1;
            playbackPosition = -9223372036854775807L;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("playerView");
        throw null;
    }

    /**
     * Up to API 23 the player is released on pause, pairing with onResume; above that this does
     * nothing and onStop does the release.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (Util.sdkInt <= 23) {
            PlayerView playerView = this.playerView;
            if (playerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playerView");
                throw null;
            } else if (playerView.surfaceView instanceof GLSurfaceView) {
                ((GLSurfaceView) playerView.surfaceView).onPause();
            }
            releasePlayer();
        }
    }

    /**
     * Saves the current player position first so the bundle holds fresh values rather than the
     * last snapshot.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        savePlayerState();
        outState.putBoolean("auto_play", autoPlay);
        outState.putInt("window", startWindow);
        outState.putLong("position", playbackPosition);
    }

    /**
     * Up to API 23 the player is built and prepared on resume, the counterpart of onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (Util.sdkInt <= 23) {
            initializePlayer();
            prepareMedia(getMediaUri());
            PlayerView playerView = this.playerView;
            if (playerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playerView");
                throw null;
            } else if (playerView.surfaceView instanceof GLSurfaceView) {
                ((GLSurfaceView) playerView.surfaceView).onResume();
            }
        }
    }

    /**
     * Above API 23 the player lives from start to stop, so it keeps playing while the activity is
     * visible but paused, as in multi-window mode.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (Util.sdkInt > 23) {
            initializePlayer();
            prepareMedia(getMediaUri());
            PlayerView playerView = this.playerView;
            if (playerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playerView");
                throw null;
            } else if (playerView.surfaceView instanceof GLSurfaceView) {
                ((GLSurfaceView) playerView.surfaceView).onResume();
            }
        }
    }

    /**
     * Above API 23 releases on stop, the counterpart of onStart.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (Util.sdkInt > 23) {
            PlayerView playerView = this.playerView;
            if (playerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playerView");
                throw null;
            } else if (playerView.surfaceView instanceof GLSurfaceView) {
                ((GLSurfaceView) playerView.surfaceView).onPause();
            }
            releasePlayer();
        }
    }

    /**
     * Remaining listener callbacks from here on are intentionally empty; only errors reach
     * onPlayerError.
     */
    @Override
    public void onTracksChanged(Tracks tracks) {
    }

    @Override
    public void onPlaybackStateChanged(int state) {
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands commands) {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters parameters) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean enabled) {
    }

    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    /**
     * Playlist has one item, so transitions need no handling.
     */
    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int state) {
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int reason) {
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    @Override
    public void onRenderedFirstFrame() {
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    @Override
    public void onPlayerErrorChanged(PlaybackException error) {
    }

    @Override
    public void onMetadata(Metadata metadata) {
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public void onCues(CueGroup cueGroup) {
    }

    /**
     * Timeline updates are handled entirely by the player and view.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean enabled) {
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
    }

    /**
     * The home button, shown as a close icon, finishes the activity; the item is still passed to
     * the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (android.R.id.home == item.getItemId()) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Deprecated cue and loading callbacks are also left empty.
     */
    @Override
    public void onCueListChanged(List cues) {
    }

    @Override
    public void onDiscontinuity(int reason) {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    /**
     * Empty holder; its constructor parameter is unused.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Maps playback errors to the text the player view shows, paired with 0. The argument must be
     * a PlaybackException or the cast fails. Only renderer errors (type 1) whose cause is a
     * decoder initialization failure get a specific message; every other error shows the generic
     * text.
     */
    public final class ErrorMessageProvider implements ErrorHandler {
        @Override
        public Pair getErrorMessage(Throwable e) {
            PlaybackException exoPlaybackException = (PlaybackException) e;
            String string = PlayerActivity.this.getString(R.string.error_generic);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error_generic)");
            if (exoPlaybackException instanceof ExoPlaybackException) {
                ExoPlaybackException exoPlaybackException2 = (ExoPlaybackException) exoPlaybackException;
                int type = exoPlaybackException2.type;
                if (type == 1) {
                    Preconditions.checkArgument(type == 1);
                    Throwable cause = exoPlaybackException2.getCause();
                    Objects.requireNonNull(cause);
                    Exception exc = (Exception) cause;
                    if (exc instanceof MediaCodecRenderer.DecoderInitializationException) {
                        MediaCodecRenderer.DecoderInitializationException decoderInitializationException =
                                (MediaCodecRenderer.DecoderInitializationException) exc;
                        MediaCodecInfo mediaCodecInfo = decoderInitializationException.codecInfo;
                        String str = null;
                        if (mediaCodecInfo != null) {
                            str = mediaCodecInfo.name;
                        }
                        // No codec name means no decoder was created: a failed decoder query, a
                        // missing secure decoder or a missing decoder for the MIME type picks the
                        // message in that order.
                        if (str == null) {
                            if (exc.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                                string = PlayerActivity.this.getString(R.string.error_querying_decoders);
                            } else if (decoderInitializationException.secureRequired) {
                                string = PlayerActivity.this.getString(R.string.error_no_secure_decoder, decoderInitializationException.mimeType);
                            } else {
                                string = PlayerActivity.this.getString(R.string.error_no_decoder, decoderInitializationException.mimeType);
                            }
                            Intrinsics.checkNotNullExpressionValue(string, "{\n                      …  }\n                    }");
                        } else {
                            string = PlayerActivity.this.getString(R.string.error_instantiating_decoder, str);
                            Intrinsics.checkNotNullExpressionValue(string, "{\n                      …me)\n                    }");
                        }
                    }
                }
            }
            return new Pair(0, string);
        }
    }
}
