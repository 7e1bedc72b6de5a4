/*
 * Singleton encoder for RuleVersion whose static block builds a single schema with id 1 and
 * registers it through TextFormat.registerService, without any makeProviderMap chaining.
 */
package app.model;

import java.util.HashMap;

import app.encoding.Encoder;
import app.encoding.ValueWriter;
import app.state.TextFormat;
import v3.AnnotationBuilder;

public final class RuleVersionEncoder implements Encoder {
    public static final RuleVersionEncoder INSTANCE = new RuleVersionEncoder();

    static {
        AnnotationBuilder keyFactory = new AnnotationBuilder(2);
        keyFactory.id = 1;
        EncodedSchema proto = keyFactory.build();
        HashMap map = new HashMap<>();
        TextFormat.registerService(proto, map, proto, map);
    }

    /**
     * The arguments must be a RuleVersion and a ValueWriter, or the casts throw.
     */
    @Override
    public final void encode(Object value, Object context) {
        RuleVersion input = (RuleVersion) value;
        ValueWriter stream = (ValueWriter) context;
        throw null;
    }
}
