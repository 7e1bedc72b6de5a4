/*
 * Shows one help entry as HTML. withHelp stores the Help in the arguments and onAttach reads it
 * back; onCreateView binds the text view and colors, and onViewCreated starts two loads of the
 * entry from the help API, tracked in a CompositeDisposable. onDestroyView disposes those loads
 * and cancels the renderer's downloads, and refreshContent redraws the stored help content and
 * updates the host toolbar.
 */
package app.help;

import app.callbacks.ViewFinder;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.camera.ActionRouter;

import app.util.FragmentUtils;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Help;

import app.state.AppState;

import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;

import app.host.MainActivity;
import app.host.TitledFragment;

import jp.co.renvibex.rsr.RSR.R;

import app.dispatch.CallbackAdapter;
import app.task.CartFunctions;

import app.databinding.TextColorBinding;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.EmptyDisposable;

import app.lifecycle.Store;

import app.api.CacheMode;
import app.api.ApiServices;

import app.questionnaire.ViewUtils;

import app.reservation.LinkOpener;

import io.reactivex.internal.functions.Functions;

import app.rx.DisposableUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HelpContentFragment extends Fragment implements TitledFragment, HtmlTextHost {
    public static final Companion Companion = new Companion(null);
    /**
     * Read from the "name" argument in onAttach; getTitle and refreshContent tolerate it being
     * null.
     */
    public Help help;
    public HtmlRenderer presenter;
    /**
     * Created in onViewCreated and cleared in onDestroyView, so it exists only while the view
     * does.
     */
    public CompositeDisposable subscriptions;
    public TextView contentTextView;

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Bundle args = getArguments();
        this.help = args == null ? null : args.getParcelable("name");
    }

    public final Disposable loadHelpContent(CacheMode cache) {
        // Returned when the API or the help argument is missing, so callers can add the result to
        // subscriptions unconditionally.
        EmptyDisposable never = EmptyDisposable.NEVER;
        Store store = FragmentUtils.getStore(this);
        ApiServices api = null;
        if (store != null) {
            AppState appState = (AppState) store.state;
            if (appState != null) {
                api = appState.api;
            }
        }

        if (api == null)
            return never;

        Help help = null;
        Bundle args = getArguments();
        // Reads the Help fresh from the arguments rather than from the help field.
        if (args != null)
            help = args.getParcelable("name");

        if (help == null)
            return never;

        // Results are delivered on the main thread to CallbackAdapter, and errors go to the shared
        // logging consumer.
        return ViewUtils.observeOnMain(api.helpApi.getHelp(help.key, cache.value))
                .subscribe(new CallbackAdapter(this, 12), CartFunctions.LOG_ERROR, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {}
    }

    public final void refreshContent() {
        TextView view = this.contentTextView;
        // contentTextView is set only in onCreateView, so calling this before the view exists
        // throws.
        if(view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentTextView");
            throw null;
        }

        Help help = this.help;
        String content = help == null ? null : help.content;
        HtmlTextHost.HtmlTextBinder.bindHtml(this, view, content);

        FragmentActivity activity = getActivity();
        MainActivity mainActivity = null;
        // Only a MainActivity host has its toolbar updated; other hosts are left alone.
        if(activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        }
        if(mainActivity != null) {
            mainActivity.updateToolbar();
        }
    }

    @Override
    public String getTitle() {
        String title;
        Help help = this.help;
        if(help == null) {
            title = null;
        }
        else {
            title = help.title;
        }
        // Falls back to the localized help_title string when there is no help or it has no title.
        if(title == null) {
            title = FragmentUtils.getLocalizedString(this, "help_title");
        }
        return title;
    }

    @Override
    public Integer getTopBarIcon() {
        // The interface default is called but its result is discarded, so this fragment always
        // reports null.
        TitledFragment.ThemeProviderDefaults.getTopBarIcon(this);
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextColorBinding binding = (TextColorBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_help, container, false);
        Store store = FragmentUtils.getStore(this);
        AppState appState = null;
        if(store != null) appState = (AppState) store.state;
        Colors colors = null;
        if(appState != null) colors = appState.colors;

        binding.setColors(colors);
        View view = binding.getRoot();
        this.contentTextView = (TextView) ViewFinder.find(view, "binding.root", R.id.help_content_text, "v.findViewById(R.id.help_content_text)");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CompositeDisposable subs = subscriptions;
        if(subs != null) {
            // Disposing before clearing the field stops both loads from delivering into a
            // destroyed view.
            DisposableUtils.dispose(subs);
        }
        subscriptions = null;
        HtmlRenderer renderer = presenter;
        if(renderer != null) {
            renderer.cancelDownloads();
        }
        presenter = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        subscriptions = new CompositeDisposable();
        CompositeDisposable subs = subscriptions;
        // Two subscriptions are started, one with CacheMode.CACHE and one with CacheMode.NORMAL,
        // and both are disposed together in onDestroyView.
        subs.add(loadHelpContent(CacheMode.CACHE));
        subs = subscriptions;
        if(subs != null) {
            subs.add(loadHelpContent(CacheMode.NORMAL));
        }

        Context context = getContext();

        // Without a context no renderer is created, and getHtmlRenderer returns null.
        if(context != null)
            presenter = new HtmlRenderer(context, this);
    }

    @Override
    public void onRefresh() {
        // Posting to the main looper lets onRefresh be called from any thread while refreshContent
        // touches views on the UI thread.
        new Handler(Looper.getMainLooper()).post(this::refreshContent);
    }

    @Override
    public HtmlRenderer getHtmlRenderer() {
        return presenter;
    }

    @Override
    public void onLinkClicked(TextView widget, Uri uri) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(uri, "uri");
        LinkOpener.open(this, uri);
    }

    @Override
    public void setHtml(TextView view, String htmlString) {
        HtmlTextHost.HtmlTextBinder.bindHtml(this, view, htmlString);
    }

    @Override
    public void setText2(TextView view, String text) {
        HtmlTextHost.HtmlTextBinder.bindText(this, view, text);
    }

    public final HelpContentFragment withHelp(Help help) {
        Intrinsics.checkNotNullParameter(help, "help");

        // Replaces any existing arguments with a new bundle holding only the Help under "name",
        // the key that onAttach, loadHelpContent and HelpDetailFragment read.
        Bundle args = new Bundle();
        args.putParcelable("name", help);
        setArguments(args);
        return this;
    }
}
