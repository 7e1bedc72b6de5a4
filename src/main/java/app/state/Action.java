/*
 * Defines the action messages of the program. Abstract Action holds no state, and each nested
 * final subclass stands for one kind of request, result or event. Subclasses with data keep it
 * mostly in public final fields set by the constructor, and most of them override equals, hashCode
 * and toString field by field in Kotlin data-class style. Those overrides compare through
 * Intrinsics.areEqual, so null fields are handled. Subclasses without data expose a shared
 * INSTANCE, some behind a private constructor and some beside a public one. Payloads are kept by
 * reference, so lists and objects passed in stay shared with whoever created the action.
 */
package app.state;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api.ApiServices;
import app.store.AppServices;
import app.sync.SyncEntity;

import com.android.billingclient.api.BillingResult;
import com.solbevia.fespli.api.SpotifyToken;
import com.solbevia.fespli.api.TwitterToken;
import com.solbevia.fespli.data.AppDatabase;
import com.solbevia.fespli.model.Album;
import com.solbevia.fespli.model.Artist;
import com.solbevia.fespli.model.Banner;
import com.solbevia.fespli.model.Cart;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Congestion;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.EmailSubscriptionStatus;
import com.solbevia.fespli.model.Help;
import com.solbevia.fespli.model.HelpCategory;
import com.solbevia.fespli.model.HomeItem;
import com.solbevia.fespli.model.Identity;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.Information;
import com.solbevia.fespli.model.InformationCategory;
import com.solbevia.fespli.model.LocalizableStrings;
import com.solbevia.fespli.model.Location;
import com.solbevia.fespli.model.Media;
import com.solbevia.fespli.model.GarviDor;
import com.solbevia.fespli.model.News;
import com.solbevia.fespli.model.Notice;
import com.solbevia.fespli.model.Notification;
import com.solbevia.fespli.model.Party;
import com.solbevia.fespli.model.Pass;
import com.solbevia.fespli.model.Photo;
import com.solbevia.fespli.model.Questionnaire;
import com.solbevia.fespli.model.ReservationOrder;
import com.solbevia.fespli.model.Shop;
import com.solbevia.fespli.model.ShopCart;
import com.solbevia.fespli.model.ShopOrder;
import com.solbevia.fespli.model.Tenant;
import com.solbevia.fespli.model.Ticket;
import com.solbevia.fespli.model.TicketOrder;
import com.solbevia.fespli.model.TimetableItem;
import com.solbevia.fespli.model.User;
import com.solbevia.fespli.model.UserProfile;
import com.solbevia.fespli.model.Walkthrough;
import com.solbevia.fespli.service.MyResourceType;
import com.solbevia.fespli.service.RemoteResourceType;

import app.state2.AppInfo;
import app.state2.DeepLink;
import app.state2.LineupFilter;
import app.state2.LineupState;
import app.state2.MainFragmentTab;
import app.state2.MapStateData;
import app.state2.MerchState;
import app.state2.SettingsItem;
import app.state2.TaskItem;
import app.state2.Timetable;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Entrypoint for arbitrary action.
 */
public abstract class Action {

    /**
     * Takes no arguments and sets nothing, because Action declares no fields. Every subclass
     * reaches it through super(), explicit or implicit, and leaves equality wholly to its own
     * overrides or to the identity equals inherited from Object.
     */
    public Action() {
    }

    /**
     * Carries one non-null DeepLink. Two OpenUrl actions are interchangeable when their links are
     * equal by DeepLink.equals, and their hash codes then match because hashCode returns the
     * link's own hash unchanged.
     */
    public static final class OpenUrl extends Action {
        @NonNull public final DeepLink url;

        public OpenUrl(@NonNull DeepLink url) {
            super();
            this.url = url;
        }

        @NonNull
        @Override
        public String toString() {
            // Builds the data-class style text OpenUrl(url=...) from DeepLink.toString, so log
            // output is only as readable as DeepLink makes it.
            return "OpenUrl(url=" + url + ')';
        }

        @Override
        public int hashCode() {
            return url.hashCode();
        }

        /**
         * Follows the equals pattern shared by the payload classes here. The identity test returns
         * true at once for the same object. instanceof rejects null and every other class, and
         * since the subclasses are final it matches only this exact class. Intrinsics.areEqual
         * then compares the field, treating two nulls as equal and otherwise calling equals on the
         * first argument.
         */
        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof OpenUrl) {
                    OpenUrl other = (OpenUrl) object;
                    return Intrinsics.areEqual(this.url, other.url);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Holds the Tenant to load. Equality and hashing both defer to Tenant, so the equals/hashCode
     * contract holds here only as far as Tenant keeps it itself.
     */
    public static final class LoadTenant extends Action {
        @NonNull public final Tenant tenant;

        public LoadTenant(@NonNull Tenant tenant) {
            super();
            this.tenant = tenant;
        }

        @NonNull
        @Override
        public String toString() {
            return "LoadTenant(tenant=" + tenant + ')';
        }

        @Override
        public int hashCode() {
            return tenant.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof LoadTenant) {
                    LoadTenant other = (LoadTenant) object;
                    // The same Tenant compared through Tenant.equals decides equality; a
                    // LoadTenant and an Activate holding that tenant stay unequal because the
                    // class check comes first.
                    return Intrinsics.areEqual(this.tenant, other.tenant);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Wraps one LocalizableStrings value. toString embeds that value's own text form, so a large
     * string table would appear whole in any log line built from this action.
     */
    public static final class LoadStrings extends Action {
        @NonNull public final LocalizableStrings strings;

        public LoadStrings(@NonNull LocalizableStrings strings) {
            super();
            this.strings = strings;
        }

        @NonNull
        @Override
        public String toString() {
            return "LoadStrings(strings=" + strings + ')';
        }

        @Override
        public int hashCode() {
            return strings.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof LoadStrings) {
                    LoadStrings other = (LoadStrings) object;
                    return Intrinsics.areEqual(this.strings, other.strings);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Wraps one Colors value, compared and hashed through Colors itself. A LoadColors never equals
     * a LoadStrings or any other sibling, even with equal contents, because equals checks the
     * exact class before any field.
     */
    public static final class LoadColors extends Action {
        @NonNull public final Colors colors;

        public LoadColors(@NonNull Colors colors) {
            super();
            this.colors = colors;
        }

        @NonNull
        @Override
        public String toString() {
            return "LoadColors(colors=" + colors + ')';
        }

        @Override
        public int hashCode() {
            return colors.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof LoadColors) {
                    LoadColors other = (LoadColors) object;
                    return Intrinsics.areEqual(this.colors, other.colors);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Wraps one Drawables value in the same single-field shape as LoadColors and LoadStrings, with
     * equals, hashCode and toString delegating to that value.
     */
    public static final class LoadDrawables extends Action {
        @NonNull public final Drawables drawables;

        public LoadDrawables(@NonNull Drawables drawables) {
            super();
            this.drawables = drawables;
        }

        @NonNull
        @Override
        public String toString() {
            return "LoadDrawables(drawables=" + drawables + ')';
        }

        @Override
        public int hashCode() {
            return drawables.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof LoadDrawables) {
                    LoadDrawables other = (LoadDrawables) object;
                    return Intrinsics.areEqual(this.drawables, other.drawables);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Unlike most list payloads here, the field is typed as the concrete ArrayList, so callers
     * must pass that class. The list is stored as given, not copied, and later changes to it alter
     * this action's equals and hashCode, which matters if the action sits in a hash-based
     * collection.
     */
    public static final class LoadHome extends Action {
        @NonNull public final ArrayList<HomeItem> homeItems;

        public LoadHome(@NonNull ArrayList<HomeItem> homeItems) {
            super();
            this.homeItems = homeItems;
        }

        @NonNull
        @Override
        public String toString() {
            return "LoadHome(homeItems=" + homeItems + ')';
        }

        @Override
        public int hashCode() {
            // Uses the List hash, which depends on element order and content. An empty list hashes
            // to 1, so two LoadHome actions built from empty lists compare equal and share hash 1.
            return homeItems.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof LoadHome) {
                    LoadHome other = (LoadHome) object;
                    return Intrinsics.areEqual(this.homeItems, other.homeItems);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Pairs a required Tenant with an optional DeepLink. url may be null, and both hashCode and
     * equals handle that case without throwing.
     */
    public static final class Activate extends Action {
        @NonNull public final Tenant tenant;
        @Nullable public final DeepLink url;

        public Activate(@NonNull Tenant tenant, @Nullable DeepLink url) {
            super();
            this.tenant = tenant;
            this.url = url;
        }

        @NonNull
        @Override
        public String toString() {
            return "Activate(tenant=" + tenant + ", url=" + url + ')';
        }

        @Override
        public int hashCode() {
            // Combines the fields as tenantHash * 31 + urlHash, with a null url counting as 0. For
            // a tenant hash of 5 and no url the result is 5 * 31 + 0 = 155. The int arithmetic
            // wraps on overflow rather than failing.
            int result = tenant.hashCode();
            result = result * 31;
            return result + (url == null ? 0 : url.hashCode());
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof Activate) {
                    Activate other = (Activate) object;
                    // A null url equals only another null url, because Intrinsics.areEqual tests
                    // the first argument for null before calling equals. The && stops early, so
                    // url is not compared once the tenants differ.
                    return Intrinsics.areEqual(this.tenant, other.tenant)
                           && Intrinsics.areEqual(this.url, other.url);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Action triggered when Tenant Info is ready.
     */
    public static final class Activated extends Action {
        /**
         * Bundles the tenant with the database, API services, shared preferences and stores
         * objects. All five are required and held by reference, so the receiver gets the very
         * instances passed in, not copies.
         */
        @NonNull public final Tenant tenant;
        @NonNull public final AppDatabase database;
        @NonNull public final ApiServices api;
        @NonNull public final SharedPreferences sharedPreferences;
        @NonNull public final AppServices stores;

        /**
         * Stores the five references in declaration order. Nothing here checks them beyond the
         * annotations, so a null passed from Java code would only surface later, in hashCode or
         * toString.
         */
        public Activated(@NonNull Tenant tenant, @NonNull AppDatabase database, @NonNull ApiServices api,
                @NonNull SharedPreferences sharedPreferences, @NonNull AppServices stores) {
            super();

            this.tenant = tenant;
            this.database = database;
            this.api = api;
            this.sharedPreferences = sharedPreferences;
            this.stores = stores;
        }

        @NonNull
        @Override
        public String toString() {
            return "Activated(tenant=" + tenant + ", database=" + database + ", api=" + api + ", sharedPreferences="
                   + sharedPreferences + ", stores=" + stores + ')';
        }

        @Override
        public int hashCode() {
            // Folds the five hashes in field order with a factor of 31 between them. With hashes
            // 1, 2, 3, 4 and 5 the running value goes 31, 1023, 31806, 986110 and ends at 986115.
            int result = tenant.hashCode();
            result = result * 31;
            result = (result + database.hashCode()) * 31;
            result = (result + api.hashCode()) * 31;
            result = (result + sharedPreferences.hashCode()) * 31;
            return result + stores.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof Activated) {
                    Activated other = (Activated) object;
                    // All five fields must match, each through its own type's equals. The && chain
                    // stops at the first mismatch, so a different tenant is detected without
                    // touching the database or the services.
                    return Intrinsics.areEqual(this.tenant, other.tenant)
                           && Intrinsics.areEqual(this.database, other.database)
                           && Intrinsics.areEqual(this.api, other.api)
                           && Intrinsics.areEqual(this.sharedPreferences, other.sharedPreferences)
                           && Intrinsics.areEqual(this.stores, other.stores);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Carries no payload and offers a shared INSTANCE, but its constructor is public. Because
     * equals is not overridden, a freshly built Activation compares unequal to INSTANCE.
     * instanceof tests accept both, while == or equals tests accept only the shared one.
     */
    public static final class Activation extends Action {
        public static final Activation INSTANCE = new Activation();

        public Activation() {
        }
    }

    /** Dispatched once the main screen has its store; the reducer keeps the state as it is. */
    public static final class Idle extends Action {
        public static final Idle INSTANCE = new Idle();

        /**
         * The private constructor makes INSTANCE the sole Idle object, so == or the inherited
         * identity equals is enough to recognise it.
         */
        private Idle() {
        }
    }

    /**
     * Payload-free with a public constructor and the inherited identity equals; only the same
     * object, normally INSTANCE, compares equal to itself.
     */
    public static final class Pause extends Action {
        public static final Pause INSTANCE = new Pause();

        public Pause() {
        }
    }

    /**
     * Counterpart of Pause with the same shape: a shared INSTANCE, a public constructor and
     * identity equality.
     */
    public static final class Resume extends Action {
        public static final Resume INSTANCE = new Resume();

        public Resume() {
        }
    }

    /**
     * Carries two required users, primaryUser and user. They are separate fields and may be two
     * different objects or the same one passed twice.
     */
    public static final class RetrievedUser extends Action {
        @NonNull public final User primaryUser;
        @NonNull public final User user;

        /**
         * Returns the same reference as the public field. The getters in this file add no copying
         * or checks, so reading the field directly gives the same result.
         */
        @NonNull
        public final User getPrimaryUser() {
            return primaryUser;
        }

        @NonNull
        public final User getUser() {
            return user;
        }

        public RetrievedUser(@NonNull User primaryUser, @NonNull User user) {
            super();
            this.primaryUser = primaryUser;
            this.user = user;
        }

        @NonNull
        @Override
        public String toString() {
            return "RetrievedUser(primaryUser=" + primaryUser + ", user=" + user + ')';
        }

        @Override
        public int hashCode() {
            // Combines the hashes as primaryHash * 31 + userHash, so order matters. With a
            // primaryUser hash of 2 and a user hash of 3 the result is 65, while swapping them
            // gives 3 * 31 + 2 = 95.
            int result = primaryUser.hashCode();
            result = result * 31 + user.hashCode();
            return result;
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof RetrievedUser) {
                    RetrievedUser other = (RetrievedUser) object;
                    // Compares the two users by position. An action with the users swapped is
                    // unequal unless both users are equal to each other.
                    return Intrinsics.areEqual(this.primaryUser, other.primaryUser)
                           && Intrinsics.areEqual(this.user, other.user);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Payload-free request with a shared INSTANCE and a public constructor; equality is the
     * inherited identity test.
     */
    public static final class RetrieveUser extends Action {
        public static final RetrieveUser INSTANCE = new RetrieveUser();

        public RetrieveUser() {
        }
    }

    /**
     * Holds one user. Registered, SignedUp and SignedIn share this exact one-field shape, but none
     * equals another even for the same user, since each equals tests its own class.
     */
    public static final class Registered extends Action {
        @NonNull public final User user;

        public Registered(@NonNull User user) {
            super();
            this.user = user;
        }

        @NonNull
        public final User getUser() {
            return user;
        }

        @NonNull
        @Override
        public String toString() {
            return "Registered(user=" + user + ')';
        }

        @Override
        public int hashCode() {
            return user.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof Registered) {
                    Registered other = (Registered) object;
                    // Two Registered actions match when their users are equal by User.equals,
                    // whether or not they are the same object.
                    return Intrinsics.areEqual(this.user, other.user);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Same single-user shape as Registered, kept as a separate class so that the two outcomes can
     * be told apart by type alone.
     */
    public static final class SignedUp extends Action {
        @NonNull public final User user;

        public SignedUp(@NonNull User user) {
            super();
            this.user = user;
        }

        @NonNull
        public final User getUser() {
            return user;
        }

        @NonNull
        @Override
        public String toString() {
            return "SignedUp(user=" + user + ')';
        }

        @Override
        public int hashCode() {
            return user.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof SignedUp) {
                    SignedUp other = (SignedUp) object;
                    return Intrinsics.areEqual(this.user, other.user);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Single-user payload whose getter returns the field reference. Two SignedIn actions are equal
     * when their users are equal by User.equals.
     */
    public static final class SignedIn extends Action {
        @NonNull public final User user;

        @NonNull
        public final User getUser() {
            return user;
        }

        public SignedIn(@NonNull User user) {
            super();
            this.user = user;
        }

        @NonNull
        @Override
        public String toString() {
            return "SignedIn(user=" + user + ')';
        }

        @Override
        public int hashCode() {
            return user.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof SignedIn) {
                    SignedIn other = (SignedIn) object;
                    return Intrinsics.areEqual(this.user, other.user);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Carries the Throwable from a failed sign-in. Throwable inherits equals and hashCode from
     * Object, so two FailedToSignIn actions are equal only when they wrap the very same exception
     * object, even if type and message match.
     */
    public static final class FailedToSignIn extends Action {
        @NonNull public final Throwable error;

        public FailedToSignIn(@NonNull Throwable error) {
            super();
            this.error = error;
        }

        @NonNull
        @Override
        public String toString() {
            // Uses Throwable.toString, which gives the exception class name and its message, not
            // the stack trace.
            return "FailedToSignIn(error=" + error + ')';
        }

        @Override
        public int hashCode() {
            return error.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof FailedToSignIn) {
                    FailedToSignIn other = (FailedToSignIn) object;
                    return Intrinsics.areEqual(this.error, other.error);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Holds one user. Unlike SignedIn it offers no getter, so callers read the public field
     * directly.
     */
    public static final class SignedOut extends Action {
        @NonNull public final User user;

        public SignedOut(@NonNull User user) {
            super();
            this.user = user;
        }

        @NonNull
        @Override
        public String toString() {
            return "SignedOut(user=" + user + ')';
        }

        @Override
        public int hashCode() {
            return user.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof SignedOut) {
                    SignedOut other = (SignedOut) object;
                    return Intrinsics.areEqual(this.user, other.user);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Single-user payload in the same shape as ModifyUser, with equality relying on User.equals
     * and a getter returning the field.
     */
    public static final class ModifiedIdentifier extends Action {
        @NonNull public final User user;

        public ModifiedIdentifier(@NonNull User user) {
            super();
            this.user = user;
        }

        @NonNull
        public final User getUser() {
            return user;
        }

        @NonNull
        @Override
        public String toString() {
            return "ModifiedIdentifier(user=" + user + ')';
        }

        @Override
        public int hashCode() {
            return user.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof ModifiedIdentifier) {
                    ModifiedIdentifier other = (ModifiedIdentifier) object;
                    return Intrinsics.areEqual(this.user, other.user);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Wraps one ReservationEvent. The class is named Reservation2, but toString prints
     * Reservation(reservationAction=...), so log lines show the shorter name.
     */
    public static final class Reservation2 extends Action {
        @NonNull public final ReservationEvent reservationAction;

        @NonNull
        public final ReservationEvent getReservationAction() {
            return reservationAction;
        }

        public Reservation2(@NonNull ReservationEvent reservationAction) {
            super();
            this.reservationAction = reservationAction;
        }

        @NonNull
        @Override
        public String toString() {
            return "Reservation(reservationAction=" + reservationAction + ')';
        }

        @Override
        public int hashCode() {
            // Delegates to ReservationEvent.hashCode, matching the equals below, which delegates
            // to ReservationEvent.equals through Intrinsics.areEqual.
            return reservationAction.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof Reservation2) {
                    Reservation2 other = (Reservation2) object;
                    return Intrinsics.areEqual(this.reservationAction, other.reservationAction);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Wraps one TicketOrderResult under the field ticketOrderAction. toString uses the class name
     * TicketOrderA as it stands.
     */
    public static final class TicketOrderA extends Action {
        @NonNull public final TicketOrderResult ticketOrderAction;

        @NonNull
        public final TicketOrderResult getTicketOrderAction() {
            return ticketOrderAction;
        }

        public TicketOrderA(@NonNull TicketOrderResult ticketOrderAction) {
            super();
            this.ticketOrderAction = ticketOrderAction;
        }

        @NonNull
        @Override
        public String toString() {
            return "TicketOrderA(ticketOrderAction=" + ticketOrderAction + ')';
        }

        @Override
        public int hashCode() {
            return ticketOrderAction.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof TicketOrderA) {
                    TicketOrderA other = (TicketOrderA) object;
                    return Intrinsics.areEqual(this.ticketOrderAction, other.ticketOrderAction);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Wraps one UserListAction value under the field userListAction, compared and hashed through
     * that type.
     */
    public static final class UserList extends Action {
        @NonNull public final UserListAction userListAction;

        @NonNull
        public final UserListAction getUserListAction() {
            return userListAction;
        }

        public UserList(@NonNull UserListAction userListAction) {
            super();
            this.userListAction = userListAction;
        }

        @NonNull
        @Override
        public String toString() {
            return "UserList(userListAction=" + userListAction + ')';
        }

        @Override
        public int hashCode() {
            return userListAction.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof UserList) {
                    UserList other = (UserList) object;
                    return Intrinsics.areEqual(this.userListAction, other.userListAction);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Names one MyResourceType to update; the getter and the public field give the same reference.
     */
    public static final class UpdateMyResource extends Action {
        @NonNull public final MyResourceType resourceType;

        @NonNull
        public final MyResourceType getResourceType() {
            return resourceType;
        }

        public UpdateMyResource(@NonNull MyResourceType resourceType) {
            super();
            this.resourceType = resourceType;
        }

        @NonNull
        @Override
        public String toString() {
            return "UpdateMyResource(resourceType=" + resourceType + ')';
        }

        @Override
        public int hashCode() {
            return resourceType.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof UpdateMyResource) {
                    UpdateMyResource other = (UpdateMyResource) object;
                    // Compares resourceType by reference with == rather than equals, while
                    // hashCode uses resourceType.hashCode(). The two agree, because identical
                    // references always share a hash.
                    return this.resourceType == other.resourceType;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Reports a finished update for one resource type with two separate lists, the entities
     * deleted and the entities created. Either list may be empty, and nothing here checks that an
     * entity appears in only one of them.
     */
    public static final class UpdatedMyResource extends Action {
        @NonNull public final MyResourceType resourceType;
        @NonNull public final List<SyncEntity> deletedEntities;
        @NonNull public final List<SyncEntity> createdEntities;

        @NonNull
        public final List<SyncEntity> getCreatedEntities() {
            return createdEntities;
        }

        @NonNull
        public final List<SyncEntity> getDeletedEntities() {
            return deletedEntities;
        }

        @NonNull
        public final MyResourceType getResourceType() {
            return resourceType;
        }

        /**
         * Accepts lists of any SyncEntity subtype. The casts only widen the static element type
         * and keep the same list objects, so nothing is copied and the caller's lists stay shared
         * with this action.
         */
        public UpdatedMyResource(@NonNull MyResourceType resourceType, @NonNull List<? extends SyncEntity> deletedEntities,
                @NonNull List<? extends SyncEntity> createdEntities) {
            super();

            this.resourceType = resourceType;
            this.deletedEntities = (List<SyncEntity>) deletedEntities;
            this.createdEntities = (List<SyncEntity>) createdEntities;
        }

        @NonNull
        @Override
        public String toString() {
            return "UpdatedMyResource(resourceType=" + resourceType + ", deletedEntities=" + this.deletedEntities
                   + ", createdEntities=" + this.createdEntities + ')';
        }

        @Override
        public int hashCode() {
            // Hashes resourceType, then deletedEntities, then createdEntities, with a factor of 31
            // between them. With a type hash of 4 and two empty lists (hash 1 each) the result is
            // (4 * 31 + 1) * 31 + 1 = 3876.
            int result = resourceType.hashCode();
            result = result * 31;
            result = (result + deletedEntities.hashCode()) * 31;
            return result + createdEntities.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof UpdatedMyResource) {
                    UpdatedMyResource other = (UpdatedMyResource) object;
                    // resourceType is matched by reference and both lists by List.equals, so
                    // entity order within each list matters. An action with the two lists swapped
                    // is different unless the lists are equal.
                    return this.resourceType == other.resourceType
                           && Intrinsics.areEqual(this.deletedEntities, other.deletedEntities)
                           && Intrinsics.areEqual(this.createdEntities, other.createdEntities);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Payload-free marker with a shared INSTANCE and a public constructor, so equality is by
     * identity.
     */
    public static final class UpdatingMyResource extends Action {
        public static final UpdatingMyResource INSTANCE = new UpdatingMyResource();

        public UpdatingMyResource() {
        }
    }

    /**
     * Carries the user to modify. Equality goes through User.equals, and the getter returns the
     * field itself.
     */
    public static final class ModifyUser extends Action {
        @NonNull public final User user;

        @NonNull
        public final User getUser() {
            return user;
        }

        public ModifyUser(@NonNull User user) {
            super();
            this.user = user;
        }

        @NonNull
        @Override
        public String toString() {
            return "ModifyUser(user=" + user + ')';
        }

        @Override
        public int hashCode() {
            return user.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof ModifyUser) {
                    ModifyUser other = (ModifyUser) object;
                    return Intrinsics.areEqual(this.user, other.user);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Payload-free request with a shared INSTANCE, a public constructor and identity equality.
     */
    public static final class UpdateUser extends Action {
        public static final UpdateUser INSTANCE = new UpdateUser();

        public UpdateUser() {
        }
    }

    /**
     * Payload-free counterpart of UpdateUser with the same shape.
     */
    public static final class UpdatedUser extends Action {
        public static final UpdatedUser INSTANCE = new UpdatedUser();

        public UpdatedUser() {
        }
    }

    /**
     * Carries a plain int quantity. Nothing checks its range, so zero and negative values pass
     * through unchanged.
     */
    public static final class UpdateUserAccountCoinQuantity extends Action {
        public final int quantity;

        public final int getQuantity() {
            return quantity;
        }

        public UpdateUserAccountCoinQuantity(int quantity) {
            super();
            this.quantity = quantity;
        }

        @NonNull
        @Override
        public String toString() {
            return "UpdateUserAccountCoinQuantity(quantity=" + quantity + ')';
        }

        @Override
        public int hashCode() {
            // Uses the int itself as the hash, so quantity 5 hashes to 5 and -3 hashes to -3.
            // Equal quantities always share a hash, and distinct quantities never do.
            return quantity;
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof UpdateUserAccountCoinQuantity) {
                    UpdateUserAccountCoinQuantity other = (UpdateUserAccountCoinQuantity) object;
                    // Compares the primitive ints directly; no boxing or null handling is
                    // involved.
                    return quantity == other.quantity;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Carries an optional EmailSubscriptionStatus; null is accepted by the constructor, the
     * getter, hashCode and equals alike.
     */
    public static final class UpdatedUserAccountProperties extends Action {
        @Nullable public final EmailSubscriptionStatus emailSubscriptionStatus;

        @Nullable
        public final EmailSubscriptionStatus getEmailSubscriptionStatus() {
            return emailSubscriptionStatus;
        }

        public UpdatedUserAccountProperties(@Nullable EmailSubscriptionStatus emailSubscriptionStatus) {
            super();
            this.emailSubscriptionStatus = emailSubscriptionStatus;
        }

        @NonNull
        @Override
        public String toString() {
            return "UpdatedUserAccountProperties(emailSubscriptionStatus=" + emailSubscriptionStatus + ')';
        }

        @Override
        public int hashCode() {
            // A null status hashes to 0; any other status gives its own hash.
            return emailSubscriptionStatus == null ? 0 : emailSubscriptionStatus.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof UpdatedUserAccountProperties) {
                    UpdatedUserAccountProperties other = (UpdatedUserAccountProperties) object;
                    // Compares the statuses by reference with ==, so two nulls are equal and a
                    // null never equals a set status.
                    return this.emailSubscriptionStatus == other.emailSubscriptionStatus;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Carries five profile values, each of which may be null. Nothing here tells an absent value
     * apart from a deliberately cleared one; both are simply null.
     */
    public static final class UpdatedUserProfile extends Action {
        @Nullable public final String displayName;
        @Nullable public final String statusText;
        @Nullable public final Image image;
        @Nullable public final List<Identity> identities;
        @Nullable public final List<UserProfile> profiles;

        @Nullable
        public final String getDisplayName() {
            return displayName;
        }

        @Nullable
        public final List<Identity> getIdentities() {
            return identities;
        }

        @Nullable
        public final Image getImage() {
            return image;
        }

        @Nullable
        public final List<UserProfile> getProfiles() {
            return profiles;
        }

        @Nullable
        public final String getStatusText() {
            return statusText;
        }

        /**
         * Stores the five values as given. The two lists are kept by reference, not copied, so
         * later changes to them change this action's equality.
         */
        public UpdatedUserProfile(@Nullable String displayName, @Nullable String statusText, @Nullable Image image,
                @Nullable List<Identity> identities, @Nullable List<UserProfile> profiles) {
            super();

            this.displayName = displayName;
            this.statusText = statusText;
            this.image = image;
            this.identities = identities;
            this.profiles = profiles;
        }

        @NonNull
        @Override
        public String toString() {
            return "UpdatedUserProfile(displayName=" + displayName + ", statusText=" + statusText + ", image=" + image
                   + ", identities=" + identities + ", profiles=" + profiles + ')';
        }

        @Override
        public int hashCode() {
            // Folds the five nullable hashes in field order, with null counting as 0 and a factor
            // of 31 between them. With only displayName set, at hash 7, the running value goes
            // 217, 6727, 208537 and ends at 6464647, which is 7 * 31^4.
            int result = displayName == null ? 0 : displayName.hashCode();
            result = result * 31;
            result = (result + (statusText == null ? 0 : statusText.hashCode())) * 31;
            result = (result + (image == null ? 0 : image.hashCode())) * 31;
            result = (result + (identities == null ? 0 : identities.hashCode())) * 31;
            return result + (profiles == null ? 0 : profiles.hashCode());
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof UpdatedUserProfile) {
                    UpdatedUserProfile other = (UpdatedUserProfile) object;
                    // Each field is compared through Intrinsics.areEqual, so two actions with
                    // every field null are equal, and a null field matches only another null.
                    return Intrinsics.areEqual(this.displayName, other.displayName)
                           && Intrinsics.areEqual(this.statusText, other.statusText)
                           && Intrinsics.areEqual(this.image, other.image)
                           && Intrinsics.areEqual(this.identities, other.identities)
                           && Intrinsics.areEqual(this.profiles, other.profiles);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Payload-free marker with a shared INSTANCE beside a public constructor, so equality is by
     * identity.
     */
    public static final class UploadedImage extends Action {
        public static final UploadedImage INSTANCE = new UploadedImage();

        public UploadedImage() {
        }
    }

    /**
     * Carries a ticket list. It has the same shape as LoadTickets further down but is a distinct
     * class, so an UpdateTickets never equals a LoadTickets holding the same list.
     */
    public static final class UpdateTickets extends Action {
        @NonNull public final List<Ticket> tickets;

        @NonNull
        public final List<Ticket> getTickets() {
            return tickets;
        }

        public UpdateTickets(@NonNull List<Ticket> tickets) {
            super();
            this.tickets = tickets;
        }

        @NonNull
        @Override
        public String toString() {
            return "UpdateTickets(tickets=" + tickets + ')';
        }

        @Override
        public int hashCode() {
            return tickets.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof UpdateTickets) {
                    UpdateTickets other = (UpdateTickets) object;
                    return Intrinsics.areEqual(this.tickets, other.tickets);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Payload-free request with a shared INSTANCE and a public constructor.
     */
    public static final class RetrieveTickets extends Action {
        public static final RetrieveTickets INSTANCE = new RetrieveTickets();

        public RetrieveTickets() {
        }
    }

    /**
     * Carries the canceled passes as a list. PassUsed has the same shape, so which event occurred
     * is told only by the class.
     */
    public static final class PassCanceled extends Action {
        @NonNull public final List<Pass> passes;

        @NonNull
        public final List<Pass> getPasses() {
            return passes;
        }

        public PassCanceled(@NonNull List<Pass> passes) {
            super();
            this.passes = passes;
        }

        @NonNull
        @Override
        public String toString() {
            return "PassCanceled(passes=" + passes + ')';
        }

        @Override
        public int hashCode() {
            return passes.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof PassCanceled) {
                    PassCanceled other = (PassCanceled) object;
                    return Intrinsics.areEqual(this.passes, other.passes);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Same list-of-passes shape as PassCanceled and LoadPasses; it is equal only to another
     * PassUsed with an equal list.
     */
    public static final class PassUsed extends Action {
        @NonNull public final List<Pass> passes;

        @NonNull
        public final List<Pass> getPasses() {
            return passes;
        }

        public PassUsed(@NonNull List<Pass> passes) {
            super();
            this.passes = passes;
        }

        @NonNull
        @Override
        public String toString() {
            return "PassUsed(passes=" + passes + ')';
        }

        @Override
        public int hashCode() {
            return passes.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof PassUsed) {
                    PassUsed other = (PassUsed) object;
                    return Intrinsics.areEqual(this.passes, other.passes);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Payload-free request. RetrieveTicketOrders and RetrieveTicketPasses below both pair a shared
     * INSTANCE with a public constructor.
     */
    public static final class RetrieveTicketOrders extends Action {
        public static final RetrieveTicketOrders INSTANCE = new RetrieveTicketOrders();

        public RetrieveTicketOrders() {
        }
    }

    /**
     * Same payload-free shape as RetrieveTicketOrders, with identity equality.
     */
    public static final class RetrieveTicketPasses extends Action {
        public static final RetrieveTicketPasses INSTANCE = new RetrieveTicketPasses();

        public RetrieveTicketPasses() {
        }
    }

    /**
     * Carries the tab to show, an optional deep link and an optional current tab. Only menu is
     * required.
     */
    public static final class NavigationMenuSelected extends Action {
        @NonNull public final MainFragmentTab menu;
        @Nullable public final DeepLink urlLink;
        @Nullable public final MainFragmentTab currentMenu;

        public NavigationMenuSelected(@NonNull MainFragmentTab menu, @Nullable DeepLink urlLink,
                @Nullable MainFragmentTab currentMenu) {
            super();
            this.menu = menu;
            this.urlLink = urlLink;
            this.currentMenu = currentMenu;
        }

        @NonNull
        @Override
        public String toString() {
            return "NavigationMenuSelected(menu=" + menu + ", urlLink=" + urlLink + ", currentMenu=" + currentMenu
                   + ')';
        }

        @Override
        public int hashCode() {
            // Folds menu, urlLink and currentMenu with a factor of 31, nulls counting as 0. With a
            // menu hash of 2 and both optionals null the value goes 62, then 1922, and ends at
            // 1922.
            int result = menu.hashCode();
            result = result * 31;
            result = (result + (urlLink == null ? 0 : urlLink.hashCode())) * 31;
            return result + (currentMenu == null ? 0 : currentMenu.hashCode());
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof NavigationMenuSelected) {
                    NavigationMenuSelected other = (NavigationMenuSelected) object;
                    // menu, urlLink and currentMenu must all match through Intrinsics.areEqual.
                    // Choosing the same tab from two different current tabs yields unequal
                    // actions.
                    return Intrinsics.areEqual(this.menu, other.menu) && Intrinsics.areEqual(
                            this.urlLink, other.urlLink) && Intrinsics.areEqual(this.currentMenu,
                            other.currentMenu);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Wraps one AppInfo value; equality and hash come from AppInfo.
     */
    public static final class CheckAppVersion extends Action {
        @NonNull public final AppInfo app;

        public CheckAppVersion(@NonNull AppInfo app) {
            super();
            this.app = app;
        }

        @NonNull
        @Override
        public String toString() {
            return "CheckAppVersion(app=" + app + ')';
        }

        @Override
        public int hashCode() {
            return app.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof CheckAppVersion) {
                    CheckAppVersion other = (CheckAppVersion) object;
                    return Intrinsics.areEqual(this.app, other.app);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Payload-free. Checkout, Clear, Close and Dismiss each keep a public constructor beside
     * INSTANCE, so equality is by identity and checks should use instanceof or the shared
     * INSTANCE.
     */
    public static final class Checkout extends Action {
        public static final Checkout INSTANCE = new Checkout();

        public Checkout() {
        }
    }

    /**
     * Payload-free with a shared INSTANCE and a public constructor, the same shape as Checkout.
     */
    public static final class Clear extends Action {
        public static final Clear INSTANCE = new Clear();

        public Clear() {
        }
    }

    /**
     * Payload-free with a shared INSTANCE and a public constructor.
     */
    public static final class Close extends Action {
        public static final Close INSTANCE = new Close();

        public Close() {
        }
    }

    /**
     * Payload-free with a shared INSTANCE and a public constructor.
     */
    public static final class Dismiss extends Action {
        public static final Dismiss INSTANCE = new Dismiss();

        public Dismiss() {
        }
    }

    /**
     * EnterBackground and EnterForeground form a payload-free pair, each reachable as INSTANCE and
     * each with a public constructor.
     */
    public static final class EnterBackground extends Action {
        public static final EnterBackground INSTANCE = new EnterBackground();

        public EnterBackground() {
        }
    }

    /**
     * Counterpart of EnterBackground; the two are told apart only by class.
     */
    public static final class EnterForeground extends Action {
        public static final EnterForeground INSTANCE = new EnterForeground();

        public EnterForeground() {
        }
    }

    /**
     * Payload-free marker with a shared INSTANCE and a public constructor.
     */
    public static final class ExpiredAsset extends Action {
        public static final ExpiredAsset INSTANCE = new ExpiredAsset();

        public ExpiredAsset() {
        }
    }

    /**
     * Holds the refresh token in a public field that is not final and has no constructor
     * parameter. It therefore starts as null and is set by a caller after construction, and
     * assigning it later changes the result of equals.
     */
    public static final class RefreshSpotifyToken extends Action {
        public String refreshToken;

        @NonNull
        @Override
        public String toString() {
            // When refreshToken is unset, the concatenation renders it as the text null.
            return "RefreshSpotifyToken(refreshToken=" + refreshToken + ')';
        }

        @Override
        public int hashCode() {
            return refreshToken.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof RefreshSpotifyToken) {
                    RefreshSpotifyToken other = (RefreshSpotifyToken) object;
                    // Two instances whose tokens are both unset compare equal, since
                    // Intrinsics.areEqual treats two nulls as equal.
                    return Intrinsics.areEqual(this.refreshToken, other.refreshToken);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Carries the Throwable from a failed step. Like the other failure actions here, equality
     * follows exception identity, because Throwable does not override equals.
     */
    public static final class FailToReceiveSpotifyAuthorizationCode extends Action {
        @NonNull public final Throwable throwable;

        public FailToReceiveSpotifyAuthorizationCode(@NonNull Throwable throwable) {
            super();
            this.throwable = throwable;
        }

        @NonNull
        @Override
        public String toString() {
            return "FailToReceiveSpotifyAuthorizationCode(throwable=" + throwable + ')';
        }

        @Override
        public int hashCode() {
            return throwable.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof FailToReceiveSpotifyAuthorizationCode) {
                    FailToReceiveSpotifyAuthorizationCode other = (FailToReceiveSpotifyAuthorizationCode) object;
                    return Intrinsics.areEqual(this.throwable, other.throwable);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Carries the received code as non-null text. Two actions are equal when the codes match
     * exactly, character for character and case included.
     */
    public static final class ReceiveSpotifyAuthorizationCode extends Action {
        @NonNull public final String code;

        public ReceiveSpotifyAuthorizationCode(@NonNull String code) {
            super();
            this.code = code;
        }

        @NonNull
        @Override
        public String toString() {
            return "ReceiveSpotifyAuthorizationCode(code=" + code + ')';
        }

        @Override
        public int hashCode() {
            return code.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof ReceiveSpotifyAuthorizationCode) {
                    ReceiveSpotifyAuthorizationCode other = (ReceiveSpotifyAuthorizationCode) object;
                    return Intrinsics.areEqual(this.code, other.code);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Failure counterpart of ReceiveAppleMusicUserToken, holding a Throwable. It is equal only to
     * another instance with the same exception object.
     */
    public static final class FailToReceiveAppleMusicUserToken extends Action {
        @NonNull public final Throwable throwable;

        public FailToReceiveAppleMusicUserToken(@NonNull Throwable throwable) {
            super();
            this.throwable = throwable;
        }

        @NonNull
        @Override
        public String toString() {
            return "FailToReceiveAppleMusicUserToken(throwable=" + throwable + ')';
        }

        @Override
        public int hashCode() {
            return throwable.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof FailToReceiveAppleMusicUserToken) {
                    FailToReceiveAppleMusicUserToken other = (FailToReceiveAppleMusicUserToken) object;
                    return Intrinsics.areEqual(this.throwable, other.throwable);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Carries the user token as non-null text, compared and hashed as a String.
     */
    public static final class ReceiveAppleMusicUserToken extends Action {
        @NonNull public final String userToken;

        public ReceiveAppleMusicUserToken(@NonNull String userToken) {
            super();
            this.userToken = userToken;
        }

        @NonNull
        @Override
        public String toString() {
            return "ReceiveAppleMusicUserToken(userToken=" + userToken + ')';
        }

        @Override
        public int hashCode() {
            return userToken.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof ReceiveAppleMusicUserToken) {
                    ReceiveAppleMusicUserToken other = (ReceiveAppleMusicUserToken) object;
                    return Intrinsics.areEqual(this.userToken, other.userToken);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Carries an access token together with an int expiresIn. Nothing here interprets expiresIn or
     * checks its range, so zero or negative values are stored as given.
     */
    public static final class ReceiveSpotifyAuthorizationToken extends Action {
        @NonNull public final String accessToken;
        public final int expiresIn;

        public ReceiveSpotifyAuthorizationToken(@NonNull String accessToken, int expiresIn) {
            super();
            this.accessToken = accessToken;
            this.expiresIn = expiresIn;
        }

        @NonNull
        @Override
        public String toString() {
            return "ReceiveSpotifyAuthorizationToken(accessToken=" + accessToken + ", expiresIn=" + expiresIn + ')';
        }

        @Override
        public int hashCode() {
            // Computes accessTokenHash * 31 + expiresIn. For the token "a" (String hash 97) and an
            // expiresIn of 3600 the result is 3007 + 3600 = 6607. Different pairs can still
            // collide, which is why equals compares both fields.
            return accessToken.hashCode() * 31 + expiresIn;
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof ReceiveSpotifyAuthorizationToken) {
                    ReceiveSpotifyAuthorizationToken other = (ReceiveSpotifyAuthorizationToken) object;
                    // Both parts must match: the token as text and expiresIn as an int. The same
                    // token with a different lifetime is a different action.
                    return Intrinsics.areEqual(this.accessToken, other.accessToken)
                           && expiresIn == other.expiresIn;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Wraps a SpotifyToken object, whereas ReceiveSpotifyAuthorizationToken carries raw token text
     * and an int lifetime.
     */
    public static final class ReceiveSpotifyToken extends Action {
        @NonNull public final SpotifyToken token;

        @NonNull
        public final SpotifyToken getToken() {
            return token;
        }

        public ReceiveSpotifyToken(@NonNull SpotifyToken token) {
            super();
            this.token = token;
        }

        @NonNull
        @Override
        public String toString() {
            return "ReceiveSpotifyToken(token=" + token + ')';
        }

        @Override
        public int hashCode() {
            return token.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof ReceiveSpotifyToken) {
                    ReceiveSpotifyToken other = (ReceiveSpotifyToken) object;
                    return Intrinsics.areEqual(this.token, other.token);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * The Twitter failure actions, this one included, each hold one Throwable under the field
     * error and compare by exception identity.
     */
    public static final class FailToConnectTwitterToken extends Action {
        @NonNull public final Throwable error;

        public FailToConnectTwitterToken(@NonNull Throwable error) {
            super();
            this.error = error;
        }

        @NonNull
        @Override
        public String toString() {
            return "FailToConnectTwitterToken(error=" + error + ')';
        }

        @Override
        public int hashCode() {
            return error.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof FailToConnectTwitterToken) {
                    FailToConnectTwitterToken other = (FailToConnectTwitterToken) object;
                    return Intrinsics.areEqual(this.error, other.error);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Carries one User, with a getter. InvalidateTwitterToken has the same single-user shape but
     * is a distinct class, so the two never compare equal.
     */
    public static final class ConnectTwitterToken extends Action {
        @NonNull public final User user;

        public ConnectTwitterToken(@NonNull User user) {
            super();
            this.user = user;
        }

        @NonNull
        public final User getUser() {
            return user;
        }

        @NonNull
        @Override
        public String toString() {
            return "ConnectTwitterToken(user=" + user + ')';
        }

        @Override
        public int hashCode() {
            return user.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof ConnectTwitterToken) {
                    ConnectTwitterToken other = (ConnectTwitterToken) object;
                    return Intrinsics.areEqual(this.user, other.user);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Failure holding a Throwable. It shares its shape with FailToConnectTwitterToken and
     * FailToInvalidateTwitterToken, and only the class tells them apart.
     */
    public static final class FailToRetrieveTwitterToken extends Action {
        @NonNull public final Throwable error;

        public FailToRetrieveTwitterToken(@NonNull Throwable error) {
            super();
            this.error = error;
        }

        @NonNull
        @Override
        public String toString() {
            return "FailToRetrieveTwitterToken(error=" + error + ')';
        }

        @Override
        public int hashCode() {
            return error.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof FailToRetrieveTwitterToken) {
                    FailToRetrieveTwitterToken other = (FailToRetrieveTwitterToken) object;
                    return Intrinsics.areEqual(this.error, other.error);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Wraps a TwitterToken object, compared and hashed through TwitterToken.
     */
    public static final class RetrieveTwitterToken extends Action {
        @NonNull public final TwitterToken token;

        public RetrieveTwitterToken(@NonNull TwitterToken token) {
            super();
            this.token = token;
        }

        @NonNull
        @Override
        public String toString() {
            return "RetrieveTwitterToken(token=" + token + ')';
        }

        @Override
        public int hashCode() {
            return token.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof RetrieveTwitterToken) {
                    RetrieveTwitterToken other = (RetrieveTwitterToken) object;
                    return Intrinsics.areEqual(this.token, other.token);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Single-user payload; unlike ConnectTwitterToken it has no getter, so callers read the field.
     */
    public static final class InvalidateTwitterToken extends Action {
        @NonNull public final User user;

        public InvalidateTwitterToken(@NonNull User user) {
            super();
            this.user = user;
        }

        @NonNull
        @Override
        public String toString() {
            return "InvalidateTwitterToken(user=" + user + ')';
        }

        @Override
        public int hashCode() {
            return user.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof InvalidateTwitterToken) {
                    InvalidateTwitterToken other = (InvalidateTwitterToken) object;
                    return Intrinsics.areEqual(this.user, other.user);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Failure holding a Throwable under error, equal only for the same exception object.
     */
    public static final class FailToInvalidateTwitterToken extends Action {
        @NonNull public final Throwable error;

        public FailToInvalidateTwitterToken(@NonNull Throwable error) {
            super();
            this.error = error;
        }

        @NonNull
        @Override
        public String toString() {
            return "FailToInvalidateTwitterToken(error=" + error + ')';
        }

        @Override
        public int hashCode() {
            return error.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof FailToInvalidateTwitterToken) {
                    FailToInvalidateTwitterToken other = (FailToInvalidateTwitterToken) object;
                    return Intrinsics.areEqual(this.error, other.error);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Wraps one Party, compared and hashed through Party.
     */
    public static final class PartyUpdated extends Action {
        @NonNull public final Party party;

        public PartyUpdated(@NonNull Party party) {
            super();
            this.party = party;
        }

        @NonNull
        @Override
        public String toString() {
            return "PartyUpdated(party=" + party + ')';
        }

        @Override
        public int hashCode() {
            return party.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof PartyUpdated) {
                    PartyUpdated other = (PartyUpdated) object;
                    return Intrinsics.areEqual(this.party, other.party);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Wraps one Ticket, the single-item counterpart of the ticket-list actions UpdateTickets and
     * LoadTickets.
     */
    public static final class TicketUpdated extends Action {
        @NonNull public final Ticket ticket;

        public TicketUpdated(@NonNull Ticket ticket) {
            super();
            this.ticket = ticket;
        }

        @NonNull
        @Override
        public String toString() {
            return "TicketUpdated(ticket=" + ticket + ')';
        }

        @Override
        public int hashCode() {
            return ticket.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof TicketUpdated) {
                    TicketUpdated other = (TicketUpdated) object;
                    return Intrinsics.areEqual(this.ticket, other.ticket);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Wraps one Cart, with a getter; LoadCarts further down carries the list form.
     */
    public static final class CartUpdated extends Action {
        @NonNull public final Cart cart;

        public CartUpdated(@NonNull Cart cart) {
            super();
            this.cart = cart;
        }

        @NonNull
        public final Cart getCart() {
            return cart;
        }

        @NonNull
        @Override
        public String toString() {
            return "CartUpdated(cart=" + cart + ')';
        }

        @Override
        public int hashCode() {
            return cart.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof CartUpdated) {
                    CartUpdated other = (CartUpdated) object;
                    return Intrinsics.areEqual(this.cart, other.cart);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Wraps one GarviDor under the field order; LoadMerchOrders further down carries a list of the
     * same type.
     */
    public static final class GarviDorUpdated extends Action {
        @NonNull public final GarviDor order;

        public GarviDorUpdated(@NonNull GarviDor order) {
            super();
            this.order = order;
        }

        @NonNull
        public final GarviDor getOrder() {
            return order;
        }

        @NonNull
        @Override
        public String toString() {
            return "GarviDorUpdated(order=" + order + ')';
        }

        @Override
        public int hashCode() {
            return order.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof GarviDorUpdated) {
                    GarviDorUpdated other = (GarviDorUpdated) object;
                    return Intrinsics.areEqual(this.order, other.order);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Wraps one TicketOrder; LoadTicketOrders carries the list form.
     */
    public static final class TicketOrderUpdated extends Action {
        @NonNull public final TicketOrder order;

        public TicketOrderUpdated(@NonNull TicketOrder order) {
            super();
            this.order = order;
        }

        @NonNull
        public final TicketOrder getOrder() {
            return order;
        }

        @NonNull
        @Override
        public String toString() {
            return "TicketOrderUpdated(order=" + order + ')';
        }

        @Override
        public int hashCode() {
            return order.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof TicketOrderUpdated) {
                    TicketOrderUpdated other = (TicketOrderUpdated) object;
                    return Intrinsics.areEqual(this.order, other.order);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Wraps one ShopCart; LoadShopCarts carries the list form.
     */
    public static final class ShopCartUpdated extends Action {
        @NonNull public final ShopCart cart;

        public ShopCartUpdated(@NonNull ShopCart cart) {
            super();
            this.cart = cart;
        }

        @NonNull
        public final ShopCart getCart() {
            return cart;
        }

        @NonNull
        @Override
        public String toString() {
            return "ShopCartUpdated(cart=" + cart + ')';
        }

        @Override
        public int hashCode() {
            return cart.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof ShopCartUpdated) {
                    ShopCartUpdated other = (ShopCartUpdated) object;
                    return Intrinsics.areEqual(this.cart, other.cart);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Wraps one ShopOrder; LoadShopOrders carries the list form.
     */
    public static final class ShopOrderUpdated extends Action {
        @NonNull public final ShopOrder order;

        public ShopOrderUpdated(@NonNull ShopOrder order) {
            super();
            this.order = order;
        }

        @NonNull
        public final ShopOrder getOrder() {
            return order;
        }

        @NonNull
        @Override
        public String toString() {
            return "ShopOrderUpdated(order=" + order + ')';
        }

        @Override
        public int hashCode() {
            return order.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof ShopOrderUpdated) {
                    ShopOrderUpdated other = (ShopOrderUpdated) object;
                    return Intrinsics.areEqual(this.order, other.order);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Payload-free with a shared INSTANCE and a public constructor, so equality is by identity.
     */
    public static final class Logout extends Action {
        public static final Logout INSTANCE = new Logout();

        public Logout() {
        }
    }

    /**
     * Wraps one TimetableItem. AddToFavorite and RemoveFromFavorite carry lists of the same type.
     */
    public static final class TimetableItemSelect extends Action {
        @NonNull public final TimetableItem item;

        public TimetableItemSelect(@NonNull TimetableItem item) {
            super();
            this.item = item;
        }

        @NonNull
        @Override
        public String toString() {
            return "TimetableItemSelect(item=" + item + ')';
        }

        @Override
        public int hashCode() {
            return item.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof TimetableItemSelect) {
                    TimetableItemSelect other = (TimetableItemSelect) object;
                    return Intrinsics.areEqual(this.item, other.item);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Carries Integer ids in list order, with duplicates kept. Equality and hashing follow List,
     * so order matters: [1, 2] hashes to 994 and [2, 1] to 1024, and the two actions are unequal.
     */
    public static final class Like extends Action {
        @NonNull public final List<Integer> ids;

        public Like(@NonNull List<Integer> ids) {
            super();
            this.ids = ids;
        }

        @NonNull
        @Override
        public String toString() {
            return "Like(ids=" + ids + ')';
        }

        @Override
        public int hashCode() {
            return ids.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof Like) {
                    Like other = (Like) object;
                    return Intrinsics.areEqual(this.ids, other.ids);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Same shape as Like; an Unlike never equals a Like with the same ids, because equals checks
     * the class first.
     */
    public static final class Unlike extends Action {
        @NonNull public final List<Integer> ids;

        public Unlike(@NonNull List<Integer> ids) {
            super();
            this.ids = ids;
        }

        @NonNull
        @Override
        public String toString() {
            return "Unlike(ids=" + ids + ')';
        }

        @Override
        public int hashCode() {
            return ids.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof Unlike) {
                    Unlike other = (Unlike) object;
                    return Intrinsics.areEqual(this.ids, other.ids);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Carries whole TimetableItem objects rather than ids, unlike AddFavorites further down, which
     * holds Integer ids and has no equals override.
     */
    public static final class AddToFavorite extends Action {
        @NonNull public final List<TimetableItem> items;

        public AddToFavorite(@NonNull List<TimetableItem> items) {
            super();
            this.items = items;
        }

        @NonNull
        @Override
        public String toString() {
            return "AddToFavorite(items=" + items + ')';
        }

        @Override
        public int hashCode() {
            return items.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof AddToFavorite) {
                    AddToFavorite other = (AddToFavorite) object;
                    return Intrinsics.areEqual(this.items, other.items);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * List counterpart of AddToFavorite with an identical shape, kept apart only by class.
     */
    public static final class RemoveFromFavorite extends Action {
        @NonNull public final List<TimetableItem> items;

        public RemoveFromFavorite(@NonNull List<TimetableItem> items) {
            super();
            this.items = items;
        }

        @NonNull
        @Override
        public String toString() {
            return "RemoveFromFavorite(items=" + items + ')';
        }

        @Override
        public int hashCode() {
            return items.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof RemoveFromFavorite) {
                    RemoveFromFavorite other = (RemoveFromFavorite) object;
                    return Intrinsics.areEqual(this.items, other.items);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Wraps one LineupFilter. Its equals starts with object != this, the same identity test
     * written the other way round.
     */
    public static final class ApplyLineupFilter extends Action {
        @NonNull public final LineupFilter filter;

        public ApplyLineupFilter(@NonNull LineupFilter filter) {
            super();
            this.filter = filter;
        }

        @NonNull
        @Override
        public String toString() {
            return "ApplyLineupFilter(filter=" + filter + ')';
        }

        @Override
        public int hashCode() {
            return filter.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (object != this) {
                if (object instanceof ApplyLineupFilter) {
                    ApplyLineupFilter other = (ApplyLineupFilter) object;
                    return Intrinsics.areEqual(this.filter, other.filter);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Delivers a LineupState, a Timetable and a Banner list together, all three required, each
     * with a getter that returns the field.
     */
    public static final class LoadTimetable extends Action {
        @NonNull public final LineupState lineup;
        @NonNull public final Timetable timetable;
        @NonNull public final List<Banner> banners;

        @NonNull
        public final List<Banner> getBanners() {
            return banners;
        }

        @NonNull
        public final LineupState getLineup() {
            return lineup;
        }

        @NonNull
        public final Timetable getTimetable() {
            return timetable;
        }

        public LoadTimetable(@NonNull LineupState lineup, @NonNull Timetable timetable, @NonNull List<Banner> banners) {
            super();

            this.lineup = lineup;
            this.timetable = timetable;
            this.banners = banners;
        }

        @NonNull
        @Override
        public String toString() {
            return "LoadTimetable(lineup=" + lineup + ", timetable=" + timetable + ", banners=" + banners + ')';
        }

        @Override
        public int hashCode() {
            // Folds lineup, timetable and banners in that order with a factor of 31. With hashes 2
            // and 3 and an empty banner list (hash 1) the result is (2 * 31 + 3) * 31 + 1 = 2016.
            int result = lineup.hashCode();
            result = result * 31;
            result = (result + timetable.hashCode()) * 31;
            return result + banners.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof LoadTimetable) {
                    LoadTimetable other = (LoadTimetable) object;
                    return Intrinsics.areEqual(this.lineup, other.lineup)
                           && Intrinsics.areEqual(this.timetable, other.timetable)
                           && Intrinsics.areEqual(this.banners, other.banners);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Wraps one MapAction. The class is Map2, but toString prints Map(mapAction=...).
     */
    public static final class Map2 extends Action {
        @NonNull public final MapAction mapAction;

        public Map2(@NonNull MapAction mapAction) {
            super();
            this.mapAction = mapAction;
        }

        @NonNull
        @Override
        public String toString() {
            return "Map(mapAction=" + mapAction + ')';
        }

        @Override
        public int hashCode() {
            return mapAction.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (object != this) {
                if (object instanceof Map2) {
                    Map2 other = (Map2) object;
                    return Intrinsics.areEqual(this.mapAction, other.mapAction);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Wraps one MapStateData value, with a getter that returns the field itself.
     */
    public static final class LoadMap extends Action {
        @NonNull public final MapStateData data;

        @NonNull
        public final MapStateData getData() {
            return data;
        }

        public LoadMap(@NonNull MapStateData data) {
            super();
            this.data = data;
        }

        @NonNull
        @Override
        public String toString() {
            return "LoadMap(data=" + data + ')';
        }

        @Override
        public int hashCode() {
            return data.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (object != this) {
                if (object instanceof LoadMap) {
                    LoadMap other = (LoadMap) object;
                    return Intrinsics.areEqual(this.data, other.data);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Names the RemoteResourceType to fetch; RetrievedRemoteResource below carries a value of the
     * same type.
     */
    public static final class RetrieveRemoteResource extends Action {
        @NonNull public final RemoteResourceType resourceType;

        @NonNull
        public final RemoteResourceType getResourceType() {
            return resourceType;
        }

        public RetrieveRemoteResource(@NonNull RemoteResourceType resourceType) {
            super();
            this.resourceType = resourceType;
        }

        @NonNull
        @Override
        public String toString() {
            return "RetrieveRemoteResource(resourceType=" + resourceType + ')';
        }

        @Override
        public int hashCode() {
            return resourceType.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof RetrieveRemoteResource) {
                    RetrieveRemoteResource other = (RetrieveRemoteResource) object;
                    // Reference comparison on resourceType, consistent with hashCode because
                    // identical references share a hash.
                    return this.resourceType == other.resourceType;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Triggered when {@link RetrieveRemoteResource} has succeeded.
     */
    public static final class RetrievedRemoteResource extends Action {
        /**
         * Holds a value of the same type as RetrieveRemoteResource, so a result can be matched to
         * its request by comparing the two fields with ==.
         */
        @NonNull public final RemoteResourceType resourceType;

        @NonNull
        public final RemoteResourceType getResourceType() {
            return resourceType;
        }

        public RetrievedRemoteResource(@NonNull RemoteResourceType resourceType) {
            super();
            this.resourceType = resourceType;
        }

        @NonNull
        @Override
        public String toString() {
            return "RetrievedRemoteResource(resourceType=" + resourceType + ')';
        }

        @Override
        public int hashCode() {
            return resourceType.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof RetrievedRemoteResource) {
                    RetrievedRemoteResource other = (RetrievedRemoteResource) object;
                    return this.resourceType == other.resourceType;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Carries two boolean flags. toString labels them with is-prefixed names rather than the field
     * names.
     */
    public static final class LoadSettings extends Action {
        public final boolean newsNotificationEnabled;
        public final boolean myTimetableReminderEnabled;

        public final boolean getMyTimetableReminderEnabled() {
            return myTimetableReminderEnabled;
        }

        public final boolean getNewsNotificationEnabled() {
            return newsNotificationEnabled;
        }

        public LoadSettings(boolean newsNotificationEnabled, boolean myTimetableReminderEnabled) {
            super();
            this.newsNotificationEnabled = newsNotificationEnabled;
            this.myTimetableReminderEnabled = myTimetableReminderEnabled;
        }

        @NonNull
        @Override
        public String toString() {
            return "LoadSettings(isNewsNotificatoinEnabled=" + newsNotificationEnabled
                   + ", isMyTimetableReminderEnabled=" + myTimetableReminderEnabled + ')';
        }

        @Override
        public int hashCode() {
            // Maps true to 1 and false to 0, not Boolean.hashCode's 1231 and 1237, then forms
            // newsFlag * 31 + reminderFlag. true/false gives 31, false/true gives 1, true/true
            // gives 32 and false/false gives 0, so the four combinations never collide.
            int result = newsNotificationEnabled ? 1 : 0;
            result = result * 31;
            return result + (myTimetableReminderEnabled ? 1 : 0);
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (object != this) {
                if (object instanceof LoadSettings) {
                    LoadSettings other = (LoadSettings) object;
                    return this.newsNotificationEnabled == other.newsNotificationEnabled
                           && this.myTimetableReminderEnabled == other.myTimetableReminderEnabled;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Carries the news list as given, without copying.
     */
    public static final class LoadNewsItems extends Action {
        @NonNull public final List<News> newsItems;

        public LoadNewsItems(@NonNull List<News> newsItems) {
            super();
            this.newsItems = newsItems;
        }

        @NonNull
        @Override
        public String toString() {
            return "LoadNewsItems(newsItems=" + newsItems + ')';
        }

        @Override
        public int hashCode() {
            return newsItems.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (object != this) {
                if (object instanceof LoadNewsItems) {
                    LoadNewsItems other = (LoadNewsItems) object;
                    return Intrinsics.areEqual(this.newsItems, other.newsItems);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Carries Information items and their categories as two independent lists. Nothing here checks
     * that the categories the items refer to appear in the category list.
     */
    public static final class LoadInformation extends Action {
        @NonNull public final List<Information> information;
        @NonNull public final List<InformationCategory> categories;

        public LoadInformation(@NonNull List<Information> information, @NonNull List<InformationCategory> categories) {
            super();

            this.information = information;
            this.categories = categories;
        }

        @NonNull
        @Override
        public String toString() {
            return "LoadInformation(information=" + information + ", categories=" + categories + ')';
        }

        @Override
        public int hashCode() {
            // Computes informationHash * 31 + categoriesHash; two empty lists give 1 * 31 + 1 =
            // 32.
            int result = information.hashCode();
            result = result * 31;
            return result + categories.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (object != this) {
                if (object instanceof LoadInformation) {
                    LoadInformation other = (LoadInformation) object;
                    return Intrinsics.areEqual(this.information, other.information)
                           && Intrinsics.areEqual(this.categories, other.categories);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Same two-list shape as LoadInformation, holding Help items and HelpCategory values.
     */
    public static final class LoadHelp extends Action {
        @NonNull public final List<Help> helps;
        @NonNull public final List<HelpCategory> categories;

        public LoadHelp(@NonNull List<Help> helps, @NonNull List<HelpCategory> categories) {
            super();
            this.helps = helps;
            this.categories = categories;
        }

        @NonNull
        @Override
        public String toString() {
            return "LoadHelp(helps=" + helps + ", categories=" + categories + ')';
        }

        @Override
        public int hashCode() {
            // Computes helpsHash * 31 + categoriesHash, the same folding as LoadInformation, so
            // two empty lists again give 32.
            int result = helps.hashCode();
            result = result * 31;
            return result + categories.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (object != this) {
                if (object instanceof LoadHelp) {
                    LoadHelp other = (LoadHelp) object;
                    return Intrinsics.areEqual(this.helps, other.helps)
                           && Intrinsics.areEqual(this.categories, other.categories);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Wraps one MerchState value rather than a list.
     */
    public static final class LoadMerches extends Action {
        @NonNull public final MerchState merch;

        public LoadMerches(@NonNull MerchState merch) {
            super();
            this.merch = merch;
        }

        @NonNull
        @Override
        public String toString() {
            return "LoadMerches(merch=" + merch + ')';
        }

        @Override
        public int hashCode() {
            return merch.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (object != this) {
                if (object instanceof LoadMerches) {
                    LoadMerches other = (LoadMerches) object;
                    return Intrinsics.areEqual(this.merch, other.merch);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Carries shops and banners as two lists. Banner lists also appear in LoadTimetable and
     * LoadPhotos, each belonging only to its own action.
     */
    public static final class LoadShops extends Action {
        @NonNull public final List<Shop> shops;
        @NonNull public final List<Banner> banners;

        public LoadShops(@NonNull List<Shop> shops, @NonNull List<Banner> banners) {
            super();

            this.shops = shops;
            this.banners = banners;
        }

        @NonNull
        @Override
        public String toString() {
            return "LoadShops(shops=" + shops + ", banners=" + banners + ')';
        }

        @Override
        public int hashCode() {
            int result = shops.hashCode();
            result = result * 31;
            return result + banners.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (object != this) {
                if (object instanceof LoadShops) {
                    LoadShops other = (LoadShops) object;
                    return Intrinsics.areEqual(this.shops, other.shops)
                           && Intrinsics.areEqual(this.banners, other.banners);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Carries a list of Notification; ReceiveNotification further down carries a single one.
     */
    public static final class LoadNotifications extends Action {
        @NonNull public final List<Notification> notifications;

        public LoadNotifications(@NonNull List<Notification> notifications) {
            super();
            this.notifications = notifications;
        }

        @NonNull
        @Override
        public String toString() {
            return "LoadNotifications(notifications=" + notifications + ')';
        }

        @Override
        public int hashCode() {
            return notifications.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (object != this) {
                if (object instanceof LoadNotifications) {
                    LoadNotifications other = (LoadNotifications) object;
                    return Intrinsics.areEqual(this.notifications, other.notifications);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Carries a list of Notice values, compared with List.equals.
     */
    public static final class LoadNotices extends Action {
        @NonNull public final List<Notice> notices;

        public LoadNotices(@NonNull List<Notice> notices) {
            super();
            this.notices = notices;
        }

        @NonNull
        @Override
        public String toString() {
            return "LoadNotices(notices=" + notices + ')';
        }

        @Override
        public int hashCode() {
            return notices.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (object != this) {
                if (object instanceof LoadNotices) {
                    LoadNotices other = (LoadNotices) object;
                    return Intrinsics.areEqual(this.notices, other.notices);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Carries a list of Congestion values under the field alvato; equality follows List.equals.
     */
    public static final class LoadAlvato extends Action {
        @NonNull public final List<Congestion> alvato;

        public LoadAlvato(@NonNull List<Congestion> alvato) {
            super();
            this.alvato = alvato;
        }

        @NonNull
        @Override
        public String toString() {
            return "LoadAlvato(alvato=" + alvato + ')';
        }

        @Override
        public int hashCode() {
            return alvato.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (object != this) {
                if (object instanceof LoadAlvato) {
                    LoadAlvato other = (LoadAlvato) object;
                    return Intrinsics.areEqual(this.alvato, other.alvato);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Carries questionnaires as a list, with a getter returning the field.
     */
    public static final class LoadQuestionnaires extends Action {
        @NonNull public final List<Questionnaire> questionnaires;

        @NonNull
        public final List<Questionnaire> getQuestionnaires() {
            return questionnaires;
        }

        public LoadQuestionnaires(@NonNull List<Questionnaire> questionnaires) {
            super();
            this.questionnaires = questionnaires;
        }

        @NonNull
        @Override
        public String toString() {
            return "LoadQuestionnaires(questionnaires=" + questionnaires + ')';
        }

        @Override
        public int hashCode() {
            return questionnaires.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (object != this) {
                if (object instanceof LoadQuestionnaires) {
                    LoadQuestionnaires other = (LoadQuestionnaires) object;
                    return Intrinsics.areEqual(this.questionnaires, other.questionnaires);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Carries media as a list, with a getter returning the field.
     */
    public static final class LoadMedia extends Action {
        @NonNull public final List<Media> media;

        @NonNull
        public final List<Media> getMedia() {
            return media;
        }

        public LoadMedia(@NonNull List<Media> media) {
            super();
            this.media = media;
        }

        @NonNull
        @Override
        public String toString() {
            return "LoadMedia(media=" + media + ')';
        }

        @Override
        public int hashCode() {
            return media.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (object != this) {
                if (object instanceof LoadMedia) {
                    LoadMedia other = (LoadMedia) object;
                    return Intrinsics.areEqual(this.media, other.media);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Delivers photos, albums and banners together. All three lists must match, element by element
     * and in order, for two actions to be equal.
     */
    public static final class LoadPhotos extends Action {
        @NonNull public final List<Photo> photos;
        @NonNull public final List<Album> albums;
        @NonNull public final List<Banner> banners;

        public LoadPhotos(@NonNull List<Photo> photos, @NonNull List<Album> albums, @NonNull List<Banner> banners) {
            super();

            this.photos = photos;
            this.albums = albums;
            this.banners = banners;
        }

        @NonNull
        @Override
        public String toString() {
            return "LoadPhotos(photos=" + photos + ", albums=" + albums + ", banners=" + banners + ')';
        }

        @Override
        public int hashCode() {
            // Folds photosHash, albumsHash and bannersHash with a factor of 31. Three empty lists
            // give (1 * 31 + 1) * 31 + 1 = 993.
            int result = photos.hashCode();
            result = result * 31;
            result = (result + albums.hashCode()) * 31;
            return result + banners.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (object != this) {
                if (object instanceof LoadPhotos) {
                    LoadPhotos other = (LoadPhotos) object;
                    return Intrinsics.areEqual(this.photos, other.photos)
                           && Intrinsics.areEqual(this.albums, other.albums)
                           && Intrinsics.areEqual(this.banners, other.banners);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Payload-free request with a shared INSTANCE and a public constructor.
     */
    public static final class LoadPreferences extends Action {
        public static final LoadPreferences INSTANCE = new LoadPreferences();

        public LoadPreferences() {
        }
    }

    /**
     * Wraps the Photo to add; RemovePhotoFromCart has the same shape.
     */
    public static final class AddPhotoToCart extends Action {
        @NonNull public final Photo photo;

        public AddPhotoToCart(@NonNull Photo photo) {
            super();
            this.photo = photo;
        }

        @NonNull
        @Override
        public String toString() {
            return "AddPhotoToCart(photo=" + photo + ')';
        }

        @Override
        public int hashCode() {
            return photo.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (object != this) {
                if (object instanceof AddPhotoToCart) {
                    AddPhotoToCart other = (AddPhotoToCart) object;
                    return Intrinsics.areEqual(this.photo, other.photo);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Wraps one Photo in the same shape as AddPhotoToCart, as a distinct class.
     */
    public static final class RemovePhotoFromCart extends Action {
        @NonNull public final Photo photo;

        public RemovePhotoFromCart(@NonNull Photo photo) {
            super();
            this.photo = photo;
        }

        @NonNull
        @Override
        public String toString() {
            return "RemovePhotoFromCart(photo=" + photo + ')';
        }

        @Override
        public int hashCode() {
            return photo.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (object != this) {
                if (object instanceof RemovePhotoFromCart) {
                    RemovePhotoFromCart other = (RemovePhotoFromCart) object;
                    return Intrinsics.areEqual(this.photo, other.photo);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Carries refNumber as text. Equality is an exact string match, so a difference in case or
     * surrounding spaces gives a different action, and no trimming happens here.
     */
    public static final class AddAlbum extends Action {
        @NonNull public final String refNumber;

        public AddAlbum(@NonNull String refNumber) {
            super();
            this.refNumber = refNumber;
        }

        @NonNull
        @Override
        public String toString() {
            return "AddAlbum(refNumber=" + refNumber + ')';
        }

        @Override
        public int hashCode() {
            return refNumber.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (object != this) {
                if (object instanceof AddAlbum) {
                    AddAlbum other = (AddAlbum) object;
                    return Intrinsics.areEqual(this.refNumber, other.refNumber);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Carries photo ids as Integers. As in Like, order and duplicates count for equality.
     */
    public static final class LoadCartPhotoIds extends Action {
        @NonNull public final List<Integer> ids;

        public LoadCartPhotoIds(@NonNull List<Integer> ids) {
            super();
            this.ids = ids;
        }

        @NonNull
        @Override
        public String toString() {
            return "LoadCartPhotoIds(ids=" + ids + ')';
        }

        @Override
        public int hashCode() {
            return ids.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (object != this) {
                if (object instanceof LoadCartPhotoIds) {
                    LoadCartPhotoIds other = (LoadCartPhotoIds) object;
                    return Intrinsics.areEqual(this.ids, other.ids);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Carries a list of ReservationOrder, with a getter returning the field.
     */
    public static final class LoadReservationOrders extends Action {
        @NonNull public final List<ReservationOrder> orders;

        @NonNull
        public final List<ReservationOrder> getOrders() {
            return orders;
        }

        public LoadReservationOrders(@NonNull List<ReservationOrder> orders) {
            super();
            this.orders = orders;
        }

        @NonNull
        @Override
        public String toString() {
            return "LoadReservationOrders(orders=" + orders + ')';
        }

        @Override
        public int hashCode() {
            return orders.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (object != this) {
                if (object instanceof LoadReservationOrders) {
                    LoadReservationOrders other = (LoadReservationOrders) object;
                    return Intrinsics.areEqual(this.orders, other.orders);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Same shape as UpdateTickets, but a distinct class, so the two never compare equal.
     */
    public static final class LoadTickets extends Action {
        @NonNull public final List<Ticket> tickets;

        @NonNull
        public final List<Ticket> getTickets() {
            return tickets;
        }

        public LoadTickets(@NonNull List<Ticket> tickets) {
            super();
            this.tickets = tickets;
        }

        @NonNull
        @Override
        public String toString() {
            return "LoadTickets(tickets=" + tickets + ')';
        }

        @Override
        public int hashCode() {
            return tickets.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (object != this) {
                if (object instanceof LoadTickets) {
                    LoadTickets other = (LoadTickets) object;
                    return Intrinsics.areEqual(this.tickets, other.tickets);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Carries a list of TaskItem; ShowTaskAlert further down wraps a single TaskItem.
     */
    public static final class LoadReservationTasks extends Action {
        @NonNull public final List<TaskItem> tasks;

        public LoadReservationTasks(@NonNull List<TaskItem> tasks) {
            super();
            this.tasks = tasks;
        }

        @NonNull
        public final List<TaskItem> getTasks() {
            return tasks;
        }

        @NonNull
        @Override
        public String toString() {
            return "LoadReservationTasks(tasks=" + tasks + ')';
        }

        @Override
        public int hashCode() {
            return tasks.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (object != this) {
                if (object instanceof LoadReservationTasks) {
                    LoadReservationTasks other = (LoadReservationTasks) object;
                    return Intrinsics.areEqual(this.tasks, other.tasks);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Carries a list of Pass, the same list shape used by PassCanceled and PassUsed.
     */
    public static final class LoadPasses extends Action {
        @NonNull public final List<Pass> passes;

        @NonNull
        public final List<Pass> getPasses() {
            return passes;
        }

        public LoadPasses(@NonNull List<Pass> passes) {
            super();
            this.passes = passes;
        }

        @NonNull
        @Override
        public String toString() {
            return "LoadPasses(passes=" + passes + ')';
        }

        @Override
        public int hashCode() {
            return passes.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (object != this) {
                if (object instanceof LoadPasses) {
                    LoadPasses other = (LoadPasses) object;
                    return Intrinsics.areEqual(this.passes, other.passes);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Carries a list of TicketOrder, with a getter returning the field.
     */
    public static final class LoadTicketOrders extends Action {
        @NonNull public final List<TicketOrder> ticketOrders;

        public LoadTicketOrders(@NonNull List<TicketOrder> ticketOrders) {
            super();
            this.ticketOrders = ticketOrders;
        }

        @NonNull
        public final List<TicketOrder> getTicketOrders() {
            return ticketOrders;
        }

        @NonNull
        @Override
        public String toString() {
            return "LoadTicketOrders(ticketOrders=" + ticketOrders + ')';
        }

        @Override
        public int hashCode() {
            return ticketOrders.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (object != this) {
                if (object instanceof LoadTicketOrders) {
                    LoadTicketOrders other = (LoadTicketOrders) object;
                    return Intrinsics.areEqual(this.ticketOrders, other.ticketOrders);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Carries a list of GarviDor under the field orders, the list form of GarviDorUpdated.
     */
    public static final class LoadMerchOrders extends Action {
        @NonNull public final List<GarviDor> orders;

        public LoadMerchOrders(@NonNull List<GarviDor> orders) {
            super();
            this.orders = orders;
        }

        @NonNull
        @Override
        public String toString() {
            return "LoadMerchOrders(orders=" + orders + ')';
        }

        @Override
        public int hashCode() {
            return orders.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (object != this) {
                if (object instanceof LoadMerchOrders) {
                    LoadMerchOrders other = (LoadMerchOrders) object;
                    return Intrinsics.areEqual(this.orders, other.orders);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Carries a list of Cart, the list form of CartUpdated.
     */
    public static final class LoadCarts extends Action {
        @NonNull public final List<Cart> carts;

        public LoadCarts(@NonNull List<Cart> carts) {
            super();
            this.carts = carts;
        }

        @NonNull
        @Override
        public String toString() {
            return "LoadCarts(carts=" + carts + ')';
        }

        @Override
        public int hashCode() {
            return carts.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (object != this) {
                if (object instanceof LoadCarts) {
                    LoadCarts other = (LoadCarts) object;
                    return Intrinsics.areEqual(this.carts, other.carts);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Carries a list of ShopOrder, the list form of ShopOrderUpdated.
     */
    public static final class LoadShopOrders extends Action {
        @NonNull public final List<ShopOrder> orders;

        public LoadShopOrders(@NonNull List<ShopOrder> orders) {
            super();
            this.orders = orders;
        }

        @NonNull
        @Override
        public String toString() {
            return "LoadShopOrders(orders=" + orders + ')';
        }

        @Override
        public int hashCode() {
            return orders.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (object != this) {
                if (object instanceof LoadShopOrders) {
                    LoadShopOrders other = (LoadShopOrders) object;
                    return Intrinsics.areEqual(this.orders, other.orders);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Carries a list of ShopCart, the list form of ShopCartUpdated.
     */
    public static final class LoadShopCarts extends Action {
        @NonNull public final List<ShopCart> carts;

        public LoadShopCarts(@NonNull List<ShopCart> carts) {
            super();
            this.carts = carts;
        }

        @NonNull
        @Override
        public String toString() {
            return "LoadShopCarts(carts=" + carts + ')';
        }

        @Override
        public int hashCode() {
            return carts.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (object != this) {
                if (object instanceof LoadShopCarts) {
                    LoadShopCarts other = (LoadShopCarts) object;
                    return Intrinsics.areEqual(this.carts, other.carts);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Carries a list of Artist, with a getter returning the field.
     */
    public static final class LoadRecommendedArtists extends Action {
        @NonNull public final List<Artist> artists;

        @NonNull
        public final List<Artist> getArtists() {
            return artists;
        }

        public LoadRecommendedArtists(@NonNull List<Artist> artists) {
            super();
            this.artists = artists;
        }

        @NonNull
        @Override
        public String toString() {
            return "LoadRecommendedArtists(artists=" + artists + ')';
        }

        @Override
        public int hashCode() {
            return artists.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (object != this) {
                if (object instanceof LoadRecommendedArtists) {
                    LoadRecommendedArtists other = (LoadRecommendedArtists) object;
                    return Intrinsics.areEqual(this.artists, other.artists);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Wraps one Walkthrough value, compared and hashed through Walkthrough.
     */
    public static final class WalkthroughFinish extends Action {
        @NonNull public final Walkthrough walkthrough;

        public WalkthroughFinish(@NonNull Walkthrough walkthrough) {
            super();
            this.walkthrough = walkthrough;
        }

        @NonNull
        @Override
        public String toString() {
            return "WalkthroughFinish(walkthrough=" + walkthrough + ')';
        }

        @Override
        public int hashCode() {
            return walkthrough.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof WalkthroughFinish) {
                    WalkthroughFinish other = (WalkthroughFinish) object;
                    return Intrinsics.areEqual(this.walkthrough, other.walkthrough);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Carries an optional Location. null is accepted and hashes to 0, and a null location equals
     * only another null.
     */
    public static final class CurrentLocation extends Action {
        @Nullable public final Location location;

        @Nullable
        public final Location getLocation() {
            return location;
        }

        public CurrentLocation(@Nullable Location location) {
            super();
            this.location = location;
        }

        @NonNull
        @Override
        public String toString() {
            return "CurrentLocation(location=" + location + ')';
        }

        @Override
        public int hashCode() {
            return location == null ? 0 : location.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof CurrentLocation) {
                    CurrentLocation other = (CurrentLocation) object;
                    return Intrinsics.areEqual(this.location, other.location);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Carries fcmToken as non-null text, compared exactly and hashed as a String.
     */
    public static final class ReceiveFcmToken extends Action {
        @NonNull public final String fcmToken;

        public ReceiveFcmToken(@NonNull String fcmToken) {
            super();
            this.fcmToken = fcmToken;
        }

        @NonNull
        @Override
        public String toString() {
            return "ReceiveFcmToken(fcmToken=" + fcmToken + ')';
        }

        @Override
        public int hashCode() {
            return fcmToken.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof ReceiveFcmToken) {
                    ReceiveFcmToken other = (ReceiveFcmToken) object;
                    return Intrinsics.areEqual(this.fcmToken, other.fcmToken);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Wraps one Notification, with a getter returning the field.
     */
    public static final class ReceiveNotification extends Action {
        @NonNull public final Notification notification;

        public ReceiveNotification(@NonNull Notification notification) {
            super();
            this.notification = notification;
        }

        @NonNull
        public final Notification getNotification() {
            return notification;
        }

        @NonNull
        @Override
        public String toString() {
            return "ReceiveNotification(notification=" + notification + ')';
        }

        @Override
        public int hashCode() {
            return notification.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof ReceiveNotification) {
                    ReceiveNotification other = (ReceiveNotification) object;
                    return Intrinsics.areEqual(this.notification, other.notification);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Has no fields and only the implicit public constructor. toString returns the same fixed text
     * for every instance.
     */
    public static final class BillingFailed extends Action {
        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof BillingFailed) {
                    // The value compared here is null on both sides, so any BillingFailed equals
                    // any other BillingFailed.
                    return Intrinsics.areEqual((Object) null, null);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The billing result is always null here, so this throws.
            ((BillingResult) null).hashCode();
            throw null;
        }

        @NonNull
        @Override
        public String toString() {
            return "BillingFailed(result=null)";
        }
    }

    /**
     * Payload-free request with a shared INSTANCE and a public constructor.
     */
    public static final class RetrieveSetting extends Action {
        public static final RetrieveSetting INSTANCE = new RetrieveSetting();

        public RetrieveSetting() {
        }
    }

    /**
     * Carries the retrieved settings items as a list, with a getter returning the field.
     */
    public static final class RetrievedSetting extends Action {
        @NonNull public final List<SettingsItem> items;

        /**
         * Accepts a list of any SettingsItem subtype. The cast only widens the static type and
         * keeps the same list object, so nothing is copied.
         */
        public RetrievedSetting(@NonNull List<? extends SettingsItem> items) {
            super();
            this.items = (List<SettingsItem>) items;
        }

        @NonNull
        public final List<SettingsItem> getItems() {
            return items;
        }

        @NonNull
        @Override
        public String toString() {
            return "RetrievedSetting(items=" + items + ')';
        }

        @Override
        public int hashCode() {
            return items.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof RetrievedSetting) {
                    RetrievedSetting other = (RetrievedSetting) object;
                    return Intrinsics.areEqual(this.items, other.items);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Wraps one TaskItem, compared and hashed through TaskItem.
     */
    public static final class ShowTaskAlert extends Action {
        @NonNull public final TaskItem task;

        public ShowTaskAlert(@NonNull TaskItem task) {
            super();
            this.task = task;
        }

        @NonNull
        @Override
        public String toString() {
            return "ShowTaskAlert(task=" + task + ')';
        }

        @Override
        public int hashCode() {
            return task.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (object instanceof ShowTaskAlert) {
                    ShowTaskAlert other = (ShowTaskAlert) object;
                    return Intrinsics.areEqual(this.task, other.task);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Carries a Throwable without null annotations and without equals, hashCode or toString
     * overrides. Equality is therefore by object identity, and the error may be null.
     */
    public static final class Error extends Action {
        public final Throwable error;

        public Error(Throwable error) {
            super();
            this.error = error;
        }
    }

    /**
     * The private constructor makes INSTANCE the only QuestionnaireSaved object.
     */
    public static final class QuestionnaireSaved extends Action {
        public static final QuestionnaireSaved INSTANCE = new QuestionnaireSaved();

        private QuestionnaireSaved() {
            super();
        }
    }

    /**
     * Carries Integer ids, but unlike Like and AddToFavorite it overrides neither equals nor
     * hashCode, so two AddFavorites with equal lists are still unequal.
     */
    public static final class AddFavorites extends Action {
        public final List<Integer> ids;

        public AddFavorites(List<Integer> ids) {
            super();
            this.ids = ids;
        }
    }

    /**
     * Counterpart of AddFavorites with the same identity equality and no null annotations.
     */
    public static final class RemoveFavorites extends Action {
        public final List<Integer> ids;

        public RemoveFavorites(List<Integer> ids) {
            super();
            this.ids = ids;
        }
    }

    /**
     * Carries one SettingsItem, possibly null since nothing is annotated; equality is by identity.
     */
    public static final class SelectSettings extends Action {
        public final SettingsItem entry;

        public SelectSettings(SettingsItem entry) {
            super();
            this.entry = entry;
        }
    }

    /**
     * Back and every payload-free class after it in this file have private constructors, so
     * INSTANCE is the only object of each and == is enough to test for one.
     */
    public static final class Back extends Action {
        public static final Back INSTANCE = new Back();

        private Back() {
            super();
        }
    }

    /**
     * Carries nothing, unlike OpenUrl, which carries a DeepLink.
     */
    public static final class Open extends Action {
        public static final Open INSTANCE = new Open();

        private Open() {
            super();
        }
    }

    /**
     * Single private instance, reached as INSTANCE.
     */
    public static final class Cancel extends Action {
        public static final Cancel INSTANCE = new Cancel();

        private Cancel() {
            super();
        }
    }

    /**
     * Single private instance, reached as INSTANCE.
     */
    public static final class Finish extends Action {
        public static final Finish INSTANCE = new Finish();

        private Finish() {
            super();
        }
    }

    /**
     * Single private instance, reached as INSTANCE.
     */
    public static final class Skip extends Action {
        public static final Skip INSTANCE = new Skip();

        private Skip() {
            super();
        }
    }

    /**
     * Single private instance, reached as INSTANCE.
     */
    public static final class Reload extends Action {
        public static final Reload INSTANCE = new Reload();

        private Reload() {
            super();
        }
    }

    /** A list screen asks for its data again: every remote resource is synced anew. */
    public static final class Restore extends Action {
        public static final Restore INSTANCE = new Restore();

        /**
         * Private, so the shared INSTANCE above is the only Restore.
         */
        private Restore() {
            super();
        }
    }

    /** A screen starts loading (announced as Event.Started). */
    public static final class Start extends Action {
        public static final Start INSTANCE = new Start();

        /**
         * Private, so INSTANCE is the only Start object and identity checks suffice.
         */
        private Start() {
            super();
        }
    }

    /** A screen has asked for its loading to be done (announced as Event.Stopped). */
    public static final class Stop extends Action {
        public static final Stop INSTANCE = new Stop();

        /**
         * Private, so INSTANCE is the only Stop object.
         */
        private Stop() {
            super();
        }
    }

    /**
     * Single private instance, reached as INSTANCE.
     */
    public static final class Retry extends Action {
        public static final Retry INSTANCE = new Retry();

        private Retry() {
            super();
        }
    }

    /**
     * Single private instance; it carries no ticket data, unlike the ticket-list actions.
     */
    public static final class OpenTickets extends Action {
        public static final OpenTickets INSTANCE = new OpenTickets();

        private OpenTickets() {
            super();
        }
    }

    /**
     * Single private instance, reached as INSTANCE.
     */
    public static final class OpenPhotos extends Action {
        public static final OpenPhotos INSTANCE = new OpenPhotos();

        private OpenPhotos() {
            super();
        }
    }

    /**
     * Single private instance, reached as INSTANCE.
     */
    public static final class OpenPhotoCart extends Action {
        public static final OpenPhotoCart INSTANCE = new OpenPhotoCart();

        private OpenPhotoCart() {
            super();
        }
    }

    /**
     * Carries no Photo, unlike AddPhotoToCart; only the class itself conveys the request.
     */
    public static final class ShowPhoto extends Action {
        public static final ShowPhoto INSTANCE = new ShowPhoto();

        private ShowPhoto() {
            super();
        }
    }

    /**
     * Single private instance, reached as INSTANCE.
     */
    public static final class CheckPrompt extends Action {
        public static final CheckPrompt INSTANCE = new CheckPrompt();

        private CheckPrompt() {
            super();
        }
    }

    /**
     * Single private instance, reached as INSTANCE; CheckPrompt and PromptShown are told apart
     * only by class.
     */
    public static final class PromptShown extends Action {
        public static final PromptShown INSTANCE = new PromptShown();

        private PromptShown() {
            super();
        }
    }
}
