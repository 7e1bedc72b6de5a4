/*
 * Checks that the bundled raw resources parse through the app's own readers. The four tenant files
 * go through Application.loadTenant, the prefecture list through Prefecture, and the medical
 * questionnaire through QuestionnaireRouter. Both tests use the Application that Robolectric
 * created, whose start has already filled the store.
 */
package jp.co.renvibex.rsr;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.solbevia.fespli.model.QuestionnaireChoiceSection;
import com.solbevia.fespli.model.Prefecture;
import com.solbevia.fespli.model.Tenant;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.state2.CustomerState;
import jp.co.renvibex.rsr.RSR.R;
import questionnaire3.QuestionnaireRouter;

/** The raw files parse through the code that reads them. */
@RunWith(RobolectricTestRunner.class)
public class RawFilesTest {

    @Test
    public void tenantFilesParseThroughLoadTenant() {
        Application application = (Application) RuntimeEnvironment.getApplication();
        // files and names are parallel arrays: index i pairs a tenant file with the name and
        // prefix it must carry, so a tenant's production and development files must give the same
        // name.
        int[] files = {R.raw.rsr_production, R.raw.rsr_development, R.raw.rsr2023_production, R.raw.rsr2023_development};
        String[] names = {"rsr", "rsr", "rsr2023", "rsr2023"};
        for (int i = 0; i < files.length; i++) {
            Tenant tenant = application.loadTenant(files[i]);
            assertEquals(names[i], tenant.name);
            assertEquals(names[i], tenant.prefix);
            // All four files must hold the same base URL.
            assertEquals("http://127.0.0.1:8089/", tenant.baseUrl);
        }
        // the start read the production files into the store: rsr the primary tenant, rsr2023 the current one
        assertEquals("rsr", application.getStore().state.primaryTenant.name);
        assertEquals("rsr2023", application.getStore().state.tenant.name);
        assertEquals("rsr2023", application.getStore().state.tenants.get(0).name);
    }

    @Test
    public void prefecturesAndMedicalQuestionnaireParseThroughTheirReaders() {
        Application application = (Application) RuntimeEnvironment.getApplication();
        // Nine sections are expected; the first is named Hokkaido and the second section's first
        // choice is Aomori, so both the grouping and the order come from the file.
        List<QuestionnaireChoiceSection> sections = Prefecture.createQuestionnaireRow(application, "").sections;
        assertEquals(9, sections.size());
        assertEquals("Hokkaido", sections.get(0).name);
        assertEquals("Aomori", sections.get(1).choices.get(0).value);
        // The medical questionnaire has been read by the time the constructor returns; here it is
        // built for a guest customer with null as the third argument. Seven items are expected,
        // the first in the category identity.
        QuestionnaireRouter router = new QuestionnaireRouter(application, application.getStore(), null, CustomerState.GuestCustomer.INSTANCE);
        assertEquals(7, router.medicalQuestionnaire.items.size());
        assertEquals("identity", router.medicalQuestionnaire.items.get(0).category);
    }
}
