/*
 * Holds the ordered home-screen sections, each a HomeItem subtype with its own list, and refills
 * them in place as separate lists load. Each setter walks items and, for every section of the
 * matching subtype, swaps that section's contents for the new values. setAlvato feeds both the
 * Alvato sections and the notice boards, and setNotices gives each board a new notices list.
 * getItems hands out a copy of the list that still shares the section objects. The serializer
 * stores only the items list, which is required.
 */
package com.solbevia.fespli.model;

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
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * The home screen: its sections in order. The sections that show live lists are refilled
 * when those lists are loaded.
 */
@Serializable
public final class Home {
    public static final Companion Companion = new Companion(null);
    /**
     * Must be non-null: every method iterates it, and the serializer marks it as required.
     */
    public ArrayList<HomeItem> items;

    public Home(ArrayList<HomeItem> items) {
        this.items = items;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default, and a missing required one fails.
     */
    public Home(int seen1, ArrayList<HomeItem> items) {
        // Bit 0 is items, so a Home decoded without that element throws instead of holding a null
        // list.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.items = items;
    }

    /** A copy of the sections: a screen's list of them stays its own when the home is refilled. */
    public final ArrayList<HomeItem> getItems() {
        // The copy is shallow and holds the same section objects, so a later setter still changes
        // what a holder of this copy shows; adding or removing sections here does not show in the
        // copy.
        return new ArrayList<>(this.items);
    }

    /**
     * The news of the news sections.
     */
    public final List<News> getNews() {
        // Collects the news of all news sections in item order and skips any section whose
        // data.items is null.
        ArrayList<News> news = new ArrayList<>();
        for (HomeItem item : this.items) {
            if (item instanceof HomeItem.NewsItems && ((HomeItem.NewsItems) item).data.items != null) {
                news.addAll(((HomeItem.NewsItems) item).data.items);
            }
        }
        return news;
    }

    public final void setMerch(List<MerchItem> merch) {
        // Every merch section gets the same values, not just the first one; with no such section
        // the call does nothing.
        for (HomeItem item : this.items) {
            if (item instanceof HomeItem.MerchItems) {
                replace(((HomeItem.MerchItems) item).data, merch);
            }
        }
    }

    public final void setShops(List<Shop> shops) {
        for (HomeItem item : this.items) {
            if (item instanceof HomeItem.Shops) {
                replace(((HomeItem.Shops) item).data, shops);
            }
        }
    }

    /**
     * Notice boards get a new list on each call instead of going through replace, so each board
     * owns a separate copy of the notices.
     */
    public final void setNotices(List<Notice> notices) {
        for (HomeItem item : this.items) {
            if (item instanceof HomeItem.NoticeBoard) {
                ((HomeItem.NoticeBoard) item).data.notices = new ArrayList<>(notices);
            }
        }
    }

    /**
     * One list updates two kinds of section: Alvato sections are refilled through replace, and
     * each notice board gets its own new copy in data.alvato.
     */
    public final void setAlvato(List<Congestion> alvato) {
        for (HomeItem item : this.items) {
            if (item instanceof HomeItem.Alvato) {
                replace(((HomeItem.Alvato) item).data, alvato);
            } else if (item instanceof HomeItem.NoticeBoard) {
                ((HomeItem.NoticeBoard) item).data.alvato = new ArrayList<>(alvato);
            }
        }
    }

    public final void setMedia(List<Media> media) {
        for (HomeItem item : this.items) {
            if (item instanceof HomeItem.MediaItems) {
                replace(((HomeItem.MediaItems) item).data, media);
            }
        }
    }

    public final void setPhotos(List<Photo> photos) {
        for (HomeItem item : this.items) {
            if (item instanceof HomeItem.Photos) {
                replace(((HomeItem.Photos) item).data, photos);
            }
        }
    }

    /**
     * Refilling in place keeps the same list object that other holders already point to. The
     * identity check matters: if data and values were the same list, clear() would empty it and
     * addAll would then add nothing.
     */
    private static <T> void replace(ArrayList<T> data, List<T> values) {
        if (data != values) {
            data.clear();
            data.addAll(values);
        }
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<Home> serializer() {
            return $serializer.INSTANCE;
        }
        public final Home empty() {
            // The home starts with no sections, so every setter and getNews do nothing until
            // sections are added.
            return new Home(new ArrayList<>());
        }
    }
    public static final class $serializer implements GeneratedSerializer<Home> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.Home", INSTANCE, 1);
            serialDesc.addElement("items", false);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // The items element is a list of HomeItem, using the serializer held in
            // HomeItem.serializerLazy.
            return new KSerializer[]{new ArrayListSerializer((KSerializer) HomeItem.serializerLazy.getValue())};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public Home deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            ArrayList<HomeItem> items = null;
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                items = (ArrayList<HomeItem>) input.decodeSerializableElement(desc, 0, new ArrayListSerializer((KSerializer) HomeItem.serializerLazy.getValue()), null);
                seen1 = 1;
            } else {
                while (true) {
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index == 0) {
                        // If items appears again, the list read so far is passed in as the old
                        // value.
                        items = (ArrayList<HomeItem>) input.decodeSerializableElement(desc, 0, new ArrayListSerializer((KSerializer) HomeItem.serializerLazy.getValue()), items);
                        seen1 |= 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            return new Home(seen1, items);
        }

        @Override
        public void serialize(Encoder encoder, Home value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeSerializableElement(desc, 0, new ArrayListSerializer((KSerializer) HomeItem.serializerLazy.getValue()), value.items);
            output.endStructure(desc);
        }
    }
}
