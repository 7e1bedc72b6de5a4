/*
 * Shows two service buttons in a list row and passes their clicks to a ParameterListener supplied
 * by the caller. The holder registers itself as the click listener for both buttons, so onClick
 * tells them apart by comparing the clicked view with each stored button.
 */
package app.playlistmaker;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * サービス選択画面でサービス選択ボタンを表示するBaseViewHolder.
 */
public final class ParameterServicesViewHolder extends BaseViewHolder implements View.OnClickListener {

    public final AppCompatButton appleMusicButton;

    public final AppCompatButton spotifyButton;

    public final ParameterListener listener;

    public ParameterServicesViewHolder(View itemView, ParameterListener listener) {
        super(itemView);
        this.listener = listener;
        appleMusicButton = itemView.findViewById(R.id.playlist_maker_parameter_services_apple_music);
        spotifyButton = itemView.findViewById(R.id.playlist_maker_parameter_services_spotify);
        appleMusicButton.setOnClickListener(this);
        spotifyButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A click on appleMusicButton calls onContinue and one on spotifyButton calls onRetry; any
        // other view is ignored.
        if (Intrinsics.areEqual(v, appleMusicButton)) {
            listener.onContinue();
        } else if (Intrinsics.areEqual(v, spotifyButton)) {
            listener.onRetry();
        }
    }
}
