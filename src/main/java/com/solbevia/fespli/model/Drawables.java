/*
 * Holds image definitions from an API resource list in a map keyed by resource id, and turns an
 * image name into an Image for a given Android context. The map comes from a list response, from a
 * caller's map, or from the kotlinx.serialization deserializer, which reads it as one element
 * named "values". findImage, and its aliases getImage and getDrawable, read the tenant from the
 * app state attached to the context. The lookup order is: tenant-prefixed map entry,
 * tenant-prefixed Android drawable resource, plain map entry, then a new named Image resolved
 * against the context. Data-binding listeners are kept in a PropertyChangeRegistry.
 */
package com.solbevia.fespli.model;

import android.content.Context;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import app.lifecycle.Store;

import app.questionnaire.ViewUtils;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.HashMapSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.DrawableAttributes;
import com.solbevia.fespli.api.Nothing;

import app.state.AppState;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class Drawables implements Observable {
    public static final Companion Companion = new Companion(null);
    /**
     * findImage looks entries up by image name, optionally tenant-prefixed, so the resource ids
     * act as those names.
     */
    public final HashMap<String, Drawable> drawables;
    /**
     * Not part of the serial form; each constructor makes a new registry, so listeners are not
     * carried across serialization.
     */
    public final PropertyChangeRegistry callbacks;

    public Drawables(APIResource<List<APIResourceData<DrawableAttributes, Nothing>>, Nothing, APIResourceMeta> response) {
        HashMap<String, Drawable> map = new HashMap<>();
        drawables = map;
        callbacks = new PropertyChangeRegistry();
        // Each resource becomes one Drawable; when two resources share an id, the later one
        // replaces the earlier.
        for (APIResourceData resource : response.data) {
            drawables.put(resource.id, new Drawable(resource));
        }
    }

    /**
     * Finds an image by name. When a tenant is set, the tenant-prefixed name is tried first
     * in the API drawables, then among the context's drawable resources, before falling back
     * to the plain name.
     */
    public final Image findImage(String name, Context context) {
        ImageType type = ImageType.NAMED;
        Store store = ViewUtils.getAppState(context);
        Image image = null;
        AppState appState;
        Tenant tenant;
        // The tenant stays null when the context has no store or the store has no state, and the
        // plain-name path is then used.
        if (store != null && (appState = (AppState) store.state) != null) {
            tenant = appState.tenant;
        } else {
            tenant = null;
        }
        if (tenant == null) {
            Drawable drawable = this.drawables.get(name);
            if (drawable != null) {
                image = drawable.defaultImage;
            }
            // Reached both when no entry exists and when the entry has no default image; the name
            // is then resolved against the context.
            if (image == null) {
                image = new Image(type, name, null, null, 12);
                image.resolve(context);
            }
            return image;
        }
        // For example, prefix "blue" and name "logo" give "blue_logo", which is tried before
        // "logo".
        String tenantName = tenant.prefix + "_" + name;
        Drawable drawable = this.drawables.get(tenantName);
        Image tenantImage;
        if (drawable == null) {
            tenantImage = null;
        } else {
            tenantImage = drawable.defaultImage;
        }
        // An entry that exists but has no default image falls through to the resource check, as if
        // absent.
        if (tenantImage != null) {
            return tenantImage;
        }
        // The resource existence check is made only for the tenant name; the plain-name fallback
        // below builds and resolves an Image without checking first.
        if (ViewUtils.findDrawableByName(context, tenantName) != null) {
            Image resourceImage = new Image(type, tenantName, null, null, 12);
            resourceImage.resolve(context);
            return resourceImage;
        }
        Drawable fallbackDrawable = this.drawables.get(name);
        if (fallbackDrawable != null) {
            image = fallbackDrawable.defaultImage;
        }
        if (image == null) {
            image = new Image(type, name, null, null, 12);
            image.resolve(context);
        }
        return image;
    }

    /**
     * Bit 0 of seen1 records that "values" was decoded. If it is clear, throwMissingFieldException
     * throws, so the following throw is never reached.
     */
    public Drawables(int seen1, HashMap drawables) {
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.drawables = drawables;
        callbacks = new PropertyChangeRegistry();
    }

    /**
     * Keeps the caller's map object itself, so later changes to that map are seen by findImage.
     */
    public Drawables(HashMap<String, Drawable> drawables) {
        this.drawables = drawables;
        callbacks = new PropertyChangeRegistry();
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        public final KSerializer<Drawables> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<Drawables> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The single element is named "values" rather than after the field, so the encoded key
            // is "values"; false marks it as required.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.Drawables", INSTANCE, 1);
            serialDescriptor.addElement("values", false);
            descriptor = serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Drawables value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Keys are written as strings and values with Drawable's own serializer.
            output.encodeSerializableElement(descriptor, 0, new HashMapSerializer<>(StringSerializer.INSTANCE, Drawable.$serializer.INSTANCE), value.drawables);
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{new HashMapSerializer<>(StringSerializer.INSTANCE, Drawable.$serializer.INSTANCE)};
        }

        @Override
        public Drawables deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // When the format reads elements in order, element 0 is read directly and seen1 keeps
            // its value of 1, so the constructor's field check passes.
            boolean sequential = input.decodeSequentially();
            // Loop flag while reading elements, then the mask of fields seen
            int seen1 = 1;
            Object values = null;
            if (sequential) {
                values = input.decodeSerializableElement(descriptor, 0, new HashMapSerializer<>(StringSerializer.INSTANCE, Drawable.$serializer.INSTANCE), null);
            } else {
                int mask = 0;
                // Runs until DECODE_DONE. Any index other than 0 is rejected, and a repeated
                // element is decoded with the previous value passed in.
                while (seen1 != 0) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index != CompositeDecoder.DECODE_DONE) {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        values = input.decodeSerializableElement(descriptor, 0, new HashMapSerializer<>(StringSerializer.INSTANCE, Drawable.$serializer.INSTANCE), values);
                        mask |= 1;
                        continue;
                    }
                    seen1 = 0;
                }
                // The mask is 0 if "values" never appeared, and the constructor then throws the
                // missing-field exception.
                seen1 = mask;
            }
            input.endStructure(descriptor);
            return new Drawables(seen1, (HashMap) values);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // The class has no type parameters, so an empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Same lookup as findImage, offered under another name.
     */
    public final Image getImage(String name, Context context) {
        return findImage(name, context);
    }

    public final Image getDrawable(String name, Context context) {
        return findImage(name, context);
    }
}
