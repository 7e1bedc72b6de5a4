/*
 * Turns a tap on a settings switch row into a toggle of that row's switch. The toggle fires the
 * switch's checked-change listener just as a direct tap would.
 */
package app.home;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchToggleClickListener implements View.OnClickListener {
    public final SettingsAdapter.SettingsViewHolder.SwitchViewHolder holder;

    @Override
    public final void onClick(View it) {
        SettingsAdapter.SettingsViewHolder.SwitchViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        holder.switchView.toggle();
    }

    public SwitchToggleClickListener(SettingsAdapter.SettingsViewHolder.SwitchViewHolder holder) {
        this.holder = holder;
    }
}
