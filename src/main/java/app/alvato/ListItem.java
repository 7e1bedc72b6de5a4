/*
 * Models the two kinds of rows in the congestion list as value objects: a statuses header holding
 * a list of CongestionStatus values, and a row wrapping one Congestion. Each reports a raw view
 * type, 1 or 2, that AlvatoAdapter translates, and each compares and hashes by its payload alone,
 * so two wrappers of equal data are equal.
 */
package app.alvato;

import com.solbevia.fespli.model.Congestion;
import com.solbevia.fespli.model.CongestionStatus;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 混雑状況一覧のリストを構成するリストアイテム
 */
public abstract class ListItem {

  /**
   * The marker parameter is ignored; neither constructor does any work.
   */
  public ListItem(DefaultConstructorMarker marker) {
  }

  public ListItem() {
  }

  public abstract int getViewType();

  public static final class StatusesItem extends ListItem {

    public final List<CongestionStatus> statuses;
    public final int viewType;

    @Override
    public int getViewType() {
      return this.viewType;
    }

    public StatusesItem(List<? extends CongestionStatus> statuses) {
      super(null);
      this.statuses = (List<CongestionStatus>) statuses;
      // Raw type 1 identifies the statuses header; AlvatoAdapter passes it through ItemTypeHelper
      // before use.
      this.viewType = 1;
    }

    @Override
    public String toString() {
      return "Statuses(statuses=" + this.statuses + ")";
    }

    @Override
    public int hashCode() {
      return this.statuses.hashCode();
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof StatusesItem) {
          StatusesItem item = (StatusesItem) other;
          // Intrinsics.areEqual is a null-safe equals, so two headers with equal status lists
          // count as equal.
          if (Intrinsics.areEqual(this.statuses, item.statuses)) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }
  }

  public static final class CongestionItem extends ListItem {

    public final Congestion congestion;
    public final int viewType;

    @Override
    public int getViewType() {
      return this.viewType;
    }

    public CongestionItem(Congestion item) {
      super(null);
      this.congestion = item;
      // Raw type 2 identifies a congestion row.
      this.viewType = 2;
    }

    @Override
    public String toString() {
      return "Item(item=" + this.congestion + ")";
    }

    @Override
    public int hashCode() {
      return this.congestion.hashCode();
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof CongestionItem) {
          CongestionItem item = (CongestionItem) other;
          if (Intrinsics.areEqual(this.congestion, item.congestion)) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }
  }
}
