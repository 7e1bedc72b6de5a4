/*
 * Decides which spots a list keeps and applies that choice to a list of Spot. The shared NoFilter
 * keeps only liked spots. The category and area variants keep spots that match on category, on
 * area id, or on both. withSelector turns the current filter plus a chosen category or area group
 * into the next filter, carrying over the other dimension when the current filter has one. Which
 * combined variant comes out records which dimension was picked last. Every variant is Parcelable,
 * with a creator that reads fields in the order its writeToParcel wrote them.
 */
package app.state2;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbevia.fespli.model.Area;
import com.solbevia.fespli.model.Spot;
import com.solbevia.fespli.model.SpotCategory;
import unnamed.StringBuilders;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.NoWhenBranchMatchedException;

public abstract class SpotFilter implements Parcelable {

    public static final class NoFilter extends SpotFilter {
        /**
         * filter recognises no-filter mode by identity with this instance, and the creator always
         * hands back this same object, so an unparcelled no-filter still matches.
         */
        public static final NoFilter ALL = new NoFilter();
        public static final Parcelable.Creator<NoFilter> CREATOR = new Parcelable.Creator() {
            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The placeholder int is read and discarded so the parcel position moves past what
                // writeToParcel wrote; the value itself is never checked.
                parcel.readInt();
                return ALL;
            }

            @Override
            public Object[] newArray(int i) {
                return new NoFilter[i];
            }
        };

        public NoFilter() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes a fixed placeholder so that there is exactly one int for createFromParcel to
            // consume.
            out.writeInt(1);
        }
    }

    /**
     * Variants call this through super(null); the marker is ignored.
     */
    public SpotFilter(DefaultConstructorMarker marker) {
    }

    public SpotFilter() {
    }

    /**
     * A category group keeps any existing area and drops any old category. An area group keeps any
     * existing category and drops any old area. For example, AreaFilter(A) with CategoryGroup(C)
     * gives CategoryAreaFilter(C, A), and that filter with AreaGroup(B) then gives
     * AreaCategoryFilter(B, C). Starting from NoFilter, a group produces the single-dimension
     * filter.
     */
    public final SpotFilter withSelector(SpotSelector spotSelector) {
        if (spotSelector instanceof SpotSelector.CategoryGroup) {
            if (this instanceof AreaFilter) {
                return new CategoryAreaFilter(((SpotSelector.CategoryGroup) spotSelector).category, (((AreaFilter)this).area));
            }
            if (this instanceof CategoryAreaFilter) {
                return new CategoryAreaFilter(((SpotSelector.CategoryGroup) spotSelector).category, (((CategoryAreaFilter)this).area));
            }
            if (this instanceof AreaCategoryFilter) {
                return new CategoryAreaFilter(((SpotSelector.CategoryGroup) spotSelector).category, (((AreaCategoryFilter)this).area));
            }
            // Reached from NoFilter or CategoryFilter; there is no area to keep, so the new
            // category stands alone.
            return new CategoryFilter(((SpotSelector.CategoryGroup) spotSelector).category);
        }
        else if (spotSelector instanceof SpotSelector.AreaGroup) {
            if (this instanceof CategoryFilter) {
                return new AreaCategoryFilter(((SpotSelector.AreaGroup) spotSelector).area,  ((CategoryFilter)this).category);
            }
            if (this instanceof AreaCategoryFilter) {
                return new AreaCategoryFilter(((SpotSelector.AreaGroup) spotSelector).area, ((AreaCategoryFilter)this).category);
            }
            if (this instanceof CategoryAreaFilter) {
                return new AreaCategoryFilter(((SpotSelector.AreaGroup) spotSelector).area, ((CategoryAreaFilter)this).category);
            }
            // Reached from NoFilter or AreaFilter, where there is no category to carry over.
            return new AreaFilter(((SpotSelector.AreaGroup) spotSelector).area);
        }
        else {
            // Any other selector type, and null (which fails every instanceof test), ends up here.
            throw new NoWhenBranchMatchedException();
        }
    }



    /**
     * Builds and returns a new list holding the matching spots in their input order and leaves the
     * input untouched. An empty input gives an empty result. Every branch casts each element to
     * Spot.
     */
    public final List<Spot> filter(List<Spot> list) {
        ArrayList arrayList;
        if (Intrinsics.areEqual(this, NoFilter.ALL)) {
            ArrayList arrayList2 = new ArrayList();
            for (Object o : list) {
                // No-filter mode keeps only liked spots, so it is not a pass-through of the whole
                // list.
                if (((Spot) o).isLiked) {
                    arrayList2.add(o);
                }
            }
            arrayList = arrayList2;
        } else if (this instanceof CategoryFilter) {
            ArrayList l = new ArrayList();

            for (Object o : list) {
                // Categories are compared with null-safe equals, so a spot with no category never
                // matches a filter, because every filter's category is non-null.
                if (Intrinsics.areEqual(((Spot) o).category, ((CategoryFilter)this).category)) {
                    l.add(o);
                }
            }
            arrayList = l;
        } else if (this instanceof AreaFilter) {
            ArrayList l = new ArrayList();

            for (Object o : list) {
                Area area = ((Spot) o).area;
                // Spots with no area are dropped. Matching uses the area id alone, so an Area that
                // differs in other fields still matches when its id is the same.
                if (area != null && area.id == ((AreaFilter)this).area.id) {
                    l.add(o);
                }
            }
            arrayList = l;
        } else if (this instanceof AreaCategoryFilter) {
            ArrayList l = new ArrayList();

            for (Object o : list) {
                Spot spot = (Spot) o;

                Area area = spot.area;

                // Both the area id and the category must match.
                if (area != null && area.id == ((AreaCategoryFilter)this).area.id && Intrinsics.areEqual(spot.category, ((AreaCategoryFilter)this).category)) {
                    l.add(o);
                }
            }
            arrayList = l;
        } else if (this instanceof CategoryAreaFilter) {
            ArrayList l = new ArrayList();

            for (Object o : list) {
                Spot spot = (Spot) o;

                Area area = spot.area;

                // Uses the same test as AreaCategoryFilter; the two combined variants differ only
                // in field order, parcel layout and which dimension was chosen last.
                if (area != null && area.id == ((CategoryAreaFilter)this).area.id && Intrinsics.areEqual(spot.category, ((CategoryAreaFilter)this).category)) {
                    l.add(o);
                }
            }
            arrayList = l;
        } else {
            // Any SpotFilter subclass not handled above throws rather than returning an unfiltered
            // list.
            throw new NoWhenBranchMatchedException();
        }
        return arrayList;
    }

    public static final class CategoryFilterCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new CategoryFilter(SpotCategory.CREATOR.createFromParcel(parcel));
        }

        @Override
        public Object[] newArray(int i) {
            return new CategoryFilter[i];
        }
    }
    /**
     * Keeps spots whose category equals the stored one; its parcel holds only the category.
     */
    public static final class CategoryFilter extends SpotFilter {


        public final SpotCategory category;
        public static final Parcelable.Creator<CategoryFilter> CREATOR = new CategoryFilterCreator();

        public CategoryFilter(SpotCategory category) {
            super(null);
            Intrinsics.checkNotNullParameter(category, "category");
            this.category = category;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            category.writeToParcel(out, flags);
        }

        @Override
        public int hashCode() {
            return this.category.hashCode();
        }

        @Override
        public String toString() {
            return StringBuilders.of("SLCategory(category=").append(this.category).append(')').toString();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else {
                if (!(obj instanceof CategoryFilter)) {
                    return false;
                } else {
                    CategoryFilter categoryFilter = (CategoryFilter)obj;
                    return Intrinsics.areEqual(this.category, categoryFilter.category);
                }
            }
        }
    }

    public static final class CategoryAreaFilterCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the category and then the area, matching CategoryAreaFilter.writeToParcel.
            return new CategoryAreaFilter(SpotCategory.CREATOR.createFromParcel(parcel), Area.CREATOR.createFromParcel(parcel));
        }

        @Override
        public Object[] newArray(int i) {
            return new CategoryAreaFilter[i];
        }
    }
    /**
     * Built when a category is picked while an area is already set; its equals accepts only
     * CategoryAreaFilter, so it never equals an AreaCategoryFilter that holds the same pair.
     */
    public static final class CategoryAreaFilter extends SpotFilter {
        public final SpotCategory category;
        public final Area area;
        public static final Parcelable.Creator<CategoryAreaFilter> CREATOR = new CategoryAreaFilterCreator();

        public CategoryAreaFilter(SpotCategory category, Area area) {
            super(null);
            Intrinsics.checkNotNullParameter(category, "category");
            Intrinsics.checkNotNullParameter(area, "area");
            this.category = category;
            this.area = area;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            category.writeToParcel(out, flags);
            area.writeToParcel(out, flags);
        }

        @Override
        public int hashCode() {
            // The hash is 31 times the category's hash plus the area's hash, which is the reverse
            // of AreaCategoryFilter's field order.
            int i = this.category.hashCode() * 31;
            return i + this.area.hashCode();
        }

        @Override
        public String toString() {
            return StringBuilders.of("SLCategoryArea(category=").append(this.category).append(", area=").append(this.area).append(')').toString();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else {
                if (!(obj instanceof CategoryAreaFilter)) {
                    return false;
                } else {
                    CategoryAreaFilter categoryAreaFilter = (CategoryAreaFilter)obj;
                    if (!Intrinsics.areEqual(this.category, categoryAreaFilter.category)) {
                        return false;
                    } else {
                        return Intrinsics.areEqual(this.area, categoryAreaFilter.area);
                    }
                }
            }
        }
    }

    public static final class AreaCategoryFilterCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the area and then the category, matching AreaCategoryFilter.writeToParcel;
            // swapping them would misread the parcel.
            return new AreaCategoryFilter(Area.CREATOR.createFromParcel(parcel), SpotCategory.CREATOR.createFromParcel(parcel));
        }

        @Override
        public Object[] newArray(int i) {
            return new AreaCategoryFilter[i];
        }
    }
    /**
     * Built when an area is picked while a category is already set; it parcels and hashes the area
     * before the category.
     */
    public static final class AreaCategoryFilter extends SpotFilter {
        public final Area area;
        public final SpotCategory category;

        public static final Parcelable.Creator<AreaCategoryFilter> CREATOR = new AreaCategoryFilterCreator();
    
        public AreaCategoryFilter(Area area, SpotCategory category) {
            super(null);
            Intrinsics.checkNotNullParameter(area, "area");
            Intrinsics.checkNotNullParameter(category, "category");
            this.area = area;
            this.category = category;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            area.writeToParcel(out, flags);
            category.writeToParcel(out, flags);
        }

        @Override
        public int hashCode() {
            int i = this.area.hashCode() * 31;
            return i + this.category.hashCode();
        }

        @Override
        public String toString() {
            return StringBuilders.of("SLAreaCategory(area=").append(this.area).append(", category=").append(this.category).append(')').toString();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else {
                if (!(obj instanceof AreaCategoryFilter)) {
                    return false;
                } else {
                    AreaCategoryFilter areaCategoryFilter = (AreaCategoryFilter)obj;
                    // Compares the area first and returns false on a mismatch without checking the
                    // category.
                    if (!Intrinsics.areEqual(this.area, areaCategoryFilter.area)) {
                        return false;
                    } else {
                        return Intrinsics.areEqual(this.category, areaCategoryFilter.category);
                    }
                }
            }
        }
    }

    public static final class AreaFilterCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new AreaFilter(Area.CREATOR.createFromParcel(parcel));
        }

        @Override
        public Object[] newArray(int i) {
            return new AreaFilter[i];
        }
    }
    /**
     * Keeps spots whose area id equals the stored area's id; its parcel holds only the area.
     */
    public static final class AreaFilter extends SpotFilter {
        public final Area area;
        public static final Parcelable.Creator<AreaFilter> CREATOR = new AreaFilterCreator();

        public AreaFilter(Area area) {
            super(null);
            Intrinsics.checkNotNullParameter(area, "area");
            this.area = area;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            area.writeToParcel(out, flags);
        }

        @Override
        public int hashCode() {
            return this.area.hashCode();
        }

        @Override
        public String toString() {
            return StringBuilders.of("SLArea(area=").append(this.area).append(')').toString();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else {
                if (!(obj instanceof AreaFilter)) {
                    return false;
                } else {
                    AreaFilter areaFilter = (AreaFilter)obj;
                    return Intrinsics.areEqual(this.area, areaFilter.area);
                }
            }
        }
    }


}
