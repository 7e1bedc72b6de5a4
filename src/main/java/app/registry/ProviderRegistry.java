package app.registry;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import model.Segue;

import segues.CoreSegues;
import segues.ExtraSegues;
import segues.MainSegues;

import crypto.SecureRandomHolder;

/**
 * Holds the combined set of segue providers.
 */
public class ProviderRegistry {

    public static final Set<Segue> PROVIDERS;

    static {
        // LinkedHashSet keeps the insertion order and drops duplicates, so an item keeps the
        // position of the first group that lists it.
        final Set<Segue> set = new LinkedHashSet<>();
        set.addAll(MainSegues.ITEMS);
        set.addAll(ExtraSegues.ITEMS);
        set.addAll(CoreSegues.ITEMS);
        // Read-only view; the backing set is never exposed anywhere else.
        PROVIDERS = Collections.unmodifiableSet(set);
    }

    public final SecureRandomHolder store = new SecureRandomHolder();

}
