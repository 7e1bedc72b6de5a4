/*
 * Groups an optional special news item with mutable lists of Notice and Congestion entries, held
 * in the public fields news, notices and alvato, and converts them through the nested $serializer.
 * The no-argument constructor starts with null news and two fresh lists. Encoding leaves out each
 * element that equals its default, null or an empty list, unless the format encodes defaults.
 * Decoding records the elements it read in a bit mask that the mask-taking constructor uses to
 * rebuild those same defaults. A board with null news and empty lists therefore round-trips
 * through an empty structure.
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

/**
 * Serializable board of an optional special news item, a list of notices and a list of
 * alvato. Every element is optional, and missing lists default to new empty lists.
 */
@Serializable
public final class NoticeBoard {
    /**
     * These fields are public and not final, so callers may replace them after construction;
     * equals, hashCode, toString and serialize all read their current values.
     */
    public ArrayList<Congestion> alvato;
    public ArrayList<Notice> notices;
    public SpecialNews news;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the one shared serializer, whose descriptor is built in the static block of
         * $serializer.
         */
        public final KSerializer<NoticeBoard> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public NoticeBoard() {
        // Each board gets its own new lists, so adding to one board's notices never affects
        // another board.
        this(null, new ArrayList(), new ArrayList());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoticeBoard)) {
            return false;
        }
        NoticeBoard noticeBoard = (NoticeBoard) obj;
        // Intrinsics.areEqual compares null-safely, and the lists compare element by element in
        // order, so the same notices in a different order make two boards unequal.
        if (!Intrinsics.areEqual(this.news, noticeBoard.news)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notices, noticeBoard.notices)) {
            return false;
        }
        return Intrinsics.areEqual(this.alvato, noticeBoard.alvato);
    }

    @Override
    public int hashCode() {
        // Example: with news null and both lists empty (each empty list hashes to 1), the result
        // is (1 + 0 * 31) * 31 + 1 = 32.
        SpecialNews specialNews = this.news;
        // The hash combines the news hash (0 when null), then notices, then alvato, each step
        // using factor 31.
        return this.alvato.hashCode() + (this.notices.hashCode() + (specialNews == null ? 0 : specialNews.hashCode()) * 31) * 31;
    }

    @Override
    public String toString() {
        StringBuilder m = StringBuilders.start("NoticeBoard(news=");
        m.append(this.news);
        m.append(", notices=");
        m.append(this.notices);
        m.append(", alvato=");
        return ListFormatter.closeWith(m, this.alvato, ')');
    }

    public static final class $serializer implements GeneratedSerializer<NoticeBoard> {
        public static final $serializer INSTANCE;
        /**
         * Built once in the static block and returned by getDescriptor for every encode and
         * decode.
         */
        public static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Three elements, all optional: 0 news, 1 notices and 2 alvato. These indexes drive
            // both the encode checks and the decode mask bits 1, 2 and 4.
            PluginGeneratedSerialDescriptor UNINITIALIZED_SERIAL_DESCRIPTOR = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.NoticeBoard", $serializer, 3);
            UNINITIALIZED_SERIAL_DESCRIPTOR.addElement("news", true);
            UNINITIALIZED_SERIAL_DESCRIPTOR.addElement("notices", true);
            UNINITIALIZED_SERIAL_DESCRIPTOR.addElement("alvato", true);
            descriptor = UNINITIALIZED_SERIAL_DESCRIPTOR;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, NoticeBoard noticeBoard) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(noticeBoard, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            // news is written only when it is non-null or when the format encodes defaults.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || noticeBoard.news != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 0, SpecialNews.$serializer.INSTANCE, noticeBoard.news);
            }
            // The list is compared with a new empty ArrayList, so an empty notices list is left
            // out of the output and a list with any entry is written. On decoding, that absence
            // becomes an empty list again, so the board compares equal to the one encoded.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(noticeBoard.notices, new ArrayList())) {
                ArrayListSerializer listSerializer = new ArrayListSerializer(Notice.$serializer.INSTANCE);
                ArrayList arrayList = noticeBoard.notices;
                compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 1, listSerializer, arrayList);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(noticeBoard.alvato, new ArrayList())) {
                ArrayListSerializer congestionSerializer = new ArrayListSerializer(Congestion.$serializer.INSTANCE);
                ArrayList congestionList = noticeBoard.alvato;
                compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 2, congestionSerializer, congestionList);
            }
            // endStructure closes the structure opened by beginStructure and comes after all
            // element writes.
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order follows the element indexes; only news gets a nullable wrapper.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(SpecialNews.$serializer.INSTANCE), new ArrayListSerializer(Notice.$serializer.INSTANCE), new ArrayListSerializer(Congestion.$serializer.INSTANCE)};
        }

        @Override
        public NoticeBoard deserialize(Decoder decoder) {
            SpecialNews specialNews;
            ArrayList notices;
            int seen;
            ArrayList alvato;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            // Sequential decoding reads all three elements in index order and sets seen to 7,
            // binary 111.
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                specialNews = compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, SpecialNews.$serializer.INSTANCE, null);
                notices = (ArrayList) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, new ArrayListSerializer(Notice.$serializer.INSTANCE), null);
                alvato = (ArrayList) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 2, new ArrayListSerializer(Congestion.$serializer.INSTANCE), null);
                seen = 7;
            } else {
                SpecialNews decodedNews = null;
                ArrayList decodedNotices = null;
                ArrayList decodedAlvato = null;
                int decodedMask = 0;
                boolean decoding = true;
                while (decoding) {
                    // Indexes may arrive in any order, or not at all. Each one read sets bit 1 <<
                    // index, DECODE_DONE ends the loop, and any other index outside 0..2 throws
                    // UnknownFieldException.
                    int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        decoding = false;
                    } else if (index == 0) {
                        decodedNews = compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, SpecialNews.$serializer.INSTANCE, decodedNews);
                        decodedMask |= 1;
                    } else if (index == 1) {
                        decodedNotices = compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, new ArrayListSerializer(Notice.$serializer.INSTANCE), decodedNotices);
                        decodedMask |= 2;
                    } else {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        decodedAlvato = compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 2, new ArrayListSerializer(Congestion.$serializer.INSTANCE), decodedAlvato);
                        decodedMask |= 4;
                    }
                }
                specialNews = decodedNews;
                seen = decodedMask;
                notices = decodedNotices;
                alvato = decodedAlvato;
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // Example: input containing only notices gives seen = 2, so the constructor keeps the
            // decoded notices, sets news to null and gives alvato a new empty list.
            return new NoticeBoard(seen, specialNews, notices, alvato);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public NoticeBoard(int seen, SpecialNews specialNews, ArrayList notices, ArrayList alvato) {
        // Every element is optional, so the required mask is 0, and seen & 0 is always 0, which
        // means this test never throws.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // When news was absent, the field stays null whatever the argument holds.
        if ((seen & 1) == 0) {
            this.news = null;
        } else {
            this.news = specialNews;
        }
        if ((seen & 2) == 0) {
            // An absent list is replaced with a new empty list, so the notices and alvato
            // fields are non-null after decoding even when the input omitted them.
            this.notices = new ArrayList();
        } else {
            this.notices = notices;
        }
        // The same rule as for notices, applied to alvato with bit 4.
        if ((seen & 4) == 0) {
            this.alvato = new ArrayList();
        } else {
            this.alvato = alvato;
        }
    }

    /**
     * notices and alvato must be non-null and are checked here. news may be null. The lists
     * are stored by reference.
     */
    public NoticeBoard(SpecialNews specialNews, ArrayList<Notice> notices, ArrayList<Congestion> alvato) {
        Intrinsics.checkNotNullParameter(notices, "notices");
        Intrinsics.checkNotNullParameter(alvato, "alvato");
        this.news = specialNews;
        this.notices = notices;
        this.alvato = alvato;
    }
}
