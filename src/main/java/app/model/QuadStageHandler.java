/*
 * Exposes one shared StageHandler that casts its arguments to StageInputD and StageContext; any
 * other type throws ClassCastException. Loading the class builds StageSpecs with tags 1 through 4.
 * Each builder comes from registering the previous spec.
 */
package app.model;

import app.help.RegistryChain;
import app.state.RegistryHelper;
import java.util.HashMap;
import lc.StageContext;
import lc.StageHandler;
import v3.StageBuilder;

public final class QuadStageHandler implements StageHandler {
    public static final QuadStageHandler INSTANCE = new QuadStageHandler();

    @Override
    public final void handle(Object rawInput, Object rawContext) {
        StageInputD input = (StageInputD) rawInput;
        StageContext context = (StageContext) rawContext;
        throw null;
    }

    static {
        // Builds and registers one spec per tag in turn.
        StageBuilder builder = new StageBuilder(2);
        builder.tag = 1;
        StageSpec spec = builder.build();
        HashMap map = new HashMap<>();
        // Each registerThenNext call registers the current spec with its own new map and returns
        // the builder that the next tag is set on.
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
        // Tag 4 ends the chain, so plain registration suffices.
        RegistryHelper.register(spec4, map4, spec4, map4);
    }
}
