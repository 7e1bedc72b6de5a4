/*
 * Runnable that binds one news item to its fragment when run, choosing the casts by kind. The
 * fields are untyped, so the caller must pass a fragment and a news object of the types that kind
 * implies.
 */
package app.runnable;

import app.news.NewsDetailFragment;
import app.news.SpecialNewsDetailFragment;

import com.solbevia.fespli.model.News;
import com.solbevia.fespli.model.SpecialNews;

/**
 * Binds a news item to its detail screen on the thread it is posted to: kind 11 a news detail,
 * kind 14 a special news detail.
 */
public final class BindNewsRunnable implements Runnable {
    public final Object fragment;
    public final Object news;
    public final int kind;

    public BindNewsRunnable(Object fragment, Object news, int kind) {
        this.fragment = fragment;
        this.news = news;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only 14 selects the special news path. Any other kind, not only 11, takes the plain news
        // path, and mismatched objects throw ClassCastException.
        if (this.kind == 14) {
            ((SpecialNewsDetailFragment) this.fragment).bindNews((SpecialNews) this.news);
        } else {
            ((NewsDetailFragment) this.fragment).bindNews((News) this.news);
        }
    }
}
