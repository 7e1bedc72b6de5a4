/*
 * Runnable that calls onRefreshDone on the stored my-page fragment each time it runs; run never
 * reads the kind value.
 */
package app.dispatch;

import mypage.MyPageFragment;

/** Posted by the my-page refresh: runs the page's refresh on the main thread. */
public final class LineupPerformer implements Runnable {
    public final MyPageFragment fragment;
    public final int kind;

    public LineupPerformer(MyPageFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        fragment.onRefreshDone();
    }
}
