/*
 * Singleton encoder for RulePair; loading the class builds three chained schemas, ids 1 to 3, and
 * registers the third one with TextFormat.
 */
package app.model;

import java.util.HashMap;

import app.encoding.Encoder;
import app.encoding.ValueWriter;
import app.state.TextFormat;
import app.help.HelpUtils;
import v3.AnnotationBuilder;

public final class RulePairEncoder implements Encoder {
    public static final RulePairEncoder INSTANCE = new RulePairEncoder();

    static {
        AnnotationBuilder keyFactory = new AnnotationBuilder(2);
        keyFactory.id = 1;
        EncodedSchema proto = keyFactory.build();
        HashMap map = new HashMap<>();
        // makeProviderMap derives each next builder from the schema and map of the step before,
        // and the id is assigned before build().
        AnnotationBuilder makeProviderMap = HelpUtils.makeProviderMap(proto, map, proto, map, 2);
        makeProviderMap.id = 2;
        EncodedSchema proto2 = makeProviderMap.build();
        HashMap map2 = new HashMap<>();
        AnnotationBuilder makeProviderMap2 = HelpUtils.makeProviderMap(proto2, map2, proto2, map2, 2);
        makeProviderMap2.id = 3;
        EncodedSchema proto3 = makeProviderMap2.build();
        HashMap map3 = new HashMap<>();
        TextFormat.registerService(proto3, map3, proto3, map3);
    }

    /**
     * Expects a RulePair and a ValueWriter; any other types fail the casts.
     */
    @Override
    public final void encode(Object value, Object context) {
        RulePair input = (RulePair) value;
        ValueWriter stream = (ValueWriter) context;
        throw null;
    }
}
