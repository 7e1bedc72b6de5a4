/*
 * Callback that receives the item of a tapped answer button row.
 */
package questionnaire3;

import androidx.annotation.NonNull;

public interface ItemClickListener {
    void onItemClick(@NonNull AnswerItem item);
}
