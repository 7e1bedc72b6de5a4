/*
 * Describes one festival tenant and links its settings to the local and remote resources the app
 * opens for it. Instances are read through kotlinx.serialization: the nested $serializer collects
 * element values plus a presence bitmask and hands both to the seen1 constructor, which fills in
 * defaults. The prefix keys every local resource: the Room file prefix + ".db", the private
 * SharedPreferences file and the AppServices stores. Two tenants with the same prefix therefore
 * share all three. The API client is cached in the transient services field, built on first
 * request from the current fields and dropped by copyFrom so that the next request rebuilds it.
 */
package com.solbevia.fespli.model;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.room.Room;
import app.api.ApiServices;
import app.lineup.MultiTaskAction;
import app.store.AppServices;
import com.solbevia.fespli.data.AppDatabase;
import com.solbevia.fespli.reservation.TicketCardinality;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.jvm.functions.Function1;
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A festival the app serves (read from the raw tenant files): its API server and its settings.
 */
@Serializable
public final class Tenant {
    /**
     * Lookup point for kotlinx.serialization; Companion.serializer() always returns the single
     * $serializer instance.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Elements 0 to 3 (id, name, prefix, baseUrl) are the only required ones in the descriptor, so
     * seen1 bits 1, 2, 4 and 8 must all be set or decoding fails.
     */
    public String id;
    public String name;
    /**
     * Names the database file, the SharedPreferences file and the AppServices stores, so changing
     * it makes later calls open a different set of local files.
     */
    public String prefix;
    public String baseUrl;
    /**
     * basicAuthUsername, basicAuthPassword and userAgent are optional: they are null when absent
     * from the input, and a null is left out of the output unless the encoder writes defaults.
     */
    public String basicAuthUsername;
    public String basicAuthPassword;
    public String userAgent;
    /**
     * Becomes 1.0 when the key is absent from the input.
     */
    public float artistImageAspectRatio;
    /**
     * Both sectioning settings become STAGE when the key is absent, but an explicit null in the
     * input is kept as null, because these elements use a nullable serializer.
     */
    public LineupSectionedBy lineupSectionedBy;
    public LineupSectionedBy timetableSectionedBy;
    /**
     * When absent, the timetable column settings become 2, 6 and 2 (current, max, min); nothing in
     * this class checks that min <= current <= max.
     */
    public float timetableStageColumns;
    public float timetableMaxStageColumns;
    public float timetableMinStageColumns;
    /**
     * garviDorEnabled and partyEnabled default to false and enabled defaults to true, so a tenant
     * entry that omits enabled is treated as enabled.
     */
    public boolean garviDorEnabled;
    public boolean partyEnabled;
    public boolean enabled;
    /**
     * Becomes SINGLE when absent; an explicit null in the input is kept.
     */
    public TicketCardinality ticketCardinality;

    /**
     * Plain assignment with no defaults applied: every argument, including the optional ones, is
     * stored exactly as given.
     */
    public Tenant(String id, String name, String prefix, String baseUrl, String basicAuthUsername, String basicAuthPassword, String userAgent, float artistImageAspectRatio, LineupSectionedBy lineupSectionedBy, LineupSectionedBy timetableSectionedBy, float timetableStageColumns, float timetableMaxStageColumns, float timetableMinStageColumns, boolean garviDorEnabled, boolean partyEnabled, boolean enabled, TicketCardinality ticketCardinality) {
        this.id = id;
        this.name = name;
        this.prefix = prefix;
        this.baseUrl = baseUrl;
        this.basicAuthUsername = basicAuthUsername;
        this.basicAuthPassword = basicAuthPassword;
        this.userAgent = userAgent;
        this.artistImageAspectRatio = artistImageAspectRatio;
        this.lineupSectionedBy = lineupSectionedBy;
        this.timetableSectionedBy = timetableSectionedBy;
        this.timetableStageColumns = timetableStageColumns;
        this.timetableMaxStageColumns = timetableMaxStageColumns;
        this.timetableMinStageColumns = timetableMinStageColumns;
        this.garviDorEnabled = garviDorEnabled;
        this.partyEnabled = partyEnabled;
        this.enabled = enabled;
        this.ticketCardinality = ticketCardinality;
    }

    /**
     * Used by the deserializer: bit n of seen1 marks element n as read; a missing element
     * keeps its default, and a missing required one fails.
     */
    public Tenant(int seen1, String id, String name, String prefix, String baseUrl, String basicAuthUsername, String basicAuthPassword, String userAgent, float artistImageAspectRatio, LineupSectionedBy lineupSectionedBy, LineupSectionedBy timetableSectionedBy, float timetableStageColumns, float timetableMaxStageColumns, float timetableMinStageColumns, boolean garviDorEnabled, boolean partyEnabled, boolean enabled, TicketCardinality ticketCardinality) {
        // 15 masks bits 0 to 3. Input lacking prefix leaves bit 2 clear, for example seen1 = 11;
        // 11 & 15 = 11, which is not 15, so construction stops with a missing-field error built
        // from the descriptor.
        if (15 != (seen1 & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.prefix = prefix;
        this.baseUrl = baseUrl;
        // Each optional field tests its own bit, from 16 (bit 4, basicAuthUsername) up to 65536
        // (bit 16, ticketCardinality). A clear bit means the key was absent, so the placeholder
        // passed in by deserialize is replaced by the default.
        this.basicAuthUsername = (seen1 & 16) == 0 ? null : basicAuthUsername;
        this.basicAuthPassword = (seen1 & 32) == 0 ? null : basicAuthPassword;
        this.userAgent = (seen1 & 64) == 0 ? null : userAgent;
        // Worked case: input with only the four required keys gives seen1 = 15. Every test below
        // then sees a clear bit, yielding ratio 1.0, STAGE sectioning, columns 2/6/2, both extras
        // off, enabled true and SINGLE cardinality.
        this.artistImageAspectRatio = (seen1 & 128) == 0 ? 1.0f : artistImageAspectRatio;
        this.lineupSectionedBy = (seen1 & 256) == 0 ? LineupSectionedBy.STAGE : lineupSectionedBy;
        this.timetableSectionedBy = (seen1 & 512) == 0 ? LineupSectionedBy.STAGE : timetableSectionedBy;
        this.timetableStageColumns = (seen1 & 1024) == 0 ? 2.0f : timetableStageColumns;
        this.timetableMaxStageColumns = (seen1 & 2048) == 0 ? 6.0f : timetableMaxStageColumns;
        this.timetableMinStageColumns = (seen1 & 4096) == 0 ? 2.0f : timetableMinStageColumns;
        this.garviDorEnabled = (seen1 & 8192) == 0 ? false : garviDorEnabled;
        this.partyEnabled = (seen1 & 16384) == 0 ? false : partyEnabled;
        this.enabled = (seen1 & 32768) == 0 ? true : enabled;
        this.ticketCardinality = (seen1 & 65536) == 0 ? TicketCardinality.SINGLE : ticketCardinality;
    }

    /**
     * Not part of the serialized form, being transient and absent from the descriptor; holds the
     * ApiServices built by createService until copyFrom clears it.
     */
    private transient ApiServices services;

    /**
     * Opens this tenant's database off the main thread, then (on the main thread) reads the stored
     * copy of the tenant and dispatches Activated with its database, services and stores.
     */
    public final void activate(Context context, Function1 dispatch) {
        // Only the application context is captured by the background callable, so a caller's
        // Activity is not held while the database opens.
        Context appContext = context.getApplicationContext();
        // Build and initialize both run inside the callable, so both run on Schedulers.io().
        // Because initialize finishes before the database is emitted, the receiver on the main
        // thread only ever gets an initialized database.
        Observable.fromCallable(() -> {
            // fallbackToDestructiveMigration lets Room drop and recreate the tables when the
            // schema version changes without a migration, so cached data in the prefix file is
            // lost instead of the open failing.
            AppDatabase database = Room.databaseBuilder(appContext, AppDatabase.class, this.prefix + ".db").fallbackToDestructiveMigration().build();
            database.initialize(appContext);
            return database;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MultiTaskAction(this, context, dispatch, 1));
    }

    /** Opens this tenant's database when subscribed; the receiver initializes it. */
    public final Observable<AppDatabase> load(Context context) {
        // No scheduler is set here, so the build runs on whichever thread subscribes; the caller
        // picks that thread with subscribeOn.
        Context appContext = context.getApplicationContext();
        return Observable.fromCallable(() -> Room.databaseBuilder(appContext, AppDatabase.class, this.prefix + ".db").fallbackToDestructiveMigration().build());
    }

    public final boolean getGarviDorEnabled() {
        return this.garviDorEnabled;
    }

    /**
     * The API services of this tenant, built once.
     */
    public final ApiServices createService(Context context) {
        // First call builds ApiServices from this tenant's current fields and the application
        // context. Later calls return that same instance, whatever context they pass, until
        // copyFrom resets the field.
        if (this.services == null) {
            this.services = new ApiServices(this, context.getApplicationContext());
        }
        return this.services;
    }

    /**
     * createApi, getApiService, createApiServices and apiServices all delegate to createService,
     * so each returns the same cached instance.
     */
    public final ApiServices createApi(Context context) {
        return createService(context);
    }

    public final ApiServices getApiService(Context context) {
        return createService(context);
    }

    public final ApiServices createApiServices(Context context) {
        return createService(context);
    }

    public final ApiServices apiServices(Application application) {
        return createService(application);
    }

    /**
     * The preferences of this tenant, named by its prefix.
     */
    public final SharedPreferences getPreferences(Context context) {
        // MODE_PRIVATE limits the file to this app. The same prefix always maps to the same file,
        // so stored values carry over between Tenant objects with equal prefixes.
        return context.getSharedPreferences(this.prefix, Context.MODE_PRIVATE);
    }

    public final AppServices getStores(Context context) {
        // Unlike createService, nothing is cached: each call builds a new AppServices over the
        // prefix and this tenant's preferences.
        return new AppServices(this.prefix, getPreferences(context));
    }

    public final AppServices storage(Application application) {
        // Same result as getStores, taking an Application.
        return getStores(application);
    }

    /**
     * Takes every setting of the other tenant (a stored or updated copy of this one).
     */
    public final void copyFrom(Tenant other) {
        // Field-by-field copy keeps this object's identity, so existing holders of this reference
        // see the new settings. Any field added to the class must be added here as well.
        this.id = other.id;
        this.name = other.name;
        this.prefix = other.prefix;
        this.baseUrl = other.baseUrl;
        this.basicAuthUsername = other.basicAuthUsername;
        this.basicAuthPassword = other.basicAuthPassword;
        this.userAgent = other.userAgent;
        this.artistImageAspectRatio = other.artistImageAspectRatio;
        this.lineupSectionedBy = other.lineupSectionedBy;
        this.timetableSectionedBy = other.timetableSectionedBy;
        this.timetableStageColumns = other.timetableStageColumns;
        this.timetableMaxStageColumns = other.timetableMaxStageColumns;
        this.timetableMinStageColumns = other.timetableMinStageColumns;
        this.garviDorEnabled = other.garviDorEnabled;
        this.partyEnabled = other.partyEnabled;
        this.enabled = other.enabled;
        this.ticketCardinality = other.ticketCardinality;
        // The cached ApiServices was built from the previous settings, such as baseUrl,
        // credentials and user agent, so it is dropped and the next createService call rebuilds
        // it.
        this.services = null;
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
        public final KSerializer<Tenant> serializer() {
            return $serializer.INSTANCE;
        }
    }
    public static final class $serializer implements GeneratedSerializer<Tenant> {
        /**
         * One shared serializer; its descriptor is filled once in the static block below.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        private $serializer() {
        }
        static {
            // 17 is the element count. The index given by the order of addElement calls must match
            // the childSerializers array, the index branches in deserialize, the seen1 bit (1 <<
            // index) and the encode calls in serialize, so all of them change together.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.Tenant", INSTANCE, 17);
            // The boolean marks an element optional: false for the four required keys and true for
            // the rest, matching mask 15 in the seen1 constructor.
            serialDesc.addElement("id", false);
            serialDesc.addElement("name", false);
            serialDesc.addElement("prefix", false);
            serialDesc.addElement("baseUrl", false);
            serialDesc.addElement("basicAuthUsername", true);
            serialDesc.addElement("basicAuthPassword", true);
            serialDesc.addElement("userAgent", true);
            serialDesc.addElement("artistImageAspectRatio", true);
            serialDesc.addElement("lineupSectionedBy", true);
            serialDesc.addElement("timetableSectionedBy", true);
            serialDesc.addElement("timetableStageColumns", true);
            serialDesc.addElement("timetableMaxStageColumns", true);
            serialDesc.addElement("timetableMinStageColumns", true);
            serialDesc.addElement("garviDorEnabled", true);
            serialDesc.addElement("partyEnabled", true);
            serialDesc.addElement("enabled", true);
            serialDesc.addElement("ticketCardinality", true);
            descriptor = serialDesc;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // Nullable wrappers sit exactly at the indices read with
            // decodeNullableSerializableElement. The floats and booleans use plain serializers, so
            // they do not take an explicit null.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), FloatSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LineupSectionedBy.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(LineupSectionedBy.$serializer.INSTANCE), FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(TicketCardinality.$serializer.INSTANCE)};
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // Tenant has no type parameters, so there are no type-parameter serializers to report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public Tenant deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // These locals start as placeholders. Optional ones that stay unread are replaced by
            // defaults in the seen1 constructor, and unread required ones cause a missing-field
            // error there.
            String id = null;
            String name = null;
            String prefix = null;
            String baseUrl = null;
            String basicAuthUsername = null;
            String basicAuthPassword = null;
            String userAgent = null;
            float artistImageAspectRatio = 0f;
            LineupSectionedBy lineupSectionedBy = null;
            LineupSectionedBy timetableSectionedBy = null;
            float timetableStageColumns = 0f;
            float timetableMaxStageColumns = 0f;
            float timetableMinStageColumns = 0f;
            boolean garviDorEnabled = false;
            boolean partyEnabled = false;
            boolean enabled = false;
            TicketCardinality ticketCardinality = null;
            int seen1 = 0;
            // Sequential path: every element is read in order and recorded as present.
            if (input.decodeSequentially()) {
                id = input.decodeSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                name = input.decodeSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                prefix = input.decodeSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                baseUrl = input.decodeSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
                basicAuthUsername = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, null);
                basicAuthPassword = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, null);
                userAgent = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, null);
                artistImageAspectRatio = input.decodeFloatElement(desc, 7);
                lineupSectionedBy = input.decodeNullableSerializableElement(desc, 8, LineupSectionedBy.$serializer.INSTANCE, null);
                timetableSectionedBy = input.decodeNullableSerializableElement(desc, 9, LineupSectionedBy.$serializer.INSTANCE, null);
                timetableStageColumns = input.decodeFloatElement(desc, 10);
                timetableMaxStageColumns = input.decodeFloatElement(desc, 11);
                timetableMinStageColumns = input.decodeFloatElement(desc, 12);
                garviDorEnabled = input.decodeBooleanElement(desc, 13);
                partyEnabled = input.decodeBooleanElement(desc, 14);
                enabled = input.decodeBooleanElement(desc, 15);
                ticketCardinality = input.decodeNullableSerializableElement(desc, 16, TicketCardinality.$serializer.INSTANCE, null);
                // 131071 = 2^17 - 1, with bits 0 to 16 all set, so the constructor treats every
                // element as present and applies no defaults.
                seen1 = 131071;
            } else {
                while (true) {
                    // Keyed formats report element indices in input order, which may differ from
                    // declaration order; DECODE_DONE ends the loop.
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    if (index == 0) {
                        // For a repeated key the string is read again, so the later value is the
                        // one kept, and its bit is simply set again.
                        id = input.decodeSerializableElement(desc, 0, StringSerializer.INSTANCE, id);
                        seen1 |= 1;
                    } else if (index == 1) {
                        name = input.decodeSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
                        seen1 |= 2;
                    } else if (index == 2) {
                        prefix = input.decodeSerializableElement(desc, 2, StringSerializer.INSTANCE, prefix);
                        seen1 |= 4;
                    } else if (index == 3) {
                        baseUrl = input.decodeSerializableElement(desc, 3, StringSerializer.INSTANCE, baseUrl);
                        seen1 |= 8;
                    } else if (index == 4) {
                        basicAuthUsername = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, basicAuthUsername);
                        seen1 |= 16;
                    } else if (index == 5) {
                        basicAuthPassword = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, basicAuthPassword);
                        seen1 |= 32;
                    } else if (index == 6) {
                        userAgent = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, userAgent);
                        seen1 |= 64;
                    } else if (index == 7) {
                        artistImageAspectRatio = input.decodeFloatElement(desc, 7);
                        seen1 |= 128;
                    } else if (index == 8) {
                        lineupSectionedBy = input.decodeNullableSerializableElement(desc, 8, LineupSectionedBy.$serializer.INSTANCE, lineupSectionedBy);
                        seen1 |= 256;
                    } else if (index == 9) {
                        timetableSectionedBy = input.decodeNullableSerializableElement(desc, 9, LineupSectionedBy.$serializer.INSTANCE, timetableSectionedBy);
                        seen1 |= 512;
                    } else if (index == 10) {
                        timetableStageColumns = input.decodeFloatElement(desc, 10);
                        seen1 |= 1024;
                    } else if (index == 11) {
                        timetableMaxStageColumns = input.decodeFloatElement(desc, 11);
                        seen1 |= 2048;
                    } else if (index == 12) {
                        timetableMinStageColumns = input.decodeFloatElement(desc, 12);
                        seen1 |= 4096;
                    } else if (index == 13) {
                        garviDorEnabled = input.decodeBooleanElement(desc, 13);
                        seen1 |= 8192;
                    } else if (index == 14) {
                        partyEnabled = input.decodeBooleanElement(desc, 14);
                        seen1 |= 16384;
                    } else if (index == 15) {
                        enabled = input.decodeBooleanElement(desc, 15);
                        seen1 |= 32768;
                    } else if (index == 16) {
                        ticketCardinality = input.decodeNullableSerializableElement(desc, 16, TicketCardinality.$serializer.INSTANCE, ticketCardinality);
                        seen1 |= 65536;
                    } else {
                        // An index outside 0..16 is one the descriptor does not declare, so
                        // decoding stops.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure must follow the last read so the format can close the structure; the
            // Tenant is built only after it returns.
            input.endStructure(desc);
            return new Tenant(seen1, id, name, prefix, baseUrl, basicAuthUsername, basicAuthPassword, userAgent, artistImageAspectRatio, lineupSectionedBy, timetableSectionedBy, timetableStageColumns, timetableMaxStageColumns, timetableMinStageColumns, garviDorEnabled, partyEnabled, enabled, ticketCardinality);
        }

        @Override
        public void serialize(Encoder encoder, Tenant value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // The four required strings are always written, with no default check.
            output.encodeSerializableElement(desc, 0, StringSerializer.INSTANCE, value.id);
            output.encodeSerializableElement(desc, 1, StringSerializer.INSTANCE, value.name);
            output.encodeSerializableElement(desc, 2, StringSerializer.INSTANCE, value.prefix);
            output.encodeSerializableElement(desc, 3, StringSerializer.INSTANCE, value.baseUrl);
            // A nullable element is written when non-null. When null, it is written only if the
            // encoder is set to encode defaults, so with that off a null username simply does not
            // appear.
            if (output.shouldEncodeElementDefault(desc, 4) || value.basicAuthUsername != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.basicAuthUsername);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || value.basicAuthPassword != null) {
                output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value.basicAuthPassword);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || value.userAgent != null) {
                output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, value.userAgent);
            }
            // Floats and booleans are written every time, even when they equal their defaults.
            output.encodeFloatElement(desc, 7, value.artistImageAspectRatio);
            if (output.shouldEncodeElementDefault(desc, 8) || value.lineupSectionedBy != null) {
                output.encodeNullableSerializableElement(desc, 8, LineupSectionedBy.$serializer.INSTANCE, value.lineupSectionedBy);
            }
            if (output.shouldEncodeElementDefault(desc, 9) || value.timetableSectionedBy != null) {
                output.encodeNullableSerializableElement(desc, 9, LineupSectionedBy.$serializer.INSTANCE, value.timetableSectionedBy);
            }
            output.encodeFloatElement(desc, 10, value.timetableStageColumns);
            output.encodeFloatElement(desc, 11, value.timetableMaxStageColumns);
            output.encodeFloatElement(desc, 12, value.timetableMinStageColumns);
            output.encodeBooleanElement(desc, 13, value.garviDorEnabled);
            output.encodeBooleanElement(desc, 14, value.partyEnabled);
            output.encodeBooleanElement(desc, 15, value.enabled);
            if (output.shouldEncodeElementDefault(desc, 16) || value.ticketCardinality != null) {
                output.encodeNullableSerializableElement(desc, 16, TicketCardinality.$serializer.INSTANCE, value.ticketCardinality);
            }
            output.endStructure(desc);
        }
    }
}
