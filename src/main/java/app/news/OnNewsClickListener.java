/*
 * Callback that receives the news entry whose row was tapped.
 */
package app.news;

import com.solbevia.fespli.model.News;

public interface OnNewsClickListener {
    void onNewsClicked(News news);
}
