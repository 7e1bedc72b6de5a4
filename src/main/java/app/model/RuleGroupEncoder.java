/*
 * Singleton encoder for RuleGroup whose static block builds four chained schemas with ids 1 to 4
 * and registers the last one with TextFormat.registerService when the class initializes.
 */
package app.model;

import java.util.HashMap;

import app.encoding.Encoder;
import app.encoding.ValueWriter;
import app.state.TextFormat;
import app.help.HelpUtils;
import v3.AnnotationBuilder;

public final class RuleGroupEncoder implements Encoder {
    public static final RuleGroupEncoder INSTANCE = new RuleGroupEncoder();

    static {
        AnnotationBuilder keyFactory = new AnnotationBuilder(2);
        keyFactory.id = 1;
        EncodedSchema proto = keyFactory.build();
        HashMap map = new HashMap<>();
        // Each builder from makeProviderMap takes the previous schema and a fresh map, and its id
        // is set before build() so the schema carries it.
        AnnotationBuilder makeProviderMap = HelpUtils.makeProviderMap(proto, map, proto, map, 2);
        makeProviderMap.id = 2;
        EncodedSchema proto2 = makeProviderMap.build();
        HashMap map2 = new HashMap<>();
        AnnotationBuilder makeProviderMap2 = HelpUtils.makeProviderMap(proto2, map2, proto2, map2, 2);
        makeProviderMap2.id = 3;
        EncodedSchema proto3 = makeProviderMap2.build();
        HashMap map3 = new HashMap<>();
        AnnotationBuilder makeProviderMap3 = HelpUtils.makeProviderMap(proto3, map3, proto3, map3, 2);
        makeProviderMap3.id = 4;
        EncodedSchema proto4 = makeProviderMap3.build();
        HashMap map4 = new HashMap<>();
        TextFormat.registerService(proto4, map4, proto4, map4);
    }

    /**
     * The casts fail with ClassCastException unless given a RuleGroup and a ValueWriter.
     */
    @Override
    public final void encode(Object value, Object context) {
        RuleGroup input = (RuleGroup) value;
        ValueWriter stream = (ValueWriter) context;
        throw null;
    }
}
