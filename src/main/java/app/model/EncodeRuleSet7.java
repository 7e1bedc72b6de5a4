/*
 * Singleton RuleEncoder whose static initializer builds one rule with index 1 and passes it, with
 * a new HashMap, directly to TextFormat.registerRule. Its encode method casts its value to
 * OptionsStub and its target to EncodeTarget.
 */
package app.model;

import java.util.HashMap;

import app.builder.RuleBuilder;
import app.codec.EncodeTarget;
import app.codec.RuleEncoder;
import app.state.TextFormat;

public final class EncodeRuleSet7 implements RuleEncoder {

    public static final EncodeRuleSet7 INSTANCE = new EncodeRuleSet7();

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
        OptionsStub optionsStub = (OptionsStub) value;
        EncodeTarget encodeTarget = (EncodeTarget) target;
        throw null;
    }
}
