/*
 * A predicate, shared through INSTANCE, that passes only views whose visibility is exactly
 * VISIBLE, so INVISIBLE and GONE children both fail; updateItemWidths counts the visible buttons
 * with it.
 */
package com.solbevia.fespli.view;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class VisibleChildFilter extends Lambda implements Function1 {
    public static final VisibleChildFilter INSTANCE = new VisibleChildFilter();
    public VisibleChildFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object v) {
        View it = (View) v;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getVisibility() == View.VISIBLE;
    }
}
