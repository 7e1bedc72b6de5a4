/*
 * Static helpers gathered in one class. Several overloads store a value in a map under its class
 * key and return a new scope or builder made from an index. Others build an Observable that fails
 * with an Exception, fetch two-element int arrays from ItemTypeHelper, rescale a float linearly,
 * append to a StringBuilder, and write a flag and an int to a Parcel.
 */
package app.help;

import android.os.Parcel;

import app.model.ProviderFactory;
import app.model.ProviderFactoryImpl;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableError;

import app.reservation.PriceFormatter;

import app.scope.ProviderScope;

import unnamed.ItemTypeHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;

public final class HelpUtils {
    // Holders the view type lists are read through; callers only check them for null.
    public static final HelpUtils parcelCreator = new HelpUtils();
    public static final HelpUtils listParcelCreator = parcelCreator;
    public static final PriceFormatter defaultFormatter=new PriceFormatter(null);
    public static final PriceFormatter alternateFormatter=new PriceFormatter(null);

    /**
     * Stores p_2 in m under the ProviderFactory class key and returns a ProviderScope made from i;
     * a null p throws NullPointerException, and a p that is not a ProviderFactoryImpl throws
     * ClassCastException.
     */
    public static ProviderScope makeProviderMap(final ProviderFactory p,HashMap m,final ProviderFactory p_2,HashMap map,int i){
        Objects.requireNonNull((ProviderFactoryImpl) p);
        m.put(ProviderFactory.class,p_2);
        Collections.unmodifiableMap(new HashMap<>(map));
        return new ProviderScope(i);
    }

    /**
     * Every subscriber gets onError with the same Exception instance, built once from message.
     */
    public static Observable errorResult(String message,String id) {
        Exception e=new Exception(message);
        java.util.concurrent.Callable future=Functions.justCallable(e);
        return new ObservableError<>(future);
    }

    public static int[] defaultPalette() {
        return ItemTypeHelper.create(2);
    }

    public static int[] defaultIndexes() {
        return ItemTypeHelper.create(2);
    }

    /**
     * For value 15, min 5, divisor 4 and offset 1 the result is (15 - 5) / 4 + 1 = 3.5; a divisor
     * of 0 gives infinity or NaN under float rules.
     */
    public static float scaleValue(float value,float min,float divisor,float offset) {
        return (value-min)/divisor+offset;
    }

    /**
     * Appends i ("null" when i is null) and then c, and returns the builder's whole content, which
     * keeps growing across calls on the same builder.
     */
    public static String appendAndBuild(final StringBuilder b,Integer i,final char c){
        b.append(i);
        b.append(c);
        return b.toString();
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    // The name some parcel writers call writeIntPair by.
    public static void writeFlagAndInt(Parcel p,int flag,Integer value){
        writeIntPair(p, flag, value);
    }

    public static void writeIntPair(Parcel p,int flag,Integer value){
        // Flag first, then value; a reader must read the two ints back in this order.
        p.writeInt(flag);
        // Auto-unboxing throws NullPointerException when value is null.
        p.writeInt(value);
    }

    // The field-descriptor chains of the report encoders: the previous tag goes into its map, and
    // the builder for the next tag comes back.
    public static app.proto.TagBuilder makeProviderMap(final app.model.FieldTag p,HashMap m,final app.model.FieldTag p_2,HashMap map,int i){
        // Same pattern as the ProviderFactory overload, keyed by the FieldTag class and without
        // the type check.
        m.put(app.model.FieldTag.class,p_2);
        Collections.unmodifiableMap(new HashMap<>(map));
        return new app.proto.TagBuilder(i);
    }

    public static v3.AnnotationBuilder makeProviderMap(final app.model.EncodedSchema p,HashMap m,final app.model.EncodedSchema p_2,HashMap map,int i){
        // Same registration keyed by the EncodedSchema class, returning an AnnotationBuilder for
        // index i.
        m.put(app.model.EncodedSchema.class,p_2);
        Collections.unmodifiableMap(new HashMap<>(map));
        return new v3.AnnotationBuilder(i);
    }

    public static app.builder.RuleBuilder registerAndNext(final app.model.Rule p,HashMap m,final app.model.Rule p_2,HashMap map,int i){
        // Same registration keyed by the Rule class, returning a RuleBuilder for index i.
        m.put(app.model.Rule.class,p_2);
        Collections.unmodifiableMap(new HashMap<>(map));
        return new app.builder.RuleBuilder(i);
    }
}
