package com.solbevia.fespli.model;

import java.util.Comparator;

import wj.ComparisonsKt;

/**
 * Orders ShopOrder instances by createdAt, oldest first; it is used for the ordered group.
 */
public final class CreatedAtAscComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object u) {
        return ComparisonsKt.b(((ShopOrder) t).createdAt, ((ShopOrder) u).createdAt);
    }
}
