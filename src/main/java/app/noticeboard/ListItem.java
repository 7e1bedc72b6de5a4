/*
 * Models the rows of the notice board list as one abstract type with four final subclasses, each
 * wrapping a single payload: a header title, a news object, a notice or a congestion entry. Each
 * subclass reports a fixed view type, 1 for headers, 2 for news, 3 for notices and 4 for
 * congestion, so a mixed list can tell row kinds apart. Equality and hashing depend only on the
 * subclass and its payload. Two rows of the same kind with equal payloads are therefore equal,
 * while rows of different kinds never are.
 */
package app.noticeboard;

import com.solbevia.fespli.model.Congestion;
import com.solbevia.fespli.model.Notice;
import com.solbevia.fespli.model.SpecialNews;

import java.util.Objects;

public abstract class ListItem {
  public ListItem() {
  }

  public abstract int getViewType();

  public static final class CongestionItem extends ListItem {
    public final Congestion congestion;
    /**
     * Per-instance constant returned by getViewType; across the four subclasses the values 1 to 4
     * are distinct, and any change must keep them distinct.
     */
    public final int viewType = 4;

    public CongestionItem(Congestion item) {
      super();
      this.congestion = item;
    }

    @Override
    public int getViewType() {
      return viewType;
    }

    @Override
    public String toString() {
      return "CongestionItem(item=" + congestion + ')';
    }

    @Override
    public int hashCode() {
      // hashCode needs a non-null payload: a null congestion throws NullPointerException here,
      // even though equals accepts null payloads through Objects.equals.
      return congestion.hashCode();
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      // The instanceof test also rejects null and rows of the other three kinds, so a
      // CongestionItem never equals a NoticeItem that happens to wrap an equal object.
      if (!(other instanceof CongestionItem)) {
        return false;
      }
      CongestionItem congestionItem = (CongestionItem) other;
      return Objects.equals(congestion, congestionItem.congestion);
    }
  }

  public static final class NoticeItem extends ListItem {
    public final Notice notice;
    public final int viewType = 3;

    public NoticeItem(Notice item) {
      super();
      this.notice = item;
    }

    @Override
    public int getViewType() {
      return viewType;
    }

    @Override
    public String toString() {
      return "NoticeItem(item=" + notice + ')';
    }

    @Override
    public int hashCode() {
      // Same rule as the other rows: the hash comes from the notice alone, so a null notice throws
      // here.
      return notice.hashCode();
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof NoticeItem)) {
        return false;
      }
      NoticeItem noticeItem = (NoticeItem) other;
      return Objects.equals(notice, noticeItem.notice);
    }
  }

  public static final class NewsItem extends ListItem {
    public final SpecialNews news;
    public final int viewType = 2;

    public NewsItem(SpecialNews news) {
      super();
      this.news = news;
    }

    @Override
    public int getViewType() {
      return viewType;
    }

    @Override
    public String toString() {
      return "NewsItem(news=" + news + ')';
    }

    @Override
    public int hashCode() {
      return news.hashCode();
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof NewsItem)) {
        return false;
      }
      NewsItem newsItem = (NewsItem) other;
      return Objects.equals(news, newsItem.news);
    }
  }

  public static final class SectionHeader extends ListItem {
    public final String title;
    public final int viewType = 1;

    public SectionHeader(String title) {
      super();
      this.title = title;
    }

    @Override
    public int getViewType() {
      return viewType;
    }

    @Override
    public String toString() {
      return "SectionHeader(title=" + title + ')';
    }

    @Override
    public int hashCode() {
      // Headers with equal titles are equal and hash alike; a null title throws here but still
      // compares in equals.
      return title.hashCode();
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof SectionHeader)) {
        return false;
      }
      SectionHeader sectionHeader = (SectionHeader) other;
      return Objects.equals(title, sectionHeader.title);
    }
  }
}
