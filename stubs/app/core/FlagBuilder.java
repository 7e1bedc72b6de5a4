// Stand-in for Play services phenotype's PhenotypeFlag.Factory: makes flags under one URI.
package app.core;

import android.net.Uri;

public final class FlagBuilder {
    public final String prefix;
    public final Uri uri;
    public final boolean skipGservices;

    public FlagBuilder(String prefix, Uri uri, boolean skipGservices) {
        this.prefix = prefix;
        this.uri = uri;
        this.skipGservices = skipGservices;
    }

    /**
     * Name stays unprefixed here, unlike PhenotypeFlag.Factory.
     */
    public FlagValue<Boolean> booleanFlag(String name, boolean defaultValue) {
        return new FlagValue<>(name, defaultValue);
    }
}
