/*
 * Holds the text entries for one locale, lets data-binding observers register, and resolves keys
 * to display text. An instance can come from an API response, which supplies the locale from the
 * resource id. It can also come from the nested serializer, or directly from a locale and a list.
 * findValue scans values for a key, and getLocalizedString adds fallbacks through
 * ViewUtils.getStringByName and finally the key itself; getString and findString forward to these
 * two. The serializer follows the same mask scheme as LocalizableString, with values encoded as a
 * list of LocalizableString.
 */
package com.solbevia.fespli.model;

import android.content.Context;

import androidx.databinding.PropertyChangeRegistry;

import app.questionnaire.ViewUtils;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.LocalizableStringsAttributes;
import com.solbevia.fespli.api.Nothing;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class LocalizableStrings implements androidx.databinding.Observable
{
    public static final Companion Companion;
    /**
     * locale and values are mutable, so lookups use whatever list is assigned at the time of the
     * call.
     */
    public String locale;
    /**
     * Holds the callbacks added through addOnPropertyChangedCallback; each constructor creates it,
     * so it is set on every instance.
     */
    public final PropertyChangeRegistry registry;
    public List<LocalizableString> values;
    
    /**
     * Maps the response wrapper: data.id becomes locale and data.attributes.values becomes values;
     * delegating to the two-argument constructor applies its null checks.
     */
    public LocalizableStrings(final APIResource<APIResourceData<LocalizableStringsAttributes, Nothing>, Nothing, APIResourceMeta> response) {
        this(response.data.id, response.data.attributes.values);
    }
    
    /**
     * Used by the deserializer; bit 0x1 marks locale and 0x2 marks values, and a mask missing
     * either bit throws before any field or the registry is assigned.
     */
    public LocalizableStrings(final int seenMask, final String locale, final List values) {
        // both "locale" and "values" must have been read
        if (0x3 != (seenMask & 0x3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, LocalizableStrings.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.locale = locale;
        this.values = values;
        this.registry = new PropertyChangeRegistry();
    }
    
    /**
     * Rejects null arguments before creating the registry and storing the fields.
     */
    public LocalizableStrings(final String locale, final List<LocalizableString> values) {
        Intrinsics.checkNotNullParameter((Object)locale, "locale");
        Intrinsics.checkNotNullParameter((Object)values, "values");
        this.registry = new PropertyChangeRegistry();
        this.locale = locale;
        this.values = values;
    }
    
    /**
     * Linear scan returning the value of the first entry whose key equals s under null-tolerant
     * equality, or null when none matches. Example: for entries ("title","Hi") and ("title","Yo"),
     * findValue("title") returns "Hi", and an unknown key returns null. A matching entry whose
     * value is null also yields null, so a caller cannot tell it apart from a missing key.
     */
    public final String findValue(final String s) {
        final Iterator iterator = this.values.iterator();
        Object next;
        do {
            // next is reset on each pass so that running out of entries leaves it null rather than
            // holding the last non-matching entry.
            next = null;
            if (!iterator.hasNext()) {
                break;
            }
            next = iterator.next();
        } while (!Intrinsics.areEqual((Object)((LocalizableString)next).key, (Object)s));
        final LocalizableString localizableString = (LocalizableString)next;
        String value;
        if (localizableString != null) {
            value = localizableString.value;
        }
        else {
            value = null;
        }
        return value;
    }
    
    @Override
    public void addOnPropertyChangedCallback(final androidx.databinding.Observable.OnPropertyChangedCallback callback) {
        this.registry.add(callback);
    }
    
    @Override
    public void removeOnPropertyChangedCallback(final androidx.databinding.Observable.OnPropertyChangedCallback callback) {
        this.registry.remove(callback);
    }
    
    /**
     * Resolution order is the entry from values, then ViewUtils.getStringByName(context, s), then
     * s itself. Example: with no entry and no ViewUtils result for "spot_title", the call returns
     * "spot_title". context is null-checked even when the first step succeeds.
     */
    public final String getLocalizedString(final String s, final Context context) {
        Intrinsics.checkNotNullParameter((Object)context, "context");
        String value;
        if ((value = this.findValue(s)) == null) {
            final String findString = ViewUtils.getStringByName(context, s);
            value = s;
            if (findString != null) {
                value = findString;
            }
        }
        return value;
    }
    
    static {
        Companion = new Companion(null);
    }
    
    public static final class Companion
    {
        public Companion(final DefaultConstructorMarker marker) {
        }
        
        public Companion() {
        }
        
        public final KSerializer<LocalizableStrings> serializer() {
            return $serializer.INSTANCE;
        }
    }
    
    public static final class $serializer implements GeneratedSerializer<LocalizableStrings>
    {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;
        
        private $serializer() {
        }
        
        @Override
        public KSerializer<?>[] childSerializers() {
            // Element 1 uses an ArrayListSerializer over LocalizableString's serializer, so each
            // list item goes through that class's own mask check.
            return new KSerializer<?>[] { StringSerializer.INSTANCE, new ArrayListSerializer<>(LocalizableString.$serializer.INSTANCE) };
        }
        
        @Override
        public LocalizableStrings deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter((Object)decoder, "decoder");
            final SerialDescriptor descriptor = this.getDescriptor();
            final CompositeDecoder input = decoder.beginStructure(descriptor);
            String locale;
            Object list;
            int seenMask;
            // Sequential formats deliver both elements in order, so the mask is set directly to 3.
            if (input.decodeSequentially()) {
                locale = input.decodeStringElement(descriptor, 0);
                list = input.decodeSerializableElement(descriptor, 1, new ArrayListSerializer<>(LocalizableString.$serializer.INSTANCE), null);
                seenMask = 3;
            }
            else {
                locale = null;
                list = null;
                seenMask = 0;
                int reading = 1;
                while (reading != 0) {
                    // Out-of-order path: each reported index selects the element, DECODE_DONE ends
                    // the loop, and any index beyond 1 throws UnknownFieldException.
                    final int decodeElementIndex = input.decodeElementIndex(descriptor);
                    if (decodeElementIndex != CompositeDecoder.DECODE_DONE) {
                        if (decodeElementIndex != 0) {
                            if (decodeElementIndex != 1) {
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            list = input.decodeSerializableElement(descriptor, 1, new ArrayListSerializer<>(LocalizableString.$serializer.INSTANCE), list);
                            seenMask |= 0x2;
                        }
                        else {
                            locale = input.decodeStringElement(descriptor, 0);
                            seenMask |= 0x1;
                        }
                    }
                    else {
                        reading = 0;
                    }
                }
            }
            input.endStructure(descriptor);
            // The raw List cast matches the mask constructor's parameter, and that constructor
            // rejects the result if locale or values never arrived.
            return new LocalizableStrings(seenMask, locale, (List)list);
        }
        
        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }
        
        @Override
        public void serialize(final Encoder encoder, final LocalizableStrings localizableStrings) {
            Intrinsics.checkNotNullParameter((Object)encoder, "encoder");
            Intrinsics.checkNotNullParameter((Object)localizableStrings, "value");
            final SerialDescriptor descriptor = this.getDescriptor();
            final CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter((Object)output, "output");
            Intrinsics.checkNotNullParameter((Object)descriptor, "serialDesc");
            output.encodeStringElement(descriptor, 0, localizableStrings.locale);
            // A new list serializer is built on each call; it wraps the shared LocalizableString
            // serializer.
            output.encodeSerializableElement(descriptor, 1, new ArrayListSerializer<>(LocalizableString.$serializer.INSTANCE), localizableStrings.values);
            output.endStructure(descriptor);
        }
        
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        
        static {
            // Element names and their order here must match the indices 0 for locale and 1 for
            // values used in deserialize and serialize.
            descriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.LocalizableStrings", (GeneratedSerializer)(INSTANCE = new $serializer()), 2);
            ((PluginGeneratedSerialDescriptor)$serializer.descriptor).addElement("locale", false);
            ((PluginGeneratedSerialDescriptor)$serializer.descriptor).addElement("values", false);
        }
    }

    /**
     * Same fallback chain as getLocalizedString, so the result is never null when a context is
     * given.
     */
    public final String getString(String name, Context context) {
        return getLocalizedString(name, context);
    }

    /**
     * Same as findValue: returns null for a missing key or a null-valued entry.
     */
    public final String findString(String name) {
        return findValue(name);
    }
}
