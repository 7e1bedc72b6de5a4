package com.solbevia.fespli.view;

import android.view.View;

import functions.Function1;

import lambdas.FunctionLambda;

import runtime.Intrinsics;

/**
 * Same rule as VisibleChildPredicate: true only for VISIBLE children, so the counted and the
 * resized children always match.
 */
public final class VisibleChildFilter extends FunctionLambda implements Function1 {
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
