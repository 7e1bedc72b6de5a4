/*
 * Holds the full details of one map spot as a value with final fields built in a single
 * constructor call. Six reference fields must be non-null and the rest may be null. equals,
 * hashCode and toString all walk every field in declaration order, so a field added to one of them
 * must be added to all three.
 */
package app.state2;

import app.callbacks.ViewBindings;
import com.solbevia.fespli.model.Area;
import com.solbevia.fespli.model.GroundOverlay;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.Location;
import com.solbevia.fespli.model.SpotCategory;
import com.solbevia.fespli.model.Tag;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CombineFunction;
import unnamed.StringBuilders;

public final class SpotDetail {
    public static final SpotDetail.Companion Companion = new SpotDetail.Companion(null);


    public final int id;
    public final String name;
    public final String colorName;
    public final String icon;
    public final Location location;
    public final String areaName;
    public final Image thumbnail;
    public final String description;
    /**
     * May be null; compared with List equality, so the same images in another order make two
     * details unequal.
     */
    public final ArrayList<Image> images;
    public final SpotCategory category;
    public final GroundOverlay groundOverlay;
    public final Area area;
    /**
     * May be null; compared element by element in order, like images.
     */
    public final List<Tag> tags;


    /**
     * Only name, colorName, icon, location, areaName and category are checked; thumbnail,
     * description, images, groundOverlay, area and tags may be null, and equals and hashCode
     * handle them null-safely.
     */
    public SpotDetail(int id, String name, String colorName, String icon, Location location, String areaName, Image thumbnail, String description, ArrayList<Image> images, SpotCategory category, GroundOverlay groundOverlay, Area area, List<Tag> tags) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(colorName, "colorName");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(areaName, "areaName");
        Intrinsics.checkNotNullParameter(category, "category");
        this.id = id;
        this.name = name;
        this.colorName = colorName;
        this.icon = icon;
        this.location = location;
        this.areaName = areaName;
        this.thumbnail = thumbnail;
        this.description = description;
        this.images = images;
        this.category = category;
        this.groundOverlay = groundOverlay;
        this.area = area;
        this.tags = tags;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpotDetail)) {
            return false;
        }
        SpotDetail spotDetail = (SpotDetail) obj;
        if (this.id != spotDetail.id) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two nulls count as equal in the nullable fields.
        if (!Intrinsics.areEqual(this.name, spotDetail.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.colorName, spotDetail.colorName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, spotDetail.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, spotDetail.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.areaName, spotDetail.areaName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnail, spotDetail.thumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, spotDetail.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.images, spotDetail.images)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, spotDetail.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groundOverlay, spotDetail.groundOverlay)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.area, spotDetail.area)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, spotDetail.tags)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from id times 31; for example id 5 gives 155 before the name is folded in through
        // CombineFunction.combine.
        int result = this.id * 31;
        result = CombineFunction.combine(this.name, result, 31);
        result = CombineFunction.combine(this.colorName, result, 31);
        result = CombineFunction.combine(this.icon, result, 31);
        // Non-null fields such as location add their hash directly; the nullable ones below add 0
        // when null, and each step multiplies by 31.
        result = (this.location.hashCode() + result) * 31;
        result = CombineFunction.combine(this.areaName, result, 31);
        Image image = this.thumbnail;
        result = (result + (image == null ? 0 : image.hashCode())) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        result = ((this.images == null ? 0 : this.images.hashCode()) + result) * 31;
        result = (this.category.hashCode() + result) * 31;
        GroundOverlay groundOverlay = this.groundOverlay;
        result = (result + (groundOverlay == null ? 0 : groundOverlay.hashCode())) * 31;
        Area area = this.area;
        result = (result + (area == null ? 0 : area.hashCode())) * 31;
        List<Tag> list = this.tags;
        // The tags term is added without a final multiply, ending the chain.
        return result + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints each field with its label in declaration order, passing tags and the closing
        // parenthesis to ViewBindings.appendListSuffix.
        return ViewBindings.appendListSuffix(StringBuilders.create("SpotDetail(id=").append(this.id).append(", name=").append(this.name).append(", colorName=")
                .append(this.colorName).append(", icon=").append(this.icon).append(", location=").append(this.location).append(", areaName=").append(this.areaName)
                .append(", thumbnail=").append(this.thumbnail).append(", description=").append((Object) this.description).append(", images=")
                .append(this.images).append(", category=").append(this.category).append(", groundOverlay=").append(this.groundOverlay).append(", area=")
                .append(this.area).append(", tags="), this.tags, ')');
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
