/*
 * Row models for the album list, each a final subclass of one abstract base: section headers,
 * photo cells with a status, banners, messages, a cart summary and a shared placeholder. Every
 * class except Placeholder compares field by field in equals and combines the same fields in
 * hashCode, so two rows built from equal data count as equal. Placeholder keeps reference
 * equality. Every subclass constructor goes through the base constructor that takes a marker
 * argument.
 */
package allphoto;

import com.solbevia.fespli.model.Album;
import com.solbevia.fespli.model.Banner;
import com.solbevia.fespli.model.Photo;

import helpers.StatusCheck;
import app.callbacks.StatusNames;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.CombineFunction;
import unnamed.ItemTypeHelper;

/**
 * Item of the photo album list.
 */
public abstract class AlbumListItem {

    /**
     * Section header row for an album.
     */
    public final static class SectionItem extends AlbumListItem {
       /**
        * Non-null, because the constructor rejects a null album before assigning it.
        */
       public final Album album;

       public SectionItem(Album album) {
          super((DefaultConstructorMarker) null);
          Intrinsics.checkNotNullParameter(album, "album");
          this.album = album;
       }

       @Override
       public String toString() {
          return "SectionItem(album=" + this.album + ')';
       }

       @Override
       public int hashCode() {
          // Hashes only the album, matching equals, which compares nothing else.
          return this.album.hashCode();
       }

       @Override
       public boolean equals(Object other) {
          if (this == other) {
             return true;
          }
          if (!(other instanceof SectionItem)) {
             return false;
          }
          SectionItem item = (SectionItem) other;
          // areEqual handles nulls and otherwise defers to the album's own equals.
          if (!Intrinsics.areEqual(this.album, item.album)) {
             return false;
          }
          return true;
       }
    }

    /**
     * Photo row with its status.
     */
    public final static class CellItem extends AlbumListItem {
       public final Photo photo;
       /**
        * Status code: toString shows it through StatusNames, and hashCode mixes it in through
        * ItemTypeHelper.
        */
       public final int status;

       public final Photo getPhoto() {
          return this.photo;
       }

       public CellItem(Photo photo, int status) {
          super((DefaultConstructorMarker) null);
          Intrinsics.checkNotNullParameter(photo, "photo");
          // The photo is null-checked and the status passed to StatusCheck before either field is
          // assigned.
          StatusCheck.checkStatus(status, "status");
          this.photo = photo;
          this.status = status;
       }

       @Override
       public String toString() {
          Photo currentPhoto = this.photo;
          String statusName = StatusNames.nameOf(this.status);
          return "CellItem(photo=" + currentPhoto + ", status=" + statusName + ')';
       }

       @Override
       public int hashCode() {
          // Uses the 31-multiplier mix: a photo hash of 5 gives 155, and then the status hash is
          // added. Equal items get equal hashes because equals compares the same two fields.
          int photoHash = this.photo.hashCode() * 31;
          return ItemTypeHelper.hashOf(this.status) + photoHash;
       }

       @Override
       public boolean equals(Object other) {
          if (this == other) {
             return true;
          }
          if (!(other instanceof CellItem)) {
             return false;
          }
          CellItem item = (CellItem) other;
          if (!Intrinsics.areEqual(this.photo, item.photo)) {
             return false;
          }
          // The same photo alone is not enough; a different status makes a different item.
          return this.status == item.status;
       }
    }

    public final static class Placeholder extends AlbumListItem {
       /**
        * Shared instance. With no equals override, placeholders compare by reference, so only the
        * same object matches.
        */
       public static final Placeholder INSTANCE = new Placeholder();

       public Placeholder() {
          super((DefaultConstructorMarker) null);
       }
    }

    public final static class BannerItem2 extends AlbumListItem {
       public final Banner banner;

       public final Banner getBanner() {
          return this.banner;
       }

       public BannerItem2(Banner banner) {
          super((DefaultConstructorMarker) null);
          this.banner = banner;
       }

       @Override
       public String toString() {
          // Prints BannerItem rather than the class name BannerItem2.
          return "BannerItem(banner=" + this.banner + ')';
       }

       @Override
       public int hashCode() {
          // Hashes only the banner, mirroring equals.
          return this.banner.hashCode();
       }

       @Override
       public boolean equals(Object other) {
          if (this == other) {
             return true;
          }
          if (!(other instanceof BannerItem2)) {
             return false;
          }
          BannerItem2 item = (BannerItem2) other;
          if (!Intrinsics.areEqual(this.banner, item.banner)) {
             return false;
          }
          return true;
       }
    }

    /**
     * Row showing a text message.
     */
    public final static class MessageItem extends AlbumListItem {
       public final String message;

       public MessageItem(String message) {
          super((DefaultConstructorMarker) null);
          this.message = message;
       }

       @Override
       public String toString() {
          return "MessageItem(message=" + this.message + ')';
       }

       @Override
       public int hashCode() {
          return this.message.hashCode();
       }

       @Override
       public boolean equals(Object other) {
          if (this == other) {
             return true;
          }
          if (!(other instanceof MessageItem)) {
             return false;
          }
          MessageItem item = (MessageItem) other;
          // Compared with areEqual, so two null messages count as equal here.
          if (!Intrinsics.areEqual(this.message, item.message)) {
             return false;
          }
          return true;
       }
    }

    /**
     * Cart summary row with the number of selected photos and the total.
     */
    public final static class CartItem2 extends AlbumListItem {
       public final int number;
       /**
        * Total is kept as ready-made text, and alertMessage may be null, which hashCode maps to 0.
        */
       public final String total;
       public final String alertMessage;
       public final boolean needRegistration;

       public CartItem2(int number, String total, String alertMessage, boolean needRegistration) {
          super((DefaultConstructorMarker) null);
          this.number = number;
          this.total = total;
          this.alertMessage = alertMessage;
          this.needRegistration = needRegistration;
       }

       @Override
       public String toString() {
          int currentNumber = this.number;
          String currentTotal = this.total;
          String alert = this.alertMessage;
          boolean registration = this.needRegistration;
          return "CartItem(number=" + currentNumber + ", total=" + currentTotal + ", alertMessage=" + alert + ", needRegistration=" + registration + ')';
       }

       @Override
       public int hashCode() {
          // The chain starts at number * 31. CombineFunction folds in the total, then the alert
          // hash (0 when null) is added and the sum is multiplied by 31.
          int numberHash = this.number * 31;
          int combined = CombineFunction.combine(this.total, numberHash, 31);
          String alert = this.alertMessage;
          int result = (combined + (alert == null ? 0 : alert.hashCode())) * 31;
          int flag = this.needRegistration ? 1 : 0;
          // Adds 1 when registration is needed and 0 otherwise. With a combined value of 100, a
          // null alert and registration needed, the result is (100 + 0) * 31 + 1 = 3101.
          return result + (flag != 0 ? 1 : flag);
       }

       @Override
       public boolean equals(Object other) {
          if (this == other) {
             return true;
          }
          if (!(other instanceof CartItem2)) {
             return false;
          }
          CartItem2 item = (CartItem2) other;
          // The int comparison comes first; the two strings are then compared with null-safe
          // areEqual.
          if (this.number != item.number) {
             return false;
          }
          if (!Intrinsics.areEqual(this.total, item.total)) {
             return false;
          }
          if (!Intrinsics.areEqual(this.alertMessage, item.alertMessage)) {
             return false;
          }
          return this.needRegistration == item.needRegistration;
       }
    }

    public AlbumListItem() {
    }

    /**
     * Subclasses call this overload. The marker argument is ignored, and construction delegates to
     * the no-argument constructor.
     */
    public AlbumListItem(DefaultConstructorMarker marker) {
       this();
    }
}
