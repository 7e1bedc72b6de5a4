/*
 * Represents what is being ordered or paid for, as one of four Parcelable variants: Single and
 * Payment wrap one ReservationOrderable, while Batch and PaymentBatch wrap a
 * ReservationOrderBatch. Each variant writes only its wrapped value to the parcel. Its CREATOR
 * reads that value back through the wrapped type's own CREATOR, so which CREATOR does the reading
 * fixes the variant, not the parcel data. Equality and hashing delegate to the wrapped value, but
 * the instanceof checks keep variants apart, so a Single and a Payment holding equal orderables
 * are not equal.
 */
package app.state2;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.StringBuilders;

import com.solbevia.fespli.model.ReservationOrderable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class OrderSelection implements Parcelable {
  public OrderSelection() {}

  /**
   * Takes Kotlin's DefaultConstructorMarker and ignores it; the nested variants call it with null,
   * and it just runs the no-arg constructor.
   */
  public OrderSelection(DefaultConstructorMarker $constructor_marker) {
    this();
  }

  public static final class Single extends OrderSelection {

    /**
     * Static Parcelable factory that Android looks up by name when it recreates a Single from a
     * parcel.
     */
    public static final Parcelable.Creator<Single> CREATOR;

    public final ReservationOrderable orderable;
    static {
      final class SingleCreator implements Parcelable.Creator<Single> {
        @Override
        public Single createFromParcel(Parcel parcel) {
          Intrinsics.checkNotNullParameter(parcel, "parcel");
          // Reads exactly what writeToParcel below wrote, since both sides go through
          // ReservationOrderable alone.
          return new Single(ReservationOrderable.CREATOR.createFromParcel(parcel));
        }

        @Override
        public Single[] newArray(int size) {
          return new Single[size];
        }
      }
      CREATOR = new SingleCreator();
    }

    public Single(ReservationOrderable orderable) {
      super(null);
      // The orderable is required, and a null argument throws, so hashCode and writeToParcel can
      // dereference it without checks.
      Intrinsics.checkNotNullParameter(orderable, "orderable");
      this.orderable = orderable;
    }

    @Override
    public int describeContents() {
      // Zero means the parcel carries no file descriptors.
      return 0;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Single)) {
        return false;
      }
      Single single = (Single) other;
      if (!Intrinsics.areEqual(this.orderable, single.orderable)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      return this.orderable.hashCode();
    }

    public String toString() {
      return StringBuilders.create("Single(orderable=").append(this.orderable).append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // Hands the whole payload to the orderable; no variant marker is written.
      this.orderable.writeToParcel(out, flags);
    }
  }

  public static final class Batch extends OrderSelection {

    public static final Parcelable.Creator<Batch> CREATOR;

    static {
      final class BatchCreator implements Parcelable.Creator<Batch> {
        @Override
        public Batch createFromParcel(Parcel parcel) {
          Intrinsics.checkNotNullParameter(parcel, "parcel");
          // Mirrors Batch.writeToParcel, which writes only the batch.
          return new Batch(ReservationOrderBatch.CREATOR.createFromParcel(parcel));
        }

        @Override // android.os.Parcelable.Creator
        public Batch[] newArray(int size) {
          return new Batch[size];
        }
      }
      CREATOR = new BatchCreator();
    }

    public final ReservationOrderBatch batch;

    public Batch(ReservationOrderBatch batch) {
      super(null);
      // A null batch throws here, which hashCode and writeToParcel rely on.
      Intrinsics.checkNotNullParameter(batch, "batch");
      this.batch = batch;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Batch)) {
        return false;
      }
      Batch batch = (Batch) other;
      // Two Batch objects are equal when their wrapped batches are, regardless of identity.
      if (!Intrinsics.areEqual(this.batch, batch.batch)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      return this.batch.hashCode();
    }

    public String toString() {
      return StringBuilders.create("Batch(batch=").append(this.batch).append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      this.batch.writeToParcel(out, flags);
    }
  }

  public static final class Payment extends OrderSelection {

    public static final Parcelable.Creator<Payment> CREATOR;

    static {
      final class PaymentCreator implements Parcelable.Creator<Payment> {
        @Override
        public Payment createFromParcel(Parcel parcel) {
          Intrinsics.checkNotNullParameter(parcel, "parcel");
          // Same payload layout as Single, so the two are told apart only by which CREATOR reads
          // the parcel.
          return new Payment(ReservationOrderable.CREATOR.createFromParcel(parcel));
        }

        @Override
        public Payment[] newArray(int size) {
          return new Payment[size];
        }
      }
      CREATOR = new PaymentCreator();
    }

    public final ReservationOrderable orderable;

    public Payment(ReservationOrderable orderable) {
      super(null);
      Intrinsics.checkNotNullParameter(orderable, "orderable");
      // Required non-null, as in Single, so hashCode never meets a null orderable.
      this.orderable = orderable;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Payment)) {
        return false;
      }
      Payment payment = (Payment) other;
      // Compared by wrapped orderable only; a Single with the same orderable still fails the
      // instanceof check above.
      if (!Intrinsics.areEqual(this.orderable, payment.orderable)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      return this.orderable.hashCode();
    }

    public String toString() {
      return StringBuilders.create("Payment(orderable=").append(this.orderable).append(')').toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      this.orderable.writeToParcel(out, flags);
    }
  }

  public static final class PaymentBatch extends OrderSelection {

    public static final Parcelable.Creator<PaymentBatch> CREATOR;

    static {
      final class PaymentBatchCreator implements Parcelable.Creator<PaymentBatch> {
        @Override
        public PaymentBatch createFromParcel(Parcel parcel) {
          Intrinsics.checkNotNullParameter(parcel, "parcel");
          // Reads the batch that writeToParcel at the end of this class wrote, using the batch
          // type's own CREATOR.
          return new PaymentBatch(ReservationOrderBatch.CREATOR.createFromParcel(parcel));
        }

        @Override // android.os.Parcelable.Creator

        public PaymentBatch[] newArray(int size) {
          return new PaymentBatch[size];
        }
      }

      CREATOR = new PaymentBatchCreator();
    }

    public final ReservationOrderBatch batch;

    public PaymentBatch(ReservationOrderBatch batch) {
      super(null);
      // Null is rejected before assignment, so the field is set once and is never null.
      Intrinsics.checkNotNullParameter(batch, "batch");
      this.batch = batch;
    }

    @Override // android.os.Parcelable

    public int describeContents() {
      return 0;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof PaymentBatch)) {
        return false;
      }
      PaymentBatch paymentBatch = (PaymentBatch) other;
      if (!Intrinsics.areEqual(this.batch, paymentBatch.batch)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      // The hash is the batch's own, consistent with equals comparing only the batch.
      return this.batch.hashCode();
    }

    public String toString() {
      return StringBuilders.create("PaymentBatch(batch=").append(this.batch).append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // Only the wrapped batch is written, so Batch.CREATOR could read this parcel too and would
      // yield a Batch.
      this.batch.writeToParcel(out, flags);
    }
  }
}
