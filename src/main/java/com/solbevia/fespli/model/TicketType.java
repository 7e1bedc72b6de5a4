/*
 * Models a ticket type and moves it between three forms: API resources, kotlinx serialization and
 * Android parcels. The companion builds instances from API data in two ways. One takes a single
 * orderable record and links it to a supplied category list. The other takes a mixed included
 * list, first collects its categories, festival dates and areas, then wires each ticket type to
 * the ones its relationships name. The nested serializer, its descriptor and the bitmask
 * constructor share one element order from 0 to 15, and writeToParcel and CREATOR share one field
 * order, so each pair must change together.
 */
package com.solbevia.fespli.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;


import app.camera.EnumUtils;
import app.camera.ParcelUtils;

import app.questionnaire.ViewUtils;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.PartialResourceData;
import com.solbevia.fespli.api.TicketIncludedData;
import com.solbevia.fespli.api.TicketOrderableTicketTypeData;
import com.solbevia.fespli.api.TicketTypeAreaData;
import com.solbevia.fespli.api.TicketTypeAttributes;
import com.solbevia.fespli.api.TicketTypeCategoryData;
import com.solbevia.fespli.api.TicketTypeData;
import com.solbevia.fespli.api.TicketTypeFestivalDateData;

import app.help.HelpUtils;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CombineFunction;
import unnamed.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;


import kotlin.text.StringsKt;

import kotlinx.serialization.UnknownFieldException;
import kotlin.collections.EmptyList;

/**
 * Equality, hashing, toString and both encodings cover all sixteen fields, in the same order as
 * the main constructor's parameters. The one difference is the serial element for ticketTypeId,
 * which is named id.
 */
@Serializable
public final class TicketType implements Parcelable {
    // This describes which category this type belongs to.
    public final TicketTypeCategory category;

    // An identifier for this type.
    public final int ticketTypeId;

    /**
     * Copied from the API attributes and stored as serial element 1, which decoding requires. It
     * takes part in equals and hashCode, but nothing in this class sorts or compares by it.
     */
    public final int priority;

    /**
     * Not final, so it can be reassigned after construction, and because equals and hashCode read
     * it, a reassignment changes both. When decoded input omits it, the value falls back to
     * TicketTypeStatus.INIT. Serialization leaves INIT out unless the format asks for defaults.
     */
    public TicketTypeStatus status;

    // This describes the title of the ticket.
    public final String title;

    // This describes the subtitle of the ticket.
    public final String subtitle;

    // This describes the icon of the ticket.
    public final String icon;

    /**
     * Nullable. In a parcel it travels behind a presence flag. Serialization drops it when null
     * unless defaults are requested.
     */
    public final Integer spotId;

    // This describes additional attributes of the ticket.
    public final String secondaryText;
    /**
     * Like secondaryText, these texts become null when decoded input omits them and are left out
     * of the output when null.
     */
    public final String tertiaryText;
    public final String quaternaryText;
    public final String supportingText;

    // Group name used to pick the header image and the bundle texts.
    public final String group;

    /**
     * Not final. fromIncludedData fills it with the festival dates the ticket type's relationship
     * lists, while fromOrderableData leaves it empty. Serial element 13 is required and always
     * written, even when the list is empty.
     */
    public ArrayList<FestivalDate> festivalDates;

    /**
     * Not final. Serial element 14 is optional: decoding falls back to a new empty list, and
     * serialization omits the list when it equals an empty list, unless defaults are requested.
     */
    public ArrayList<Area> areas;

    /**
     * Not final. It is copied from the API attributes and is the last value in every encoding,
     * both serial and parcel.
     */
    public int numberOfPeople;

    // Used by the serializer; seen is the bitmask of the decoded fields.
    public TicketType(int seen, int ticketTypeId, int priority, TicketTypeStatus status, String title,
            String subtitle, String icon, Integer spotId, String secondaryText, String tertiaryText,
            String quaternaryText, String supportingText, String group, TicketTypeCategory category,
            ArrayList festivalDates, ArrayList areas, int numberOfPeople) {
        // 0xb01b sets bits 0, 1, 3, 4, 12, 13 and 15, which are the elements the descriptor marks
        // as not optional: id, priority, title, subtitle, category, festivalDates and
        // numberOfPeople. For example, input lacking title leaves bit 3 (value 8) clear. The
        // masked value then differs from 45083, and the missing-field exception is raised with the
        // mask and the descriptor.
        if (45083 != (seen & 0xb01b)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 45083, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Required elements are stored as decoded; the mask check above guarantees each one was
        // present in the input.
        this.ticketTypeId = ticketTypeId;
        this.priority = priority;
        // Bit 2 (value 4) marks status. Without it the default INIT is used, which is the same
        // value serialize leaves out, so an encode and decode round trip keeps it.
        this.status = (seen & 4) == 0 ? TicketTypeStatus.INIT : status;
        this.title = title;
        this.subtitle = subtitle;
        // Bits 0x20 through 0x800 mark the optional nullable elements 5 to 11. An absent element
        // is stored as null, which is also the value serialize treats as the default and omits.
        if ((seen & 0x20) == 0) {
            this.icon = null;
        } else {
            this.icon = icon;
        }
        if ((seen & 0x40) == 0) {
            this.spotId = null;
        } else {
            this.spotId = spotId;
        }
        if ((seen & 0x80) == 0) {
            this.secondaryText = null;
        } else {
            this.secondaryText = secondaryText;
        }
        if ((seen & 0x100) == 0) {
            this.tertiaryText = null;
        } else {
            this.tertiaryText = tertiaryText;
        }
        if ((seen & 0x200) == 0) {
            this.quaternaryText = null;
        } else {
            this.quaternaryText = quaternaryText;
        }
        if ((seen & 0x400) == 0) {
            this.supportingText = null;
        } else {
            this.supportingText = supportingText;
        }
        if ((seen & 0x800) == 0) {
            this.group = null;
        } else {
            this.group = group;
        }
        this.category = category;
        this.festivalDates = festivalDates;
        // Bit 14 (0x4000) marks areas. A missing list becomes a new empty ArrayList, so areas is
        // non-null after decoding even when the input has no such element.
        this.areas = (seen & 0x4000) == 0 ? new ArrayList<>() : areas;
        this.numberOfPeople = numberOfPeople;
    }

    /**
     * Main constructor used by both factories and the parcel creator. status and title are
     * rejected when null. Every other argument, including the two lists, is stored as given, so a
     * caller that later mutates a passed list changes this object too.
     */
    public TicketType(int ticketTypeId, int priority, TicketTypeStatus status, String title,
            String subtitle, String icon, Integer spotId, String secondaryText,
            String tertiaryText, String quaternaryText, String supportingText, String group,
            TicketTypeCategory category, ArrayList<FestivalDate> festivalDates,
            ArrayList<Area> areas, int numberOfPeople) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(title, "title");
        this.ticketTypeId = ticketTypeId;
        this.priority = priority;
        this.status = status;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.spotId = spotId;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.quaternaryText = quaternaryText;
        this.supportingText = supportingText;
        this.group = group;
        this.category = category;
        this.festivalDates = festivalDates;
        this.areas = areas;
        this.numberOfPeople = numberOfPeople;
    }

    /**
     * Single holder for the serializer accessor and the two API factories.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        /**
         * Delegates to the no-argument constructor; the marker argument is ignored.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared $serializer instance, the entry point for kotlinx encoding and
         * decoding of this type.
         */
        public final KSerializer<TicketType> serializer() {
            return $serializer.INSTANCE;
        }

        /**
         * Builds one ticket type from an orderable record and links it to the first matching entry
         * of categories. Festival dates and areas start empty because only the record itself is
         * used. Returns null when the record's id is not an integer. data.relationships and
         * data.attributes are read without null checks, so both must be present.
         */
        public final TicketType fromOrderableData(TicketOrderableTicketTypeData data,
                List<TicketTypeCategory> categories) {
            Intrinsics.checkNotNullParameter(data, "data");
            // toIntOrNull gives 12 for "12" and null for text such as "abc"; a null here makes the
            // method return null instead of throwing.
            Integer id = StringsKt.toIntOrNull(data.id);
            if (id == null) {
                return null;
            }
            int ticketTypeId = id;
            APIResource categoryResource = data.relationships.category;
            PartialResourceData categoryData;
            String categoryIdText;
            Integer categoryId;
            // The category id is used only when the relationship, its data and its id text all
            // exist and the text parses as an integer. Any gap leaves categoryId null, and the
            // result then gets no category.
            if (categoryResource != null && (categoryData = (PartialResourceData) categoryResource.data) != null
                    && (categoryIdText = categoryData.id) != null) {
                categoryId = StringsKt.toIntOrNull(categoryIdText);
            } else {
                categoryId = null;
            }
            // Attribute values are copied one by one into the new instance. The main constructor
            // rejects a null status or title, so an orderable record without them fails here
            // rather than returning null.
            TicketTypeAttributes attributes = data.attributes;
            int priority = attributes.priority;
            TicketTypeStatus status = attributes.status;
            String title = attributes.title;
            String subtitle = attributes.subtitle;
            String icon = attributes.icon;
            Integer spotId = attributes.spotId;
            String secondaryText = attributes.secondaryText;
            String tertiaryText = attributes.tertiaryText;
            String quaternaryText = attributes.quaternaryText;
            String supportingText = attributes.supportingText;
            String group = attributes.group;
            // Linear search for the first category whose id equals categoryId. When categoryId is
            // null or nothing matches, the loop runs out and category stays null. With duplicate
            // ids the earlier entry wins.
            Iterator<TicketTypeCategory> iterator = categories.iterator();
            TicketTypeCategory category;
            boolean matches;
            do {
                if (!iterator.hasNext()) {
                    category = null;
                    break;
                }
                category = iterator.next();
                int candidateId = category.id;
                matches = categoryId != null && categoryId.intValue() == candidateId;
            } while (!matches);

            // Separate new empty lists keep festivalDates and areas non-null and unshared between
            // results.
            return new TicketType(ticketTypeId, priority, status, title, subtitle, icon, spotId,
                    secondaryText, tertiaryText, quaternaryText, supportingText, group, category,
                    new ArrayList<>(), new ArrayList<>(), data.attributes.numberOfPeople);
        }

        /**
         * Resolves a mixed list of included resources in four passes over the same list.
         * Categories, festival dates and areas are collected first so the last pass can find them
         * by id, wherever they sit relative to the ticket-type entries. Other entry kinds are
         * ignored. The result keeps the order in which ticket-type entries appear.
         */
        public final List<TicketType> fromIncludedData(List<? extends TicketIncludedData> list) {
            ArrayList categories = new ArrayList();

            Iterator<? extends TicketIncludedData> iterator = list.iterator();

            while (iterator.hasNext()) {
                TicketIncludedData includedData = iterator.next();
                TicketTypeCategory category;
                if (includedData instanceof TicketTypeCategoryData) {
                    // A null from the category factory is dropped by the check below, so only
                    // categories that convert can be linked later.
                    category = TicketTypeCategory.Companion.fromIncludedData(
                            (TicketTypeCategoryData) includedData);
                } else {
                    category = null;
                }
                if (category != null) {
                    categories.add(category);
                }
            }

            // Second pass: festival dates are converted and collected the same way, with null
            // results dropped.
            ArrayList festivalDates = new ArrayList();
            Iterator<? extends TicketIncludedData> iterator2 = list.iterator();

            while (iterator2.hasNext()) {
                TicketIncludedData includedData = iterator2.next();
                FestivalDate festivalDate;
                if (includedData instanceof TicketTypeFestivalDateData) {
                    festivalDate = FestivalDate.Companion.fromTicketData(
                            (TicketTypeFestivalDateData) includedData);
                } else {
                    festivalDate = null;
                }
                if (festivalDate != null) {
                    festivalDates.add(festivalDate);
                }
            }

            // Third pass: areas are built straight from their data, so each area entry yields one
            // Area.
            ArrayList areas = new ArrayList();
            Iterator<? extends TicketIncludedData> iterator3 = list.iterator();

            while (iterator3.hasNext()) {
                TicketIncludedData includedData = iterator3.next();
                Area area;
                if (includedData instanceof TicketTypeAreaData) {
                    area = new Area((TicketTypeAreaData) includedData);
                } else {
                    area = null;
                }
                if (area != null) {
                    areas.add(area);
                }
            }

            // Final pass. An entry whose id does not parse as an integer is skipped rather than
            // failing the call. An empty input list gives an empty result.
            ArrayList<TicketType> ticketTypes = new ArrayList<>();
            Iterator<? extends TicketIncludedData> iterator4 = list.iterator();

            while (iterator4.hasNext()) {
                TicketIncludedData includedData = iterator4.next();
                TicketType ticketType;
                if (includedData instanceof TicketTypeData) {
                    TicketTypeData ticketTypeData = (TicketTypeData) includedData;
                    Integer id = StringsKt.toIntOrNull(ticketTypeData.id);
                    if (id != null) {
                        int ticketTypeId = id;
                        APIResource categoryResource = ticketTypeData.relationships.category;
                        PartialResourceData categoryData;
                        String categoryIdText;
                        Integer categoryId;
                        if (categoryResource != null
                                && (categoryData = (PartialResourceData) categoryResource.data) != null
                                && (categoryIdText = categoryData.id) != null) {
                            categoryId = StringsKt.toIntOrNull(categoryIdText);
                        } else {
                            categoryId = null;
                        }
                        APIResource festivalDateResource = ticketTypeData.relationships.festivalDates;
                        Iterable festivalDateItems;
                        List festivalDateIds;
                        // Relationship ids that do not parse are dropped; for example, the ids
                        // "3", "x" and "5" give [3, 5].
                        if (festivalDateResource != null
                                && (festivalDateItems = (List) festivalDateResource.data) != null) {
                            ArrayList ids = new ArrayList();
                            for (PartialResourceData item : (Iterable<PartialResourceData>) festivalDateItems) {
                                Integer parsedId = StringsKt.toIntOrNull(item.id);
                                if (parsedId != null) {
                                    ids.add(parsedId);
                                }
                            }
                            festivalDateIds = ids;
                        } else {
                            festivalDateIds = null;
                        }
                        // A missing relationship becomes the empty list, so the contains checks
                        // below match nothing and the ticket gets no dates.
                        if (festivalDateIds == null) {
                            festivalDateIds = EmptyList.INSTANCE;
                        }
                        APIResource areaResource = ticketTypeData.relationships.areas;
                        Iterable areaItems;
                        List areaIds;
                        if (areaResource != null && (areaItems = (List) areaResource.data) != null) {
                            ArrayList ids = new ArrayList();
                            for (PartialResourceData item : (Iterable<PartialResourceData>) areaItems) {
                                Integer parsedId = StringsKt.toIntOrNull(item.id);
                                if (parsedId != null) {
                                    ids.add(parsedId);
                                }
                            }
                            areaIds = ids;
                        } else {
                            areaIds = null;
                        }
                        if (areaIds == null) {
                            areaIds = EmptyList.INSTANCE;
                        }
                        TicketTypeAttributes attributes = ticketTypeData.attributes;
                        int priority = attributes.priority;
                        TicketTypeStatus status = attributes.status;
                        String title = attributes.title;
                        String subtitle = attributes.subtitle;
                        String icon = attributes.icon;
                        Integer spotId = attributes.spotId;
                        String secondaryText = attributes.secondaryText;
                        String tertiaryText = attributes.tertiaryText;
                        String quaternaryText = attributes.quaternaryText;
                        String supportingText = attributes.supportingText;
                        String group = attributes.group;
                        // Same first-match category search as in fromOrderableData, run against
                        // the categories collected in the first pass.
                        Iterator categoryIterator = categories.iterator();
                        Object candidate;
                        boolean matches;
                        do {
                            if (!categoryIterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = categoryIterator.next();
                            int candidateId = ((TicketTypeCategory) candidate).id;
                            matches = categoryId != null && categoryId.intValue() == candidateId;
                        } while (!matches);
                        TicketTypeCategory category = (TicketTypeCategory) candidate;

                        // Keeps each collected date whose id is listed. The order is the one in
                        // which the dates appeared in the included list, not the order of the
                        // relationship ids. A listed id with no collected date is simply not
                        // represented.
                        ArrayList matchedDates = new ArrayList();
                        for (Object next : festivalDates) {
                            if (festivalDateIds.contains(((FestivalDate) next).id)) {
                                matchedDates.add(next);
                            }
                        }
                        // Copying into a new ArrayList gives each ticket type its own list, even
                        // when two tickets list the same dates.
                        ArrayList ticketDates = new ArrayList(matchedDates);
                        // Areas are filtered against areaIds in the same way, again in
                        // included-list order.
                        ArrayList matchedAreas = new ArrayList();
                        for (Object next : areas) {
                            if (areaIds.contains(((Area) next).id)) {
                                matchedAreas.add(next);
                            }
                        }
                        ArrayList ticketAreas = new ArrayList(matchedAreas);
                        int numberOfPeople = ticketTypeData.attributes.numberOfPeople;
                        ticketType = new TicketType(ticketTypeId, priority, status, title, subtitle, icon,
                                spotId, secondaryText, tertiaryText, quaternaryText, supportingText, group,
                                category, ticketDates, ticketAreas, numberOfPeople);
                    } else {
                        ticketType = null;
                    }
                } else {
                    ticketType = null;
                }
                // Only built ticket types reach the result; skipped entries leave no placeholder,
                // so result indices do not line up with input indices.
                if (ticketType != null) {
                    ticketTypes.add(ticketType);
                }
            }

            return ticketTypes;
        }
    }

    /**
     * Looks up the header image by resource name. With group "vip" the name is
     * my_ticket_header_vip; the plain name my_ticket_header is used only when group is null.
     */
    public final Image loadHeaderImage(Context context) {
        String name;
        String group = this.group;
        if (group != null) {
            name = Intrinsics.stringPlus("my_ticket_header_", group);
        } else {
            name = "my_ticket_header";
        }

        return ViewUtils.getImage(context, name);
    }

    /**
     * Resolves a bundle string, trying the group-specific name first. With group "vip" and key
     * "title" it tries ticket_bundle_vip_title. If that lookup returns null or has no characters,
     * it falls back to ticket_bundle_title, which is also the only lookup when group is null.
     */
    public final String getBundleText(String key, Context context) {
        Intrinsics.checkNotNullParameter(key, "key");
        String group = this.group;
        if (group != null) {
            String text = ViewUtils.getStringByName(context, "ticket_bundle_" + group + "_" + key);
            if (text != null && text.length() > 0) {
                return text;
            }
        }
        return ViewUtils.getStringByName(context, Intrinsics.stringPlus("ticket_bundle_", key));
    }

    /**
     * Field-by-field comparison over all sixteen fields in constructor order. status is compared
     * by identity, which suffices because it is an enum constant, and the nullable fields are
     * compared with null-tolerant equality.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without reaching the field
        // checks.
        if (!(other instanceof TicketType)) {
            return false;
        }
        TicketType ticketType = (TicketType) other;
        if (ticketTypeId != ticketType.ticketTypeId) {
            return false;
        }
        if (priority != ticketType.priority) {
            return false;
        }
        if (status != ticketType.status) {
            return false;
        }
        if (!Intrinsics.areEqual(title, ticketType.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitle, ticketType.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(icon, ticketType.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(spotId, ticketType.spotId)) {
            return false;
        }
        if (!Intrinsics.areEqual(secondaryText, ticketType.secondaryText)) {
            return false;
        }
        if (!Intrinsics.areEqual(tertiaryText, ticketType.tertiaryText)) {
            return false;
        }
        if (!Intrinsics.areEqual(quaternaryText, ticketType.quaternaryText)) {
            return false;
        }
        if (!Intrinsics.areEqual(supportingText, ticketType.supportingText)) {
            return false;
        }
        if (!Intrinsics.areEqual(group, ticketType.group)) {
            return false;
        }
        if (!Intrinsics.areEqual(category, ticketType.category)) {
            return false;
        }
        // Lists compare by element equality and order, so the same dates in a different order make
        // two instances unequal.
        if (!Intrinsics.areEqual(festivalDates, ticketType.festivalDates)) {
            return false;
        }
        if (!Intrinsics.areEqual(areas, ticketType.areas)) {
            return false;
        }
        if (numberOfPeople != ticketType.numberOfPeople) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same fields as equals with a multiplier of 31, in the same order, with null fields
     * adding 0. For example, ticketTypeId 2 and priority 1 give (2 * 31 + 1) * 31 = 1953 before
     * status is added. status, festivalDates and areas are dereferenced directly, so they must be
     * non-null here.
     */
    @Override
    public int hashCode() {
        int result = (ticketTypeId * 31 + priority) * 31;
        result = (status.hashCode() + result) * 31;
        result = CombineFunction.combine(title, result, 31);
        result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        result = (result + (icon == null ? 0 : icon.hashCode())) * 31;
        result = (result + (spotId == null ? 0 : spotId.hashCode())) * 31;
        result = (result + (secondaryText == null ? 0 : secondaryText.hashCode())) * 31;
        result = (result + (tertiaryText == null ? 0 : tertiaryText.hashCode())) * 31;
        result = (result + (quaternaryText == null ? 0 : quaternaryText.hashCode())) * 31;
        result = (result + (supportingText == null ? 0 : supportingText.hashCode())) * 31;
        result = (result + (group == null ? 0 : group.hashCode())) * 31;
        result = (result + (category != null ? category.hashCode() : 0)) * 31;
        result = (festivalDates.hashCode() + result) * 31;
        return (areas.hashCode() + result) * 31 + numberOfPeople;
    }

    /**
     * Lists every field in constructor order, labelling ticketTypeId as id.
     */
    @Override
    public String toString() {
        return StringBuilders.create("TicketType(id=").append(ticketTypeId).append(", priority=").append(priority).append(", status=").append(status).append(", title=").append(title).append(", subtitle=").append(subtitle).append(", icon=").append(icon).append(", spotId=").append(spotId).append(", secondaryText=").append(secondaryText).append(", tertiaryText=").append(tertiaryText).append(", quaternaryText=").append(quaternaryText).append(", supportingText=").append(supportingText).append(", group=").append(group).append(", category=").append(category).append(", festivalDates=").append(festivalDates).append(", areas=").append(areas).append(", numberOfPeople=").append(numberOfPeople).append(')').toString();
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the exact order CREATOR reads them. Inserting, removing or reordering a
     * write on one side shifts every later read on the other side.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(ticketTypeId);
        parcel.writeInt(priority);
        // The enum is stored by name, so CREATOR's valueOf needs a constant with that name to
        // still exist.
        parcel.writeString(status.name());
        parcel.writeString(title);
        parcel.writeString(subtitle);
        parcel.writeString(icon);
        // A 0 flag means null. Otherwise flag 1 and the value follow, and CREATOR reads them back
        // as a flag int and then a value int.
        Integer num = spotId;
        if (num == null) {
            parcel.writeInt(0);
        } else {
            HelpUtils.writeIntPair(parcel, 1, num);
        }

        parcel.writeString(secondaryText);
        parcel.writeString(tertiaryText);
        parcel.writeString(quaternaryText);
        parcel.writeString(supportingText);
        parcel.writeString(group);
        TicketTypeCategory ticketTypeCategory = category;
        // Same presence-flag scheme for the optional category, followed by the category's own
        // parcel form.
        if (ticketTypeCategory == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            ticketTypeCategory.writeToParcel(parcel, flags);
        }

        // The list size is written before the elements so CREATOR can pre-size its list and know
        // how many elements to read.
        Iterator festivalDateIterator = ParcelUtils.writeSizeAndGetIterator(festivalDates, parcel);

        while (festivalDateIterator.hasNext()) {
            ((FestivalDate) festivalDateIterator.next()).writeToParcel(parcel, flags);
        }

        Iterator areaIterator = ParcelUtils.writeSizeAndGetIterator(areas, parcel);

        while (areaIterator.hasNext()) {
            ((Area) areaIterator.next()).writeToParcel(parcel, flags);
        }

        parcel.writeInt(numberOfPeople);
    }

    /**
     * Single serializer instance. Element indices 0 to 15 must agree across the descriptor,
     * childSerializers, deserialize and serialize, and bit i of the seen mask stands for element
     * i.
     */
    public static final class $serializer implements GeneratedSerializer<TicketType> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element index. The nullable wrappers on elements 4 to 12 let
            // those elements decode an explicit null.
            KSerializer[] serializerArr = new KSerializer[16];
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializerArr[0] = intSerializer;
            serializerArr[1] = intSerializer;
            serializerArr[2] = TicketTypeStatus.$serializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializerArr[3] = stringSerializer;
            serializerArr[4] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializerArr[5] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializerArr[6] = BuiltinSerializersKt.getNullable(intSerializer);
            serializerArr[7] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializerArr[8] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializerArr[9] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializerArr[10] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializerArr[11] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializerArr[12] = BuiltinSerializersKt.getNullable(TicketTypeCategory.$serializer.INSTANCE);
            serializerArr[13] = new ArrayListSerializer<>(FestivalDate.Companion.serializer());
            serializerArr[14] = new ArrayListSerializer<>(Area.$serializer.INSTANCE);
            serializerArr[15] = intSerializer;

            return serializerArr;
        }

        @Override
        public TicketType deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            // beginStructure returns the per-object decoder that every element read below goes
            // through until endStructure.
            CompositeDecoder input = decoder.beginStructure(descriptor2);

            int id;
            int priority;
            Object status;
            String title;
            Object subtitle;
            Object icon;
            Object spotId;
            Object secondaryText;
            Object tertiaryText;
            Object quaternaryText;
            Object supportingText;
            Object group;
            Object category;
            Object festivalDates;
            Object areas;
            int numberOfPeople;
            int seen;

            // When the format promises all elements in index order, each element is read once.
            // seen is then set to 65535, meaning all sixteen bits, so the required-field check in
            // the constructor always passes.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(descriptor2, 0);
                priority = input.decodeIntElement(descriptor2, 1);
                status = input.decodeSerializableElement(descriptor2, 2, TicketTypeStatus.$serializer.INSTANCE, null);
                title = input.decodeStringElement(descriptor2, 3);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                subtitle = input.decodeNullableSerializableElement(descriptor2, 4, stringSerializer, null);
                icon = input.decodeNullableSerializableElement(descriptor2, 5, stringSerializer, null);
                spotId = input.decodeNullableSerializableElement(descriptor2, 6, IntSerializer.INSTANCE, null);
                secondaryText = input.decodeNullableSerializableElement(descriptor2, 7, stringSerializer, null);
                tertiaryText = input.decodeNullableSerializableElement(descriptor2, 8, stringSerializer, null);
                quaternaryText = input.decodeNullableSerializableElement(descriptor2, 9, stringSerializer, null);
                supportingText = input.decodeNullableSerializableElement(descriptor2, 10, stringSerializer, null);
                group = input.decodeNullableSerializableElement(descriptor2, 11, stringSerializer, null);
                category = input.decodeNullableSerializableElement(descriptor2, 12, TicketTypeCategory.$serializer.INSTANCE, null);
                // A new ArrayListSerializer is built for each list read, so decoded lists are
                // always ArrayList instances, matching the constructor's parameter types.
                festivalDates = input.decodeSerializableElement(descriptor2, 13, new ArrayListSerializer<>(FestivalDate.Companion.serializer()), null);
                areas = input.decodeSerializableElement(descriptor2, 14, new ArrayListSerializer<>(Area.$serializer.INSTANCE), null);
                numberOfPeople = input.decodeIntElement(descriptor2, 15);
                seen = 65535;
            } else {
                status = null;
                subtitle = null;
                icon = null;
                spotId = null;
                secondaryText = null;
                tertiaryText = null;
                quaternaryText = null;
                supportingText = null;
                group = null;
                category = null;
                festivalDates = null;
                areas = null;
                title = null;
                id = 0;
                priority = 0;
                numberOfPeople = 0;
                seen = 0;
                // Otherwise elements arrive in any order until DECODE_DONE, and each case sets its
                // element's bit; for example, case 3 sets 8 for title. The previous value is
                // passed back in when an element repeats. An index outside 0 to 15 raises
                // UnknownFieldException.
                boolean reading = true;

                while (reading) {
                    int index = input.decodeElementIndex(descriptor2);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            break;
                        case 0:
                            id = input.decodeIntElement(descriptor2, 0);
                            seen |= 1;
                            break;
                        case 1:
                            priority = input.decodeIntElement(descriptor2, 1);
                            seen |= 2;
                            break;
                        case 2:
                            status = input.decodeSerializableElement(descriptor2, 2, TicketTypeStatus.$serializer.INSTANCE, status);
                            seen |= 4;
                            break;
                        case 3:
                            title = input.decodeStringElement(descriptor2, 3);
                            seen |= 8;
                            break;
                        case 4:
                            subtitle = input.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, subtitle);
                            seen |= 16;
                            break;
                        case 5:
                            icon = input.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, icon);
                            seen |= 32;
                            break;
                        case 6:
                            spotId = input.decodeNullableSerializableElement(descriptor2, 6, IntSerializer.INSTANCE, spotId);
                            seen |= 64;
                            break;
                        case 7:
                            secondaryText = input.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, secondaryText);
                            seen |= 128;
                            break;
                        case 8:
                            tertiaryText = input.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, tertiaryText);
                            seen |= 256;
                            break;
                        case 9:
                            quaternaryText = input.decodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, quaternaryText);
                            seen |= 512;
                            break;
                        case 10:
                            supportingText = input.decodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, supportingText);
                            seen |= 1024;
                            break;
                        case 11:
                            group = input.decodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, group);
                            seen |= 2048;
                            break;
                        case 12:
                            category = input.decodeNullableSerializableElement(descriptor2, 12, TicketTypeCategory.$serializer.INSTANCE, category);
                            seen |= 4096;
                            break;
                        case 13:
                            festivalDates = input.decodeSerializableElement(descriptor2, 13, new ArrayListSerializer<>(FestivalDate.Companion.serializer()), festivalDates);
                            seen |= 8192;
                            break;
                        case 14:
                            areas = input.decodeSerializableElement(descriptor2, 14, new ArrayListSerializer<>(Area.$serializer.INSTANCE), areas);
                            seen |= 16384;
                            break;
                        case 15:
                            numberOfPeople = input.decodeIntElement(descriptor2, 15);
                            seen |= 32768;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before construction; the bitmask constructor then checks
            // required elements and fills in defaults.
            input.endStructure(descriptor2);
            // The Object locals are cast to their element types. Elements that never arrived are
            // still null or 0 here, and the constructor either replaces them with defaults or
            // rejects them through the mask check.
            return new TicketType(seen, id, priority, (TicketTypeStatus) status, title, (String) subtitle, (String) icon, (Integer) spotId, (String) secondaryText, (String) tertiaryText, (String) quaternaryText, (String) supportingText, (String) group, (TicketTypeCategory) category, (ArrayList) festivalDates,
                    (ArrayList) areas, numberOfPeople);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // This type has no type parameters, so an empty serializer array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Always writes required elements. Optional ones are written only when they differ from
         * the defaults the bitmask constructor restores, unless the encoder asks for defaults, so
         * decoding the output rebuilds equal field values.
         */
        @Override
        public void serialize(Encoder encoder, TicketType ticketType) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(ticketType, "value");
            SerialDescriptor descriptor_ = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor_);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor_, "serialDesc");
            output.encodeIntElement(descriptor_, 0, ticketType.ticketTypeId);
            output.encodeIntElement(descriptor_, 1, ticketType.priority);
            // status is omitted when it is INIT, matching the decoder's fallback when bit 2 is
            // clear.
            if (output.shouldEncodeElementDefault(descriptor_, 2) || ticketType.status != TicketTypeStatus.INIT) {
                output.encodeSerializableElement(descriptor_, 2, TicketTypeStatus.$serializer.INSTANCE, ticketType.status);
            }
            output.encodeStringElement(descriptor_, 3, ticketType.title);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // subtitle is a required element, so it is written even when null.
            output.encodeNullableSerializableElement(descriptor_, 4, stringSerializer, ticketType.subtitle);
            if (output.shouldEncodeElementDefault(descriptor_, 5) || ticketType.icon != null) {
                output.encodeNullableSerializableElement(descriptor_, 5, stringSerializer, ticketType.icon);
            }
            if (output.shouldEncodeElementDefault(descriptor_, 6) || ticketType.spotId != null) {
                output.encodeNullableSerializableElement(descriptor_, 6, IntSerializer.INSTANCE, ticketType.spotId);
            }
            if (output.shouldEncodeElementDefault(descriptor_, 7) || ticketType.secondaryText != null) {
                output.encodeNullableSerializableElement(descriptor_, 7, stringSerializer, ticketType.secondaryText);
            }
            if (output.shouldEncodeElementDefault(descriptor_, 8) || ticketType.tertiaryText != null) {
                output.encodeNullableSerializableElement(descriptor_, 8, stringSerializer, ticketType.tertiaryText);
            }
            if (output.shouldEncodeElementDefault(descriptor_, 9) || ticketType.quaternaryText != null) {
                output.encodeNullableSerializableElement(descriptor_, 9, stringSerializer, ticketType.quaternaryText);
            }
            if (output.shouldEncodeElementDefault(descriptor_, 10) || ticketType.supportingText != null) {
                output.encodeNullableSerializableElement(descriptor_, 10, stringSerializer, ticketType.supportingText);
            }
            if (output.shouldEncodeElementDefault(descriptor_, 11) || ticketType.group != null) {
                output.encodeNullableSerializableElement(descriptor_, 11, stringSerializer, ticketType.group);
            }
            // category and festivalDates are required and always written; category may be written
            // as null.
            output.encodeNullableSerializableElement(descriptor_, 12, TicketTypeCategory.$serializer.INSTANCE, ticketType.category);
            output.encodeSerializableElement(descriptor_, 13, new ArrayListSerializer<>(FestivalDate.Companion.serializer()), ticketType.festivalDates);
            // areas is compared by contents with a new empty list, so an empty list is left out
            // and decodes back to an empty list.
            if (output.shouldEncodeElementDefault(descriptor_, 14) || !Intrinsics.areEqual(ticketType.areas, new ArrayList<>())) {
                output.encodeSerializableElement(descriptor_, 14, new ArrayListSerializer<>(Area.$serializer.INSTANCE), ticketType.areas);
            }
            // numberOfPeople is required and is the last element written before the structure is
            // closed.
            output.encodeIntElement(descriptor_, 15, ticketType.numberOfPeople);
            output.endStructure(descriptor_);
        }

        static {
            // Descriptor with sixteen elements. The boolean marks an element optional; the
            // elements marked false make up the required mask 45083 checked by the bitmask
            // constructor. Element 0 is serialized under the name id.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.solbevia.fespli.model.TicketType", INSTANCE, 16);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("priority", false);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("subtitle", false);
            pluginGeneratedSerialDescriptor.addElement("icon", true);
            pluginGeneratedSerialDescriptor.addElement("spotId", true);
            pluginGeneratedSerialDescriptor.addElement("secondaryText", true);
            pluginGeneratedSerialDescriptor.addElement("tertiaryText", true);
            pluginGeneratedSerialDescriptor.addElement("quaternaryText", true);
            pluginGeneratedSerialDescriptor.addElement("supportingText", true);
            pluginGeneratedSerialDescriptor.addElement("group", true);
            pluginGeneratedSerialDescriptor.addElement("category", false);
            pluginGeneratedSerialDescriptor.addElement("festivalDates", false);
            pluginGeneratedSerialDescriptor.addElement("areas", true);
            pluginGeneratedSerialDescriptor.addElement("numberOfPeople", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * Rebuilds a TicketType by reading values in the order writeToParcel wrote them, then calls
     * the main constructor.
     */
    public static final Parcelable.Creator<TicketType> CREATOR = new Parcelable.Creator() {
            @Override
            public TicketType createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int ticketTypeId = parcel.readInt();
                int priority = parcel.readInt();
                // valueOf throws when the stored name is not a constant of TicketTypeStatus.
                TicketTypeStatus status = TicketTypeStatus.valueOf(parcel.readString());
                String title = parcel.readString();
                String subtitle = parcel.readString();
                String icon = parcel.readString();
                // Reads the presence flag first and reads the value only when the flag is
                // non-zero.
                Integer spotId = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String secondaryText = parcel.readString();
                String tertiaryText = parcel.readString();
                String quaternaryText = parcel.readString();
                String supportingText = parcel.readString();
                String group = parcel.readString();
                // A non-zero flag means a category follows in its own parcel form.
                TicketTypeCategory category = (parcel.readInt() != 0 ?
                        TicketTypeCategory.CREATOR.createFromParcel(parcel) : null);

                int festivalDateCount = parcel.readInt();
                // Pre-sized to the count written before the elements.
                ArrayList<FestivalDate> festivalDates = new ArrayList<>(festivalDateCount);

                // The loop has no body: readElement does the reading, and its return value becomes
                // the next index. The loop stops when that index equals the count.
                for (int i = 0; i != festivalDateCount;
                        i = EnumUtils.readElement(FestivalDate.CREATOR, parcel, festivalDates, i, 1)) {
                }

                int areaCount = parcel.readInt();
                ArrayList<Area> areas = new ArrayList<>(areaCount);

                // Areas are read the same way, with the count read first.
                for (int i = 0; i != areaCount; i = EnumUtils.readElement(Area.CREATOR, parcel, areas, i, 1)) {
                }

                // Read last, matching the final write in writeToParcel.
                int numberOfPeople = parcel.readInt();
                return new TicketType(ticketTypeId, priority, status, title, subtitle, icon,
                        spotId, secondaryText, tertiaryText, quaternaryText, supportingText, group,
                        category, festivalDates, areas, numberOfPeople);
            }

            @Override
            public Object[] newArray(int size) {
                return new TicketType[size];
            }
        };

    /**
     * Plain accessor for ticketTypeId.
     */
    public final int getTicketTypeId() {
        return this.ticketTypeId;
    }
}
