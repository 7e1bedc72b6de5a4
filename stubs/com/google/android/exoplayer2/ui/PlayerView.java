// Stand-in for ExoPlayer 2.18 (exoplayer) StyledPlayerView: the view a player draws into, with its controller and error text source (nothing is drawn).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ErrorHandler;

public class PlayerView extends FrameLayout {
    public final View surfaceView;
    private Player player;
    private PlayerControlView.VisibilityListener controllerVisibilityListener;
    private ErrorHandler<?> errorMessageProvider;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView);
    }

    public void setPlayer(Player player) {
        // Only stores the player, unlike ExoPlayer, which checks for the main thread and attaches
        // its surface and listeners.
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    public void setControllerVisibilityListener(PlayerControlView.VisibilityListener listener) {
        this.controllerVisibilityListener = listener;
    }

    public void setErrorMessageProvider(ErrorHandler<?> errorMessageProvider) {
        this.errorMessageProvider = errorMessageProvider;
    }
}
