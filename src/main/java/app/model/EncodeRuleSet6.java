/*
 * Singleton RuleEncoder whose static initializer builds seven rules with indexes 1 through 7, the
 * longest chain in this group along with EncodeRuleSet9. Each step sets a builder's index, builds
 * the rule and creates a fresh HashMap for it. HelpUtils.registerAndNext then takes that rule and
 * map and returns the builder for the next index. Only the seventh rule goes to
 * TextFormat.registerRule, which ends the chain.
 */
package app.model;

import java.util.HashMap;

import app.builder.RuleBuilder;
import app.codec.EncodeTarget;
import app.codec.RuleEncoder;
import app.help.HelpUtils;
import app.state.TextFormat;

public final class EncodeRuleSet6 implements RuleEncoder {

    public static final EncodeRuleSet6 INSTANCE = new EncodeRuleSet6();

    static {
        // builds the rules for tags 1 to 7, each chained through the helper
        RuleBuilder builder = new RuleBuilder(2);
        builder.index = 1;
        Rule rule = builder.build();
        HashMap map = new HashMap<>();
        // Each call passes the rule and its map twice, together with the 2 that was given to the
        // first RuleBuilder.
        RuleBuilder builder1 = HelpUtils.registerAndNext(rule, map, rule, map, 2);
        builder1.index = 2;
        Rule rule1 = builder1.build();
        HashMap map1 = new HashMap<>();
        RuleBuilder builder2 = HelpUtils.registerAndNext(rule1, map1, rule1, map1, 2);
        builder2.index = 3;
        Rule rule2 = builder2.build();
        HashMap map2 = new HashMap<>();
        RuleBuilder builder3 = HelpUtils.registerAndNext(rule2, map2, rule2, map2, 2);
        builder3.index = 4;
        Rule rule3 = builder3.build();
        HashMap map3 = new HashMap<>();
        // Halfway through the chain, rule3 carries index 4, and the builder returned here will be
        // given index 5.
        RuleBuilder builder4 = HelpUtils.registerAndNext(rule3, map3, rule3, map3, 2);
        builder4.index = 5;
        Rule rule4 = builder4.build();
        HashMap map4 = new HashMap<>();
        RuleBuilder builder5 = HelpUtils.registerAndNext(rule4, map4, rule4, map4, 2);
        builder5.index = 6;
        Rule rule5 = builder5.build();
        HashMap map5 = new HashMap<>();
        RuleBuilder builder6 = HelpUtils.registerAndNext(rule5, map5, rule5, map5, 2);
        // Index 7 is the last one, so the rule built from this builder is passed to
        // TextFormat.registerRule rather than to the helper.
        builder6.index = 7;
        Rule rule6 = builder6.build();
        HashMap map6 = new HashMap<>();
        TextFormat.registerRule(rule6, map6, rule6, map6);
    }

    @Override
    public final void encode(Object value, Object target) {
        // The casts fix the input types, so a value of any other type raises ClassCastException.
        EncodeInput6 encodeInput6 = (EncodeInput6) value;
        EncodeTarget encodeTarget = (EncodeTarget) target;
        throw null;
    }
}
