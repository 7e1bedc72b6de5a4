/*
 * Represents viewing a single spot as the spot_view analytics event, built from a Spot's spotId
 * and spotName with content type spot. Equality, hashing and toString go through the spot only.
 */
package app.analytics.event;

import com.solbevia.fespli.model.Spot;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SpotViewEvent implements AnalyticsEvent {
    public final String eventName = "spot_view";
    /**
     * Unlike most wrapped objects in the other events, this field is final, so the spot cannot be
     * swapped after the parameters are built from it.
     */
    public final Spot spot;
    public final Map<String, String> parameters;

    public SpotViewEvent(Spot spot) {
        this.spot = spot;
        // Reading spot.spotId first means a null spot fails here with a NullPointerException.
        this.parameters = MapsKt.mapOf(new Pair("item_id", String.valueOf(spot.spotId)), new Pair("item_name", spot.spotName), new Pair("content_type", "spot"));
    }

    @Override // app.analytics.event.AnalyticsEvent
    public String getUrl() {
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
        if (!(obj instanceof SpotViewEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.spot, ((SpotViewEvent) obj).spot);
    }

    @Override // app.analytics.event.AnalyticsEvent
    public Map<String, String> getParameters() {
        return this.parameters;
    }

    @Override
    public int hashCode() {
        return this.spot.hashCode();
    }

    @Override
    public String toString() {
        return "SpotViewEvent(spot=" + this.spot + ')';
    }
}
