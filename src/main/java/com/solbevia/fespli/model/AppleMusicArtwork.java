/*
 * Holds an artwork record of pixel height and width, a required url and five optional, nullable
 * colour strings, and moves it both through Android Parcels and through kotlinx.serialization.
 * Parcel writing and reading walk the eight fields in one fixed order that the CREATOR and
 * writeToParcel must share. The nested $serializer describes eight elements by index and writes
 * them through a CompositeEncoder. On reading, it builds a bitmask of which indices arrived and
 * hands it to the mask-taking constructor, which rejects a missing height, width or url and leaves
 * any absent colour null. Value equality and hashing cover all eight fields.
 */
package com.solbevia.fespli.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import unnamed.CombineFunction;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AppleMusicArtwork implements Parcelable {
    /**
     * The shared Companion's serializer() hands out the single $serializer instance; the null
     * argument goes to the marker constructor, which only delegates to the no-argument one.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Rebuilds an instance by reading two ints and then six strings, in exactly the order
     * writeToParcel writes them; changing either side alone shifts every later field.
     */
    public static final Parcelable.Creator<AppleMusicArtwork> CREATOR = new Parcelable.Creator<AppleMusicArtwork>() {
        @Override
        public AppleMusicArtwork createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new AppleMusicArtwork(parcel.readInt(), parcel.readInt(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString());
        }

        @Override
        public AppleMusicArtwork[] newArray(int i) {
            // Returns an array of the requested length with every slot null.
            return new AppleMusicArtwork[i];
        }
    };
    /**
     * Public and mutable. bgColor and the four text colours may be null, and url is checked for
     * null only in the plain eight-argument constructor.
     */
    public String bgColor;
    public int height;
    public String textColor1;
    public String textColor2;
    public String textColor3;
    public String textColor4;
    public String url;
    public int width;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<AppleMusicArtwork> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written to the Parcel, so no content flags are reported.
        return 0;
    }

    /**
     * Direct constructor: rejects a null url through Intrinsics and stores the other fields as
     * given, so any colour string may be null here.
     */
    public AppleMusicArtwork(int height, int width, String url, String bgColor, String textColor1, String textColor2, String textColor3, String textColor4) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.height = height;
        this.width = width;
        this.url = url;
        this.bgColor = bgColor;
        this.textColor1 = textColor1;
        this.textColor2 = textColor2;
        this.textColor3 = textColor3;
        this.textColor4 = textColor4;
    }

    // Used by the serializer: each bit of seen marks a decoded field; height, width and url are required.
    public AppleMusicArtwork(int seen, int height, int width, String url, String bgColor, String textColor1, String textColor2, String textColor3, String textColor4) {
        // Mask 7 covers bits 0 to 2, which are the required height, width and url. For example,
        // seen = 11 (binary 1011) gives 11 & 7 = 3, so url is missing and a missing-field
        // exception naming the descriptor is thrown, while seen = 255 from sequential decoding
        // passes.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.height = height;
        this.width = width;
        this.url = url;
        // Bits 3 to 7 (values 8, 16, 32, 64, 128) mark the optional colours. An unset bit stores
        // null whatever argument was passed, so an absent colour always ends up null.
        if ((seen & 8) == 0) {
            this.bgColor = null;
        } else {
            this.bgColor = bgColor;
        }
        if ((seen & 16) == 0) {
            this.textColor1 = null;
        } else {
            this.textColor1 = textColor1;
        }
        if ((seen & 32) == 0) {
            this.textColor2 = null;
        } else {
            this.textColor2 = textColor2;
        }
        if ((seen & 64) == 0) {
            this.textColor3 = null;
        } else {
            this.textColor3 = textColor3;
        }
        if ((seen & 128) == 0) {
            this.textColor4 = null;
        } else {
            this.textColor4 = textColor4;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppleMusicArtwork)) {
            return false;
        }
        AppleMusicArtwork appleMusicArtwork = (AppleMusicArtwork) obj;
        // Compares all eight fields; Intrinsics.areEqual treats two nulls as equal, so colours
        // that are absent on both sides still match.
        if (this.height != appleMusicArtwork.height || this.width != appleMusicArtwork.width || !Intrinsics.areEqual(this.url, appleMusicArtwork.url) || !Intrinsics.areEqual(this.bgColor, appleMusicArtwork.bgColor) || !Intrinsics.areEqual(this.textColor1, appleMusicArtwork.textColor1) || !Intrinsics.areEqual(this.textColor2, appleMusicArtwork.textColor2) || !Intrinsics.areEqual(this.textColor3, appleMusicArtwork.textColor3) || !Intrinsics.areEqual(this.textColor4, appleMusicArtwork.textColor4)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Because every field is public and mutable, changing one after the object is stored in a
        // hash-based collection changes this value.
        int hashCode;
        int hashCode2;
        int hashCode3;
        int hashCode4;
        // Seeds the hash with height and width: height 2 and width 3 give ((2 * 31) + 3) * 31 =
        // 2015, which CombineFunction.combine takes together with url and 31 to yield the running
        // result.
        int result = CombineFunction.combine(this.url, ((this.height * 31) + this.width) * 31, 31);
        String str = this.bgColor;
        int i = 0;
        // Each nullable colour adds 0 when null and its String hash otherwise, and the sum is
        // multiplied by 31 before the next field, so null colours hash the same way equals
        // compares them.
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        int i2 = (result + hashCode) * 31;
        String str2 = this.textColor1;
        if (str2 == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = str2.hashCode();
        }
        int i3 = (i2 + hashCode2) * 31;
        String str3 = this.textColor2;
        if (str3 == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = str3.hashCode();
        }
        int i4 = (i3 + hashCode3) * 31;
        String str4 = this.textColor3;
        if (str4 == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = str4.hashCode();
        }
        int i5 = (i4 + hashCode4) * 31;
        String str5 = this.textColor4;
        // The last field is added without a trailing multiply; i starts at 0, so a null textColor4
        // contributes nothing.
        if (str5 != null) {
            i = str5.hashCode();
        }
        return i5 + i;
    }

    @Override
    public String toString() {
        // Produces AppleMusicArtwork(height=..., width=..., url=..., ...) listing all eight fields
        // in constructor order, with null colours printed as null.
        StringBuilder sb = new StringBuilder();
        sb.append("AppleMusicArtwork(");
        sb.append("height=");
        sb.append(this.height);
        sb.append(", ");
        sb.append("width=");
        sb.append(this.width);
        sb.append(", ");
        sb.append("url=");
        sb.append(this.url);
        sb.append(", ");
        sb.append("bgColor=");
        sb.append(this.bgColor);
        sb.append(", ");
        sb.append("textColor1=");
        sb.append(this.textColor1);
        sb.append(", ");
        sb.append("textColor2=");
        sb.append(this.textColor2);
        sb.append(", ");
        sb.append("textColor3=");
        sb.append(this.textColor3);
        sb.append(", ");
        sb.append("textColor4=");
        sb.append(this.textColor4);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes height, width, url, then bgColor and textColor1 to textColor4; the CREATOR reads
        // them back in this same order.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.height);
        parcel.writeInt(this.width);
        parcel.writeString(this.url);
        parcel.writeString(this.bgColor);
        parcel.writeString(this.textColor1);
        parcel.writeString(this.textColor2);
        parcel.writeString(this.textColor3);
        parcel.writeString(this.textColor4);
    }

    public static final class $serializer implements GeneratedSerializer<AppleMusicArtwork> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Element indices 0 to 7 set here are the indices used by serialize, deserialize and
            // childSerializers, and also the bit positions of the seen mask, so reordering or
            // inserting elements means changing all of them together. The second argument marks
            // optional elements: false for height, width and url, true for the five colours.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.AppleMusicArtwork", instance, 8);
            pluginGeneratedSerialDescriptor.addElement("height", false);
            pluginGeneratedSerialDescriptor.addElement("width", false);
            pluginGeneratedSerialDescriptor.addElement("url", false);
            pluginGeneratedSerialDescriptor.addElement("bgColor", true);
            pluginGeneratedSerialDescriptor.addElement("textColor1", true);
            pluginGeneratedSerialDescriptor.addElement("textColor2", true);
            pluginGeneratedSerialDescriptor.addElement("textColor3", true);
            pluginGeneratedSerialDescriptor.addElement("textColor4", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // AppleMusicArtwork has no type parameters, so an empty serializer array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, AppleMusicArtwork appleMusicArtwork) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(appleMusicArtwork, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // Required elements 0 to 2 are always written, whatever their value.
            output.encodeIntElement(descriptor, 0, appleMusicArtwork.height);
            output.encodeIntElement(descriptor, 1, appleMusicArtwork.width);
            output.encodeStringElement(descriptor, 2, appleMusicArtwork.url);
            // An optional colour is written only when it is non-null or the output format asks for
            // default values, so with ordinary settings a null colour is left out; on reading it
            // then stays unset and becomes null again.
            if (output.shouldEncodeElementDefault(descriptor, 3) || appleMusicArtwork.bgColor != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, appleMusicArtwork.bgColor);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || appleMusicArtwork.textColor1 != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, appleMusicArtwork.textColor1);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || appleMusicArtwork.textColor2 != null) {
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, appleMusicArtwork.textColor2);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || appleMusicArtwork.textColor3 != null) {
                output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, appleMusicArtwork.textColor3);
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || appleMusicArtwork.textColor4 != null) {
                output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, appleMusicArtwork.textColor4);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer per element index: ints for 0 and 1, a plain String for url, and
            // nullable String wrappers for the five colours.
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public AppleMusicArtwork deserialize(Decoder decoder) {
            int height;
            int width;
            int seen;
            String url;
            Object bgColor;
            Object textColor1;
            Object textColor2;
            Object textColor3;
            Object textColor4;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // In sequential mode the format supplies every element in index order, so all eight
            // are read straight through and seen = 255 marks them all present.
            if (input.decodeSequentially()) {
                height = input.decodeIntElement(descriptor, 0);
                width = input.decodeIntElement(descriptor, 1);
                url = input.decodeStringElement(descriptor, 2);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                bgColor = input.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
                textColor1 = input.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
                textColor2 = input.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null);
                textColor3 = input.decodeNullableSerializableElement(descriptor, 6, stringSerializer, null);
                textColor4 = input.decodeNullableSerializableElement(descriptor, 7, stringSerializer, null);
                seen = 255;
            } else {
                // Otherwise the decoder starts with nulls, zeros and an empty mask, then reads
                // elements in whatever order the input gives.
                textColor4 = null;
                textColor3 = null;
                textColor2 = null;
                url = null;
                bgColor = null;
                textColor1 = null;
                height = 0;
                width = 0;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    // Each decoded index sets its own bit. A repeated element overwrites the
                    // earlier value and leaves its bit set, and the value held so far is passed to
                    // the nullable decodes as the old value.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            continue;
                        case 0:
                            height = input.decodeIntElement(descriptor, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            width = input.decodeIntElement(descriptor, 1);
                            seen |= 2;
                            continue;
                        case 2:
                            url = input.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        case 3:
                            bgColor = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, bgColor);
                            seen |= 8;
                            continue;
                        case 4:
                            textColor1 = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, textColor1);
                            seen |= 16;
                            continue;
                        case 5:
                            textColor2 = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, textColor2);
                            seen |= 32;
                            continue;
                        case 6:
                            textColor3 = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, textColor3);
                            seen |= 64;
                            continue;
                        case 7:
                            textColor4 = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, textColor4);
                            seen |= 128;
                            continue;
                        default:
                            // An index outside 0 to 7 stops decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before construction; the mask constructor then throws if
            // height, width or url never arrived, and nulls any colour whose bit is unset.
            input.endStructure(descriptor);
            return new AppleMusicArtwork(seen, height, width, url, (String) bgColor, (String) textColor1, (String) textColor2, (String) textColor3, (String) textColor4);
        }
    }
}
