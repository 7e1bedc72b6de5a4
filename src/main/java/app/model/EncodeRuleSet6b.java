/*
 * Singleton RuleEncoder whose static initializer builds one rule with index 1 and passes it,
 * paired with a fresh HashMap, directly to TextFormat.registerRule without any chaining. Its
 * encode method casts its arguments to EncodeInput6b and EncodeTarget.
 */
package app.model;

import java.util.HashMap;

import app.builder.RuleBuilder;
import app.codec.EncodeTarget;
import app.codec.RuleEncoder;
import app.state.TextFormat;

public final class EncodeRuleSet6b implements RuleEncoder {

    public static final EncodeRuleSet6b INSTANCE = new EncodeRuleSet6b();

    static {
        // builds and registers the rule for tag 1
        RuleBuilder builder = new RuleBuilder(2);
        builder.index = 1;
        Rule rule = builder.build();
        HashMap map = new HashMap<>();
        TextFormat.registerRule(rule, map, rule, map);
    }

    @Override
    public final void encode(Object value, Object target) {
        EncodeInput6b encodeInput6b = (EncodeInput6b) value;
        EncodeTarget encodeTarget = (EncodeTarget) target;
        throw null;
    }
}
