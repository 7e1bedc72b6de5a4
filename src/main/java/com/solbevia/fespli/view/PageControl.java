/*
 * Shows a row of page-indicator dots. setPageCount creates one square dot per page, and
 * updateSelection recolors the dots, highlighting the current page with colors from the store held
 * by PhotoCartManager. setPageCount must run first with at least as many pages as updateSelection
 * is later given.
 */
package com.solbevia.fespli.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.state.AppState;

import allphoto.PhotoCartManager;

import app.lifecycle.Store;

import java.util.ArrayList;

import jp.co.renvibex.rsr.RSR.R;

public final class PageControl extends LinearLayout {
    public static final int DEFAULT_FLAG;
    /**
     * Dots in display order, where each index matches its page number.
     */
    public ArrayList<ImageView> dots;
    public final int dotSize;

    static {
        DEFAULT_FLAG = 0;
    }

    public final void setPageCount(int pages) {
        this.removeAllViews();
        this.dots = new ArrayList<>();

        for(int index = 0; index < pages; ++index) {
            ImageView v = new ImageView(this.getContext());
            v.setImageResource(R.drawable.page_control_default);
            LayoutParams lap = new LayoutParams(this.dotSize, this.dotSize);
            // Half a dot on each side: a 10px dot gets 5px margins, so neighbouring dots sit one
            // dot-width apart.
            lap.setMargins(this.dotSize / 2, 0, this.dotSize / 2, 0);
            v.setLayoutParams((lap));
            this.dots.add(v);
            this.addView(v);
        }

    }

    public final void updateSelection(int selection, int pages) {
        PhotoCartManager manager = PhotoCartManager.instance;
        Store store = PhotoCartManager.repository;
        AppState state;
        if (store != null) {
            state = (AppState)store.state;
        } else {
            state = null;
        }

        // Without a store state, nothing is recolored.
        if (state == null) {
            return;
        } else {
            for(int index = 0; index < pages; ++index) {
                ImageView it = this.dots.get(index);
                // A selection outside 0 to pages − 1 leaves every dot in the unselected style,
                // which is colorOnSurface at 21% opacity; the selected dot gets colorPrimary at
                // full opacity.
                if (index == selection) {
                    it.setImageResource(R.drawable.page_control_selected);
                    this.dots.get(index).setColorFilter(state.colors.getColor("colorPrimary", this.getContext()), PorterDuff.Mode.SRC_IN);
                    this.dots.get(index).setAlpha(1.0F);
                } else {
                    it.setImageResource(R.drawable.page_control_default);
                    this.dots.get(index).setColorFilter(state.colors.getColor("colorOnSurface", this.getContext()), PorterDuff.Mode.SRC_IN);
                    this.dots.get(index).setAlpha(0.21F);
                }
            }

        }
    }

    public PageControl(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.dots = new ArrayList<>();
        this.dotSize = this.getResources().getDimensionPixelSize(R.dimen.pageControlDot);
    }
}
