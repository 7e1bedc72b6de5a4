/*
 * Callback from a tenant row, given both the row's view and the Tenant it shows.
 */
package listeners;

import com.solbevia.fespli.model.Tenant;

import app.artist.ArtistDetailItemView;

/**
 * Told when a tenant row is tapped.
 */
public interface TenantClickListener {
    void onTenantClick(ArtistDetailItemView view, Tenant tenant);
}
