/*
 * Holds the snapshot for one registration row, built whole by the fragment on each rebuild or when
 * a companion is added. Equality, hashing and toString cover all eight fields, so two rows are
 * equal exactly when every field is equal.
 */
package admission;

import app.state2.Customer;
import app.callbacks.BindingRegistry;
import kotlin.jvm.internal.Intrinsics;
import app.camera.EnumUtils;
import unnamed.StringBuilders;

import com.solbevia.fespli.model.FestivalDate;
import com.solbevia.fespli.model.Questionnaire;

import java.util.List;
import java.util.Map;

public final class AdmissionRegistrationItem {
    public final Customer customer;
    public final String customerName;
    public final List<FestivalDate> dates;
    /**
     * Null when the customer has no date chosen.
     */
    public final FestivalDate selectedDate;
    /**
     * The null key holds questionnaires that have no festival date.
     */
    public final Map<FestivalDate, List<Questionnaire>> questionnairesMap;
    public final Map<Questionnaire, RegistrationStatus> answerStateMap;
    /**
     * Also keyed by null for readiness when no date is chosen.
     */
    public final Map<FestivalDate, Boolean> isCompletedMap;
    public final String dateDescription;

    public AdmissionRegistrationItem(Customer customer, String customerName, List<FestivalDate> dates, FestivalDate selectedDate,
            Map<FestivalDate, ? extends List<Questionnaire>> questionnairesMap,
            Map<Questionnaire, ? extends RegistrationStatus> answerStateMap,
            Map<FestivalDate, Boolean> isCompletedMap, String dateDescription) {
        this.customer = customer;
        this.customerName = customerName;
        this.dates = dates;
        this.selectedDate = selectedDate;
        // The casts only widen the wildcard types; the maps are the caller's instances, not
        // copies.
        this.questionnairesMap = (Map<FestivalDate, List<Questionnaire>>) (Map) questionnairesMap;
        this.answerStateMap = (Map<Questionnaire, RegistrationStatus>) answerStateMap;
        this.isCompletedMap = isCompletedMap;
        this.dateDescription = dateDescription;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdmissionRegistrationItem)) {
            return false;
        }
        AdmissionRegistrationItem o = (AdmissionRegistrationItem) other;
        return Intrinsics.areEqual(this.customer, o.customer)
                && Intrinsics.areEqual(this.customerName, o.customerName)
                && Intrinsics.areEqual(this.dates, o.dates)
                && Intrinsics.areEqual(this.selectedDate, o.selectedDate)
                && Intrinsics.areEqual(this.questionnairesMap, o.questionnairesMap)
                && Intrinsics.areEqual(this.answerStateMap, o.answerStateMap)
                && Intrinsics.areEqual(this.isCompletedMap, o.isCompletedMap)
                && Intrinsics.areEqual(this.dateDescription, o.dateDescription);
    }

    @Override
    public int hashCode() {
        // customer and the three maps are dereferenced directly, so they must be non-null for
        // hashing. customerName, selectedDate and dateDescription count as 0 when null.
        int result = this.customer.hashCode() * 31;
        result = (result + (this.customerName == null ? 0 : this.customerName.hashCode())) * 31;
        result = BindingRegistry.hashCombine(this.dates, result, 31);
        result = (result + (this.selectedDate == null ? 0 : this.selectedDate.hashCode())) * 31;
        result = (this.questionnairesMap.hashCode() + result) * 31;
        result = (this.answerStateMap.hashCode() + result) * 31;
        result = (this.isCompletedMap.hashCode() + result) * 31;
        return result + (this.dateDescription == null ? 0 : this.dateDescription.hashCode());
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order, in the form
        // AdmissionRegistrationItem(customer=…, …).
        return EnumUtils.appendAndBuild(StringBuilders.newBuilder("AdmissionRegistrationItem(customer=").append(this.customer)
                .append(", customerName=").append((Object) this.customerName).append(", dates=").append(this.dates)
                .append(", selectedDate=").append(this.selectedDate).append(", questionnairesMap=").append(this.questionnairesMap)
                .append(", answerStateMap=").append(this.answerStateMap).append(", isCompletedMap=").append(this.isCompletedMap)
                .append(", dateDescription="), this.dateDescription, ')');
    }
}
