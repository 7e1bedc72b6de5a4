package questionnaire;

/**
 * Callbacks through which list rows report taps on image, confirm and info items.
 */
public interface QuestionnaireImageListener {
    public void onImageClick(ListItem.ListItemImage item);

    public void onConfirmClick(ListItem.ListItemConfirm item);

    public void onInfoClick(ListItem.ListItemInfo item);
}
