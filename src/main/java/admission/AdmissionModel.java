/*
 * Answers the admission flow's questions from the store's state: which questionnaires each
 * customer must answer, which customers to list, and whether a customer has answered enough to be
 * admitted. Questionnaires come from state and are filtered by type and priority, and for ticket
 * customers also by the ticket category's subtitle. Answers are read from the questionnaire result
 * storage, keyed by questionnaire id, customer key and ticket id. It also builds the agreement
 * screen's arguments from localized strings whose keys are prefixed with "admission_".
 */
package admission;

import android.os.Bundle;

import app.agreement.AgreementFragment;
import app.host.MainStore;
import app.state2.Customer;
import app.state2.QuestionnaireResultKey;
import app.questionnaire.ViewUtils;
import app.state.AppState;

import com.solbevia.fespli.model.AdmissionTarget;
import com.solbevia.fespli.model.FestivalDate;
import com.solbevia.fespli.model.Introduction;
import com.solbevia.fespli.model.Questionnaire;
import com.solbevia.fespli.model.QuestionnaireResult;
import com.solbevia.fespli.model.QuestionnaireType;
import com.solbevia.fespli.model.Ticket;
import com.solbevia.fespli.model.TicketTypeCategory;
import com.solbevia.fespli.reservation.TicketCardinality;
import com.solbevia.fespli.reservation.DrareLioAuthType;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public class AdmissionModel {
    public final MainStore store;
    public final Introduction introduction;

    public final DrareLioAuthType authType;

    /**
     * Picks the branch in getCustomers, and in the fragment it selects the first screen, the
     * screen shown after agreement and the plus item.
     */
    public final AdmissionTarget target;

    public AdmissionModel(
            MainStore appStore,
            AdmissionTarget admissionTarget,
            DrareLioAuthType drareLioAuthType,
            TicketCardinality ticketCardinality,
            Introduction introduction
    ) {
        this.store = appStore;
        this.target = admissionTarget;
        this.authType = drareLioAuthType;
        this.introduction = null;
    }

    /**
     * Lookup keys and bundle keys mostly match, but "notice" goes under "notice_description" and
     * "button" under "button_title"; the button always starts enabled.
     */
    public final AgreementFragment createIntroductionFragment() {
        AgreementFragment agreementFragment = new AgreementFragment();
        String title = getAdmissionString("title");
        String description = getAdmissionString("description");
        String descriptionSummary = getAdmissionString("description_summary");
        String descriptionDetail = getAdmissionString("description_detail");
        String privacyDescription = getAdmissionString("privacy_description");
        String notice = getAdmissionString("notice");
        String button = getAdmissionString("button");
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("description", description);
        bundle.putString("description_summary", descriptionSummary);
        bundle.putString("description_detail", descriptionDetail);
        bundle.putString("privacy_description", privacyDescription);
        bundle.putString("notice_description", notice);
        bundle.putString("button_title", button);
        bundle.putBoolean("button_is_enabled", true);
        agreementFragment.setArguments(bundle);

        return agreementFragment;
    }

    /**
     * The key joins the questionnaire id with the customer's key and ticket id, so each customer
     * keeps a separate result for the same questionnaire.
     */
    public final QuestionnaireResult fetchQuestionnaireResult(int questionnaireId, Customer customer) {
        Intrinsics.checkNotNullParameter(customer, "customer");
        QuestionnaireResultKey key = new QuestionnaireResultKey(questionnaireId, customer.getKey(), customer.getTicketId());
        return store.state.stores.questionnaireResults.getResultOrDefault(key);
    }

    /**
     * For example, the key "title" looks up "admission_title" with the context held in state.
     */
    public final String getAdmissionString(String key) {
        return ViewUtils.getLocalizedString(store.state.context, Intrinsics.stringPlus("admission_", key));
    }

    /**
     * True only when the stored result for this customer holds at least one answer.
     */
    public boolean hasAnswers(Questionnaire questionnaire, Customer customer) {
        Intrinsics.checkNotNullParameter(questionnaire, "questionnaire");
        return !fetchQuestionnaireResult(questionnaire.id, customer).answers.isEmpty();
    }

    /**
     * 対象のQuestionnaireのうち、いずれか一つにでも回答があればtrueを返す
     */
    public boolean hasAnyAnswers(Customer customer) {
        // Works from getQuestionnaires, so types excluded for a ticket customer never count; with
        // no questionnaires the result is false.
        List<Questionnaire> questionnaires = getQuestionnaires(customer);
        if (!questionnaires.isEmpty()) {
            for (Questionnaire questionnaire : questionnaires) {
                if (!fetchQuestionnaireResult(questionnaire.id, customer).answers.isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }

    public List<Customer> getCustomers() {
        ArrayList<Customer> customers;
        // A TICKET target yields one TicketCustomer per stored ticket, in state order. Other
        // targets yield the guest first and then each companion that has answers.
        switch (this.target) {
            case TICKET:
                List<Ticket> tickets = this.store.state.tickets;
                // Capacity comes from the ticket list's size, or 10 when the size is unknown.
                customers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tickets, 10));
                for (Ticket ticket : tickets) {
                    customers.add(new Customer.TicketCustomer(ticket));
                }
                break;
            default:
                customers = CollectionsKt.arrayListOf(new Customer[]{
                        Customer.GuestCustomer.INSTANCE});
                int companionCount = AdmissionTarget.MAX_COMPANIONS;
                // 回答のある同行者だけを追加する
                for (int i = 0; i < companionCount; i++) {
                    // Companion indexes run from 0 up to MAX_COMPANIONS minus one. For example, if
                    // only companion 1 has answers, the list is guest, companion 1.
                    if (this.hasAnyAnswers(new Customer.CompanionCustomer(i))) {
                        customers.add(new Customer.CompanionCustomer(i));
                    }
                }
                break;
        }
        return customers;
    }

    /**
     * Checks three groups: personal info, medical and certificate types. A group with no
     * questionnaire among the filtered ones is skipped; a group that has one needs at least one
     * answered member. For example, an answered medical questionnaire next to an unanswered
     * certificate one gives false.
     */
    public boolean isReadyToAdmit(Customer customer, FestivalDate festivalDate) {
        QuestionnaireType questionnaireType = QuestionnaireType.MEDICAL;
        QuestionnaireType questionnaireType2 = QuestionnaireType.PERSONAL_INFO;

        // 開催日の指定がないか、指定された開催日と一致するQuestionnaireだけを対象にする
        List<Questionnaire> filtered = new ArrayList<>();
        for (Questionnaire questionnaire : getQuestionnaires(customer)) {
            Integer festivalDateId = questionnaire.festivalDateId;
            // With a null festival date, only questionnaires that have no date id pass.
            if (festivalDateId == null || Intrinsics.areEqual(festivalDateId, festivalDate == null ? null : Integer.valueOf(festivalDate.id))) {
                filtered.add(questionnaire);
            }
        }

        // No matching questionnaire at all means the customer is not ready.
        if (filtered.isEmpty()) {
            return false;
        }

        boolean hasPersonalInfo = false;
        for (Questionnaire questionnaire : filtered) {
            if (questionnaire.type == questionnaireType2) {
                hasPersonalInfo = true;
                break;
            }
        }
        if (hasPersonalInfo) {
            boolean answered = false;
            for (Questionnaire questionnaire : filtered) {
                if (questionnaire.type == questionnaireType2 && hasAnswers(questionnaire, customer)) {
                    answered = true;
                    break;
                }
            }
            if (!answered) {
                return false;
            }
        }

        boolean hasMedical = false;
        for (Questionnaire questionnaire : filtered) {
            if (questionnaire.type == questionnaireType) {
                hasMedical = true;
                break;
            }
        }
        if (hasMedical) {
            boolean answered = false;
            for (Questionnaire questionnaire : filtered) {
                if (questionnaire.type == questionnaireType && hasAnswers(questionnaire, customer)) {
                    answered = true;
                    break;
                }
            }
            if (!answered) {
                return false;
            }
        }

        boolean hasCertificate = false;
        for (Questionnaire questionnaire : filtered) {
            // Certificate membership is decided by the type's isCertificateType, not by one fixed
            // type.
            if (questionnaire.type.isCertificateType()) {
                hasCertificate = true;
                break;
            }
        }
        if (hasCertificate) {
            boolean answered = false;
            for (Questionnaire questionnaire : filtered) {
                if (questionnaire.type.isCertificateType() && hasAnswers(questionnaire, customer)) {
                    answered = true;
                    break;
                }
            }
            if (!answered) {
                return false;
            }
        }

        return true;
    }

    /**
     * アンケート以外で、priorityが1以上のQuestionnaireを返す
     */
    public List<Questionnaire> getRequiredQuestionnaires() {
        // Keeps the order from state; for example, a non-survey type with priority 0 is dropped.
        List<Questionnaire> questionnaires = this.store.state.questionnaires;
        List<Questionnaire> filtered = new ArrayList<>();
        for (Questionnaire it : questionnaires) {
            if (it.type != QuestionnaireType.SURVEY && it.priority > 0) {
                filtered.add(it);
            }
        }
        return filtered;
    }

    /**
     * 各Customerに対して回答を求めるQuestionnaireの一覧。
     */
    public List<Questionnaire> getQuestionnaires(Customer customer) {
        // The guest and companions get the full required list. A ticket customer gets the full
        // list unless its category subtitle is "A" or "B", and a null category also gives the full
        // list.
        Intrinsics.checkNotNullParameter(customer, "customer");

        if (!Intrinsics.areEqual(customer, Customer.GuestCustomer.INSTANCE) && !(customer instanceof Customer.CompanionCustomer)) {
            if (!(customer instanceof Customer.TicketCustomer)) {
                // Any Customer other than the guest, a companion or a ticket customer throws.
                throw new NoWhenBranchMatchedException();
            }

            // カテゴリのsubtitleが "A" なら抗原検査を、"B" ならワクチン接種証明を除外する
            TicketTypeCategory category = ((Customer.TicketCustomer) customer).ticket.ticketType.category;
            String str = category == null ? null : category.subtitle;
            if (Intrinsics.areEqual(str, "A")) {
                List<Questionnaire> filtered = new ArrayList<>();
                for (Questionnaire it : getRequiredQuestionnaires()) {
                    if (it.type != QuestionnaireType.ANTIGEN_TEST) {
                        filtered.add(it);
                    }
                }
                return filtered;
            }

            if (Intrinsics.areEqual(str, "B")) {
                List<Questionnaire> filtered = new ArrayList<>();
                for (Questionnaire it : getRequiredQuestionnaires()) {
                    if (it.type != QuestionnaireType.VACCINATION_CERT) {
                        filtered.add(it);
                    }
                }
                return filtered;
            }
        }

        return getRequiredQuestionnaires();
    }
}
