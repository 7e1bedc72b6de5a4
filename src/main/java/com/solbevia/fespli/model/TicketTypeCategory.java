/*
 * Holds a ticket category's numeric id, priority, required title and optional subtitle as an
 * immutable value. It moves that value between three forms: kotlinx.serialization through the
 * nested $serializer, Android Parcels through CREATOR and writeToParcel, and API data records
 * through the Companion factories, which return null when the string id is not an int. The
 * serializer writes and reads elements in the fixed index order id, priority, title, subtitle, and
 * the mask-taking constructor rejects a decode that missed any of them. Parcel writing and reading
 * share the order id, priority, title, subtitle, so the two must change together.
 */
package com.solbevia.fespli.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.camera.EnumUtils;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import com.solbevia.fespli.api.TicketOrderableTicketTypeCategoryData;
import com.solbevia.fespli.api.TicketTypeCategoryAttributes;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.CombineFunction;
import unnamed.StringBuilders;

import kotlinx.serialization.Serializable;
import kotlin.text.StringsKt;

@Serializable
public final class TicketTypeCategory implements Parcelable {
    public static final Companion Companion = new Companion(null);
    /**
     * Rebuilds an instance by reading two ints and two strings in exactly the order writeToParcel
     * writes them; a subtitle written as null reads back as null.
     */
    public static final Parcelable.Creator<TicketTypeCategory> CREATOR = new Parcelable.Creator<TicketTypeCategory>() {

        @Override // android.os.Parcelable.Creator
        public TicketTypeCategory createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new TicketTypeCategory(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public TicketTypeCategory[] newArray(int i) {
            return new TicketTypeCategory[i];
        }
    };
    public final int id;
    public final int priority;
    public final String subtitle;
    public final String title;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Maps the class to a four-element structure whose indices 0 to 3 are id, priority, title and
     * subtitle; deserialize, serialize and childSerializers all depend on that index order, and no
     * element is marked optional.
     */
    public static final class $serializer implements GeneratedSerializer<TicketTypeCategory> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.TicketTypeCategory", $serializer, 4);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("priority", false);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("subtitle", false);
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
         * Fills a bitmask as elements arrive, one bit per index (id 1, priority 2, title 4,
         * subtitle 8), and hands it to the mask-taking constructor, which requires all 15 bits.
         */
        @Override
        public TicketTypeCategory deserialize(Decoder decoder) {
            Object obj;
            String str;
            int id;
            int priority;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(desc);
            // In sequential mode the format delivers every element in index order, so all four are
            // read directly and the mask is set to 15 without tracking.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(desc, 0);
                priority = input.decodeIntElement(desc, 1);
                str = input.decodeStringElement(desc, 2);
                obj = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
                seen = 15;
            } else {
                str = null;
                obj = null;
                id = 0;
                priority = 0;
                seen = 0;
                boolean z = true;
                while (z) {
                    // Otherwise elements may come in any order until DECODE_DONE, and an index
                    // outside 0 to 3 throws UnknownFieldException; input holding only id and title
                    // ends with seen 1 | 4 = 5, and the constructor then reports priority and
                    // subtitle as missing.
                    int index = input.decodeElementIndex(desc);
                    if (index == kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE) {
                        z = false;
                    } else if (index == 0) {
                        id = input.decodeIntElement(desc, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        priority = input.decodeIntElement(desc, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        str = input.decodeStringElement(desc, 2);
                        seen |= 4;
                    } else if (index == 3) {
                        obj = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, obj);
                        seen |= 8;
                    } else {
                        throw new kotlinx.serialization.UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            return new TicketTypeCategory(seen, id, priority, str, (String) obj);
        }

        /**
         * Writes all four elements in index order on every call; only subtitle goes through the
         * nullable path, since title is non-null by construction.
         */
        @Override
        public void serialize(Encoder encoder, TicketTypeCategory ticketTypeCategory) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(ticketTypeCategory, "value");
            SerialDescriptor desc = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            output.encodeIntElement(desc, 0, ticketTypeCategory.id);
            output.encodeIntElement(desc, 1, ticketTypeCategory.priority);
            output.encodeStringElement(desc, 2, ticketTypeCategory.title);
            output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, ticketTypeCategory.subtitle);
            output.endStructure(desc);
        }

        /**
         * Per-index serializers in descriptor order; entry 3 wraps the String serializer as
         * nullable to match the subtitle element.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[4];
            serializers[0] = IntSerializer.INSTANCE;
            serializers[1] = IntSerializer.INSTANCE;
            KSerializer kSerializer = StringSerializer.INSTANCE;
            serializers[2] = kSerializer;
            serializers[3] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kSerializer);
            return serializers;
        }
    }

    // Used by the serializer; the mask marks which fields were read.
    public TicketTypeCategory(int seen, int id, int priority, String title, String subtitle) {
        // 15 covers the bits for all four elements; a mask such as 11 (1 + 2 + 8, title absent)
        // fails here, and the exception names the missing elements from the descriptor.
        if (15 == (seen & 15)) {
            this.id = id;
            this.priority = priority;
            this.title = title;
            this.subtitle = subtitle;
            return;
        }
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    /**
     * Constructor for app code; only title is null-checked, so subtitle may be null.
     */
    public TicketTypeCategory(int id, int priority, String title, String subtitle) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.priority = priority;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeInt(this.priority);
        out.writeString(this.title);
        out.writeString(this.subtitle);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketTypeCategory)) {
            return false;
        }
        TicketTypeCategory ticketTypeCategory = (TicketTypeCategory) obj;
        if (this.id != ticketTypeCategory.id || this.priority != ticketTypeCategory.priority || !Intrinsics.areEqual(this.title, ticketTypeCategory.title) || !Intrinsics.areEqual(this.subtitle, ticketTypeCategory.subtitle)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Starts from (id * 31 + priority) * 31, for example id 1 and priority 2 give 1023, passes
        // that with title and 31 to CombineFunction.combine, then adds subtitle's hash or 0 when
        // subtitle is null; it reads the same four fields as equals.
        int combine = CombineFunction.combine(this.title, ((this.id * 31) + this.priority) * 31, 31);
        String str = this.subtitle;
        return combine + (str == null ? 0 : str.hashCode());
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = StringBuilders.create("TicketTypeCategory(id=");
        sb.append(this.id);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        return EnumUtils.appendClosing(sb, this.subtitle, ')');
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Converts an API category record whose id is a decimal string; "42" yields id 42 with
         * priority, title and subtitle from attributes, while a non-numeric or out-of-int-range id
         * such as "abc" or "3000000000" yields null, and a null attributes.title fails in the
         * constructor's check.
         */
        public final TicketTypeCategory fromData(TicketOrderableTicketTypeCategoryData ticketOrderableTicketTypeCategoryData) {
            Intrinsics.checkNotNullParameter(ticketOrderableTicketTypeCategoryData, "data");
            Integer parsedId = StringsKt.toIntOrNull(ticketOrderableTicketTypeCategoryData.id);
            if (parsedId == null) {
                return null;
            }
            int intValue = parsedId.intValue();
            TicketTypeCategoryAttributes attributes = ticketOrderableTicketTypeCategoryData.attributes;
            return new TicketTypeCategory(intValue, attributes.priority, attributes.title, attributes.subtitle);
        }

        /**
         * The same for a category included in a ticket response; null for a non-numeric id.
         */
        public final TicketTypeCategory fromIncludedData(com.solbevia.fespli.api.TicketTypeCategoryData data) {
            Integer parsedId = StringsKt.toIntOrNull(data.id);
            if (parsedId == null) {
                return null;
            }
            return new TicketTypeCategory(parsedId.intValue(), data.attributes.priority, data.attributes.title, data.attributes.subtitle);
        }

        public Companion() {
        }

        public final KSerializer<TicketTypeCategory> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
