/*
 * Ranks ShopOrder values by createdAt, oldest first, through compareValues, which places a null
 * date before any date.
 */
package com.solbevia.fespli.model;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Raw Comparator: it casts both arguments to ShopOrder, so any other element type throws
 * ClassCastException.
 */
public final class CreatedAtAscComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object u) {
        return ComparisonsKt.compareValues(((ShopOrder) t).createdAt, ((ShopOrder) u).createdAt);
    }
}
