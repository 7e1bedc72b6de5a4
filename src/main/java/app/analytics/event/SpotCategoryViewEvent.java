/*
 * Builds the spot_category_view analytics event from a SpotCategory. It stores the category's id
 * and name as parameters with content type spot_category. The category alone decides equality,
 * hashing and the text form.
 */
package app.analytics.event;

import com.solbevia.fespli.model.SpotCategory;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class SpotCategoryViewEvent implements AnalyticsEvent {
    public final String eventName = "spot_category_view";
    /**
     * This field is public and non-final, but the parameters stay as built from the first category
     * even if it is reassigned.
     */
    public SpotCategory spotCategory;
    public final Map<String, String> parameters;

    public SpotCategoryViewEvent(SpotCategory category) {
        // Rejects null immediately with an exception naming "category", before the id is read.
        Intrinsics.checkNotNullParameter(category, "category");
        this.spotCategory = category;
        // The category's name fills item_name as is; nothing substitutes for a missing name.
        this.parameters = MapsKt.mapOf(new Pair("item_id", String.valueOf(category.id)), new Pair("item_name", this.spotCategory.name), new Pair("content_type", "spot_category"));
    }

    @Override // app.analytics.event.AnalyticsEvent
    public String getUrl() {
        // Category views have no link, so the URL is null.
        return null;
    }

    @Override // app.analytics.event.AnalyticsEvent
    public String getEventName() {
        return this.eventName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpotCategoryViewEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.spotCategory, ((SpotCategoryViewEvent) obj).spotCategory);
    }

    @Override // app.analytics.event.AnalyticsEvent
    public Map<String, String> getParameters() {
        return this.parameters;
    }

    @Override
    public int hashCode() {
        return this.spotCategory.hashCode();
    }

    @Override
    public String toString() {
        return "SpotCategoryViewEvent(category=" + this.spotCategory + ')';
    }
}
