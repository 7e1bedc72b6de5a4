/*
 * Describes the rows of a settings screen as a family of item types, each reporting a numeric view
 * type. The companion builds the full row list from the app store's current state. buildItems
 * reads notification flags, questionnaires and tenants from the store's AppState and falls back to
 * defaults when the store or its state is absent. It lays the rows out in a fixed order separated
 * by blank headers. Every row type with fields has value equality over all of them.
 */
package app.state2;

import android.content.Context;

import app.host.FactoryRegistry;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.state.AppState;
import com.solbevia.fespli.model.Questionnaire;
import com.solbevia.fespli.model.QuestionnaireType;
import com.solbevia.fespli.model.Tenant;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public abstract class SettingsItem {

    public static final Companion Companion = new Companion(null);

    public SettingsItem(DefaultConstructorMarker marker) {
    }

    public SettingsItem() {
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Builds rows in this fixed order: blank header, notification header, news switch (id 9),
         * reminder switch (id 10), blank header, comment (0), review (1), and one row per
         * qualifying questionnaire (item id 2). Next comes an optional blank header plus tenants
         * row (3), then a blank header, terms (4), privacy (5), credit (6), license (7), version
         * (8) and a closing blank header. With no store that is 14 rows; with two qualifying
         * surveys and two tenants it is 18.
         */
        public final ArrayList<SettingsItem> buildItems(Context c) {
            Object state;
            Intrinsics.checkNotNullParameter(c, "c");
            Store store = ViewUtils.getStore(c);
            // Each flag stays false unless both the store and its state are present. The state
            // object is cast to AppState.
            boolean newsEnabled = store != null && (state = store.state) != null && ((AppState) state).isNewsNotificationEnabled;
            boolean reminderEnabled = false;
            if (store != null) {
                AppState appState = (AppState) store.state;
                reminderEnabled = (appState != null) && appState.isMyTimetableReminderEnabled;
            }
            // Titles come from the localized string table and may be null. Every row type accepts
            // a null name in equals and hashCode.
            ArrayList items = CollectionsKt.arrayListOf(new SettingsItem[]{new HeaderItem("")
                    , new HeaderItem(ViewUtils.getLocalizedString(c, "settings_notification_settings"))
                    , new SwitchItem(9, ViewUtils.getLocalizedString(c, "settings_news"), newsEnabled)});
            FactoryRegistry registry = FactoryRegistry.INSTANCE;
            items.add(new SwitchItem(10, ViewUtils.getLocalizedString(c, "settings_my_timetable_reminder"), reminderEnabled));
            items.addAll(CollectionsKt.listOf(new SettingsItem[]{new HeaderItem("")
                    , new TextItem(0, ViewUtils.getLocalizedString(c, "settings_comment"))
                    , new TextItem(1, ViewUtils.getLocalizedString(c, "settings_review"))}));
            if (store != null) {
                AppState appState = (AppState) store.state;
                if (appState != null) {
                    Iterable questionnaires = appState.questionnaires;
                    if (questionnaires != null) {
                        // Only surveys with a positive expiration time get a row
                        ArrayList surveys = new ArrayList<>();
                        for (Object element : questionnaires) {
                            Questionnaire q2 = (Questionnaire) element;
                            if ((q2.type == QuestionnaireType.SURVEY && q2.expirationTime > 0 ? 1 : 0) != 0) {
                                surveys.add(element);
                            }
                        }
                        // Every questionnaire row shares item id 2 and the same title, so
                        // questionnaireId is what tells them apart.
                        for (Questionnaire questionnaire : (ArrayList<Questionnaire>) surveys) {
                            items.add(new QuestionnaireItem2(2, ViewUtils.getLocalizedString(c, "settings_questionnaire"), questionnaire.id));
                        }
                    }
                }
            }

            // Collects the optional tenant section separately, so its leading blank header is
            // added only when the section has rows.
            ArrayList collection = new ArrayList();
            ViewUtils.hasMultipleTenants(c);
            List<Tenant> tenants = store == null || ((AppState) store.state) == null ? null : ((AppState) store.state).tenants;
            // A missing tenant list counts as empty. The tenants row needs at least two tenants,
            // so a single tenant adds nothing.
            if ((tenants != null ? tenants : new ArrayList()).size() > 1) {
                collection.add(new TextItem(3, ViewUtils.getLocalizedString(c, "settings_tenants")));
            }
            if (!collection.isEmpty()) {
                items.add(new HeaderItem(""));
                items.addAll(collection);
            }
            SettingsItem[] settingsItemArr = new SettingsItem[3];
            settingsItemArr[0] = new HeaderItem("");
            settingsItemArr[1] = new TextItem(4, ViewUtils.getLocalizedString(c, "settings_terms_of_service"));
            settingsItemArr[2] = new TextItem(5, ViewUtils.getLocalizedString(c, "settings_privacy_policy"));

            items.addAll(CollectionsKt.arrayListOf(settingsItemArr));

            // Credit, license and version follow terms and privacy with no header between them, so
            // the five rows form one section.
            TextItem[] aboutItems = {
                    new TextItem(6, ViewUtils.getLocalizedString(c, "settings_credit")),
                    new TextItem(7, ViewUtils.getLocalizedString(c, "settings_license")),
                    new TextItem(8, ViewUtils.getLocalizedString(c, "settings_version"))
            };
            items.addAll(CollectionsKt.arrayListOf(aboutItems));

            items.add(new HeaderItem(""));
            return items;
        }
    }

    /**
     * Section header row with view type 1. buildItems uses headers with an empty name between
     * sections.
     */
    public static final class HeaderItem extends SettingsItem {
        public final String name;

        public HeaderItem(String name) {
            super(null);
            this.name = name;
        }

        @Override
        public int getViewType() {
            return 1;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof HeaderItem)) return false;
                if (!Intrinsics.areEqual((Object) name, (Object) ((HeaderItem) obj).name)) return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null name hashes to 0, matching the null-safe comparison in equals.
            return name == null ? 0 : name.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Header(name=");
            stringBuilder.append(name);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }
    }

    /**
     * Numeric row kind: 0 custom, 1 header, 2 text and questionnaire, 3 info, 4 switch.
     */
    public abstract int getViewType();


    /**
     * Tappable text row identified by id. buildItems uses ids 0, 1 and 3 through 8.
     */
    public static final class TextItem extends SettingsItem {
        public final int id;
        public final String name;

        public TextItem(int i, String str) {
            super(null);
            id = i;
            name = str;
        }

        @Override
        public int getViewType() {
            return 2;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof TextItem)) return false;
                TextItem textItem = (TextItem) obj;
                if (id != textItem.id) return false;
                if (!Intrinsics.areEqual((Object) name, (Object) textItem.name)) return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is id*31 plus the name's hash, with 0 for a null name. For id 4 and a null
            // name that gives 124.
            int result = id * 31;
            return result + (name == null ? 0 : name.hashCode());
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Item(id=");
            stringBuilder.append(id);
            stringBuilder.append(", name=");
            stringBuilder.append(name);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }
    }

    /**
     * Row with an id, a title and an enabled flag, rendered as view type 3.
     */
    public static final class InfoItem extends SettingsItem {
        public final int itemId;
        public final String name;
        public final boolean isEnabled;

        public InfoItem(int i, String str, boolean z) {
            super(null);
            itemId = i;
            name = str;
            isEnabled = z;
        }

        @Override
        public int getViewType() {
            return 3;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof InfoItem)) return false;
                InfoItem infoItem = (InfoItem) obj;
                if (itemId != infoItem.itemId) return false;
                if (!Intrinsics.areEqual((Object) name, (Object) infoItem.name)) return false;
                if (isEnabled != infoItem.isEnabled) return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = itemId * 31;
            int hash = (result + (name == null ? 0 : name.hashCode())) * 31;
            // After the name's hash is scaled by 31, the flag adds 1 for true and 0 for false.
            return hash + (isEnabled ? 1 : 0);
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("InfoItem(id=");
            stringBuilder.append(itemId);
            stringBuilder.append(", name=");
            stringBuilder.append(name);
            stringBuilder.append(", isEnabled=");
            stringBuilder.append(isEnabled);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }
    }

    /**
     * Questionnaire row that returns the same view type 2 as TextItem. Code that branches only on
     * view type cannot tell the two apart and must check the class to reach questionnaireId.
     */
    public static final class QuestionnaireItem2 extends SettingsItem {
        public final String name;
        public final int questionnaireId;
        public final int itemId;

        public QuestionnaireItem2(int i, String str, int i2) {
            super(null);
            itemId = i;
            name = str;
            questionnaireId = i2;
        }

        @Override
        public int getViewType() {
            return 2;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof QuestionnaireItem2)) return false;
                QuestionnaireItem2 questionnaireItem2 = (QuestionnaireItem2) obj;
                if (itemId != questionnaireItem2.itemId) return false;
                if (!Intrinsics.areEqual((Object) name, (Object) questionnaireItem2.name)) return false;
                if (questionnaireId != questionnaireItem2.questionnaireId) return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = itemId * 31;
            // Folds itemId, name and questionnaireId with multiplier 31. For item id 2, a null
            // name and questionnaire 7, the hash is (2*31+0)*31+7 = 1929.
            return (result + (name == null ? 0 : name.hashCode())) * 31 + questionnaireId;
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("QuestionnaireItem(id=");
            stringBuilder.append(itemId);
            stringBuilder.append(", name=");
            stringBuilder.append(name);
            stringBuilder.append(", questionnaireId=");
            stringBuilder.append(questionnaireId);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }
    }

    /**
     * Toggle row with view type 4. buildItems uses ids 9 and 10.
     */
    public static final class SwitchItem extends SettingsItem {
        public final int itemId;
        public final String name;
        /**
         * This is the only non-final field among the row types, so a switch row's state can be
         * updated in place. equals and hashCode include it, so toggling changes both.
         */
        public boolean isChecked;

        public SwitchItem(int i, String str, boolean z) {
            super(null);
            itemId = i;
            name = str;
            isChecked = z;
        }

        @Override
        public int getViewType() {
            return 4;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof SwitchItem)) return false;
                SwitchItem switchItem = (SwitchItem) obj;
                if (itemId != switchItem.itemId) return false;
                if (!Intrinsics.areEqual((Object) name, (Object) switchItem.name)) return false;
                if (isChecked != switchItem.isChecked) return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = itemId * 31;
            int hash = (result + (name == null ? 0 : name.hashCode())) * 31;
            return hash + (isChecked ? 1 : 0);
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("SwitchItem(id=");
            stringBuilder.append(itemId);
            stringBuilder.append(", name=");
            stringBuilder.append(name);
            stringBuilder.append(", isChecked=");
            stringBuilder.append(isChecked);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }
    }

    /**
     * Row with view type 0 and no fields. Its equals treats any two instances as equal, and its
     * text form is fixed.
     */
    public static final class CustomItem extends SettingsItem {

        @Override
        public int getViewType() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof CustomItem)) return false;
                if (!Intrinsics.areEqual((Object) null, null)) return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            throw null;
        }

        @Override
        public String toString() {
            return "CustomItem(id=0, item=null)";
        }
    }
}
