/*
 * Singleton encoder for RuleDetails. Class initialization builds seven linked schemas, ids 1
 * through 7, and registers the final one through TextFormat.registerService. The block runs once,
 * when INSTANCE or the class is first used, and before encode can be called.
 */
package app.model;

import java.util.HashMap;

import app.encoding.Encoder;
import app.encoding.ValueWriter;
import app.state.TextFormat;
import app.help.HelpUtils;
import v3.AnnotationBuilder;

public final class RuleDetailsEncoder implements Encoder {
    public static final RuleDetailsEncoder INSTANCE = new RuleDetailsEncoder();

    static {
        // The first builder is constructed directly with 2 and given id 1; every later builder
        // comes from makeProviderMap applied to the schema just built.
        AnnotationBuilder keyFactory = new AnnotationBuilder(2);
        keyFactory.id = 1;
        EncodedSchema proto = keyFactory.build();
        HashMap map = new HashMap<>();
        // The same schema and map are passed twice, and each link gets a newly created map, so no
        // map is shared between links.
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
        AnnotationBuilder makeProviderMap4 = HelpUtils.makeProviderMap(proto4, map4, proto4, map4, 2);
        makeProviderMap4.id = 5;
        EncodedSchema proto5 = makeProviderMap4.build();
        HashMap map5 = new HashMap<>();
        AnnotationBuilder makeProviderMap5 = HelpUtils.makeProviderMap(proto5, map5, proto5, map5, 2);
        makeProviderMap5.id = 6;
        EncodedSchema proto6 = makeProviderMap5.build();
        HashMap map6 = new HashMap<>();
        AnnotationBuilder makeProviderMap6 = HelpUtils.makeProviderMap(proto6, map6, proto6, map6, 2);
        makeProviderMap6.id = 7;
        EncodedSchema proto7 = makeProviderMap6.build();
        HashMap map7 = new HashMap<>();
        TextFormat.registerService(proto7, map7, proto7, map7);
    }

    /**
     * The arguments must be a RuleDetails and a ValueWriter; other types fail the casts with
     * ClassCastException.
     */
    @Override
    public final void encode(Object value, Object context) {
        RuleDetails input = (RuleDetails) value;
        ValueWriter stream = (ValueWriter) context;
        throw null;
    }
}
