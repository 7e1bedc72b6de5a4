/*
 * Models an image that is either a drawable resource of the app looked up by name or a web image
 * at a URL, with an optional pixel size. It travels between Android components as a Parcelable and
 * through kotlinx.serialization via the nested $serializer. resolve fills in a missing size for
 * resource images from the drawable. The loading methods call it first and then render through
 * toBitmap, which runs on the subscribing thread for resources and on the io scheduler for web
 * images. load shares one static descriptor cache across all instances, download keeps web images
 * in the app cache directory, and getRequest hands either the resource id or the downloaded file
 * to the zoomable image view.
 */
package com.solbevia.fespli.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Size;
import app.questionnaire.ViewUtils;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.solbevia.fespli.api.ImageAttribute;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * An image: a drawable resource of the app (NAMED, url is the resource name) or a web image (WEB).
 * Width and height are null until known.
 */
@Serializable
public final class Image implements Parcelable {
    public static final Companion Companion = new Companion(null);
    /**
     * Android rebuilds instances through this; it reads the fields back in exactly the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<Image> CREATOR = new Creator();
    /**
     * Becomes WEB when deserialized input has no type element, as the seen1 constructor shows.
     */
    public ImageType type;
    /**
     * For NAMED this is the resource name and for WEB the full URL. It is also the key into
     * descriptorCache and the source of the downloaded file's name.
     */
    public String url;
    /**
     * Null until known; resolve may fill it, together with height, for resource images.
     */
    public Integer width;
    public Integer height;

    public Image(ImageType type, String url, Integer width, Integer height) {
        this.type = type;
        this.url = url;
        this.width = width;
        this.height = height;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default, and a missing required one fails.
     */
    public Image(int seen1, ImageType type, String url, Integer width, Integer height) {
        // Value 2 is bit 1, the url element and the only required one. Without it the helper
        // throws MissingFieldException, so the next line is never reached.
        if (2 != (seen1 & 2)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 2, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Example: seen1 = 2 (only url read) yields type WEB and null width and height; seen1 = 15
        // keeps every decoded value.
        this.type = (seen1 & 1) == 0 ? ImageType.WEB : type;
        this.url = url;
        this.width = (seen1 & 4) == 0 ? null : width;
        this.height = (seen1 & 8) == 0 ? null : height;
    }

    /**
     * Map icons already turned into descriptors, keyed by url.
     */
    public static final HashMap<String, BitmapDescriptor> descriptorCache = new HashMap<>();

    /**
     * Bit 2 of the mask leaves width null, bit 3 leaves height null.
     */
    public Image(ImageType type, String url, Integer width, Integer height, int mask) {
        // Example: mask 12 drops both width and height, mask 4 drops only width; bits other than 4
        // and 8 are ignored.
        this(type, url, (mask & 4) != 0 ? null : width, (mask & 8) != 0 ? null : height);
    }

    public Image(ImageAttribute attribute) {
        // Always a WEB image, with the attribute's url and size copied as they are.
        this(ImageType.WEB, attribute.url, attribute.width, attribute.height);
    }

    /**
     * Null while width or height is unknown.
     */
    public final Size getSize() {
        // A half-known size, such as width set and height null, also gives null.
        if (this.width == null || this.height == null) {
            return null;
        }
        return new Size(this.width.intValue(), this.height.intValue());
    }

    /**
     * Same result as getSize.
     */
    public final Size getDimensions() {
        return getSize();
    }

    /**
     * For a resource image, takes the size of the drawable of that name when it is not known yet.
     */
    public final void resolve(Context context) {
        // Web images and resource images that already have both values are left untouched. Web
        // sizes therefore only ever come from a constructor, deserialization or a parcel.
        if (this.type != ImageType.NAMED || (this.width != null && this.height != null)) {
            return;
        }
        Drawable drawable = ViewUtils.findDrawableByName(context, this.url);
        // If no drawable has that name, width and height stay as they were.
        if (drawable != null) {
            // getIntrinsicWidth returns -1 for drawables with no intrinsic size, and that value is
            // stored as it is.
            this.width = drawable.getIntrinsicWidth();
            this.height = drawable.getIntrinsicHeight();
        }
    }

    /**
     * Only delegates to resolve.
     */
    public final void prepare(Context context) {
        resolve(context);
    }

    /**
     * Only delegates to resolve.
     */
    public final void preload(Context context) {
        resolve(context);
    }

    /**
     * The image as a bitmap: the drawable drawn at its own size, or the downloaded web image.
     */
    private Bitmap toBitmap(Context context) throws java.io.IOException {
        if (this.type == ImageType.NAMED) {
            Drawable drawable = ViewUtils.findDrawableByName(context, this.url);
            if (drawable == null) {
                // A missing resource is reported as an IOException, so load emits it as an error
                // and loadBitmap turns it into an empty value.
                throw new java.io.FileNotFoundException(this.url);
            }
            // createBitmap needs positive sizes, so a drawable reporting -1 by -1 is rendered into
            // a 1 by 1 bitmap instead of failing.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // A drawable paints into its bounds; without setting them to the full canvas, nothing
            // would be drawn.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        }
        // Blocking network read on the calling thread. decodeStream returns null when the bytes
        // are not a decodable image.
        InputStream input = new URL(this.url).openStream();
        try {
            return BitmapFactory.decodeStream(input);
        } finally {
            input.close();
        }
    }

    /**
     * The image as a map icon; descriptors are cached by url.
     */
    public final Observable<BitmapDescriptor> load(Context context) {
        // A hit is emitted at once, without calling resolve or touching the context.
        BitmapDescriptor cached = descriptorCache.get(this.url);
        if (cached != null) {
            return Observable.just(cached);
        }
        // Runs on the caller's thread before anything is subscribed.
        resolve(context);
        // The work is deferred until subscription, and exceptions from toBitmap reach the
        // subscriber as errors. The scheduler choice keeps local drawing on the subscribing thread
        // but moves network reads to io. The descriptor is cached only after it has been built
        // successfully.
        return Observable.fromCallable(() -> {
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(toBitmap(context));
            descriptorCache.put(this.url, descriptor);
            return descriptor;
        }).subscribeOn(this.type == ImageType.NAMED ? Schedulers.trampoline() : Schedulers.io());
    }

    /**
     * The image as a bitmap for a map marker icon; empty when it cannot be drawn or downloaded.
     */
    public final Observable<app.analytics.event.OptionalValue<Bitmap>> loadBitmap(Context context) {
        // Unlike load, this consults no cache, so every subscription draws or downloads again.
        resolve(context);
        return Observable.fromCallable(() -> {
            Bitmap bitmap;
            try {
                bitmap = toBitmap(context);
            } catch (java.io.IOException e) {
                // Only IOExceptions are absorbed here, which includes a missing resource and
                // network failures; other exceptions still end the stream with an error.
                bitmap = null;
            }
            // A null bitmap, from a failed decode or a caught IOException, gives the no-argument
            // OptionalValue.
            return bitmap == null ? new app.analytics.event.OptionalValue<Bitmap>() : new app.analytics.event.OptionalValue<>(bitmap);
        }).subscribeOn(this.type == ImageType.NAMED ? Schedulers.trampoline() : Schedulers.io());
    }

    /**
     * Copies a web image into the cache directory (once) and emits the file.
     */
    public final Observable<File> download(Context context) {
        return Observable.fromCallable(() -> {
            // The name depends only on the url's hashCode in hex, so the same url always maps to
            // the same file; a hash of 255 gives images_ff.
            File file = new File(context.getCacheDir(), "images_" + Integer.toHexString(this.url.hashCode()));
            // An existing file is returned without any network access.
            if (!file.exists()) {
                InputStream input = new URL(this.url).openStream();
                OutputStream output = new FileOutputStream(file);
                try {
                    // Copies in 8 KB chunks until read signals end of stream with -1.
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = input.read(buffer)) != -1) {
                        output.write(buffer, 0, n);
                    }
                } catch (java.io.IOException e) {
                    output.close();
                    // The partial file is removed so that a later call downloads again rather than
                    // reusing a truncated copy; the exception then reaches the subscriber.
                    file.delete();
                    throw e;
                } finally {
                    // Runs on both success and failure, so the connection and the file are always
                    // closed.
                    input.close();
                    output.close();
                }
            }
            return file;
        }).subscribeOn(Schedulers.io());
    }

    /**
     * The image for the zoomable image view: the resource itself, or the downloaded file.
     */
    public final Observable<ImageSource> getRequest(Context context) {
        if (this.type == ImageType.NAMED) {
            // getIdentifier returns 0 when no drawable has that name.
            int resId = context.getResources().getIdentifier(this.url, "drawable", context.getPackageName());
            return Observable.just(ImageSource.resource(resId));
        }
        // The view is given the absolute path of the cached file produced by download.
        return download(context).map(file -> ImageSource.uri(file.getAbsolutePath()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // type, width and height go through writeValue so that null survives the round trip; url
        // uses writeString, which also accepts null.
        parcel.writeValue(this.type);
        parcel.writeString(this.url);
        parcel.writeValue(this.width);
        parcel.writeValue(this.height);
    }

    public static final class Creator implements Parcelable.Creator<Image> {
        @Override
        public Image createFromParcel(Parcel parcel) {
            // Reads in the write order: type, url, width, height. readValue restores nulls, which
            // the casts pass through.
            return new Image((ImageType) parcel.readValue(ImageType.class.getClassLoader()), parcel.readString(), (Integer) parcel.readValue(Object.class.getClassLoader()), (Integer) parcel.readValue(Object.class.getClassLoader()));
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<Image> serializer() {
            return $serializer.INSTANCE;
        }
    }
    /**
     * Element indices 0 to 3 (type, url, width, height) correspond to the bits 1, 2, 4 and 8 of
     * seen1 and to the indices used in deserialize and serialize.
     */
    public static final class $serializer implements GeneratedSerializer<Image> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.Image", INSTANCE, 4);
            // The boolean marks an element as optional; url is the only required one.
            serialDesc.addElement("type", true);
            serialDesc.addElement("url", false);
            serialDesc.addElement("width", true);
            serialDesc.addElement("height", true);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element in descriptor order; only url is non-nullable.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ImageType.$serializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Image has no type parameters, so the default result is discarded and an empty array
            // is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public Image deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            ImageType type = null;
            String url = null;
            Integer width = null;
            Integer height = null;
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                type = input.decodeNullableSerializableElement(desc, 0, ImageType.$serializer.INSTANCE, null);
                url = input.decodeSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                width = input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, null);
                height = input.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, null);
                // 15 sets all four presence bits.
                seen1 = 15;
            } else {
                while (true) {
                    // In this mode elements may arrive in any order, and the loop ends when the
                    // decoder reports DECODE_DONE.
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index == 0) {
                        type = input.decodeNullableSerializableElement(desc, 0, ImageType.$serializer.INSTANCE, type);
                        seen1 |= 1;
                    } else if (index == 1) {
                        url = input.decodeSerializableElement(desc, 1, StringSerializer.INSTANCE, url);
                        seen1 |= 2;
                    } else if (index == 2) {
                        width = input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, width);
                        seen1 |= 4;
                    } else if (index == 3) {
                        height = input.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, height);
                        seen1 |= 8;
                    } else {
                        // Any index other than 0 to 3 fails the whole decode.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // The seen1 constructor applies the defaults and rejects input without a url.
            return new Image(seen1, type, url, width, height);
        }

        @Override
        public void serialize(Encoder encoder, Image value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // type is compared with null, not with its WEB default, so any set type is written.
            if (output.shouldEncodeElementDefault(desc, 0) || value.type != null) {
                output.encodeNullableSerializableElement(desc, 0, ImageType.$serializer.INSTANCE, value.type);
            }
            // url is always written.
            output.encodeSerializableElement(desc, 1, StringSerializer.INSTANCE, value.url);
            if (output.shouldEncodeElementDefault(desc, 2) || value.width != null) {
                output.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, value.width);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.height != null) {
                output.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, value.height);
            }
            output.endStructure(desc);
        }
    }
}
