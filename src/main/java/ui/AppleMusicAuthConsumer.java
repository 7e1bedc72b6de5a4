/*
 * Handles the two outcomes of an Apple Music sign-in step on the main activity, with kind choosing
 * the branch. Kind 0 receives a Throwable and shows its message in an alert. Any other kind
 * receives an AppleMusicToken and opens the Apple Music SDK sign-in screen for a result.
 */
package ui;

import app.host.MainActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.apple.android.sdk.authentication.AuthenticationManager;

import com.apple.android.sdk.authentication.StartAuthenticationActivity;
import com.solbevia.fespli.api.AppleMusicToken;

import events.EventConsumer;

import localization.Localization;

public final class AppleMusicAuthConsumer implements EventConsumer {
    public final int kind;
    public final MainActivity activity;

    public AppleMusicAuthConsumer(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void consume(Object o1) {
        switch (kind) {
            case 0:
                {
                    MainActivity activity = this.activity;
                    Throwable error = (Throwable) o1;
                    activity.showAlert(Localization.localizedString(activity, "party_invitation_accept_title"), error.getMessage());
                    return;
                }
            default:
                {
                    MainActivity activity = this.activity;
                    // The token's developer token goes to the sign-in activity as the
                    // "developer_token" extra. The intent is built on the auth manager's context
                    // rather than on the activity.
                    AppleMusicToken token = (AppleMusicToken) o1;
                    AuthenticationManager authManager = activity.appleMusicAuthManager;
                    String developerToken = token.developerToken;
                    Context context = authManager.context;
                    Bundle bundle = new Bundle();
                    bundle.putString("developer_token", developerToken);
                    Intent intent = new Intent(context, StartAuthenticationActivity.class);
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putString("custom_prompt_text", null);
                    }
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putString("contextual_upsell_id", null);
                    }
                    intent.putExtras(bundle);
                    // The outcome comes back to the activity's onActivityResult with request code
                    // 20, so any change to the code here must be matched there.
                    activity.startActivityForResult(intent, 20);
                    return;
                }
        }
    }
}
