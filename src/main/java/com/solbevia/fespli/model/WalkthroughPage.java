/*
 * Holds one walkthrough page (a name, an image type and a needsCheck flag) and moves it between
 * two forms: Android Parcels through CREATOR and writeToParcel, and kotlinx.serialization formats
 * through the nested $serializer returned by Companion.serializer(). Both paths keep the field
 * order name, imageType, needsCheck. On decode, $serializer builds a presence mask of the fields
 * it saw and passes it to the mask constructor. That constructor rejects input missing name or
 * imageType and sets needsCheck to false when it was absent. On encode, a false needsCheck is left
 * out unless the encoder asks for defaults.
 */
package com.solbevia.fespli.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringBuilders;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class WalkthroughPage implements Parcelable {
    /**
     * Rebuilds pages from a Parcel in the same order writeToParcel wrote them; changing either
     * side alone would misread the stream.
     */
    public static final Parcelable.Creator<WalkthroughPage> CREATOR = new WalkthroughPageCreator();
    public static final Companion Companion = new Companion(null);
    public final WalkthroughImageType imageType;
    public final String name;
    public final boolean needsCheck;

    private static final class WalkthroughPageCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so name is read first.
            // WalkthroughImageType's own creator then reads its part of the parcel. Any non-zero
            // int becomes true, so 1 gives needsCheck true and 0 gives false.
            return new WalkthroughPage(parcel.readString(), WalkthroughImageType.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
        }

        @Override
        public Object[] newArray(int i) {
            return new WalkthroughPage[i];
        }
    }

    // Bit 2 of the mask marks needsCheck as omitted, so it falls back to false.
    public WalkthroughPage(String name, WalkthroughImageType imageType, boolean z, int i) {
        z = (i & 4) != 0 ? false : z;
        this.name = name;
        this.imageType = imageType;
        this.needsCheck = z;
    }

    // Used by the serializer; the mask records which fields were present in the input.
    public WalkthroughPage(int i, String name, WalkthroughImageType imageType, boolean needsCheck) {
        // Bits 1 (name) and 2 (imageType) must both be set. Mask 3 or 7 passes, while mask 5
        // (imageType absent) gives 5 & 3 = 1 and raises a missing-field exception built from the
        // descriptor.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.imageType = imageType;
        // Bit 4 is set only when needsCheck appeared in the input; without it the boolean argument
        // is ignored, so mask 3 yields needsCheck false even if true was passed.
        if ((i & 4) == 0) {
            this.needsCheck = false;
        } else {
            this.needsCheck = needsCheck;
        }
    }

    /**
     * Constructor for app code: a null name or imageType fails the Kotlin null check here. The
     * mask constructors store their arguments without this check.
     */
    public WalkthroughPage(String name, WalkthroughImageType imageType, boolean needsCheck) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(imageType, "imageType");
        this.name = name;
        this.imageType = imageType;
        this.needsCheck = needsCheck;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof WalkthroughPage)) {
                return false;
            }
            WalkthroughPage walkthroughPage = (WalkthroughPage) obj;
            // name uses null-tolerant equality and imageType is compared by reference; all three
            // fields must match for two pages to be equal.
            if (!Intrinsics.areEqual(this.name, walkthroughPage.name) || this.imageType != walkthroughPage.imageType || this.needsCheck != walkthroughPage.needsCheck) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes (name.hashCode() * 31 + imageType.hashCode()) * 31 + (needsCheck ? 1 : 0),
        // using the same three fields as equals.
        int hashCode = (this.imageType.hashCode() + (this.name.hashCode() * 31)) * 31;
        boolean z = this.needsCheck;
        int i = z ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sbR = StringBuilders.newBuilder("WalkthroughPage(name=");
        sbR.append(this.name);
        sbR.append(", imageType=");
        sbR.append(this.imageType);
        sbR.append(", needsCheck=");
        sbR.append(this.needsCheck);
        sbR.append(')');
        return sbR.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.name);
        // WalkthroughImageType writes its own layout; the flag is written as an int because
        // createFromParcel reads it back with readInt.
        this.imageType.writeToParcel(out, i);
        out.writeInt(this.needsCheck ? 1 : 0);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Entry point for kotlinx.serialization formats; always returns the single shared
         * $serializer instance.
         */
        public final KSerializer<WalkthroughPage> serializer() {
            return WalkthroughPage.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<WalkthroughPage> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Declares three elements. Their indices 0, 1 and 2 are the indices that serialize and
            // deserialize use, and they match bits 1, 2 and 4 of the presence mask.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.WalkthroughPage", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("imageType", false);
            // Marked optional (true), so input may omit needsCheck; name and imageType are
            // declared required.
            pluginGeneratedSerialDescriptor.addElement("needsCheck", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Element serializers listed in descriptor index order: string for name, the image
            // type's serializer, then boolean for needsCheck.
            return new KSerializer[]{StringSerializer.INSTANCE, WalkthroughImageType.$serializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public WalkthroughPage deserialize(Decoder decoder) {
            int i;
            String strDecodeStringElement;
            Object objDecodeSerializableElement;
            boolean zDecodeBooleanElement;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
            // In sequential mode every element is supplied in index order, so all three are read
            // directly and the mask is set to 7 (all present).
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                String strDecodeStringElement2 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 0);
                Object objDecodeSerializableElement2 = compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 1, WalkthroughImageType.$serializer.INSTANCE, null);
                strDecodeStringElement = strDecodeStringElement2;
                zDecodeBooleanElement = compositeDecoderBeginStructure.decodeBooleanElement(descriptor2, 2);
                i = 7;
                objDecodeSerializableElement = objDecodeSerializableElement2;
            } else {
                boolean zDecodeBooleanElement2 = false;
                // iDecodeElementIndex is the presence mask, not an index. It starts at 0 and gains
                // 1, 2 or 4 as each element arrives. A repeated element overwrites the value and
                // sets the same bit again.
                int iDecodeElementIndex = 0;
                boolean z = true;
                strDecodeStringElement = null;
                objDecodeSerializableElement = null;
                while (z) {
                    // Elements may arrive in any order; the loop runs until the decoder reports
                    // DECODE_DONE.
                    int iDecodeElementIndex2 = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
                    if (iDecodeElementIndex2 == CompositeDecoder.DECODE_DONE) {
                        z = false;
                    } else if (iDecodeElementIndex2 == 0) {
                        strDecodeStringElement = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 0);
                        iDecodeElementIndex |= 1;
                    } else if (iDecodeElementIndex2 == 1) {
                        objDecodeSerializableElement = compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 1, WalkthroughImageType.$serializer.INSTANCE, objDecodeSerializableElement);
                        iDecodeElementIndex |= 2;
                    } else {
                        // Any index other than 0, 1 or 2 lies outside the descriptor and aborts
                        // with UnknownFieldException.
                        if (iDecodeElementIndex2 != 2) {
                            throw new UnknownFieldException(iDecodeElementIndex2);
                        }
                        zDecodeBooleanElement2 = compositeDecoderBeginStructure.decodeBooleanElement(descriptor2, 2);
                        iDecodeElementIndex |= 4;
                    }
                }
                i = iDecodeElementIndex;
                zDecodeBooleanElement = zDecodeBooleanElement2;
            }
            // The structure is closed before the page is built, so missing-field errors come after
            // the decoder has finished reading it.
            compositeDecoderBeginStructure.endStructure(descriptor2);
            // Required fields are checked in the mask constructor, not here. Input holding only
            // name gives mask 1 and fails there. Input with name and imageType gives mask 3 and
            // needsCheck false.
            return new WalkthroughPage(i, strDecodeStringElement, (WalkthroughImageType) objDecodeSerializableElement, zDecodeBooleanElement);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, WalkthroughPage value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
            Intrinsics.checkNotNullParameter(compositeEncoderBeginStructure, "output");
            Intrinsics.checkNotNullParameter(descriptor2, "serialDesc");
            compositeEncoderBeginStructure.encodeStringElement(descriptor2, 0, value.name);
            compositeEncoderBeginStructure.encodeSerializableElement(descriptor2, 1, WalkthroughImageType.$serializer.INSTANCE, value.imageType);
            // Writes needsCheck when the encoder asks for default values or the value is true;
            // otherwise false is skipped. The round trip still holds, because decoding without bit
            // 4 restores false.
            if ((!compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 2) && !value.needsCheck) ? false : true) {
                compositeEncoderBeginStructure.encodeBooleanElement(descriptor2, 2, value.needsCheck);
            }
            compositeEncoderBeginStructure.endStructure(descriptor2);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // The type has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
