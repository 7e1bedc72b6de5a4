/*
 * Builds the license screen. onCreateView inflates the layout and keeps its RecyclerView.
 * onViewCreated then reads License entries from the licenses XML resource, adds an "Others" entry
 * when the Play Services license menu activity can be loaded, and shows them all through
 * LicenseAdapter with a divider decoration. A tap comes back through onLicenseSelected. That
 * method opens the license menu activity for the "others" URL and passes any other URL to
 * FragmentUtils.openUrl. onViewCreated uses recyclerView, so it depends on onCreateView having run
 * first, as the fragment lifecycle ensures.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.text.StringsKt;
import app.host.TitledFragment;
import app.questionnaire.ViewUtils;
import app.result.Failures;
import kotlin.collections.CollectionsKt;
import app.ui.SkipItemDecoration;
import app.util.FragmentUtils;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

import org.xmlpull.v1.XmlPullParserException;

public final class LicenseFragment extends Fragment implements TitledFragment, LicenseSelectListener {
    public RecyclerView recyclerView;

    @Override
    public void onLicenseSelected(License item) {
        // "others" is the URL given to the added Others entry below.
        if ("others".equals(item.url)) {
            Context context = getContext();
            if (context == null) {
                return;
            }
            Intent intent = new Intent(context, OssLicensesMenuActivity.class);
            // The menu activity gets the same localized title as this screen.
            intent.putExtra("title", FragmentUtils.getLocalizedString(this, "settings_license"));
            startActivity(intent);
        } else {
            // An entry without a URL passes null to openUrl.
            FragmentUtils.openUrl(this, item.url == null ? null : FragmentUtils.toUri(item.url));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ArrayList<License> licenses = new ArrayList<>();
        try {
            XmlResourceParser parser = view.getContext().getResources().getXml(R.xml.licenses);
            int type = parser.getEventType();
            String name = null;
            String url = null;
            String content = null;
            // A pull loop over parser events. START_TAG sets name and url, END_TAG of license adds
            // an entry, and TEXT sets content. Other event types only advance the parser.
            while (type != XmlResourceParser.END_DOCUMENT) {
                switch (type) {
                    case XmlResourceParser.START_TAG:
                        String tagName = parser.getName();
                        // Only licenses and license tags are accepted; any other tag aborts
                        // parsing with an exception.
                        if (!"licenses".equals(tagName) && !"license".equals(tagName)) {
                            throw new XmlPullParserException("Unknown tag " + parser.getName());
                        }
                        // The root licenses tag also passes through here, so name and url are
                        // overwritten at every start tag.
                        name = parser.getAttributeValue(null, "name");
                        url = parser.getAttributeValue(null, "url");
                        break;
                    case XmlResourceParser.END_TAG:
                        if ("license".equals(parser.getName())) {
                            // content is not cleared after an entry is added, so it holds the text
                            // from the latest TEXT event.
                            licenses.add(new License(name == null ? "" : name, url, content));
                        }
                        break;
                    case XmlResourceParser.TEXT:
                        // The text is split on newlines and joined again with LicenseLineTransform
                        // applied to each line. The limit of -1 means no truncation, so the "..."
                        // marker is never used.
                        List lines = StringsKt.split(parser.getText(), new String[]{"\n"}, false, 0);
                        content = CollectionsKt.joinToString(lines, "\n", "", "", -1, "...", LicenseLineTransform.INSTANCE);
                        break;
                }
                type = parser.next();
            }
            parser.close();
        } catch (XmlPullParserException | IOException e) {
            // sneakyThrow lets the checked parse or IO exception escape as it is, so a malformed
            // resource fails view creation.
            throw sneakyThrow(e);
        }
        // The entry is skipped if accessing OssLicensesMenuActivity fails.
        try {
            // Reading a static field forces OssLicensesMenuActivity to load, so a missing class
            // fails here.
            String menuActivityProbe = OssLicensesMenuActivity.N1;
            licenses.add(new License("Others", "others", null));
        } catch (Throwable t) {
            // The failure is only wrapped; its result is not used.
            Failures.create(t);
        }
        Context context = view.getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        LicenseAdapter adapter = new LicenseAdapter(licenses, this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        Context context2 = view.getContext();
        Drawable drawable = ViewUtils.getDrawable(context2, R.drawable.divider);
        // The divider decoration is added only when the divider drawable exists.
        if (drawable != null) {
            Context context3 = view.getContext();
            DividerItemDecoration decoration = new SkipItemDecoration(context3, DividerItemDecoration.VERTICAL);
            decoration.setDrawable(drawable);
            recyclerView.addItemDecoration(decoration);
        }
    }

    @Override
    public Integer getThemeResId() {
        // The default implementation's result is discarded, so this screen always reports no
        // theme.
        TitledFragment.DefaultImpls.getThemeResId(this);
        return null;
    }

    @Override
    public String getTitle() {
        return FragmentUtils.getLocalizedString(this, "settings_license");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_license, container, false);
        View child = v.findViewById(R.id.license_recycler_view);
        recyclerView = (RecyclerView) child;
        return v;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
