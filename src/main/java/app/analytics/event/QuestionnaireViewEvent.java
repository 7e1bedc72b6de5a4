/*
 * Produces the questionnaire_view analytics event from a Questionnaire. The constructor checks the
 * argument, then stores the id, title and content type as the parameter map. The event name is
 * assigned in the constructor rather than at declaration, but never changes afterwards. Equality
 * and hashing go only through the questionnaire.
 */
package app.analytics.event;

import com.solbevia.fespli.model.Questionnaire;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class QuestionnaireViewEvent implements AnalyticsEvent {
    public final String eventName;
    public final Map<String, String> parameters;
    public final Questionnaire questionnaire;

    public QuestionnaireViewEvent(Questionnaire questionnaire) {
        // Fails straight away with an exception naming "questionnaire" if null is passed, before
        // any field is read.
        Intrinsics.checkNotNullParameter(questionnaire, "questionnaire");
        this.questionnaire = questionnaire;
        this.eventName = "questionnaire_view";
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair("item_id", String.valueOf(questionnaire.id));
        String title = questionnaire.title;
        if (title == null) {
            // An untitled questionnaire is reported with item_name "NO NAME" instead of null or an
            // empty string.
            title = "NO NAME";
        }
        pairs[1] = new Pair("item_name", title);
        pairs[2] = new Pair("content_type", "questionnaire");
        this.parameters = MapsKt.mapOf(pairs);
    }

    @Override // app.analytics.event.AnalyticsEvent
    public String getUrl() {
        // No link accompanies this event, so getUrl returns null.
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
        if (!(obj instanceof QuestionnaireViewEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.questionnaire, ((QuestionnaireViewEvent) obj).questionnaire);
    }

    @Override // app.analytics.event.AnalyticsEvent
    public Map<String, String> getParameters() {
        return this.parameters;
    }

    @Override
    public int hashCode() {
        return this.questionnaire.hashCode();
    }

    @Override
    public String toString() {
        return "QuestionnaireViewEvent(questionnaire=" + this.questionnaire + ')';
    }
}
