/*
 * Bottom sheet shown when a coin order completes: it shows a title, a message, the user's coin
 * balance with an icon, and one button that closes it. onAttach reads the order type and message
 * from the fragment arguments, onCreateView binds the views into fields, and onViewCreated fills
 * them. Title and button text are looked up by string name built from the order type, and the
 * balance is read from the store. Taps on links in the message dispatch an OpenUrl action, and
 * closing the sheet notifies a parent fragment that implements DismissListener.
 */
package app.orderedit;

import app.analytics.event.ButtonExtensionsKt;
import app.analytics.event.ImageViewExtensionsKt;
import app.callbacks.EventBus;
import app.util.FragmentUtils;
import app.host.MainActivity;
import app.lifecycle.Store;
import app.host.MainStore;
import app.questionnaire.ViewUtils;
import app.reservation.PriceFormatter;
import app.state.Action;
import app.state.AppState;
import app.state2.DeepLink;
import app.ui.HtmlRenderer;
import app.ui.LinkMovementHelper;
import app.ui.HtmlTextHost;
import unnamed.ColorBindingAdapter;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.CoinOrderType;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.User;

import java.util.Locale;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements HtmlTextHost so that HtmlTextBinder and HtmlRenderer can call back into it through
 * setHtml, setText2, onLinkClicked and getHtmlRenderer.
 */
public final class CoinOrderCompleteFragment 
		extends BottomSheetDialogFragment
		implements View.OnClickListener, HtmlTextHost {
	public static final Companion Companion = new Companion(null);
	
	/**
	 * Defaults to PAYMENT until onAttach runs, and is lowercased into the string names used for
	 * the title and the button.
	 */
	public CoinOrderType orderType = CoinOrderType.PAYMENT;
	/**
	 * Null when the arguments hold no message.
	 */
	public String message;
	
	/**
	 * These view fields stay null until onCreateView, and each read checks them and throws an
	 * uninitialized-property exception if they are still null.
	 */
	public TextView titleTextView;
	public TextView messageTextView;
	public MaterialButton button;
	
	public View myCoinsContainer;
	public TextView myCoinsLabelTextView;
	public ImageView myCoinsIconImageView;
	public TextView myCoinsQuantityTextView;
	
	/**
	 * Created in onViewCreated, so getHtmlRenderer returns null before that.
	 */
	public HtmlRenderer linkHelper;
	
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// attachToRoot is false because the fragment framework adds the returned view itself.
		View v = inflater.inflate(R.layout.fragment_coin_order_complete, container,
				false);
		
		// Each lookup is checked for null right away, so a layout that lacks one of these ids
		// fails here rather than at first use.
		View findViewById = v.findViewById(R.id.coin_order_complete_title);
		Intrinsics.checkNotNullExpressionValue(findViewById, "v.findViewById(R.id.coin_order_complete_title)");
		this.titleTextView = (TextView) findViewById;
		
		View findViewById2 = v.findViewById(R.id.coin_order_complete_message);
		Intrinsics.checkNotNullExpressionValue(findViewById2, "v.findViewById(R.id.coin_order_complete_message)");
		this.messageTextView = (TextView) findViewById2;
		
		View findViewById3 = v.findViewById(R.id.coin_order_complete_button);
		Intrinsics.checkNotNullExpressionValue(findViewById3, "v.findViewById(R.id.coin_order_complete_button)");
		this.button = (MaterialButton) findViewById3;
		
		View findViewById4 = v.findViewById(R.id.coin_order_complete_my_coins_container);
		Intrinsics.checkNotNullExpressionValue(findViewById4, "v.findViewById(R.id.coin…plete_my_coins_container)");
		this.myCoinsContainer = findViewById4;
		
		View findViewById5 = v.findViewById(R.id.coin_order_complete_my_coins_label);
		Intrinsics.checkNotNullExpressionValue(findViewById5, "v.findViewById(R.id.coin…_complete_my_coins_label)");
		this.myCoinsLabelTextView = (TextView) findViewById5;
		
		View findViewById6 = v.findViewById(R.id.coin_order_complete_my_coins_quantity);
		Intrinsics.checkNotNullExpressionValue(findViewById6, "v.findViewById(R.id.coin…mplete_my_coins_quantity)");
		this.myCoinsQuantityTextView = (TextView) findViewById6;
		
		View findViewById7 = v.findViewById(R.id.coin_order_complete_my_coins_icon);
		Intrinsics.checkNotNullExpressionValue(findViewById7, "v.findViewById(R.id.coin…r_complete_my_coins_icon)");
		this.myCoinsIconImageView = (ImageView) findViewById7;
		
		return v;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		
		Context context = view.getContext();
		Intrinsics.checkNotNullExpressionValue(context, "view.context");
		// The renderer is created before the message is bound below, so getHtmlRenderer is not
		// null by then.
		this.linkHelper = new HtmlRenderer(context, this);
		
		TextView textView = this.titleTextView;
		if (textView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
			throw null;
		}
		CoinOrderType coinOrderType = this.orderType;
		Context context2 = view.getContext();
		Intrinsics.checkNotNullExpressionValue(context2, "view.context");
		// The name is built from the order type, so PAYMENT gives
		// "coin_order_payment_complete_title". Locale.ROOT keeps the lowercasing the same on every
		// device locale.
		textView.setText(ViewUtils.getStringByName(context2, "coin_order_" + ((Object) coinOrderType.name().toLowerCase(Locale.ROOT)) + "_complete_title"));
		
		TextView textView2 = this.titleTextView;
		if (textView2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
			throw null;
		}
		PriceFormatter.applyTextColorSecondary(textView2);
		
		// message may be null here when the arguments carried none.
		HtmlTextBinder.bindText(this, getMessageTextView(), this.message);
		// A link movement method makes links in the message tappable, and it is given this
		// fragment as its host.
		getMessageTextView().setMovementMethod(new LinkMovementHelper(this));
		PriceFormatter.applyTextColorSecondary(getMessageTextView());
		
		Button button = getButton();
		CoinOrderType coinOrderType2 = this.orderType;
		Context context4 = view.getContext();
		Intrinsics.checkNotNullExpressionValue(context4, "view.context");
		// Built the same way as the title, so PAYMENT gives "coin_order_payment_complete_button".
		button.setText(ViewUtils.getStringByName(context4, "coin_order_" + ((Object) coinOrderType2.name().toLowerCase(Locale.ROOT)) + "_complete_button"));
		
		ButtonExtensionsKt.applyPrimaryStyle(getButton());
		
		// Clicks go to onClick, which closes the sheet.
		getButton().setOnClickListener(this);
		
		View view2 = this.myCoinsContainer;
		if (view2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("myCoinsContainer");
			throw null;
		}
		Colors.Companion companion = Colors.Companion;
		Context context5 = view.getContext();
		Intrinsics.checkNotNullExpressionValue(context5, "view.context");
		Intrinsics.checkNotNullParameter(companion, "<this>");
		// Tints the container with the named color "opaqueSeparator" if it resolves, and falls
		// back to the R.color.opaqueSeparator resource when resolveColor returns null.
		Integer resolveColor = ViewUtils.resolveColor(context5, "opaqueSeparator");
		ColorBindingAdapter.setTint(view2, resolveColor == null ? ViewUtils.getColor(context5, R.color.opaqueSeparator) : resolveColor.intValue());
		
		TextView textView3 = this.myCoinsLabelTextView;
		if (textView3 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("myCoinsLabelTextView");
			throw null;
		}
		PriceFormatter.applyTextColorTertiary(textView3);
		
		TextView textView4 = this.myCoinsLabelTextView;
		if (textView4 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("myCoinsLabelTextView");
			throw null;
		}
		Context context7 = view.getContext();
		Intrinsics.checkNotNullExpressionValue(context7, "view.context");
		textView4.setText(ViewUtils.getStringByName(context7, "coin_my_coins"));
		
		TextView textView5 = this.myCoinsQuantityTextView;
		if (textView5 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("myCoinsQuantityTextView");
			throw null;
		}
		PriceFormatter.applyTextColorSecondary(textView5);
		
		TextView textView6 = this.myCoinsQuantityTextView;
		if (textView6 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("myCoinsQuantityTextView");
			throw null;
		}
		// The balance falls back to 0 when the store, its state, the primary user or the user's
		// coins is missing. For example, if user.coins is null, the view shows formatCoinAmount(0,
		// context).
		MainStore store = FragmentUtils.getStore(this);
		int num = 0;
		if (!(store == null)) {
			AppState appState = store.state;
			if (!(appState == null)) {
				User user = appState.primaryUser;
				if (!(user == null)) {
					Integer num2 = user.coins;
					if (num2 != null) {
						num = num2;
					}
				}
			}
		}
		Context context8 = view.getContext();
		Intrinsics.checkNotNullExpressionValue(context8, "view.context");
		textView6.setText(PriceFormatter.formatCoinAmount(num, context8));
		
		ImageView imageView = this.myCoinsIconImageView;
		if (imageView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("myCoinsIconImageView");
			throw null;
		}
		Context context9 = view.getContext();
		Intrinsics.checkNotNullExpressionValue(context9, "view.context");
		ImageViewExtensionsKt.loadImage(imageView, ViewUtils.getImage(context9, "coin_icon"), null, null, null, false, null, 62);
		
	}
	
	/**
	 * Rebinds the message the same way onViewCreated does, and throws if the message view is not
	 * bound yet.
	 */
	@Override
	public void onReload() {
		HtmlTextBinder.bindText(this, getMessageTextView(), this.message);
	}
	
	/**
	 * Runs before onCreateView and onViewCreated, so orderType and message are set before the
	 * views are filled. Missing arguments or a missing "type" entry give PAYMENT, and a missing
	 * "message" gives null.
	 */
	@Override
	public void onAttach(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		super.onAttach(context);
		Bundle arguments = getArguments();
		CoinOrderType coinOrderType = null;
		if (!(arguments == null)) {
			coinOrderType = (CoinOrderType) arguments.getParcelable("type");
		}
		if (coinOrderType == null) {
			coinOrderType = CoinOrderType.PAYMENT;
		}
		this.orderType = coinOrderType;
		Bundle arguments2 = getArguments();
		this.message = arguments2 == null ? null : arguments2.getString("message");
	}
	
	/**
	 * Only the button registers this listener, so any click closes the sheet.
	 */
	@Override
	public void onClick(View view) {
		dismiss();
	}
	
	/**
	 * Notifies the parent fragment when it implements DismissListener. When it does not, no
	 * listener is called.
	 */
	@Override
	public void onDismiss(DialogInterface dialogInterface) {
		Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
		super.onDismiss(dialogInterface);
		Fragment parentFragment = getParentFragment();
		DismissListener dismissListener = null;
		if (parentFragment instanceof DismissListener) {
			dismissListener = (DismissListener) parentFragment;
		}
		if (dismissListener != null) {
			dismissListener.onFragmentDismissed();
		} else {
			FragmentActivity activity2 = getActivity();
			if (activity2 instanceof MainActivity) {
				MainActivity mainActivity = (MainActivity) activity2;
			}
		}
	}
	
	/**
	 * Opens the tapped link by dispatching Action.OpenUrl with a SYSTEM opener. The tap is dropped
	 * when no store is found.
	 */
	@Override
	public void onLinkClicked(TextView textView, Uri uri) {
		Intrinsics.checkNotNullParameter(textView, "widget");
		Intrinsics.checkNotNullParameter(uri, "uri");
		MainStore store = FragmentUtils.getStore(this);
		if (!(store == null)) {
			String uri2 = uri.toString();
			Intrinsics.checkNotNullExpressionValue(uri2, "uri.toString()");
			store.dispatch(new Action.OpenUrl(new DeepLink(uri2, DeepLink.Opener.SYSTEM)));
		}
	}
	
	/**
	 * Registers with EventBus each time the fragment starts.
	 */
	@Override
	public void onStart() {
		super.onStart();
		EventBus.register(this);
	}
	
	/**
	 * Delegates to HtmlTextBinder and passes this fragment as the host.
	 */
	@Override
	public void setHtml(TextView textView, String str) {
		HtmlTextBinder.bindHtml(this, textView, str);
	}
	
	@Override
	public void setText2(TextView textView, String str) {
		HtmlTextBinder.bindText(this, textView, str);
	}
	
	/**
	 * Returns null until onViewCreated has created the renderer.
	 */
	@Override
	public HtmlRenderer getHtmlRenderer() {
		return this.linkHelper;
	}
	
	/**
	 * Throws if called before onCreateView has bound the button.
	 */
	public final MaterialButton getButton() {
		MaterialButton materialButton = this.button;
		if (materialButton != null) {
			return materialButton;
		}
		Intrinsics.throwUninitializedPropertyAccessException("button");
		throw null;
	}
	
	/**
	 * Throws if called before onCreateView, which includes onReload running too early.
	 */
	public final TextView getMessageTextView() {
		TextView textView = this.messageTextView;
		if (textView != null) {
			return textView;
		}
		Intrinsics.throwUninitializedPropertyAccessException("messageTextView");
		throw null;
	}
	
	/**
	 * Holds no members, and its constructor ignores its argument.
	 */
	public static final class Companion {
		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
		}
	}
}
