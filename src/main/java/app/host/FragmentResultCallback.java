/*
 * Declares a single callback that receives a fragment and a string request code.
 */
package app.host;

import androidx.fragment.app.Fragment;

public interface FragmentResultCallback {
    void onFragmentResult(Fragment result, String requestCode);
}
