/*
 * Carries a walkthrough's version number and its list of pages, and moves that pair both through
 * Android Parcels and through kotlinx.serialization. writeToParcel writes the int and then the
 * typed list, and Creator.createFromParcel reads them back in that same order, so the two must
 * change together. The nested $serializer declares two required elements, "version" at index 0 and
 * "pages" at index 1. Its deserialize gathers them into locals plus a presence mask and hands all
 * three to the seen1 constructor, which rejects a mask that lacks either bit.
 * Companion.serializer() returns the single $serializer instance.
 */
package com.solbevia.fespli.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * The pages shown at first start; a new version is shown again.
 */
@Serializable
public final class Walkthrough implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<Walkthrough> CREATOR = new Creator();
    /**
     * Public and mutable; the parcel and serial forms both read these fields directly.
     */
    public int version;
    public List<WalkthroughPage> pages;

    public Walkthrough(int version, List<WalkthroughPage> pages) {
        this.version = version;
        this.pages = pages;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default, and a missing required one fails.
     */
    public Walkthrough(int seen1, int version, List<WalkthroughPage> pages) {
        // Mask 3 means both elements were read. For example, seen1 = 1 (only version) gives 1 & 3
        // = 1, which is not 3, so a missing-field exception naming the descriptor is raised. The
        // helper always throws, so the next line is never reached.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.version = version;
        this.pages = pages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.version);
        // Each page is written by its own writeToParcel. A null list is written as a -1 length,
        // which createTypedArrayList reads back as null.
        parcel.writeTypedList(this.pages);
    }

    public static final class Creator implements Parcelable.Creator<Walkthrough> {
        @Override
        public Walkthrough createFromParcel(Parcel parcel) {
            // The reads must mirror writeToParcel: the int comes first, then the list built with
            // WalkthroughPage.CREATOR.
            return new Walkthrough(parcel.readInt(), parcel.createTypedArrayList(WalkthroughPage.CREATOR));
        }

        @Override
        public Walkthrough[] newArray(int size) {
            return new Walkthrough[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<Walkthrough> serializer() {
            return $serializer.INSTANCE;
        }
    }
    public static final class $serializer implements GeneratedSerializer<Walkthrough> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            // The serial name and the element count of 2 are fixed here. Each element's position
            // becomes the index used by serialize and deserialize.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.Walkthrough", INSTANCE, 2);
            // false marks the element as not optional; with both elements required, the
            // constructor demands mask 3.
            serialDesc.addElement("version", false);
            serialDesc.addElement("pages", false);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // The order must match the element indices: index 0 is an int and index 1 is a list of
            // pages.
            return new KSerializer[]{IntSerializer.INSTANCE, new ArrayListSerializer(WalkthroughPage.$serializer.INSTANCE)};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // The class has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public Walkthrough deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // These defaults survive only when an element is absent, and in that case the seen1
            // constructor throws.
            int version = 0;
            List<WalkthroughPage> pages = null;
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                version = input.decodeIntElement(desc, 0);
                // null is passed as the previous value because nothing has been read yet.
                pages = (List<WalkthroughPage>) input.decodeSerializableElement(desc, 1, new ArrayListSerializer(WalkthroughPage.$serializer.INSTANCE), null);
                seen1 = 3;
            } else {
                while (true) {
                    // Formats that do not decode sequentially return indices in whatever order the
                    // input has, for example "pages" before "version".
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index == 0) {
                        version = input.decodeIntElement(desc, 0);
                        seen1 |= 1;
                    } else if (index == 1) {
                        // The list read so far is passed in as the previous value.
                        pages = (List<WalkthroughPage>) input.decodeSerializableElement(desc, 1, new ArrayListSerializer(WalkthroughPage.$serializer.INSTANCE), pages);
                        seen1 |= 2;
                    } else {
                        // Any index other than 0 or 1 aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before the object is built, so a missing-field failure comes
            // after the input has been fully read.
            input.endStructure(desc);
            return new Walkthrough(seen1, version, pages);
        }

        @Override
        public void serialize(Encoder encoder, Walkthrough value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Both elements are always written, in index order.
            output.encodeIntElement(desc, 0, value.version);
            output.encodeSerializableElement(desc, 1, new ArrayListSerializer(WalkthroughPage.$serializer.INSTANCE), value.pages);
            output.endStructure(desc);
        }
    }
}
