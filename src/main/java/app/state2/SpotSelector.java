/*
 * Wraps either a spot category or an area behind one type, so callers can read color, order, size,
 * icon and label without caring which. Each accessor tests for CategoryGroup first, then
 * AreaGroup, and reads the matching field of the wrapped value. Any other subclass makes every
 * accessor throw NoWhenBranchMatchedException, so a new variant needs a branch in each accessor.
 */
package app.state2;

import android.content.Context;
import app.callbacks.ViewBindings;
import app.questionnaire.ViewUtils;
import com.solbevia.fespli.model.Area;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.SpotCategory;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import unnamed.StringBuilders;

public abstract class SpotSelector {

    public SpotSelector(final DefaultConstructorMarker marker) {
    }

    /**
     * Looks up the theme color named spotColor_ plus the wrapped colorKey, for example
     * spotColor_food for a colorKey of food. When the lookup returns null, it falls back to the
     * fixed #CCCCCC color.
     */
    public final int colorFor(final Context context) {
        int n;
        if (this instanceof CategoryGroup) {
            final SpotCategory category = ((CategoryGroup) this).category;
            Objects.requireNonNull(category);
            final Integer b = ViewUtils.resolveColor(context,
                    Intrinsics.stringPlus("spotColor_", category.colorKey));
            final int intValue = (b != null) ? b : ViewBindings.createColor("#CCCCCC", null, null, 6);
            n = intValue;
        } else {
            if (!(this instanceof AreaGroup)) {
                throw new NoWhenBranchMatchedException();
            }
            final Area area = ((AreaGroup) this).area;
            Objects.requireNonNull(area);
            final Integer b2 = ViewUtils.resolveColor(context,
                    Intrinsics.stringPlus("spotColor_", area.colorKey));
            final int intValue2 = (b2 != null) ? b2 : ViewBindings.createColor("#CCCCCC", null, null, 6);
            n = intValue2;
        }
        return n;
    }

    /**
     * The result is boxed and may be null, so callers that sort by it have to handle a missing
     * order.
     */
    public final Integer getOrder() {
        Integer x;
        if (this instanceof CategoryGroup) {
            x = ((CategoryGroup) this).category.order;
        } else {
            if (!(this instanceof AreaGroup)) {
                throw new NoWhenBranchMatchedException();
            }
            x = ((AreaGroup) this).area.order;
        }
        return x;
    }

    public final int getSize() {
        int size;
        if (this instanceof CategoryGroup) {
            size = ((CategoryGroup) this).category.size;
        } else {
            if (!(this instanceof AreaGroup)) {
                throw new NoWhenBranchMatchedException();
            }
            size = ((AreaGroup) this).area.size;
        }
        return size;
    }

    /**
     * Builds the image name as map_icon_ plus the category's iconKey or the area's icon field; the
     * two variants read differently named fields.
     */
    public final Image getIcon(final Context context) {
        final Image image;
        if (this instanceof CategoryGroup) {
            final SpotCategory category = ((CategoryGroup) this).category;
            Objects.requireNonNull(category);
            image = ViewUtils.getImage(context, Intrinsics.stringPlus("map_icon_", category.iconKey));
        } else {
            if (!(this instanceof AreaGroup)) {
                throw new NoWhenBranchMatchedException();
            }
            final Area area = ((AreaGroup) this).area;
            Objects.requireNonNull(area);
            image = ViewUtils.getImage(context, Intrinsics.stringPlus("map_icon_", area.icon));
        }
        return image;
    }

    /**
     * Both variants delegate to the wrapped value's localizedName with the given context.
     */
    public final String getLabel(final Context context) {
        final String a;
        if (this instanceof CategoryGroup) {
            a = ((CategoryGroup) this).category.localizedName(context);
        } else {
            if (!(this instanceof AreaGroup)) {
                throw new NoWhenBranchMatchedException();
            }
            a = ((AreaGroup) this).area.localizedName(context);
        }
        return a;
    }

    /**
     * This constructor is public, so other subclasses can be declared; they would reach the
     * throwing branches above.
     */
    public SpotSelector() {
    }

    /**
     * Variant for an area. The area must be non-null and decides equality and hashing.
     */
    public static final class AreaGroup extends SpotSelector {
        public final Area area;

        public AreaGroup(final Area area) {
            super(null);
            Intrinsics.checkNotNullParameter((Object) area, "value");
            this.area = area;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AreaGroup)) {
                return false;
            }
            final AreaGroup areaGroup = (AreaGroup) o;
            return Intrinsics.areEqual((Object) this.area, (Object) areaGroup.area);
        }

        @Override
        public int hashCode() {
            return this.area.hashCode();
        }

        @Override
        public String toString() {
            return StringBuilders.create("AreaGroup(value=").append(this.area).append(')').toString();
        }
    }

    /**
     * Variant for a spot category, equal to another when the wrapped categories are equal.
     */
    public static final class CategoryGroup extends SpotSelector {
        public final SpotCategory category;

        public CategoryGroup(final SpotCategory category) {
            super(null);
            Intrinsics.checkNotNullParameter((Object) category, "value");
            this.category = category;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CategoryGroup)) {
                return false;
            }
            final CategoryGroup categoryGroup = (CategoryGroup) o;
            return Intrinsics.areEqual((Object) this.category, (Object) categoryGroup.category);
        }

        @Override
        public int hashCode() {
            return this.category.hashCode();
        }

        @Override
        public String toString() {
            return StringBuilders.create("CategoryGroup(value=").append(this.category).append(')').toString();
        }
    }
}
