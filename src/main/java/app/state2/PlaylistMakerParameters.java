/*
 * Holds the settings for building a playlist from a timetable and carries them between components
 * as a Parcelable. The companion builds a default set from localized text. matchesChoice tells a
 * picker whether an option is the one currently selected in its category. loadTrackIds passes the
 * whole object to a timetable task wrapped in an RxJava Observable. writeToParcel and the creator
 * must agree field by field on order and encoding, because the parcel carries no field names.
 */
package app.state2;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.lineup.TimetableTask;
import app.questionnaire.ViewUtils;
import com.solbevia.fespli.data.AppDatabase;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.ImageType;
import jp.co.renvibex.rsr.RSR.R;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlaylistMakerParameters implements Parcelable {
    public static final Companion Companion = new Companion(null);

    /**
     * Every field is public and reassignable. equals and hashCode read the current values, so
     * reassigning a field changes the object's hash and equality from that point on.
     */
    public String description;

    public DateSelection dateSelection;

    public PlaylistMakerOrder order;

    public PlaylistTrackNumber numberOfTracksPerArtist;

    public String name;
    public StageSource stageSelection;
    public Image image;
    public TimetableScope target;

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PlaylistMakerParameters)) return false;
            PlaylistMakerParameters playlistMakerParameters = (PlaylistMakerParameters) obj;
            if (!Intrinsics.areEqual((Object) name, (Object) playlistMakerParameters.name)) return false;
            if (!Intrinsics.areEqual(image, playlistMakerParameters.image)) return false;
            // target, numberOfTracksPerArtist and order are enums, so identity comparison is
            // equivalent to equals for them. The remaining fields use null-safe equals.
            if (target != playlistMakerParameters.target) return false;
            if (!Intrinsics.areEqual(dateSelection, playlistMakerParameters.dateSelection)) return false;
            if (!Intrinsics.areEqual(stageSelection, playlistMakerParameters.stageSelection)) return false;
            if (numberOfTracksPerArtist != playlistMakerParameters.numberOfTracksPerArtist) return false;
            if (order != playlistMakerParameters.order) return false;
            if (!Intrinsics.areEqual((Object) description, (Object) playlistMakerParameters.description)) return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in constructor order with multiplier 31. Only image may be null, and it
        // contributes 0 in that case. Every other field is dereferenced, which relies on the
        // constructor's non-null checks.
        int hashCode = name.hashCode() * 31;
        int hashCode2 = (hashCode + (image == null ? 0 : image.hashCode())) * 31;
        int hashCode3 = (target.hashCode() + hashCode2) * 31;
        int hashCode4 = (dateSelection.hashCode() + hashCode3) * 31;
        int hashCode5 = (stageSelection.hashCode() + hashCode4) * 31;
        int hashCode6 = (numberOfTracksPerArtist.hashCode() + hashCode5) * 31;
        int hashCode7 = (order.hashCode() + hashCode6) * 31;
        return description.hashCode() + hashCode7;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PlaylistMakerParameters(name=");
        stringBuilder.append(name);
        stringBuilder.append(", image=");
        stringBuilder.append(image);
        stringBuilder.append(", target=");
        stringBuilder.append(target);
        stringBuilder.append(", date=");
        stringBuilder.append(dateSelection);
        stringBuilder.append(", stage=");
        stringBuilder.append(stageSelection);
        stringBuilder.append(", numberOfTracksPerArtist=");
        stringBuilder.append(numberOfTracksPerArtist);
        stringBuilder.append(", order=");
        stringBuilder.append(order);
        stringBuilder.append(", description=");
        stringBuilder.append(description);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * Every argument except image is checked, and a null throws a NullPointerException naming the
     * parameter. image may be null, and the parcel format encodes that case with a 0 flag.
     */
    public PlaylistMakerParameters(String name, Image image, TimetableScope target, DateSelection date, StageSource stage, PlaylistTrackNumber numberOfTracksPerArtist, PlaylistMakerOrder order, String description) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(stage, "stage");
        Intrinsics.checkNotNullParameter(numberOfTracksPerArtist, "numberOfTracksPerArtist");
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(description, "description");
        this.name = name;
        this.image = image;
        this.target = target;
        this.dateSelection = date;
        this.stageSelection = stage;
        this.numberOfTracksPerArtist = numberOfTracksPerArtist;
        this.order = order;
        this.description = description;
    }

    public static final class Companion  {

        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Prefers the localized string table. Only when that yields null does it fall back to the
         * packaged string resource, and the check then asserts that the resource lookup returned
         * non-null. The default covers every timetable, all dates and all stages, one track per
         * artist, START_AT ordering, an empty description and a named image.
         */
        public final PlaylistMakerParameters createDefault(Context context) {
            String str = ViewUtils.getLocalizedString(context, "playlist_maker_playlist_name");
            if (str == null) {
                str = context.getString(R.string.playlist_maker_playlist_name);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.stri\u2026list_maker_playlist_name)");
            }
            return new PlaylistMakerParameters(str, new Image(ImageType.NAMED, "playlist_maker_playlist_image", null, null, 12), TimetableScope.ALL, DateSelection.AllDates.INSTANCE, StageSource.AllStages.ALL, PlaylistTrackNumber.ONE, PlaylistMakerOrder.START_AT, "");
        }
    }

    /**
     * Wraps a TimetableTask, built from this parameter object, the database and the context, in
     * RxJava's create operator. The task's work therefore starts only when the Observable is
     * subscribed. db is null-checked here; context is passed on as given.
     */
    public final io.reactivex.Observable<ArrayList<Integer>> loadTrackIds(AppDatabase db, Context context) {
        Intrinsics.checkNotNullParameter(db, "db");
        return new io.reactivex.internal.operators.observable.ObservableCreate<>(new TimetableTask(db, this, context, 2));
    }

    /**
     * Branches on the choice's runtime category and compares it with the matching field. Enum
     * categories match by identity, while dates and stages require the selection and the option to
     * be of corresponding kinds. For example, with SelectedDates ids [3, 5], a NamedDateOption
     * with dateId 5 matches, dateId 4 does not, and an AllDatesOption does not match at all. An
     * unknown choice type or a mismatched pair of kinds returns false.
     */
    public final boolean matchesChoice(Labeled choice) {
        Intrinsics.checkNotNullParameter(choice, "choice");
        if (choice instanceof TimetableScope) {
            if (choice == target) {
                return true;
            }
        } else if (choice instanceof DateOption) {
            DateOption dateOption = (DateOption) choice;
            DateSelection date = dateSelection;
            if (date instanceof DateSelection.AllDates && dateOption instanceof DateOption.AllDatesOption) {
                return true;
            }
            if (date instanceof DateSelection.SelectedDates && dateOption instanceof DateOption.NamedDateOption) {
                return ((DateSelection.SelectedDates) date).ids.contains(((DateOption.NamedDateOption) dateOption).dateId);
            }
        } else if (choice instanceof StageSelection) {
            StageSelection stageOption = (StageSelection) choice;
            StageSource stage = stageSelection;
            if (stage instanceof StageSource.AllStages && stageOption instanceof StageSelection.AllStages) {
                return true;
            }
            if (stage instanceof StageSource.StageIds && stageOption instanceof StageSelection.Stage) {
                return ((StageSource.StageIds) stage).ids.contains(((StageSelection.Stage) stageOption).stageId);
            }
        } else if (choice instanceof PlaylistTrackNumber) {
            if (choice == numberOfTracksPerArtist) {
                return true;
            }
        } else if (choice instanceof PlaylistMakerOrder && choice == order) {
            return true;
        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(name);
        // A presence flag precedes the image: 0 means null, and 1 is followed by the image's own
        // parcel data. createFromParcel reads the flag first to decide whether to call
        // Image.CREATOR.
        if (image == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            image.writeToParcel(out, flags);
        }
        // Enums are written by constant name and restored with valueOf. A written name with no
        // matching constant at read time makes valueOf throw IllegalArgumentException.
        out.writeString(target.name());
        // writeParcelable records the concrete class, so the reader can rebuild whichever
        // DateSelection or StageSource subtype was written.
        out.writeParcelable(dateSelection, flags);
        out.writeParcelable(stageSelection, flags);
        out.writeString(numberOfTracksPerArtist.name());
        out.writeString(order.name());
        out.writeString(description);
    }


    static final class PlaylistMakerParametersCreator implements Creator<PlaylistMakerParameters> {
        @Override // android.os.Parcelable.Creator
        public PlaylistMakerParameters createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, which keeps these reads in line with the
            // write order: name, image flag and image, target, date, stage, track count, order,
            // description. A null name or description string, or a null parcelable, fails the
            // constructor's null checks.
            return new PlaylistMakerParameters(parcel.readString(),
                    parcel.readInt() == 0 ? null : Image.CREATOR.createFromParcel(parcel),
                    TimetableScope.valueOf(parcel.readString()),
                    (DateSelection) parcel.readParcelable(PlaylistMakerParameters.class.getClassLoader()),
                    (StageSource) parcel.readParcelable(PlaylistMakerParameters.class.getClassLoader()),
                    PlaylistTrackNumber.valueOf(parcel.readString()),
                    PlaylistMakerOrder.valueOf(parcel.readString()),
                    parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public PlaylistMakerParameters[] newArray(int size) {
            return new PlaylistMakerParameters[size];
        }
    }


    /**
     * The Android framework locates this creator through the public static CREATOR field when
     * unparceling.
     */
    public static final Creator<PlaylistMakerParameters> CREATOR = new PlaylistMakerParametersCreator();
}
