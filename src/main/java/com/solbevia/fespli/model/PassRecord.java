/*
 * Holds one pass, with an integer id, a required type string, optional start and finish times, an
 * optional title and subtitle and an optional spot id, and moves it between three forms.
 * writeToParcel and CREATOR carry it across an Android Parcel and must keep the same field order.
 * The nested serializer maps the seven fields to indexed, snake_case elements and records which
 * ones arrived in a bitmask, which the bitmask constructor turns into nulls.
 * Companion.fromReservation builds a record from one of three reservation data shapes, using the
 * masked constructor to blank the fields that shape does not supply.
 */
package com.solbevia.fespli.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.api.DateSerializer;
import app.help.HelpUtils;

import com.solbevia.fespli.api.LaneAttributes;
import com.solbevia.fespli.api.LaneData;
import com.solbevia.fespli.api.ReservationIncludedData;
import com.solbevia.fespli.api.SlotAttributes;
import com.solbevia.fespli.api.SlotData;
import com.solbevia.fespli.api.TimetableAttributes;
import com.solbevia.fespli.api.TimetableData;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.StringBuilders;

/**
 * Immutable value object; equals and hashCode cover all seven fields, while isSamePass compares
 * only id and type.
 */
@Serializable
public final class PassRecord implements Parcelable  {
    public static final Companion Companion = new Companion(null);


    /**
     * Parcelable
     */
    public static final Parcelable.Creator<PassRecord> CREATOR = new Parcelable.Creator<PassRecord>() {
        // Reads fields in exactly the order writeToParcel writes them, so any change to one side
        // must be mirrored in the other. The spot id is preceded by a flag int: a zero flag yields
        // null without reading another int, any non-zero flag reads the value.
        public PassRecord createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new PassRecord(
                    parcel.readInt(),
                    parcel.readString(),
                    (Date) parcel.readSerializable(),
                    (Date) parcel.readSerializable(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null);
        }

        public PassRecord[] newArray(int i) { return new PassRecord[i]; }
    };

    public int describeContents() { return 0; }

    /**
     * Dates go through writeSerializable and are cast back from readSerializable in CREATOR, so
     * null dates survive the round trip.
     */
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeString(this.type);
        out.writeSerializable(this.startAt);
        out.writeSerializable(this.finishAt);
        out.writeString(this.title);
        out.writeString(this.subtitle);
        // A boxed Integer cannot be written directly when null, so a 0 or 1 presence flag is
        // written first, letting null and a real spot id of 0 stay distinct.
        if (this.spotId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.spotId);
        }
    }



    public final int id;
    /**
     * Required: the public constructor rejects null here, and the serializer marks the element as
     * not optional.
     */
    public final String type;
    public final Date startAt;
    public final Date finishAt;
    public final String title;
    public final String subtitle;
    /**
     * Boxed so that "no spot" (null) is distinct from spot 0.
     */
    public final Integer spotId;



    /**
     * シリアライザ用コンストラクタ。seen は読み込まれた要素のビットマスク。
     */
    public PassRecord(int seen, int id, String type, Date startAt, Date finishAt, String title, String subtitle, Integer spotId) {
        // Bits 1 and 2 of seen stand for id and type, the only required elements. For example seen
        // = 5 (id and start time only) gives 5 & 3 = 1, so a missing-field exception is raised,
        // while seen = 3 passes.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.type = type;
        // An optional element that was never read is stored as null whatever the argument holds,
        // so the decoder's placeholder values never leak into the record.
        if ((seen & 4) == 0) {
            this.startAt = null;
        } else {
            this.startAt = startAt;
        }
        if ((seen & 8) == 0) {
            this.finishAt = null;
        } else {
            this.finishAt = finishAt;
        }
        if ((seen & 16) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 32) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((seen & 64) == 0) {
            this.spotId = null;
        } else {
            this.spotId = spotId;
        }
    }

    /**
     * Only type is null-checked; every other reference field may be null.
     */
    public PassRecord(int id, String type, Date startAt, Date finishAt, String title, String subtitle, Integer spotId) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.type = type;
        this.startAt = startAt;
        this.finishAt = finishAt;
        this.title = title;
        this.subtitle = subtitle;
        this.spotId = spotId;
    }
    /**
     * i のビットが立っている引数は null として扱う。
     */
    public PassRecord(int id, String type, Date startAt, Date finishAt, String title, String subtitle, Integer spotId, int i) {
        // Each set bit replaces one argument with null: 4 start, 8 finish, 16 title, 32 subtitle,
        // 64 spot id. For example i = 48 (16 + 32) keeps the times and spot id and nulls the title
        // and subtitle.
        this(id, type, (i & 4) != 0 ? null : startAt, (i & 8) != 0 ? null : finishAt, (i & 16) != 0 ? null : title, (i & 32) != 0 ? null : subtitle, (i & 64) != 0 ? null : spotId);
    }
    /**
     * Identity check that ignores times, title, subtitle and spot id, so two records for the same
     * pass with different details still match here while equals would reject them.
     */
    public final boolean isSamePass(PassRecord passRecord) {
        return this.id == passRecord.id && Intrinsics.areEqual(this.type, passRecord.type);
    }
    /**
     * Compares all seven fields, with null-tolerant comparisons for the nullable ones.
     */
    public boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof PassRecord)) { return false; }
        if (this.id != ((PassRecord) other).id) { return false; }
        if (!Intrinsics.areEqual(this.type, ((PassRecord) other).type)) { return false; }
        if (!Intrinsics.areEqual(this.startAt, ((PassRecord) other).startAt)) { return false; }
        if (!Intrinsics.areEqual(this.finishAt, ((PassRecord) other).finishAt)) { return false; }
        if (!Intrinsics.areEqual(this.title, ((PassRecord) other).title)) { return false; }
        if (!Intrinsics.areEqual(this.subtitle, ((PassRecord) other).subtitle)) { return false; }
        return Intrinsics.areEqual(this.spotId, ((PassRecord) other).spotId);
    }
    public int hashCode() {
        // Standard 31-multiplier fold over the same seven fields equals compares, with 0 for each
        // null, so equal records always hash equally.
        int hashCode = this.id * 31;
        String type = this.type;
        int m = (hashCode + (type != null ? type.hashCode() : 0)) * 31;
        Date startAt = this.startAt;
        int hashCode2 = startAt == null ? 0 : startAt.hashCode();
        int m2 = (m + hashCode2) * 31;
        Date finishAt = this.finishAt;
        int hashCode3 = finishAt == null ? 0 : finishAt.hashCode();
        int m3 = (m2 + hashCode3) * 31;
        String title = this.title;
        int hashCode4 = title == null ? 0 : title.hashCode();
        int m4 = (m3 + hashCode4) * 31;
        String subtitle = this.subtitle;
        int hashCode5 = subtitle == null ? 0 : subtitle.hashCode();
        int m5 = (m4 + hashCode5) * 31;
        Integer num = this.spotId;
        return m5 + (num != null ? num.hashCode() : 0);
    }
    public String toString() {
        return HelpUtils.appendAndBuild(StringBuilders.newBuilder("PassRecord(id=").append(this.id).append(", type=").append(this.type).append(", startAt=").append(this.startAt).append(", finishAt=").append(this.finishAt).append(", title=").append(this.title).append(", subtitle=").append(this.subtitle).append(", spotId="), this.spotId, ')');
    }

    /**
     * Whether the two time ranges share a moment; a record without both times overlaps nothing.
     */
    public final boolean overlaps(PassRecord other) {
        // Any missing endpoint on either side yields false before any Date is compared.
        if (startAt == null || finishAt == null || other.startAt == null || other.finishAt == null) {
            return false;
        }
        // Ranges are treated as half-open: 10:00–11:00 and 11:00–12:00 give 11:00.before(11:00) =
        // false, so ranges that only touch at an edge do not overlap.
        return startAt.before(other.finishAt) && other.startAt.before(finishAt);
    }

    /**
     * シリアライザ
     */
    public static final class $serializer implements GeneratedSerializer<PassRecord> {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block; its element indexes 0–6 are the indexes used by
         * childSerializers, deserialize and serialize.
         */
        public static final SerialDescriptor descriptor;

        /**
         * One serializer per element in index order; the five optional elements are wrapped as
         * nullable.
         */
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        public PassRecord deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Date startAt;
            Date finishAt;
            String title;
            String subtitle;
            Integer spotId;
            int id;
            String type;
            int seen;
            // Sequential mode reads every element in index order with no index lookups, so all
            // seven are present by definition.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(serialDesc, 0);
                type = input.decodeStringElement(serialDesc, 1);
                DateSerializer dateSerializer = DateSerializer.INSTANCE;
                startAt = input.decodeNullableSerializableElement(serialDesc, 2, dateSerializer, null);
                finishAt = input.decodeNullableSerializableElement(serialDesc, 3, dateSerializer, null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                title = input.decodeNullableSerializableElement(serialDesc, 4, stringSerializer, null);
                subtitle = input.decodeNullableSerializableElement(serialDesc, 5, stringSerializer, null);
                spotId = input.decodeNullableSerializableElement(serialDesc, 6, IntSerializer.INSTANCE, null);
                // 127 = 1 + 2 + 4 + 8 + 16 + 32 + 64, marking all seven elements as read.
                seen = 127;
            } else {
                // Placeholders for elements that may never appear; the constructor ignores them
                // unless the matching seen bit is set.
                spotId = null;
                type = null;
                startAt = null;
                finishAt = null;
                title = null;
                subtitle = null;
                id = 0;
                seen = 0;
                boolean decoding = true;
                while (decoding) {
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            decoding = false;
                            break;
                        case 0:
                            id = input.decodeIntElement(serialDesc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            type = input.decodeStringElement(serialDesc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            // The current value is passed as the previous value, so a repeated
                            // element is decoded again over the first one.
                            startAt = input.decodeNullableSerializableElement(serialDesc, 2, DateSerializer.INSTANCE, startAt);
                            seen |= 4;
                            break;
                        case 3:
                            finishAt = input.decodeNullableSerializableElement(serialDesc, 3, DateSerializer.INSTANCE, finishAt);
                            seen |= 8;
                            break;
                        case 4:
                            title = input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, title);
                            seen |= 16;
                            break;
                        case 5:
                            subtitle = input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, subtitle);
                            seen |= 32;
                            break;
                        case 6:
                            spotId = input.decodeNullableSerializableElement(serialDesc, 6, IntSerializer.INSTANCE, spotId);
                            seen |= 64;
                            break;
                        default:
                            // An index outside 0–6 aborts decoding rather than being skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDesc);
            // Required-field checking is left to the bitmask constructor, which throws if id or
            // type was absent.
            return new PassRecord(seen, id, type, startAt, finishAt, title, subtitle, spotId);
        }

        public void serialize(Encoder encoder, PassRecord value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            output.encodeIntElement(serialDesc, 0, value.id);
            output.encodeStringElement(serialDesc, 1, value.type);
            // A null optional value is left out of the output unless the format asks for defaults,
            // and the decoder then rebuilds it as null, so the round trip holds.
            if (output.shouldEncodeElementDefault(serialDesc, 2) || value.startAt != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, DateSerializer.INSTANCE, value.startAt);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || value.finishAt != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, DateSerializer.INSTANCE, value.finishAt);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || value.title != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, value.title);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || value.subtitle != null) {
                output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, value.subtitle);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || value.spotId != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, IntSerializer.INSTANCE, value.spotId);
            }
            output.endStructure(serialDesc);
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        static {
            // Seven elements; the add order below fixes each name's index, so reordering these
            // lines would remap the wire names.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.PassRecord", INSTANCE, 7);
            // false marks id and type as required, matching the mask of 3 checked in the bitmask
            // constructor.
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("type", false);
            // Optional elements from here on use snake_case wire names.
            serialDescriptor.addElement("start_at", true);
            serialDescriptor.addElement("finish_at", true);
            serialDescriptor.addElement("title", true);
            serialDescriptor.addElement("subtitle", true);
            serialDescriptor.addElement("spot_id", true);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * 予約から PassRecord を生成する。
         */
        public final PassRecord fromReservation(ReservationIncludedData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            String idString = data.getId();
            // Integer.parseInt throws NumberFormatException on a non-numeric id, so only a null id
            // produces the null result below.
            Integer idInt = idString == null ? null : Integer.parseInt(idString);
            if (idInt == null) { return null; }
            int id = idInt;
            String typeName = data.getTypeName();
            // A reservation with no type name cannot form a valid record, since type is required.
            if (typeName == null) {
                return null;
            }
            PassRecord passRecord = null;
            if (data instanceof TimetableData) {
                TimetableAttributes a = ((TimetableData) data).attributes;
                // Timetable entries supply only times: mask 112 (16 + 32 + 64) nulls the title,
                // subtitle and spot id.
                passRecord = new PassRecord(id, typeName, a.startAt, a.finishAt, null, null, null, 112);
            } else if (data instanceof SlotData) {
                SlotAttributes a = ((SlotData) data).attributes;
                // Slots supply times and a spot: mask 48 (16 + 32) nulls only the title and
                // subtitle.
                passRecord = new PassRecord(id, typeName, a.startAt, a.finishAt, null, null, a.spotId, 48);
            } else if (data instanceof LaneData) {
                LaneAttributes a = ((LaneData) data).attributes;
                // Lanes have no times: mask 12 (4 + 8) nulls the start and finish times and keeps
                // the title, subtitle and spot id.
                passRecord = new PassRecord(id, typeName, null, null, a.title, a.subtitle, a.spotId, 12);
            }
            // Still null when the data is none of the three handled shapes.
            return passRecord;
        }

        public final KSerializer<PassRecord> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public final Integer getSpotId() {
        return this.spotId;
    }
}
