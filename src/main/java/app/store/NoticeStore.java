/*
 * Binds ListStore to notices.json with Notice elements; load and save come from ListStore.
 */
package app.store;

import com.solbevia.fespli.model.Notice;

/** The tenant's Notice list, kept as notices.json. */
public final class NoticeStore extends ListStore<Notice> {
    public NoticeStore(String prefix) {
        super(prefix, "notices.json", Notice.class);
    }
}
