/*
 * Ranks ShopOrder values newest createdAt first by swapping the compareValues arguments. A null
 * date therefore sorts last.
 */
package com.solbevia.fespli.model;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Raw Comparator: it casts both arguments to ShopOrder, so any other element type throws
 * ClassCastException.
 */
public final class CreatedAtDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object u) {
        return ComparisonsKt.compareValues(((ShopOrder) u).createdAt, ((ShopOrder) t).createdAt);
    }
}
