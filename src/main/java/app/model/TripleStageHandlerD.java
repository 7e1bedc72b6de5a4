/*
 * Exposes one shared StageHandler that casts its arguments to StageInputH and StageContext; any
 * other type throws ClassCastException. When the class loads, a static block sets tags 1, 2 and 3
 * on successive builders and builds a StageSpec from each.
 */
package app.model;

import app.help.RegistryChain;
import app.state.RegistryHelper;
import java.util.HashMap;
import lc.StageContext;
import lc.StageHandler;
import v3.StageBuilder;

public final class TripleStageHandlerD implements StageHandler {
    public static final TripleStageHandlerD INSTANCE = new TripleStageHandlerD();

    @Override
    public final void handle(Object rawInput, Object rawContext) {
        StageInputH input = (StageInputH) rawInput;
        StageContext context = (StageContext) rawContext;
        throw null;
    }

    static {
        // Builds and registers one spec per tag in turn.
        StageBuilder builder = new StageBuilder(2);
        builder.tag = 1;
        StageSpec spec = builder.build();
        HashMap map = new HashMap<>();
        // Registers tag 1's spec with its own empty map and hands back the builder that tag 2 is
        // set on.
        StageBuilder builder2 = RegistryChain.registerThenNext(spec, map, spec, map, 2);
        builder2.tag = 2;
        StageSpec spec2 = builder2.build();
        HashMap map2 = new HashMap<>();
        StageBuilder builder3 = RegistryChain.registerThenNext(spec2, map2, spec2, map2, 2);
        builder3.tag = 3;
        StageSpec spec3 = builder3.build();
        HashMap map3 = new HashMap<>();
        RegistryHelper.register(spec3, map3, spec3, map3);
    }
}
