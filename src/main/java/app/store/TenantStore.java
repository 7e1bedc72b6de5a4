/*
 * Reads tenant.json into a Tenant through JsonFileStore.read; this class has no write path of its
 * own.
 */
package app.store;

import android.content.Context;

import com.solbevia.fespli.model.Tenant;

import kotlin.jvm.internal.Reflection;

/** The tenant as last downloaded, kept as tenant.json (written by the tenant updater). */
public final class TenantStore extends JsonFileStore {
    public TenantStore(String prefix) {
        super(prefix);
    }

    /** The stored tenant, or null before the first download. */
    public final Tenant load(Context context) {
        // Null is the default handed to read, so every caller must handle a missing tenant.
        return read(context, "tenant.json", Reflection.typeOf(Tenant.class), null);
    }
}
