/*
 * Holds an optional special item and a required list of News entries, and converts them with
 * kotlinx.serialization through the nested $serializer. Encoding always writes the list. It writes
 * the special item only when it is non-null or the format asks for defaults. Decoding records one
 * bit per element it reads and passes that mask to the mask-taking constructor, which rejects
 * input that lacks items. Equality, hashing and toString all work over the same two fields.
 */
package com.solbevia.fespli.model;

import app.callbacks.StatusNames;

import java.util.ArrayList;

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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.ListFormatter;
import unnamed.StringBuilders;

@Serializable
public final class NewsItemsData {

    /**
     * Null when the input omitted element 0 or carried an explicit null; serialize skips it while
     * it is null unless the format encodes defaults.
     */
    public final SpecialNews specialItem;

    /**
     * Required on input, since decoding fails unless element 1 was read; both constructors store
     * the list they are given by reference.
     */
    public final ArrayList<News> items;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the one shared $serializer instance, so the descriptor is built only once, in
         * its static block.
         */
        public final KSerializer<NewsItemsData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsItemsData)) {
            return false;
        }
        NewsItemsData newsItemsData = (NewsItemsData) obj;
        // Intrinsics.areEqual counts two nulls as equal, so two objects without a special item are
        // compared by their lists alone, element by element and in order.
        if (!Intrinsics.areEqual(this.specialItem, newsItemsData.specialItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.items, newsItemsData.items);
    }

    @Override
    public int hashCode() {
        SpecialNews specialNews = this.specialItem;
        // Example: with specialItem null and an empty list, the result is 1 + 0 * 31 = 1, because
        // an empty ArrayList hashes to 1.
        return this.items.hashCode() + ((specialNews == null ? 0 : specialNews.hashCode()) * 31);
    }

    @Override
    public String toString() {
        StringBuilder m = StringBuilders.start("NewsItemsData(specialItem=");
        m.append(this.specialItem);
        m.append(", items=");
        return ListFormatter.closeWith(m, this.items, ')');
    }

    public static final class $serializer implements GeneratedSerializer<NewsItemsData> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Element indexes follow the order of addElement: 0 is specialItem, which is optional,
            // and 1 is items, which is required. serialize, deserialize and childSerializers all
            // rely on these indexes.
            PluginGeneratedSerialDescriptor UNINITIALIZED_SERIAL_DESCRIPTOR = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.NewsItemsData", $serializer, 2);
            UNINITIALIZED_SERIAL_DESCRIPTOR.addElement("specialItem", true);
            UNINITIALIZED_SERIAL_DESCRIPTOR.addElement("items", false);
            descriptor = UNINITIALIZED_SERIAL_DESCRIPTOR;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, NewsItemsData newsItemsData) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(newsItemsData, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            // The special item is written only when the format encodes defaults or when it differs
            // from its null default, so a null item is normally left out rather than written as
            // null.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || newsItemsData.specialItem != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 0, SpecialNews.$serializer.INSTANCE, newsItemsData.specialItem);
            }
            ArrayListSerializer listSerializer = new ArrayListSerializer(News.$serializer.INSTANCE);
            ArrayList arrayList = newsItemsData.items;
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 1, listSerializer, arrayList);
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order matches the element indexes; the special item's serializer is wrapped to
            // accept null, while the list's serializer is not.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(SpecialNews.$serializer.INSTANCE), new ArrayListSerializer(News.$serializer.INSTANCE)};
        }

        @Override
        public NewsItemsData deserialize(Decoder decoder) {
            SpecialNews specialNews;
            ArrayList arrayList;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            // A sequential decoder delivers every element in index order, so both bits are set at
            // once: 3 is binary 11.
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                specialNews = compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, SpecialNews.$serializer.INSTANCE, null);
                arrayList = (ArrayList) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, new ArrayListSerializer(News.$serializer.INSTANCE), null);
                seen = 3;
            } else {
                SpecialNews decodedSpecialNews = null;
                ArrayList decodedList = null;
                int decodedMask = 0;
                boolean decoding = true;
                while (decoding) {
                    // Indexes arrive in any order until DECODE_DONE, and each index read sets its
                    // bit; an index other than 0 or 1 throws UnknownFieldException. The previously
                    // decoded value is passed as the old value in case an index repeats.
                    int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        decoding = false;
                    } else if (index == 0) {
                        decodedSpecialNews = compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, SpecialNews.$serializer.INSTANCE, decodedSpecialNews);
                        decodedMask |= 1;
                    } else {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        decodedList = compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, new ArrayListSerializer(News.$serializer.INSTANCE), decodedList);
                        decodedMask |= 2;
                    }
                }
                specialNews = decodedSpecialNews;
                arrayList = decodedList;
                seen = decodedMask;
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // Example: input holding only specialItem leaves seen at 1, so the constructor throws
            // a missing-field exception for items.
            return new NewsItemsData(seen, specialNews, arrayList);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public NewsItemsData(int seen, SpecialNews specialNews, ArrayList arrayList) {
        // Bit 2 (items) is required, so for seen = 1 the test 1 & 2 = 0 fails and the
        // missing-field exception is raised from the seen value, the required mask and the
        // descriptor.
        if (2 != (seen & 2)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // When bit 1 is clear, the argument is ignored and the field is set to null.
        if ((seen & 1) == 0) {
            this.specialItem = null;
        } else {
            this.specialItem = specialNews;
        }
        this.items = arrayList;
    }

    /**
     * Assigns both values as given, without the presence checks of the serializer constructor.
     */
    public NewsItemsData(SpecialNews specialNews, ArrayList<News> arrayList) {
        this.specialItem = specialNews;
        this.items = arrayList;
    }
}
