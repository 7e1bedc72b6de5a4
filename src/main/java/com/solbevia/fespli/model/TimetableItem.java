/*
 * Holds one timetable entry (artist, stage, festival date, start and finish times, liked and
 * reserved state, optional tags) and moves it between kotlinx.serialization, Android Parcels and a
 * stored TimetableEntity. The nested $serializer encodes ten indexed elements, and the mask-taking
 * constructor requires all of them except likedAt, which defaults to null. writeToParcel and
 * ItemCreator share one field order, with a presence flag ahead of the tag list. For reminders,
 * alarmTimeMillis derives the trigger time from startAt and an offset read from FespliApplication,
 * and alarmIntent builds the broadcast PendingIntent aimed at AlarmReceiver.
 */
package com.solbevia.fespli.model;

import app.callbacks.ViewBindings;

import entity.TimetableEntity;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.camera.EnumUtils;

import app.questionnaire.ViewUtils;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import com.solbevia.fespli.FespliApplication;
import com.solbevia.fespli.service.AlarmReceiver;

import kotlin.jvm.internal.Intrinsics;

import app.api.DateSerializer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.StringBuilders;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Serializable
public final class TimetableItem implements Parcelable {
    public static final Parcelable.Creator<TimetableItem> CREATOR = new ItemCreator();
    public static final Companion Companion = new Companion(null);

    /**
     * Static shortcut to Companion.alarmIntent; url must be non-null, while contentText is not
     * checked.
     */
    public static PendingIntent createAlarmIntent(Context context, String contentText, String url) {
        return Companion.alarmIntent(context, contentText, url);
    }
    /**
     * Fields are public and mutable, and hashCode and equals read them, so changing one while the
     * item sits in a hash-based collection makes it unfindable there.
     */
    public Artist artist;
    public int id;
    public FestivalDate date;
    public Date startAt;
    public List<Tag> tags;
    public Date finishAt;
    public Date likedAt;
    public boolean isLiked;
    public boolean isReserved;
    public Stage stage;

    /**
     * Ten elements indexed 0 to 9 in the order id, artist, stage, date, startAt, finishAt,
     * likedAt, isLiked, isReserved, tags; only likedAt at index 6 is optional, which is why the
     * required mask is 959 rather than 1023.
     */
    public static final class $serializer implements GeneratedSerializer<TimetableItem> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.TimetableItem", $serializer, 10);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("artist", false);
            serialDescriptor.addElement("stage", false);
            serialDescriptor.addElement("date", false);
            serialDescriptor.addElement("startAt", false);
            serialDescriptor.addElement("finishAt", false);
            serialDescriptor.addElement("likedAt", true);
            serialDescriptor.addElement("isLiked", false);
            serialDescriptor.addElement("isReserved", false);
            serialDescriptor.addElement("tags", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Each decoded index sets bit 1 << index in seen, so a complete read gives 1023; the
         * mask-taking constructor then decides which missing bits are errors.
         */
        @Override
        public TimetableItem deserialize(Decoder decoder) {
            Object artist;
            Object stage;
            Object date;
            Object startAt;
            Object finishAt;
            Object likedAt;
            Object tags;
            boolean isLiked;
            boolean isReserved;
            int id;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(desc);
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(desc, 0);
                artist = input.decodeSerializableElement(desc, 1, Artist.$serializer.INSTANCE, null);
                stage = input.decodeSerializableElement(desc, 2, Stage.$serializer.INSTANCE, null);
                date = input.decodeSerializableElement(desc, 3, FestivalDate.Companion.serializer(), null);
                DateSerializer dateSerializer = DateSerializer.INSTANCE;
                startAt = input.decodeNullableSerializableElement(desc, 4, dateSerializer, null);
                finishAt = input.decodeNullableSerializableElement(desc, 5, dateSerializer, null);
                likedAt = input.decodeNullableSerializableElement(desc, 6, dateSerializer, null);
                isLiked = input.decodeBooleanElement(desc, 7);
                isReserved = input.decodeBooleanElement(desc, 8);
                // Tags decode as a nullable list of Tag, so an explicit null leaves tags null.
                tags = input.decodeNullableSerializableElement(desc, 9, new kotlinx.serialization.internal.ArrayListSerializer<>(Tag.$serializer.INSTANCE), null);
                seen = 1023;
            } else {
                tags = null;
                likedAt = null;
                startAt = null;
                finishAt = null;
                date = null;
                stage = null;
                artist = null;
                id = 0;
                isLiked = false;
                isReserved = false;
                seen = 0;
                boolean z = true;
                // Element-by-element path: indices may arrive in any order, each object element
                // passes its earlier value back in for a repeated element, and an unknown index
                // throws UnknownFieldException.
                while (z) {
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE:
                            z = false;
                            continue;
                        case 0:
                            id = input.decodeIntElement(desc, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            artist = input.decodeSerializableElement(desc, 1, Artist.$serializer.INSTANCE, artist);
                            seen |= 2;
                            continue;
                        case 2:
                            stage = input.decodeSerializableElement(desc, 2, Stage.$serializer.INSTANCE, stage);
                            seen |= 4;
                            continue;
                        case 3:
                            date = input.decodeSerializableElement(desc, 3, FestivalDate.Companion.serializer(), date);
                            seen |= 8;
                            continue;
                        case 4:
                            startAt = input.decodeNullableSerializableElement(desc, 4, DateSerializer.INSTANCE, startAt);
                            seen |= 16;
                            continue;
                        case 5:
                            finishAt = input.decodeNullableSerializableElement(desc, 5, DateSerializer.INSTANCE, finishAt);
                            seen |= 32;
                            continue;
                        case 6:
                            likedAt = input.decodeNullableSerializableElement(desc, 6, DateSerializer.INSTANCE, likedAt);
                            seen |= 64;
                            continue;
                        case 7:
                            isLiked = input.decodeBooleanElement(desc, 7);
                            seen |= 128;
                            continue;
                        case 8:
                            isReserved = input.decodeBooleanElement(desc, 8);
                            seen |= 256;
                            continue;
                        case 9:
                            tags = input.decodeNullableSerializableElement(desc, 9, new kotlinx.serialization.internal.ArrayListSerializer<>(Tag.$serializer.INSTANCE), tags);
                            seen |= 512;
                            continue;
                        default:
                            throw new kotlinx.serialization.UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // startAt, finishAt, likedAt and tags may legitimately be null here; artist, stage and
            // date stay null only when their elements were absent, which the constructor's mask
            // check rejects.
            return new TimetableItem(seen, id, (Artist) artist, (Stage) stage, (FestivalDate) date, (Date) startAt, (Date) finishAt, (Date) likedAt, isLiked, isReserved, (List) tags);
        }

        /**
         * Writes every element except likedAt unconditionally and in index order; startAt,
         * finishAt and tags may be null and go through nullable serializers.
         */
        @Override
        public void serialize(Encoder encoder, TimetableItem timetableItem) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(timetableItem, "value");
            SerialDescriptor desc = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            output.encodeIntElement(desc, 0, timetableItem.id);
            output.encodeSerializableElement(desc, 1, Artist.$serializer.INSTANCE, timetableItem.artist);
            output.encodeSerializableElement(desc, 2, Stage.$serializer.INSTANCE, timetableItem.stage);
            output.encodeSerializableElement(desc, 3, FestivalDate.Companion.serializer(), timetableItem.date);
            DateSerializer dateSerializer = DateSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 4, dateSerializer, timetableItem.startAt);
            output.encodeNullableSerializableElement(desc, 5, dateSerializer, timetableItem.finishAt);
            // likedAt is optional and only written when set or when defaults are encoded
            if (output.shouldEncodeElementDefault(desc, 6) || timetableItem.likedAt != null) {
                output.encodeNullableSerializableElement(desc, 6, dateSerializer, timetableItem.likedAt);
            }
            output.encodeBooleanElement(desc, 7, timetableItem.isLiked);
            output.encodeBooleanElement(desc, 8, timetableItem.isReserved);
            output.encodeNullableSerializableElement(desc, 9, new kotlinx.serialization.internal.ArrayListSerializer<>(Tag.$serializer.INSTANCE), timetableItem.tags);
            output.endStructure(desc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            DateSerializer dateSerializer = DateSerializer.INSTANCE;
            // Entries must line up with descriptor indices; indices 4, 5, 6 and 9 are wrapped as
            // nullable.
            return new KSerializer[]{IntSerializer.INSTANCE, Artist.$serializer.INSTANCE, Stage.$serializer.INSTANCE, FestivalDate.Companion.serializer(), BuiltinSerializersKt.getNullable(dateSerializer), BuiltinSerializersKt.getNullable(dateSerializer), BuiltinSerializersKt.getNullable(dateSerializer), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(new kotlinx.serialization.internal.ArrayListSerializer<>(Tag.$serializer.INSTANCE))};
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    // Used by the serializer; the mask marks which fields were read.
    public TimetableItem(int seen, int id, Artist artist, Stage stage, FestivalDate date, Date startAt, Date finishAt, Date likedAt, boolean isLiked, boolean isReserved, List<Tag> tags) {
        // 959 is 1023 minus 64, so every bit except likedAt's must be set; a read missing only
        // likedAt gives 959 and passes, while one also missing tags gives 447 and the exception
        // names tags.
        if (959 != (seen & 959)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 959, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.artist = artist;
        this.stage = stage;
        this.date = date;
        this.startAt = startAt;
        this.finishAt = finishAt;
        // An unset bit 64 means likedAt never appeared, so it takes the default null instead of
        // the placeholder argument.
        if ((seen & 64) == 0) {
            this.likedAt = null;
        } else {
            this.likedAt = likedAt;
        }
        this.isLiked = isLiked;
        this.isReserved = isReserved;
        this.tags = tags;
    }

    /**
     * Builds an item from a stored entity plus separately supplied artist, stage and date;
     * isReserved is always false here, and context is only null-checked.
     */
    public TimetableItem(TimetableEntity entity, Artist artist, Stage stage, FestivalDate date, Context context) {
        this(entity.id, artist, stage, date, entity.startAt, entity.finishAt, entity.likedAt, entity.isLiked, false, entity.tags);
        Intrinsics.checkNotNullParameter(entity, "entity");
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Main constructor: artist, stage and date must be non-null; the dates and tags may be null.
     */
    public TimetableItem(int id, Artist artist, Stage stage, FestivalDate date, Date startAt, Date finishAt, Date likedAt, boolean isLiked, boolean isReserved, List<Tag> tags) {
        Intrinsics.checkNotNullParameter(artist, "artist");
        Intrinsics.checkNotNullParameter(stage, "stage");
        Intrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        this.artist = artist;
        this.stage = stage;
        this.date = date;
        this.startAt = startAt;
        this.finishAt = finishAt;
        this.likedAt = likedAt;
        this.isLiked = isLiked;
        this.isReserved = isReserved;
        this.tags = tags;
    }

    /**
     * For id 12 this builds timetables/12?page=my&tenant= followed by tenant.name as is, and
     * ViewUtils.buildSchemeUrl turns that relative path into the final URL using the context.
     */
    public final String timetableUrl(Context context, Tenant tenant) {
        StringBuilder sb = new StringBuilder();
        sb.append("timetables/");
        sb.append(this.id);
        sb.append("?page=my&tenant=");
        sb.append(tenant.name);
        return ViewUtils.buildSchemeUrl(context, sb.toString());
    }

    // Alarm time: the start time minus the configured minutes, 15 when the application is unavailable.
    public final long alarmTimeMillis(Context context) {
        int i = 15;
        Context applicationContext = context.getApplicationContext();
        FespliApplication fespliApplication = null;
        if (applicationContext instanceof FespliApplication) {
            fespliApplication = (FespliApplication) applicationContext;
        }
        if (fespliApplication != null) {
            // The offset is subtracted as given, so 0 puts the alarm at startAt itself and a
            // negative offset puts it after the start.
            i = fespliApplication.alarmOffsetMinutes;
        }
        Calendar instance = Calendar.getInstance();
        instance.setTime(this.startAt);
        // With startAt 20:00 and an offset of 15 the alarm is 19:45.
        // A null startAt makes setTime fail.
        instance.add(Calendar.MINUTE, -i);
        // Result is the epoch milliseconds of the shifted instant.
        return instance.getTimeInMillis();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        this.artist.writeToParcel(out, i);
        this.stage.writeToParcel(out, i);
        this.date.writeToParcel(out, i);
        out.writeSerializable(this.startAt);
        out.writeSerializable(this.finishAt);
        out.writeSerializable(this.likedAt);
        out.writeInt(this.isLiked ? 1 : 0);
        out.writeInt(this.isReserved ? 1 : 0);
        List<Tag> list = this.tags;
        // Tags use a leading flag: 0 for a null list, or 1 followed by the size and each Tag, so a
        // null list and an empty one stay distinct after a round trip (0 versus 1 then 0).
        if (list == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        out.writeInt(list.size());
        for (Tag tag : list) {
            tag.writeToParcel(out, i);
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimetableItem)) {
            return false;
        }
        TimetableItem timetableItem = (TimetableItem) obj;
        if (this.id != timetableItem.id || !Intrinsics.areEqual(this.artist, timetableItem.artist) || !Intrinsics.areEqual(this.stage, timetableItem.stage) || !Intrinsics.areEqual(this.date, timetableItem.date) || !Intrinsics.areEqual(this.startAt, timetableItem.startAt) || !Intrinsics.areEqual(this.finishAt, timetableItem.finishAt) || !Intrinsics.areEqual(this.likedAt, timetableItem.likedAt) || this.isLiked != timetableItem.isLiked || this.isReserved != timetableItem.isReserved || !Intrinsics.areEqual(this.tags, timetableItem.tags)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds id, artist, stage and date, then each nullable date as 0 when null and each
        // boolean as 1 or 0, multiplying by 31 between steps; it covers the same ten fields as
        // equals.
        int hashCode = (this.date.hashCode() + ((this.stage.hashCode() + ((this.artist.hashCode() + (this.id * 31)) * 31)) * 31)) * 31;
        Date start = this.startAt;
        int startHash = (hashCode + (start == null ? 0 : start.hashCode())) * 31;
        Date finish = this.finishAt;
        int finishHash = (startHash + (finish == null ? 0 : finish.hashCode())) * 31;
        Date liked = this.likedAt;
        int likedHash = (finishHash + (liked == null ? 0 : liked.hashCode())) * 31;
        int likedFlagHash = (likedHash + (this.isLiked ? 1 : 0)) * 31;
        int reservedFlagHash = (likedFlagHash + (this.isReserved ? 1 : 0)) * 31;
        List<Tag> list = this.tags;
        return reservedFlagHash + (list == null ? 0 : list.hashCode());
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = StringBuilders.create("TimetableItem(id=");
        sb.append(this.id);
        sb.append(", artist=");
        sb.append(this.artist);
        sb.append(", stage=");
        sb.append(this.stage);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", startAt=");
        sb.append(this.startAt);
        sb.append(", finishAt=");
        sb.append(this.finishAt);
        sb.append(", likedAt=");
        sb.append(this.likedAt);
        sb.append(", isLiked=");
        sb.append(this.isLiked);
        sb.append(", isReserved=");
        sb.append(this.isReserved);
        sb.append(", tags=");
        return ViewBindings.appendListSuffix(sb, this.tags, ')');
    }

    /**
     * Reverses writeToParcel; reading any field out of order would shift every later read.
     */
    public static final class ItemCreator implements Parcelable.Creator<TimetableItem> {
        ItemCreator() {
        }

        @Override // android.os.Parcelable.Creator
        public TimetableItem createFromParcel(Parcel parcel) {
            ArrayList arrayList;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int readId = parcel.readInt();
            Artist artist = Artist.CREATOR.createFromParcel(parcel);
            Stage stage = Stage.CREATOR.createFromParcel(parcel);
            FestivalDate festivalDate = FestivalDate.CREATOR.createFromParcel(parcel);
            Date startAt = (Date) parcel.readSerializable();
            Date finishAt = (Date) parcel.readSerializable();
            Date likedAt = (Date) parcel.readSerializable();
            // Any non-zero int reads as true, matching the 1 written for true.
            boolean isLiked = parcel.readInt() != 0;
            boolean isReserved = parcel.readInt() != 0;
            // Flag 0 restores a null tags list; otherwise the size is read, a list is presized to
            // it, and the loop ends only when the counter returned by EnumUtils.addFromParcel
            // equals that size exactly.
            if (parcel.readInt() == 0) {
                arrayList = null;
            } else {
                int size = parcel.readInt();
                arrayList = new ArrayList(size);
                int i = 0;
                while (i != size) {
                    i = EnumUtils.addFromParcel(Tag.CREATOR, parcel, arrayList, i, 1);
                }
            }
            return new TimetableItem(readId, artist, stage, festivalDate, startAt, finishAt, likedAt, isLiked, isReserved, arrayList);
        }

        @Override // android.os.Parcelable.Creator
        public TimetableItem[] newArray(int i) {
            return new TimetableItem[i];
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<TimetableItem> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Sends the broadcast to AlarmReceiver with url set both as the Intent type and as the
         * "url" extra, plus "content_text"; only url is null-checked.
         */
        public final PendingIntent alarmIntent(Context context, String contentText, String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            Intent intent = new Intent(context, AlarmReceiver.class);
            intent.setType(url);
            intent.putExtra("url", url);
            // Extras play no part in PendingIntent matching and no update flag is passed below, so
            // when a PendingIntent for the same url already exists, getBroadcast returns it still
            // carrying its earlier content_text.
            intent.putExtra("content_text", contentText);
            // With request code 0, identity rests on the type set
            // above.
            PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            Intrinsics.checkNotNullExpressionValue(broadcast, "getBroadcast(context, 0,\u2026ingIntent.FLAG_IMMUTABLE)");
            return broadcast;
        }
    }
}
