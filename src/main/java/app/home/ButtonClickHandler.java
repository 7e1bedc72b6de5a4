package app.home;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import allphoto.PhotoAlbumFragment;

import app.lifecycle.Store;

import app.state.Action;

import app.state2.DeepLink;

import app.util.FragmentUtils;

import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.PaymentMethodsAdapter;

import ui.home.HomeSimpleHeader;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click dispatcher keyed by kind; each branch casts target to its own type, so kind and target
 * must match.
 */
public final class ButtonClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ButtonClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 4 have their own branches; any other value expects a PaymentMethodsAdapter
        // target.
        switch (this.kind) {
            case 0: {
                CreditFragment fragment = (CreditFragment)this.target;
                FragmentUtils.openUri(fragment, Uri.parse(FragmentUtils.getLocalizedString(fragment, "credit_url")));
                break;
            }
            case 1: {
                Fragment fragment = (PhotoAlbumFragment)this.target;
                DeepLink.Companion companion = DeepLink.Companion;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // When "photo_cart" resolves to no deep link, or the fragment has no store, the
                // click is silently dropped.
                DeepLink deepLink = companion.fromPath("photo_cart", context);
                if (deepLink != null) {
                    Store store = FragmentUtils.getStore(fragment);
                    if (store != null) {
                        store.dispatch(new Action.OpenUrl(deepLink));
                    }
                }
                break;
            }
            case 2: {
                HomeSimpleHeader header = (HomeSimpleHeader)this.target;
                HomeItemListener listener = header.listener;
                // The header may have no listener, in which case the click is ignored.
                if (listener != null) {
                    listener.onRetry();
                }
                break;
            }
            case 3: {
                PaymentSheetActivity.t0((PaymentSheetActivity)this.target, view);
                break;
            }
            case 4: {
                ChallengeFragment.g4((ChallengeFragment)this.target, view);
                break;
            }
            default: {
                PaymentMethodsAdapter.f((PaymentMethodsAdapter)this.target, view);
            }
        }
    }
}
