/*
 * Singleton RuleEncoder whose static initializer builds four rules with indexes 1 through 4. Each
 * rule is built, given a fresh HashMap, and passed to HelpUtils.registerAndNext, which returns the
 * builder for the next index. The fourth rule goes to TextFormat.registerRule instead, which
 * closes the chain.
 */
package app.model;

import java.util.HashMap;

import app.builder.RuleBuilder;
import app.codec.EncodeTarget;
import app.codec.RuleEncoder;
import app.help.HelpUtils;
import app.state.TextFormat;

public final class EncodeRuleSet4b implements RuleEncoder {

    public static final EncodeRuleSet4b INSTANCE = new EncodeRuleSet4b();

    static {
        // builds the rules for tags 1 to 4, each chained through the helper
        RuleBuilder builder = new RuleBuilder(2);
        builder.index = 1;
        Rule rule = builder.build();
        HashMap map = new HashMap<>();
        // Every step passes the rule and its map twice, along with the value 2 that was used to
        // construct the first builder.
        RuleBuilder builder1 = HelpUtils.registerAndNext(rule, map, rule, map, 2);
        builder1.index = 2;
        Rule rule1 = builder1.build();
        HashMap map1 = new HashMap<>();
        RuleBuilder builder2 = HelpUtils.registerAndNext(rule1, map1, rule1, map1, 2);
        builder2.index = 3;
        Rule rule2 = builder2.build();
        HashMap map2 = new HashMap<>();
        // Setting builder3's index to 4 right after this call gives the final rule its number.
        RuleBuilder builder3 = HelpUtils.registerAndNext(rule2, map2, rule2, map2, 2);
        builder3.index = 4;
        Rule rule3 = builder3.build();
        HashMap map3 = new HashMap<>();
        TextFormat.registerRule(rule3, map3, rule3, map3);
    }

    @Override
    public final void encode(Object value, Object target) {
        // The casts set the expected types, so a value that is not an EncodeInput4b raises
        // ClassCastException.
        EncodeInput4b encodeInput4b = (EncodeInput4b) value;
        EncodeTarget encodeTarget = (EncodeTarget) target;
        throw null;
    }
}
