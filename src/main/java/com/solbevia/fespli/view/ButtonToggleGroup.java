/*
 * A Material toggle group that, once inflated, registers a ButtonToggleListener bound to a
 * main-looper Handler to react to checked changes; check(id, notify) simply forwards to the
 * group's own check.
 */
package com.solbevia.fespli.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.LinkedHashSet;

import app.ui.ButtonToggleListener;

public final class ButtonToggleGroup extends MaterialButtonToggleGroup {
    public static final int DEFAULT_FLAG;
    public int lastCheckedId = -1;
    public final LinkedHashSet<ButtonToggleGroup.OnButtonCheckedListener> listeners = new LinkedHashSet<>();

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // The handler is bound to the main looper, so anything posted to it runs on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());

        ButtonToggleListener listener = new ButtonToggleListener(this, handler);
        this.addOnButtonCheckedListener(listener);
    }

    public ButtonToggleGroup(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    // The checked-change listener reports the check to the group's listeners, so notify needs no
    // step of its own.
    public final void check(int id, boolean notify) {
        check(id);
    }

    static {
        DEFAULT_FLAG = 0;
    }

    public interface OnButtonCheckedListener {
        void onButtonChecked(ButtonToggleGroup group, int index);
    }
}
