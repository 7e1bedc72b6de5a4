package tenant;

import com.solbevia.fespli.model.Tenant;

/**
 * An interface for a listener to know a tenant has been selected by a user.
 */
public interface TenantSelectionListener {
    /**
     * Called when a user has tapped on a tenant item in the list view.
     */
    void selectTenant(Tenant tenant);
}
