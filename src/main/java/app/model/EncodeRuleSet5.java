/*
 * Singleton RuleEncoder whose static initializer builds three rules with indexes 1, 2 and 3. Each
 * rule is paired with a fresh HashMap and passed to HelpUtils.registerAndNext, which returns the
 * builder for the next index. The final rule goes to TextFormat.registerRule, which ends the
 * sequence.
 */
package app.model;

import java.util.HashMap;

import app.builder.RuleBuilder;
import app.codec.EncodeTarget;
import app.codec.RuleEncoder;
import app.help.HelpUtils;
import app.state.TextFormat;

public final class EncodeRuleSet5 implements RuleEncoder {

    public static final EncodeRuleSet5 INSTANCE = new EncodeRuleSet5();

    static {
        // builds the rules for tags 1 to 3, each chained through the helper
        RuleBuilder builder = new RuleBuilder(2);
        builder.index = 1;
        Rule rule = builder.build();
        HashMap map = new HashMap<>();
        // The same rule and map are passed twice, along with the 2 used for the first RuleBuilder.
        RuleBuilder builder1 = HelpUtils.registerAndNext(rule, map, rule, map, 2);
        builder1.index = 2;
        Rule rule1 = builder1.build();
        HashMap map1 = new HashMap<>();
        RuleBuilder builder2 = HelpUtils.registerAndNext(rule1, map1, rule1, map1, 2);
        builder2.index = 3;
        Rule rule2 = builder2.build();
        HashMap map2 = new HashMap<>();
        TextFormat.registerRule(rule2, map2, rule2, map2);
    }

    @Override
    public final void encode(Object value, Object target) {
        // The casts fix the input types, so any other type raises ClassCastException.
        EncodeInput5 encodeInput5 = (EncodeInput5) value;
        EncodeTarget encodeTarget = (EncodeTarget) target;
        throw null;
    }
}
