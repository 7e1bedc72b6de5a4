package handlers;

import app.userdetail.UserDetailFragment;

import io.reactivex.functions.Consumer;

/**
 * Error consumer of a screen's request; the kind picks the screen it reports to.
 * Kind 4: a user detail fetch failed, so its refresh spinner stops and the list stays as it was.
 */
public final class ErrorCallback implements Consumer<Throwable> {
    public final Object target;
    public final int kind;

    public ErrorCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        switch (kind) {
            case 4: {
                UserDetailFragment fragment = (UserDetailFragment) target;
                if (fragment.swipeRefreshLayout != null) {
                    fragment.swipeRefreshLayout.setRefreshing(false);
                }
                break;
            }
            default:
                break;
        }
    }
}
