/*
 * Launches the app under Robolectric, opens the tenants route, and checks three things: the list's
 * item count, where the current tenant's name sits, and the store after that name is tapped. The
 * store's state is cast to AppState to read the current and primary tenants. closeApp calls
 * AppHost.close after every test.
 */
package tenant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.state.AppState;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The tenant choice (rsr://tenants). The app lists only its current tenant (Application puts only the second tenant in
 * the list, as the first commit does), so choosing it keeps that tenant and the primary one.
 */
@RunWith(RobolectricTestRunner.class)
public class TenantListTest {

    @After
    public void closeApp() {
        AppHost.close();
    }
    @Test
    public void theListShowsTheCurrentTenantAndChoosingItKeepsIt() throws Exception {
        MainActivity activity = AppHost.launch(null);
        // The name is read from the store before any navigation, so the asserts at the end compare
        // against the state at launch.
        String current = ((AppState) activity.getStore().state).tenant.name;
        AppHost.open(activity, "tenants");
        TenantListFragment list = AppHost.fragment(activity, TenantListFragment.class);
        // Waits up to five seconds for the fragment's view, since the recycler lookup below calls
        // findViewById on it and would throw on null.
        assertTrue(AppHost.settle(() -> list.getView() != null, 5000));
        // header, the one tenant, spacer
        assertEquals(3, ((androidx.recyclerview.widget.RecyclerView) list.getView().findViewById(
                jp.co.renvibex.rsr.RSR.R.id.tenant_list_recycler_view)).getAdapter().getItemCount());
        // the tenant's name stands off the window's left edge as the header's texts do (16dp)
        android.widget.TextView name = AppHost.awaitText(activity, current, 10000);
        int[] at = new int[2];
        name.getLocationInWindow(at);
        // The window x plus the left padding gives where the text starts. The 16dp floor is turned
        // into pixels with the display density, so at density 2.0 the text must start at 32px or
        // more.
        assertTrue(at[0] + name.getPaddingLeft() >= 16 * activity.getResources().getDisplayMetrics().density);
        AppHost.clickText(activity, current, 10000);
        // The condition never holds, so this call never ends early and only lets up to a second
        // pass for the tap to take effect; its result is ignored.
        AppHost.settle(() -> false, 1000);
        assertEquals(current, ((AppState) activity.getStore().state).tenant.name);
        assertEquals("rsr", ((AppState) activity.getStore().state).primaryTenant.name);
    }
}
