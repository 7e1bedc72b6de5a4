/*
 * Exposes one shared StageHandler that casts its arguments to StageInputE and StageContext; any
 * other type throws ClassCastException. Loading the class builds StageSpecs with tags 1 through 5,
 * each from a builder returned by registering the previous spec.
 */
package app.model;

import app.help.RegistryChain;
import app.state.RegistryHelper;
import java.util.HashMap;
import lc.StageContext;
import lc.StageHandler;
import v3.StageBuilder;

public final class QuintStageHandler implements StageHandler {
    public static final QuintStageHandler INSTANCE = new QuintStageHandler();

    @Override
    public final void handle(Object rawInput, Object rawContext) {
        StageInputE input = (StageInputE) rawInput;
        StageContext context = (StageContext) rawContext;
        throw null;
    }

    static {
        // Builds and registers one spec per tag in turn.
        StageBuilder builder = new StageBuilder(2);
        builder.tag = 1;
        StageSpec spec = builder.build();
        HashMap map = new HashMap<>();
        // registerThenNext registers the current spec together with its own new map, then returns
        // the builder on which the next tag is set.
        StageBuilder builder2 = RegistryChain.registerThenNext(spec, map, spec, map, 2);
        builder2.tag = 2;
        StageSpec spec2 = builder2.build();
        HashMap map2 = new HashMap<>();
        StageBuilder builder3 = RegistryChain.registerThenNext(spec2, map2, spec2, map2, 2);
        builder3.tag = 3;
        StageSpec spec3 = builder3.build();
        HashMap map3 = new HashMap<>();
        StageBuilder builder4 = RegistryChain.registerThenNext(spec3, map3, spec3, map3, 2);
        builder4.tag = 4;
        StageSpec spec4 = builder4.build();
        HashMap map4 = new HashMap<>();
        StageBuilder builder5 = RegistryChain.registerThenNext(spec4, map4, spec4, map4, 2);
        builder5.tag = 5;
        StageSpec spec5 = builder5.build();
        HashMap map5 = new HashMap<>();
        // Tag 5's spec is the last one and goes through RegistryHelper.register, which ends the
        // chain.
        RegistryHelper.register(spec5, map5, spec5, map5);
    }
}
