/*
 * Handles barcode lists for the QR scanner fragment: it debounces them by time and routes the
 * first barcode of an accepted list. Each call reads and updates the fragment's lastScanDate and
 * reads its debounceMillis. A parent fragment that implements BarcodeListener receives the
 * barcode. Otherwise, when the host is MainActivity, a raw value that parses as a Uri pops the
 * back stack and is opened through the app Store.
 */
package app.qrscanner;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.host.MainActivity;
import app.lifecycle.Store;
import app.state.Action;
import app.state2.DeepLink;
import app.util.FragmentUtils;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.solbevia.fespli.qr_scanner.QRScannerFragment;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BarcodeResultHandler extends Lambda implements Function1 {

    public final QRScannerFragment fragment;

    @Override
    public Object invoke(Object obj) {
        List<Barcode> list = (List) obj;

        Date date = new Date();
        // This is the time in milliseconds since the last accepted list, and it must exceed
        // debounceMillis strictly. For example, with 1000, a list arriving 800 ms after the last
        // one is dropped, and one arriving 1200 ms after is taken.
        long max = date.getTime() - this.fragment.lastScanDate.getTime();
        QRScannerFragment scannerFragment = this.fragment;
        if (max > scannerFragment.debounceMillis) {
            // The timestamp is advanced before the list is checked, so an empty list also restarts
            // the debounce window.
            scannerFragment.lastScanDate = date;
            Barcode barcode = CollectionsKt.firstOrNull(list);
            if (barcode != null) {
                Fragment currentFragment = this.fragment;
                Fragment parentFragment = currentFragment.getParentFragment();
                // A parent listener takes precedence, and the URL path below runs only when there
                // is none.
                BarcodeListener barcodeListener = parentFragment instanceof BarcodeListener ? (BarcodeListener) parentFragment : null;
                if (barcodeListener != null) {
                    barcodeListener.onBarcodeDetected(barcode);
                } else {
                    FragmentActivity fragmentActivity = currentFragment.getActivity();
                    MainActivity mainActivity = fragmentActivity instanceof MainActivity ? (MainActivity) fragmentActivity : null;
                    if (mainActivity != null) {
                        Uri url = null;
                        String rawValue = barcode.getRawValue();
                        if (rawValue != null) {
                            url = FragmentUtils.parseUri(rawValue);
                        }
                        if (url != null) {
                            // The back stack is popped before the OpenUrl action is dispatched. If
                            // the Store is null, the pop still happens but nothing is opened.
                            currentFragment.getParentFragmentManager().popBackStack();
                            Store appState = mainActivity.getAppState();
                            if (appState != null) {
                                String uri = url.toString();
                                appState.dispatch(new Action.OpenUrl(new DeepLink(uri, DeepLink.Opener.SYSTEM)));
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    public BarcodeResultHandler(QRScannerFragment fragment) {
        // Arity 1 matches the single list argument that invoke takes.
        super(1);
        this.fragment = fragment;
    }
}
