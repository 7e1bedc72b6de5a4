/*
 * Callback that receives the License a user tapped in the license list.
 */
package app.home;

public interface LicenseSelectListener {
    void onLicenseSelected(License item);
}
