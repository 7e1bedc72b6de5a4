/*
 * Callback interface whose single method hands over the dialog, two bitmaps and a date.
 */
package questionnaire;

import android.graphics.Bitmap;

import java.util.Date;

public interface ImageResultListener
{
    void onImageSelected(final QuestionnaireImageDialog p0, final Bitmap p1, final Bitmap p2, final Date p3);
}
