/*
 * Shows a looping three-frame animation while the bundle's first pass is available. The
 * constructor loads the frames into images; bindPass starts a Timer whose RefreshTask runs each
 * second and posts to the UI thread, where it advances index modulo the frame count and loads that
 * frame into animImage. index and images are the state shared with RefreshTask through their
 * getters and setters. stopTimer ends the cycle, both when a bind finds no available pass and when
 * the view leaves the window.
 */
package pass.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.LocalizableStrings;
import com.solbevia.fespli.model.Pass;
import com.solbevia.fespli.model.PassBundle;
import com.solbevia.fespli.model.PassStatus;

import app.artist.ArtistDetailItemView;

import app.state.AppState;

import kotlin.collections.ArraysKt;

import app.settings.BindingInflater;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import jp.co.renvibex.rsr.RSR.R;

import app.lifecycle.Store;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.databinding.FrameBinding2;

import app.questionnaire.ViewUtils;

public final class SimplePassView extends ArtistDetailItemView {
    public ImageView animImage;
    public List<Image> images;
    /**
     * Frame position shared with RefreshTask, which sets it to (index + 1) % size: with three
     * frames, 2 becomes 0.
     */
    public int index;
    /**
     * Null whenever no animation runs; bindPass only creates a timer when this is null, so
     * repeated binds do not stack timers.
     */
    public Timer timer;

    public SimplePassView(Context context, AttributeSet attributeSet, int n, int n2) {
        super(context, null, (n2 & 4) != 0 ? 0 : n);
        // Gives images a non-null empty value before the frame list is built below.
        this.images = EmptyList.INSTANCE;
        FrameBinding2 databinding = (FrameBinding2) BindingInflater.inflateBinding(this, R.layout.simple_pass, true);
        Store store = ViewUtils.getStore(context);
        AppState appState = (AppState)(store == null ? null : store.state);
        databinding.setColors(appState == null ? null : appState.colors);
        store = ViewUtils.getStore(context);
        appState = (AppState)(store == null ? null : store.state);
        LocalizableStrings strings = appState == null ? null : appState.strings;
        databinding.setStrings(strings);
        databinding.executePendingBindings();
        View view = this.findViewById(R.id.simple_pass_anim_image);
        this.animImage = (ImageView)view;
        // Frames are looked up by these three names, in this order.
        Iterable iterable = ArraysKt.toList(new String[]{"pass_anim0", "pass_anim1", "pass_anim2"});
        ArrayList<Image> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (String name : (Iterable<String>) iterable) {
            list.add(ViewUtils.getImage(context, name));
        }
        this.images = list;
    }

    @Override
    public void bindPass(PassBundle pass) {
        Pass pass2 = CollectionsKt.firstOrNull(pass.passes);
        // False for an empty bundle or any status other than AVAILABLE, which stops the animation.
        boolean bl = pass2 != null && pass2.status == PassStatus.AVAILABLE;
        if (bl) {
            if (this.timer == null) {
                this.timer = new Timer();
                // The first tick comes one second after scheduling, then one every second.
                this.timer.schedule(new RefreshTask(this), 1000L, 1000L);
            }
        } else {
            this.stopTimer();
        }
    }

    public final List<Image> getImages() {
        return this.images;
    }

    public final int getIndex() {
        return this.index;
    }

    /**
     * Cancel stops future ticks, purge removes cancelled tasks from the queue, and clearing the
     * field lets the next available bind create a fresh Timer, since a cancelled Timer cannot take
     * new tasks.
     */
    public final void stopTimer() {
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        if ((timer = this.timer) != null) {
            timer.purge();
        }
        this.timer = null;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.stopTimer();
    }

    public final void setImages(List<Image> list) {
        this.images = list;
    }

    public final void setIndex(int n) {
        this.index = n;
    }
}
