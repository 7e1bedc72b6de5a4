/*
 * Walks the admission flow to its first registration row, finds questionnaire 7 among that row's
 * questionnaires, and drives the image screens in order: image screen, instruction, camera,
 * confirm, then back to the image screen. The camera's capture gets a synthetic frame built by
 * frame(). A red band down the frame's left side shows whether the picture was cropped to what the
 * preview shows. After the date is answered, Done saves the result. The test reads it back from
 * the app state's result store by questionnaire id, customer key and ticket id, and loads its
 * saved bitmap.
 */
package questionnaire3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.Image;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

import admission.AdmissionFragment;
import admission.AdmissionRegistrationFragment;
import admission.AdmissionRegistrationItem;

import app.agreement.AgreementFragment;
import app.state.AppState;

import com.solbevia.fespli.model.Questionnaire;
import com.solbevia.fespli.model.QuestionnaireResult;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.MainActivity;
import jp.co.renvibex.rsr.RSR.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import questionnaire.ListItem;
import questionnaire.QuestionnaireImageCameraFragment;
import questionnaire.QuestionnaireImageConfirmFragment;
import questionnaire.QuestionnaireImageDialog;
import questionnaire.QuestionnaireImageFragment;
import questionnaire.QuestionnaireImageInstructionFragment;

/**
 * The vaccination certificate of the admission: its row opens the image screen, the image opens the instruction,
 * the camera (the stand-in's frame) takes the picture, it is confirmed, and Done saves the answers and the image.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireImageTest {

    @After
    public void closeApp() {
        AppHost.close();
    }

    @Test
    public void certificateIsPhotographedConfirmedAndSaved() throws Exception {
        MainActivity activity = AppHost.launch(null);
        // The camera permission is granted to the application before the flow starts, so the
        // camera screen does not stop at a permission request.
        Shadows.shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppHost.signIn(activity);
        // Admission needs the timetable's sheets, so the test waits up to ten seconds for them
        // before opening it.
        AppHost.settle(() -> activity.getStore().state.timetable != null && !activity.getStore().state.timetable.sheets.isEmpty(), 10000);
        AppHost.open(activity, "admission");
        AppHost.settle(() -> AppHost.fragment(activity, AgreementFragment.class) != null, 3000);
        // Agreement is triggered through the admission fragment's handler, with the agreement
        // fragment passed in, which leads on to the registration.
        AppHost.fragment(activity, AdmissionFragment.class).onAgreeClicked(AppHost.fragment(activity, AgreementFragment.class));
        AppHost.settle(() -> AppHost.fragment(activity, AdmissionRegistrationFragment.class) != null
                && !AppHost.fragment(activity, AdmissionRegistrationFragment.class).items.isEmpty(), 5000);
        AdmissionRegistrationFragment registration = AppHost.fragment(activity, AdmissionRegistrationFragment.class);
        AdmissionRegistrationItem row = registration.items.get(0);
        Questionnaire certificate = null;
        // Scans every questionnaire list in the row, and the last questionnaire with id 7 wins; if
        // none matches, the assertion message prints the whole map.
        for (List<Questionnaire> list : row.questionnairesMap.values()) {
            for (Questionnaire q : list) {
                certificate = q.id == 7 ? q : certificate;
            }
        }
        assertNotNull(row.questionnairesMap.toString(), certificate);

        registration.onQuestionnaireClick(row, certificate);
        AppHost.settle(() -> AppHost.fragment(activity, QuestionnaireImageFragment.class) != null, 3000);
        QuestionnaireImageFragment screen = AppHost.fragment(activity, QuestionnaireImageFragment.class);
        assertNotNull(screen);
        // Done starts disabled because neither the image nor the date has been answered yet.
        assertEquals(false, screen.doneButton.isEnabled());
        ListItem.ListItemImage imageRow = null;
        // Keeps the last ListItemImage in the screen's items; it is handed to onImageClick as the
        // tapped row.
        for (ListItem item : screen.items) {
            imageRow = item instanceof ListItem.ListItemImage ? (ListItem.ListItemImage) item : imageRow;
        }
        screen.onImageClick(imageRow);
        AppHost.settle(() -> AppHost.fragment(activity, QuestionnaireImageInstructionFragment.class) != null, 3000);
        QuestionnaireImageInstructionFragment instruction = AppHost.fragment(activity, QuestionnaireImageInstructionFragment.class);
        assertNotNull(instruction);
        // five instruction images between four spacers
        assertEquals(9, instruction.getImagesContainer().getChildCount());

        instruction.getNextButton().performClick();
        // The wait covers getImageCapture too, because onFrame is called on it below.
        AppHost.settle(() -> AppHost.fragment(activity, QuestionnaireImageCameraFragment.class) != null
                && AppHost.fragment(activity, QuestionnaireImageCameraFragment.class).getImageCapture() != null, 3000);
        QuestionnaireImageCameraFragment camera = AppHost.fragment(activity, QuestionnaireImageCameraFragment.class);
        assertNotNull(camera.getImageCapture());
        // The shutter click starts a capture, and the frame is then delivered by calling onFrame
        // directly, as the camera would.
        AppHost.clickView(camera.getView(), v -> v.getId() == R.id.questionnaire_image_camera_shutter);
        camera.getImageCapture().onFrame(frame());
        AppHost.settle(() -> AppHost.fragment(activity, QuestionnaireImageConfirmFragment.class) != null, 5000);
        QuestionnaireImageConfirmFragment confirm = AppHost.fragment(activity, QuestionnaireImageConfirmFragment.class);
        assertNotNull(confirm);
        // The cropped picture is read from the dialog that hosts the image screens, not from the
        // confirm fragment.
        Bitmap cropped = AppHost.fragment(activity, QuestionnaireImageDialog.class).bitmap;
        assertNotNull(cropped);
        // The preview fills the screen, so the sides of the wider capture are not on it: the frame starts right of
        // the red band.
        assertTrue(Color.red(cropped.getPixel(2, cropped.getHeight() / 2)) < 128);

        // The check button is clicked before next; the dialog is expected to close after the next
        // click.
        AppHost.clickView(confirm.getView(), v -> v.getId() == R.id.questionnaire_image_confirm_check_button);
        AppHost.clickView(confirm.getView(), v -> v.getId() == R.id.questionnaire_image_confirm_next_button);
        AppHost.settle(() -> AppHost.fragment(activity, QuestionnaireImageDialog.class) == null, 3000);
        assertNull(AppHost.fragment(activity, QuestionnaireImageDialog.class));
        // A certificate also needs its date (the date picker's answer).
        screen.onDateSelected(0, 2026, 6, 25);
        // Done is enabled only now that both the image and the date are answered.
        assertEquals(true, screen.doneButton.isEnabled());

        AppHost.clickView(screen.getView(), v -> v.getId() == R.id.questionnaire_image_done_button);
        // The result is found by questionnaire 7 together with the registration row's customer key
        // and ticket id, so it belongs to that row's customer.
        QuestionnaireResult saved = ((AppState) activity.getStore().state).stores.questionnaireResults
                .getResultOrDefault(new app.state2.QuestionnaireResultKey(7, row.customer.getKey(), row.customer.getTicketId()));
        // Answers are stored as strings, so the image answer and the confirmed check are both the
        // text "true".
        assertEquals("true", saved.getAnswer("image").value);
        assertEquals("true", saved.getAnswer("confirmed").value);
        assertNotNull(saved.getAnswer("date"));
        // The picture itself is stored apart from the answers and is loaded by the result's id and
        // the answer key "image".
        assertNotNull(((AppState) activity.getStore().state).stores.questionnaireResults.loadBitmap(activity, saved.getId(), "image"));
    }

    /** The frame the camera hands to the capture: one JPEG plane. */
    private static ImageProxy frame() {
        // A 640 by 480 picture, the same size the Image below reports, filled with blue.
        Bitmap picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        // A red band on the left, hidden on the screen.
        int[] band = new int[40 * 480];
        java.util.Arrays.fill(band, Color.RED);
        picture.setPixels(band, 0, 40, 0, 0, 40, 480);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // JPEG at quality 90 is lossy, so the test compares the red channel with a threshold of
        // 128 rather than an exact colour.
        picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        final ByteBuffer bytes = ByteBuffer.wrap(jpeg.toByteArray());
        // Width and height match the encoded picture; only getPlanes carries data, and its strides
        // are 0 because the single plane holds the compressed bytes, not pixel rows.
        final Image image = new Image() {
            @Override public int getFormat() { return 256; }
            @Override public int getWidth() { return 640; }
            @Override public int getHeight() { return 480; }
            @Override public long getTimestamp() { return 0; }
            @Override public int getTransform() { return 0; }
            @Override public int getScalingMode() { return 0; }
            @Override public Image.Plane[] getPlanes() {
                return new Image.Plane[] {new Image.Plane() {
                    @Override public int getRowStride() { return 0; }
                    @Override public int getPixelStride() { return 0; }
                    @Override public ByteBuffer getBuffer() { return bytes; }
                }};
            }
            @Override public void close() { }
        };
        return new ImageProxy() {
            @Override public Image getImage() { return image; }
            @Override public ImageInfo getImageInfo() { return () -> 0; }
            // Closing does nothing, so the capture can close the frame at any point without side
            // effects.
            @Override public void close() { }
        };
    }
}
