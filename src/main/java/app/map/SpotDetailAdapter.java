/*
 * Renders a spot's detail screen as a list of SpotAction rows of three kinds: an actions row with
 * save and share buttons, an image strip and an HTML description. getItemViewType maps each row
 * kind to 0, 1 or 2, onCreateViewHolder builds the matching holder for that number, and
 * onBindViewHolder fills a row only when holder and item kinds agree. Button clicks and image taps
 * go to the SpotActionListener handed to the holders, and description text is rendered through the
 * HtmlTextHost.
 */
package app.map;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import common.ViewType;

import kotlin.NoWhenBranchMatchedException;

import app.ui.HtmlTextHost;

import java.util.List;
import java.util.NoSuchElementException;

import jp.co.renvibex.rsr.RSR.R;

import app.questionnaire.ViewUtils;

import app.analytics.event.ButtonExtensionsKt;

public class SpotDetailAdapter extends RecyclerView.Adapter {
    public final HtmlTextHost htmlHost;
    public final SpotActionListener listener;
    /**
     * Row list kept by reference through an unchecked cast; row order on screen follows this list.
     */
    public final java.util.List<SpotAction> items;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DetailViewHolder holder = (DetailViewHolder) viewHolder;
        SpotAction item = items.get(position);
        // Each branch checks both the holder and the item kind, so a mismatched pair leaves the
        // row unbound instead of throwing.
        if (holder instanceof DetailViewHolder.ActionsViewHolder) {
            if (item instanceof SpotAction.TargetAction) {
                DetailViewHolder.ActionsViewHolder actionsViewHolder = (DetailViewHolder.ActionsViewHolder) holder;
                SpotAction.TargetAction targetAction = (SpotAction.TargetAction) item;
                // The share button is styled, given its icon and labeled on every bind, then shown
                // or hidden below according to the target.
                ButtonExtensionsKt.applyQuaternaryStyle(actionsViewHolder.shareButton);
                MaterialButton materialButton = actionsViewHolder.shareButton;
                Context context = actionsViewHolder.view.getContext();
                ButtonExtensionsKt.setIconFromImage(materialButton, ViewUtils.getImage(context, "share_icon_small"));
                unnamed.DateHashUtils.setButtonText(actionsViewHolder.view, "view.context", "share", actionsViewHolder.shareButton);
                // Three target kinds set the save button differently: a SpotTargetItem shows saved
                // or unsaved by its isLiked flag and keeps share visible, a UserSpotTarget turns
                // save into an edit button, and a LocationTarget shows the unsaved look; the last
                // two hide share.
                if (targetAction.target instanceof SpotTarget.SpotTargetItem) {
                    // A liked spot gets the tinted style, the active icon and the spot_saved
                    // label; an unliked one gets the quaternary style, the inactive icon and
                    // spot_save.
                    if (((SpotTarget.SpotTargetItem) targetAction.target).spot.isLiked) {
                        ButtonExtensionsKt.applyTintedPrimaryVariant(actionsViewHolder.saveButton);
                        MaterialButton materialButton2 = actionsViewHolder.saveButton;
                        Context context2 = actionsViewHolder.view.getContext();
                        ButtonExtensionsKt.setIconFromImage(materialButton2, ViewUtils.getImage(context2, "spot_save_active"));
                        MaterialButton materialButton3 = actionsViewHolder.saveButton;
                        Context context3 = actionsViewHolder.view.getContext();
                        ViewUtils.setText(materialButton3, ViewUtils.getString(context3, "spot_saved"));
                    } else {
                        ButtonExtensionsKt.applyQuaternaryStyle(actionsViewHolder.saveButton);
                        MaterialButton materialButton4 = actionsViewHolder.saveButton;
                        Context context4 = actionsViewHolder.view.getContext();
                        ButtonExtensionsKt.setIconFromImage(materialButton4, ViewUtils.getImage(context4, "spot_save_inactive"));
                        MaterialButton materialButton5 = actionsViewHolder.saveButton;
                        Context context5 = actionsViewHolder.view.getContext();
                        ViewUtils.setText(materialButton5, ViewUtils.getString(context5, "spot_save"));
                    }
                    ViewUtils.show(actionsViewHolder.shareButton);
                } else if (targetAction.target instanceof SpotTarget.UserSpotTarget) {
                    ButtonExtensionsKt.applyTintedPrimaryVariant(actionsViewHolder.saveButton);
                    MaterialButton materialButton6 = actionsViewHolder.saveButton;
                    Context context6 = actionsViewHolder.view.getContext();
                    ButtonExtensionsKt.setIconFromImage(materialButton6, ViewUtils.getImage(context6, "edit"));
                    MaterialButton materialButton7 = actionsViewHolder.saveButton;
                    unnamed.DateHashUtils.setButtonText(actionsViewHolder.view, "view.context", "edit", materialButton7);
                    ViewUtils.hide(actionsViewHolder.shareButton);
                } else if (targetAction.target instanceof SpotTarget.LocationTarget) {
                    ButtonExtensionsKt.applyQuaternaryStyle(actionsViewHolder.saveButton);
                    MaterialButton materialButton8 = actionsViewHolder.saveButton;
                    Context context8 = actionsViewHolder.view.getContext();
                    ButtonExtensionsKt.setIconFromImage(materialButton8, ViewUtils.getImage(context8, "spot_save_inactive"));
                    MaterialButton materialButton9 = actionsViewHolder.saveButton;
                    unnamed.DateHashUtils.setButtonText(actionsViewHolder.view, "view.context", "spot_save", materialButton9);
                    ViewUtils.hide(actionsViewHolder.shareButton);
                }
                // The holder is the click listener for both buttons and is set on every bind,
                // including targets that match none of the three kinds.
                actionsViewHolder.saveButton.setOnClickListener(actionsViewHolder);
                actionsViewHolder.shareButton.setOnClickListener(actionsViewHolder);
            }
        } else if (holder instanceof DetailViewHolder.ImagesViewHolder) {
            if (item instanceof SpotAction.ImagesAction) {
                DetailViewHolder.ImagesViewHolder imagesViewHolder = (DetailViewHolder.ImagesViewHolder) holder;
                SpotAction.ImagesAction imagesAction = (SpotAction.ImagesAction) item;
                // A new ImageAdapter is created on each bind from the action's images and the
                // holder's listener, replacing the previous one.
                imagesViewHolder.recyclerView.setAdapter(new ImageAdapter(imagesAction.images, imagesViewHolder.listener));
            }
        } else if ((holder instanceof DetailViewHolder.DescriptionViewHolder) && (item instanceof SpotAction.DescriptionAction)) {
            DetailViewHolder.DescriptionViewHolder descriptionViewHolder = (DetailViewHolder.DescriptionViewHolder) holder;
            SpotAction.DescriptionAction descriptionAction = (SpotAction.DescriptionAction) item;
            // The description goes through the HTML host instead of a plain setText, so markup in
            // it is rendered.
            descriptionViewHolder.htmlContent.setText2(descriptionViewHolder.textView, descriptionAction.description);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        // Scans every ViewType for one whose helper-mapped number equals the requested type, then
        // builds the holder for that number; if no ViewType matches, NoSuchElementException is
        // thrown. For example type 2 builds a FrameLayout wrapped in a DescriptionViewHolder with
        // the HTML host.
        for (int item : ViewType.getAll()) {
            if (unnamed.ItemTypeHelper.getViewType(item) == i) {
                int viewType = unnamed.ItemTypeHelper.getViewType(item);
                if (viewType == 0) {
                    // The actions row is inflated from a layout without attaching it, because
                    // RecyclerView attaches holder views itself.
                    View view = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.spot_detail_action, viewGroup, false);
                    return new DetailViewHolder.ActionsViewHolder(view, this.listener);
                } else if (viewType == 1) {
                    FrameLayout layout = new FrameLayout(context);
                    // Image and description rows are built in code as full-width FrameLayouts
                    // whose height follows their content.
                    layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    return new DetailViewHolder.ImagesViewHolder(layout, this.listener);
                } else if (viewType != 2) {
                    return null;
                } else {
                    FrameLayout layout = new FrameLayout(context);
                    layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    return new DetailViewHolder.DescriptionViewHolder(layout, this.htmlHost);
                }
            }
        }

        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    public SpotDetailAdapter(List<? extends SpotAction> items, SpotActionListener spotActionListener, HtmlTextHost htmlHost) {
        this.items = (java.util.List<SpotAction>) items;
        this.htmlHost = htmlHost;
        this.listener = spotActionListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        SpotAction spotAction = this.items.get(position);
        if (spotAction instanceof SpotAction.TargetAction) {
            return 0;
        }
        if (spotAction instanceof SpotAction.ImagesAction) {
            return 1;
        }
        if (spotAction instanceof SpotAction.DescriptionAction) {
            return 2;
        }
        throw new NoWhenBranchMatchedException();
    }
}
