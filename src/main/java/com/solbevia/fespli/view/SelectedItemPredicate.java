/*
 * A predicate, shared through INSTANCE, that returns whether a ButtonGroupItem is selected;
 * ButtonGroup.setItems uses it with indexOfFirst to place the selection dot.
 */
package com.solbevia.fespli.view;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ButtonGroupItem;

public final class SelectedItemPredicate extends Lambda implements Function1 {
    public static final SelectedItemPredicate INSTANCE = new SelectedItemPredicate();
    public SelectedItemPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object v) {
        ButtonGroupItem it = (ButtonGroupItem) v;
        Intrinsics.checkNotNullParameter(it, "it");
        // The result is boxed to a Boolean to fit the Object return type of Function1.
        return it.isSelected;
    }
}
