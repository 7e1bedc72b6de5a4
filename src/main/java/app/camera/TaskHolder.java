/*
 * Bundles many unrelated callback and helper roles in one class. type is fixed at construction and
 * selects the branch in accept, release and the int constructor, while payload holds the object
 * the active role works on. Each method casts payload to the type its role needs, so a holder must
 * be built with the matching payload. The roles are Binder calls to a Google Play services client,
 * latch and scheduled-future signalling, log encoder creation, and loading a database table into a
 * map. They also include a 256-entry multiplication table over 256-bit values, Galois-field error
 * correction, class lookups in a list, and a grid of float rows.
 */
package app.camera;

import android.database.Cursor;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import android.os.IInterface;
import android.os.Binder;
import org.bouncycastle.crypto.modes.kgcm.KGCMUtil_256;
import util.Clock;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.api.internal.TaskUtil;
import androidx.collection.ArrayMap;
import app.core.TableQuery;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.zxing.ChecksumException;
import org.bouncycastle.crypto.modes.kgcm.KGCMMultiplier;
import com.google.android.gms.dynamic.IObjectWrapper;
import app.logging.LogSource;
import app.data.Polynomial;
import app.math.field.GaloisField;
import app.messages.MessageSink;
import app.messages.ResultCallback;
import app.model.LogContext;
import app.model.LogEncoder;
import app.model.LogWriter;
import app.model.LogEncoderProvider;
import app.model.PatternType;
import app.model.Model;
import app.model.Utf8LogEncoder;
import app.owner.Owner;
import android.os.Parcelable;
import app.platform.Probe;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnCompleteListener;
import app.stats.Accumulator;
import com.google.android.gms.tasks.Task;
import app.tasks.EntryLoader;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

public class TaskHolder implements RemoteCall, OnSuccessListener, OnFailureListener, ResultCallback, EntryLoader, Owner.Callback, OnCompleteListener, LogEncoderProvider, KGCMMultiplier {
    /**
     * 3 selects the one-way send in accept, and 7 selects the latch countdown in release and a
     * latch payload in the int constructor. 14 gives a GaloisField payload.
     */
    public final int type;
    /**
     * Not final, because init replaces a null payload with a fresh table.
     */
    public Object payload;

    /**
     * Type 3 sends the request alone with code 1 and resolves the task with null. Any other type
     * sends the request, the client's connection hint and a new Binder with code 14.
     */
    @Override
    public void accept(Object client, Object resultHandle) throws RemoteException {
        switch (type) {
            case 3: {
                Parcelable request = (Parcelable) payload;
                BaseGmsClient clientImpl = (BaseGmsClient) client;
                TaskCompletionSource resultHolder = (TaskCompletionSource) resultHandle;
                IInterface service = clientImpl.getService();
                Parcel obtainParcel = Parcel.obtain();
                // The interface token must come first, because the receiving stub reads and checks
                // it before any argument.
                obtainParcel.writeInterfaceToken(service.asBinder().getInterfaceDescriptor());
                obtainParcel.writeTypedObject(request, 0);
                try {
                    // One-way, so no reply parcel is read and the result is
                    // set right after sending, without waiting for the service.
                    service.asBinder().transact(1, obtainParcel, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycled even when transact throws; the RemoteException then leaves accept,
                    // as declared, before any result is set.
                    obtainParcel.recycle();
                }
                // Reached only after transact returns normally.
                resultHolder.setResult(null);
                return;
            }
            default: {
                Parcelable request = (Parcelable) payload;
                BaseGmsClient requestBuilder = (BaseGmsClient) client;
                TaskCompletionSource resultHolder = (TaskCompletionSource) resultHandle;
                Objects.requireNonNull(requestBuilder);
                Binder resultStub = new Binder();
                try {
                    IInterface walletService = requestBuilder.getService();
                    Bundle extras = requestBuilder.getConnectionHint();
                    Parcel obtain = Parcel.obtain();
                    obtain.writeInterfaceToken(walletService.asBinder().getInterfaceDescriptor());
                    obtain.writeTypedObject(request, 0);
                    // A null connection hint is written as an absent marker by writeTypedObject,
                    // so the parcel layout stays the same.
                    obtain.writeTypedObject(extras, 0);
                    obtain.writeStrongBinder(resultStub);
                    try {
                        // Flag value 1 is IBinder.FLAG_ONEWAY, so no reply is awaited.
                        walletService.asBinder().transact(14, obtain, null, 1);
                        obtain.recycle();
                    } catch (Throwable th) {
                        // Recycles on the failure path too, then rethrows so a RemoteException
                        // reaches the handler below.
                        obtain.recycle();
                        throw th;
                    }
                } catch (RemoteException e) {
                    Log.e("WalletClientImpl", "RemoteException during isReadyToPay", e);
                    // A failed remote call resolves the task through TaskUtil with an
                    // internal-error status and FALSE as the result.
                    Status status = Status.RESULT_INTERNAL_ERROR;
                    Bundle bundle = Bundle.EMPTY;
                    TaskUtil.setResultOrApiException(status, Boolean.FALSE, resultHolder);
                }
                return;
            }
        }
    }

    /**
     * Stops the scheduled future in payload once the task completes, whether it succeeded or
     * failed. Passing false means a running task is not interrupted.
     */
    @Override
    public void onComplete(Task rpcResult) {
        ((ScheduledFuture) payload).cancel(false);
    }

    /**
     * Builds a new context on each call. Probe.check() chooses the thick or thin pattern type, and
     * the model in payload reaches the encoder through a LogSource wrapped in a LogWriter.
     */
    @Override
    public LogEncoder getHandler() {
        Model model = (Model) payload;
        LogContext context = new LogContext();
        context.type = Probe.check() ? PatternType.TYPE_THICK : PatternType.TYPE_THIN;
        LogSource builder = new LogSource();
        builder.model = model;
        context.config = new LogWriter(builder);

        return Utf8LogEncoder.create(context);
    }

    /**
     * Success and failure both count down the latch, so a thread waiting on it is released either
     * way.
     */
    @Override
    public void onSuccess(Object data) {
        ((CountDownLatch) payload).countDown();
    }

    @Override
    public void onFailure(Exception error) {
        ((CountDownLatch) payload).countDown();
    }

    @Override
    public void onMessage(String key, int id, Throwable error, byte[] message, Map details) {
        ((MessageSink) payload).log(key, id, error, message, details);
    }

    /**
     * Reads every row of the table: column 0 becomes the key and column 1 the value. A repeated
     * key keeps the value from its last row.
     */
    @Override
    public Object loadEntries() {
        TableQuery tableQuery = (TableQuery) payload;
        Cursor query = tableQuery.database.query(tableQuery.table, TableQuery.COLUMNS, null, null, null);
        if (query == null) {
            // When there is no cursor, an empty, unmodifiable map is returned.
            return Collections.emptyMap();
        }
        try {
            int count = query.getCount();
            if (count == 0) {
                // Returns from inside try, so the finally block still closes the cursor.
                return Collections.emptyMap();
            }
            // Up to 256 rows use an ArrayMap; more use a HashMap whose load factor of 1.0 holds
            // count entries without resizing. For example, 300 rows give 512 buckets and a
            // threshold of 512.
            Map smallMap = count <= 256 ? new ArrayMap(count) : new HashMap(count, 1.0f);
            while (query.moveToNext()) {
                smallMap.put(query.getString(0), query.getString(1));
            }
            return smallMap;
        } finally {
            query.close();
        }
    }

    /**
     * Fills payload with 256 four-word entries, where entry i is element multiplied by byte i read
     * as a polynomial, so multiplyH can look up whole bytes. A null payload gets a new zeroed
     * table, and entry 0 stays zero. A table whose entry 1 already equals element is reused
     * unchanged.
     */
    @Override
    public void init(long[] element) {
        long[][] table = (long[][]) payload;
        if (table == null) {
            payload = new long[256][4];
        } else {
            long[] current = table[1];
            // ORs the XOR of the four word pairs, which is zero only when all four words match.
            if ((element[0] ^ current[0] | 0 | element[1] ^ current[1] | element[2] ^ current[2] | element[3] ^ current[3]) == 0) {
                return;
            }
        }
        KGCMUtil_256.copy(element, ((long[][]) payload)[1]);
        // Even entries shift the half-index entry by one bit with reduction; odd entries then add entry 1.
        for (int i = 2; i < 256; i += 2) {
            long[][] entries = (long[][]) payload;
            long[] half = entries[i >> 1];
            long[] doubled = entries[i];
            long x0 = half[0];
            long x1 = half[1];
            long x2 = half[2];
            long x3 = half[3];
            // Shifts the 256-bit value left by one bit across the four words. x3 >> 63 is all ones
            // when the top bit falls out, and then 0x425 is XORed into the low word to reduce the
            // result.
            doubled[0] = ((x3 >> 63) & 0x425L) ^ (x0 << 1);
            doubled[1] = (x0 >>> 63) | (x1 << 1);
            doubled[2] = (x2 << 1) | (x1 >>> 63);
            doubled[3] = (x3 << 1) | (x2 >>> 63);
            // add writes the XOR of its first two arguments into the third, so entry i + 1 is
            // entry i plus entry 1. With i = 6, entry 6 doubles entry 3 and entry 7 is entry 6 XOR
            // entry 1.
            KGCMUtil_256.add(entries[i], entries[1], entries[i + 1]);
        }
    }

    /**
     * Multiplies block in place by the value init stored, reading its 32 bytes from most to least
     * significant. init must run first so that payload holds the table.
     */
    @Override
    public void multiplyH(long[] block) {
        long[] result = new long[4];
        // Byte 31 is the top byte of word 3, so its table entry seeds the accumulator.
        KGCMUtil_256.copy(((long[][]) payload)[(int) ((block[3] >>> 56) & 255)], result);
        // Processes the remaining bytes from high to low, shifting the accumulator one byte at a time.
        for (int i = 30; i >= 0; i--) {
            long x0 = result[0];
            long x1 = result[1];
            long x2 = result[2];
            long x3 = result[3];
            long carry = x3 >>> 56;
            // The eight bits shifted out of word 3 are folded back into word 0 by XORing carry
            // shifted by 0, 2, 5 and 10.
            result[0] = ((carry ^ (carry << 2)) ^ (carry << 5)) ^ (carry << 10) ^ (x0 << 8);
            result[1] = (x0 >>> 56) | (x1 << 8);
            result[2] = (x2 << 8) | (x1 >>> 56);
            result[3] = (x3 << 8) | (x2 >>> 56);
            // Byte i sits in word i >>> 3 at bit offset (i & 7) * 8. For i = 30 that is word 3
            // shifted right by 48.
            KGCMUtil_256.add(((long[][]) payload)[(int) ((block[i >>> 3] >>> ((i & 7) << 3)) & 255)], result, result);
        }
        KGCMUtil_256.copy(result, block);
    }

    /**
     * Returns true when any element's class is cls or a subclass or implementor of it, unlike
     * getByType, which needs an exact match.
     */
    public boolean containsType(Class cls) {
        Iterator it = ((List) payload).iterator();
        while (it.hasNext()) {
            if (cls.isAssignableFrom(it.next().getClass())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs the extended Euclidean algorithm on the two polynomials until the remainder's degree
     * drops below capacity / 2. It then returns the last coefficient polynomial and the remainder,
     * both divided by that coefficient polynomial's constant term.
     */
    public Polynomial[] divideRemainder(Polynomial first, Polynomial second, int capacity) throws ChecksumException {
        Polynomial remainderLast;
        Polynomial remainder;
        // The polynomial of higher degree becomes the dividend for the first step; when degrees
        // are equal, first is the dividend.
        if (first.degree() < second.degree()) {
            remainder = first;
            remainderLast = second;
        } else {
            remainderLast = first;
            remainder = second;
        }
        GaloisField galoisField = (GaloisField) payload;
        Polynomial termLast = galoisField.zero;
        Polynomial term = galoisField.one;
        // With capacity 4 the loop keeps running while the remainder has degree 2 or more.
        while (remainder.degree() >= capacity / 2) {
            // A zero remainder before the target degree is reached means the input cannot be
            // decoded.
            if (remainder.isZero()) {
                throw ChecksumException.getChecksumInstance();
            }
            Polynomial quotient = ((GaloisField) payload).zero;
            int leadingCoefficient = remainder.getCoefficient(remainder.degree());
            int inverse = ((GaloisField) payload).inverse(leadingCoefficient);
            while (remainderLast.degree() >= remainder.degree() && !remainderLast.isZero()) {
                int degreeDiff = remainderLast.degree() - remainder.degree();
                int scale = ((GaloisField) payload).multiply(remainderLast.getCoefficient(remainderLast.degree()), inverse);
                quotient = quotient.add(((GaloisField) payload).monomial(degreeDiff, scale));
                if (degreeDiff < 0) {
                    throw new IllegalArgumentException();
                }
                Polynomial product;
                if (scale == 0) {
                    product = remainder.field.zero;
                } else {
                    int length = remainder.coefficients.length;
                    // Coefficients are stored highest degree first, so the trailing zeros multiply
                    // the scaled divisor by x to the power degreeDiff.
                    int[] productCoefficients = new int[degreeDiff + length];
                    for (int k = 0; k < length; k++) {
                        productCoefficients[k] = remainder.field.multiply(remainder.coefficients[k], scale);
                    }
                    product = new Polynomial(remainder.field, productCoefficients);
                }
                remainderLast = remainderLast.subtract(product);
            }
            // The new coefficient polynomial is quotient times current minus previous. The swaps
            // that follow move the remainder and term pairs on by one step.
            Polynomial nextTerm = quotient.multiply(term).subtract(termLast).normalize();
            Polynomial swap = remainderLast;
            remainderLast = remainder;
            remainder = swap;
            termLast = term;
            term = nextTerm;
        }
        int constantTerm = term.getCoefficient(0);
        // A zero constant term cannot be inverted for normalizing, so decoding fails.
        if (constantTerm == 0) {
            throw ChecksumException.getChecksumInstance();
        }
        int inverseConstant = ((GaloisField) payload).inverse(constantTerm);
        return new Polynomial[]{term.scale(inverseConstant), remainder.scale(inverseConstant)};
    }

    /**
     * For each location X, computes minus the evaluator at X inverse, divided by the formal
     * derivative of the locator at X inverse.
     */
    public int[] evaluateErrorValues(Polynomial evaluator, Polynomial locator, int[] locations) {
        int degree = locator.degree();
        int[] derivativeCoefficients = new int[degree];
        for (int i = 1; i <= degree; i++) {
            // The coefficient i times a_i of x^i becomes the coefficient of x^(i - 1), stored
            // highest degree first at index degree - i.
            derivativeCoefficients[degree - i] = ((GaloisField) payload).multiply(i, locator.getCoefficient(i));
        }
        Polynomial derivative = new Polynomial((GaloisField) payload, derivativeCoefficients);
        int length = locations.length;
        int[] values = new int[length];
        for (int k = 0; k < length; k++) {
            int inverse = ((GaloisField) payload).inverse(locations[k]);
            // subtract(0, v) gives the field negation of v.
            values[k] = ((GaloisField) payload).multiply(((GaloisField) payload).subtract(0, evaluator.evaluateAt(inverse)), ((GaloisField) payload).inverse(derivative.evaluateAt(inverse)));
        }
        return values;
    }

    /**
     * Tries each candidate from 1 to 928 as a root of the locator and records its inverse,
     * stopping once degree roots are found. For example, roots 3 and 7 give [inverse(3),
     * inverse(7)], and a degree-0 locator yields an empty array at once.
     */
    public int[] findErrorLocations(Polynomial locator) throws ChecksumException {
        int degree = locator.degree();
        int[] locations = new int[degree];
        int found = 0;
        int candidate = 1;
        while (true) {
            GaloisField galoisField = (GaloisField) payload;
            Objects.requireNonNull(galoisField);
            if (candidate >= 929 || found >= degree) {
                break;
            }
            if (locator.evaluateAt(candidate) == 0) {
                locations[found] = ((GaloisField) payload).inverse(candidate);
                found++;
            }
            candidate++;
        }
        if (found == degree) {
            return locations;
        }
        // Finding fewer roots than the locator's degree means the errors cannot be placed.
        throw ChecksumException.getChecksumInstance();
    }

    /**
     * Returns the first element whose class is exactly cls, ignoring subclasses, or null when none
     * matches.
     */
    public Object getByType(Class cls) {
        for (Object abstractMultimap : (List) payload) {
            if (abstractMultimap.getClass() == cls) {
                return abstractMultimap;
            }
        }
        return null;
    }

    public float getValue(int row, int column) {
        // Each row is a Block whose values array is cast to Float[], and the value is unboxed on
        // return.
        return ((Float[]) ((Block[]) payload)[row].values)[column];
    }

    public Block getRow(int row) {
        // Returns the stored Block itself, so changes to its values show up in later getValue
        // calls.
        return ((Block[]) payload)[row];
    }

    public void setValue(int row, int column, float value) {
        ((Float[]) ((Block[]) payload)[row].values)[column] = value;
    }

    /**
     * Type 7 opens the latch. Other types complete the task with null, and trySetResult leaves an
     * already completed task as it was.
     */
    @Override
    public final void release() {
        switch (this.type) {
            case 7:
                ((CountDownLatch) this.payload).countDown();
                return;
            default:
                ((TaskCompletionSource) this.payload).trySetResult(null);
                return;
        }
    }

    public TaskHolder(int type) {
        this.type = type;
        switch (type) {
            case 7:
                // A count of one means a single release, onSuccess or onFailure opens it.
                this.payload = new CountDownLatch(1);
                return;
            case 14:
                this.payload = GaloisField.DEFAULT;
                return;
            default:
                this.payload = new Accumulator();
                return;
        }
    }

    /**
     * Leaves payload null, which init treats as the signal to build a new table.
     */
    public TaskHolder(int type, Clock clock) {
        this.type = type;
    }

    public TaskHolder(Object obj, int type) {
        this.type = type;
        this.payload = obj;
    }

    public TaskHolder(List list) {
        this.type = 0;
        // The list is copied, so later changes to the caller's list do not affect lookups.
        this.payload = new ArrayList(list);
    }

    public TaskHolder(IObjectWrapper bitmapDescriptorHandle) {
        this.type = 5;
        // A null handle throws NullPointerException with the message null reference.
        Objects.requireNonNull(bitmapDescriptorHandle, "null reference");
        this.payload = bitmapDescriptorHandle;
    }

    /**
     * Builds a rows-by-columns grid for getValue and setValue, where each row is created as
     * Block(columns, 1).
     */
    public TaskHolder(int rows, int columns) {
        this.type = 2;
        Block[] blocks = new Block[rows];
        for (int i = 0; i < rows; i++) {
            blocks[i] = new Block(columns, 1);
        }
        this.payload = blocks;
    }
}
