/*
 * Base for one timetable page. Subclasses supply content loading, the selected sheet, the
 * timetable view and a page-refresh hook. On the first view creation it calls refreshContent and
 * then posts onPageRefreshed. While the fragment is started, a Timer fires every 10 seconds.
 * Through RefreshTimerTask and mainHandler it runs onPageRefreshed on the main thread, and onStop
 * cancels it.
 */
package app.timetable;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solbevia.fespli.view.timetable.TimetableView;

import java.util.Timer;

import app.state2.TimetableSheet;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseTimetableFragment extends Fragment {

    /**
     * Set after the first load and kept for the fragment's lifetime, so a recreated view skips
     * refreshContent.
     */
    public boolean dataLoaded;

    /**
     * RefreshTimerTask also uses this handler to move work from the Timer thread onto the main
     * thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    // 定期的にタイムテーブルを更新するためのタイマー
    public Timer refreshTimer;

    public static final int DEFAULT_ID = 0;

    // view作成後に呼ばれる処理
    public abstract void refreshContent();

    public abstract TimetableView getTimetableView();

    public abstract void onPageRefreshed();

    public abstract TimetableSheet getSelectedDate();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        if (!this.dataLoaded) {
            this.refreshContent();
            // Posting defers the hook until after onViewCreated returns.
            this.mainHandler.post(() -> this.onPageRefreshed());
            this.dataLoaded = true;
        }

    }

    // stop時に、タイマーのキャンセルを行う
    @Override
    public void onStop() {
        super.onStop();
        this.cancelRefreshTimer();
    }

    // start時に、タイマーのセットを行う
    @Override
    public void onStart() {
        super.onStart();
        // Drops any existing timer first, so a repeated onStart does not leave two timers firing.
        this.cancelRefreshTimer();
        // A cancelled Timer cannot schedule new tasks, so each start needs a fresh one.
        this.refreshTimer = new Timer();
        // 0秒ずらして、10秒おきに定期的に
        this.refreshTimer.schedule(new RefreshTimerTask(this), 0L, 10000L);
    }

    // タイマーのキャンセルする処理
    public final void cancelRefreshTimer() {
        if (this.refreshTimer != null) {
            this.refreshTimer.cancel();
        }

        if (this.refreshTimer != null) {
            this.refreshTimer.purge();
        }

        // Clearing the field marks that no timer is running.
        this.refreshTimer = (Timer)null;
    }
}
