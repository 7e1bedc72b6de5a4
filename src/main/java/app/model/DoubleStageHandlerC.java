/*
 * Exposes one shared StageHandler that casts its arguments to StageInputG and StageContext,
 * throwing ClassCastException on other types. Loading the class builds StageSpecs with tags 1 and
 * 2 and registers each one.
 */
package app.model;

import app.help.RegistryChain;
import app.state.RegistryHelper;
import java.util.HashMap;
import lc.StageContext;
import lc.StageHandler;
import v3.StageBuilder;

public final class DoubleStageHandlerC implements StageHandler {
    public static final DoubleStageHandlerC INSTANCE = new DoubleStageHandlerC();

    @Override
    public final void handle(Object rawInput, Object rawContext) {
        StageInputG input = (StageInputG) rawInput;
        StageContext context = (StageContext) rawContext;
        throw null;
    }

    static {
        // Builds and registers one spec per tag in turn.
        StageBuilder builder = new StageBuilder(2);
        builder.tag = 1;
        StageSpec spec = builder.build();
        HashMap map = new HashMap<>();
        // Registers tag 1's spec with a fresh map and returns the builder that tag 2 is set on.
        StageBuilder builder2 = RegistryChain.registerThenNext(spec, map, spec, map, 2);
        builder2.tag = 2;
        StageSpec spec2 = builder2.build();
        HashMap map2 = new HashMap<>();
        RegistryHelper.register(spec2, map2, spec2, map2);
    }
}
