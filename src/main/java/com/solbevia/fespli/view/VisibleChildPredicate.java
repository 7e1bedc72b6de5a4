/*
 * Runs the same VISIBLE-only test as VisibleChildFilter; updateItemWidths uses this one to walk
 * the children it resizes, so the counted set and the resized set match.
 */
package com.solbevia.fespli.view;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class VisibleChildPredicate extends Lambda implements Function1 {
    public static final VisibleChildPredicate INSTANCE = new VisibleChildPredicate();
    public VisibleChildPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object v) {
        View it = (View) v;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getVisibility() == View.VISIBLE;
    }
}
