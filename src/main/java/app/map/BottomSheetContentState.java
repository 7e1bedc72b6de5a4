/*
 * An immutable value that pairs a required fragment with an integer state. It compares, hashes and
 * prints by both fields.
 */
package app.map;

import unnamed.StringBuilderEnds;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringBuilders;

public final class BottomSheetContentState {

    public final Fragment fragment;
    public final int state;

    public BottomSheetContentState(Fragment fragment, int state) {
        // A null fragment is rejected here, which lets hashCode call fragment.hashCode() without a
        // check.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.state = state;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BottomSheetContentState)) {
            return false;
        }
        BottomSheetContentState bottomSheetContentState = (BottomSheetContentState) obj;
        if (!Intrinsics.areEqual(this.fragment, bottomSheetContentState.fragment) || this.state != bottomSheetContentState.state) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For example, a fragment hash of 10 and a state of 3 give 10 × 31 + 3 = 313.
        return (this.fragment.hashCode() * 31) + this.state;
    }

    public String toString() {
        StringBuilder builder = StringBuilders.create("BottomSheetContentState(fragment=");
        builder.append(this.fragment);
        builder.append(", state=");
        return StringBuilderEnds.appendAndBuild(builder, this.state, ')');
    }
}
