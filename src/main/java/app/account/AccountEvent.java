/*
 * Defines a fixed set of immutable event values that share the abstract base AccountEvent, each a
 * final nested subclass with public final fields set once in its constructor. Except None, every
 * subclass overrides equals, hashCode and toString so that events compare by their carried data.
 * Object fields are compared with Kotlin's Intrinsics.areEqual, which treats two nulls as equal,
 * while enum-like fields and booleans are compared with !=.
 */
package app.account;

import com.solbevia.fespli.model.User;
import com.solbevia.fespli.model.UserAccountProperty;

import kotlin.jvm.internal.Intrinsics;

public abstract class AccountEvent {


    /**
     * Carries no data and keeps Object's identity equality, so two separately built None objects
     * are not equal; the shared instance lets callers use one object wherever a no-data event is
     * needed.
     */
    public static final class None extends AccountEvent {
        public static final None instance = new None();

        public None(){}
    }

    public static final class Account extends AccountEvent {
        public final User user;

        public Account(User user) {
            this.user = user;
        }

        @Override
        public boolean equals(Object o) {
            // A same-reference check returns true at once; otherwise the type is checked and user
            // is compared null-safely, so two Accounts both holding a null user count as equal.
            if (this != o) {
                if (!(o instanceof Account)) {
                    return false;
                }

                Account other = (Account)o;
                if (!Intrinsics.areEqual(this.user, other.user)) {
                    return false;
                }
            }

            return true;
        }

        @Override
        public int hashCode() {
            // The hash is exactly the user's hash, matching equals, which looks only at user.
            return this.user.hashCode();
        }

        @Override
        public String toString() {
            return "Account(user=" + this.user + ")";
        }
    }


    public static final class Customer extends AccountEvent {
        public final String userAddress;

        public Customer(String user) {
            this.userAddress = user;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof Customer)) {
                    return false;
                }

                Customer other = (Customer)o;
                if (!Intrinsics.areEqual(this.userAddress, other.userAddress)) {
                    return false;
                }
            }

            return true;
        }

        @Override
        public int hashCode() {
            // A null address hashes to 0, which agrees with equals treating two null addresses as
            // equal.
            return this.userAddress != null ? this.userAddress.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Customer(userAddress=" + this.userAddress + ")";
        }
    }


    public static final class Switch extends AccountEvent {
        public final UserAccountProperty property;
        public final boolean checked;

        public Switch(UserAccountProperty property, boolean checked) {
            this.property = property;
            this.checked = checked;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof Switch)) {
                    return false;
                }

                Switch other = (Switch)o;
                // property is compared by reference with != rather than equals, so two Switches
                // match only when they hold the same property object and the same checked flag.
                if (this.property != other.property) {
                    return false;
                }

                if (this.checked != other.checked) {
                    return false;
                }
            }

            return true;
        }

        @Override
        public int hashCode() {
            // For example, if property hashes to 7, an unchecked event hashes to 217 and a checked
            // one to 218, so the two states for one property differ by exactly 1.
            int result = this.property.hashCode() * 31;
            return result + (this.checked ? 1 : 0);
        }

        @Override
        public String toString() {
            return "Switch(property=" + this.property + ", checked=" + this.checked + ")";
        }
    }


    public static final class MenuAction extends AccountEvent {
        public final OrderSection menu;

        public MenuAction(OrderSection menu) {
            this.menu = menu;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof MenuAction)) {
                    return false;
                }

                MenuAction other = (MenuAction)o;
                // menu is compared by reference, so equality needs the same OrderSection object.
                if (this.menu != other.menu) {
                    return false;
                }
            }

            return true;
        }

        @Override
        public int hashCode() {
            return this.menu.hashCode();
        }

        @Override
        public String toString() {
            // The printed label is Menu, not the class name, so text searches for MenuAction in
            // logs will not match.
            return "Menu(menu=" + this.menu + ")";
        }
    }


    public static final class RegistrationToggle extends AccountEvent {
        public final boolean canRegistration;

        public RegistrationToggle(boolean canRegistration) {
            this.canRegistration = canRegistration;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof RegistrationToggle)) {
                    return false;
                }

                RegistrationToggle other = (RegistrationToggle)o;
                if (this.canRegistration != other.canRegistration) {
                    return false;
                }
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Only two hash values are possible, 1 for true and 0 for false, mirroring the single
            // boolean equals compares.
            return this.canRegistration ? 1 : 0;
        }

        @Override
        public String toString() {
            // The printed label is AccountAction rather than RegistrationToggle.
            return "AccountAction(canRegistration=" + this.canRegistration + ")";
        }
    }
}
