/*
 * Value types for the actions a reservation screen can offer. MakeReservationAction carries one
 * reservation, and AlertAction carries a required title plus an optional message, button title and
 * url. Both compare and hash by their fields, so equal content gives equal actions. TaskHolder
 * forwards any such action taken from a view tag to ReservationActionListener.onActionClicked.
 */
package app.reservation2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.camera.EnumUtils;

import com.solbevia.fespli.model.Reservation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReservationAction {

    /**
     * Both constructors take no action; the subclasses call this one with null.
     */
    public ReservationAction(DefaultConstructorMarker marker) {
    }

    public ReservationAction() {
    }

    public static final class MakeReservationAction
            extends ReservationAction {

        public final Reservation reservation;

        public MakeReservationAction(@NonNull Reservation reservation) {
            super(null);
            this.reservation = reservation;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MakeReservationAction)) {
                return false;
            }
            MakeReservationAction that = (MakeReservationAction) other;
            // Equality rests only on the reservation's own equals.
            if (!Intrinsics.areEqual(this.reservation, that.reservation)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same field as equals, so equal actions hash alike.
            return reservation.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder().append("MakeReservation(reservation=").append(reservation).append(')');
            return sb.toString();
        }
    }

    public static final class AlertAction
            extends ReservationAction {

        public final String title;

        public final String message;

        public final String buttonTitle;

        public final String url;

        /**
         * Only the title is checked for null; message, buttonTitle and url may be null.
         */
        public AlertAction(@NonNull String title, @Nullable String message, @Nullable String buttonTitle, @Nullable String url) {
            super(null);
            Intrinsics.checkNotNullParameter(title, "title");
            this.title = title;
            this.message = message;
            this.buttonTitle = buttonTitle;
            this.url = url;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AlertAction)) {
                return false;
            }
            AlertAction that = (AlertAction) other;
            if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.message, that.message)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.buttonTitle, that.buttonTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.url, that.url)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is ((title*31 + message)*31 + buttonTitle)*31 + url. A null message adds 0,
            // and a null buttonTitle or url is hashed as the empty string. So null and "" hash the
            // same, while equals, through areEqual, still tells them apart.
            int result = this.title.hashCode();
            result = (result * 31 + (this.message == null ? 0 : this.message.hashCode())) * 31;
            String value = this.buttonTitle;
            if (value == null) {
                value = "";
            }

            result = (result + value.hashCode()) * 31;
            value = this.url;
            if (value == null) {
                value = "";
            }

            return result + value.hashCode();
        }

        @Override
        public String toString() {
            // The label reads "Action(", not the class name; the url and the closing ')' are added
            // through EnumUtils.appendWithEnd.
            StringBuilder sb = new StringBuilder().append("Action(title=").append(title).append(", message=").append(message).append(", buttonTitle=").append(buttonTitle).append(", url=");
            return EnumUtils.appendWithEnd(sb, url, ')');
        }
    }


}
