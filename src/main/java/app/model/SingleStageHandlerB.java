/*
 * Exposes one shared StageHandler that casts its arguments to StageInputJ and StageContext,
 * throwing ClassCastException on other types. On class load it builds a single StageSpec with tag
 * 1 and registers it.
 */
package app.model;

import app.state.RegistryHelper;
import java.util.HashMap;
import lc.StageContext;
import lc.StageHandler;
import v3.StageBuilder;

public final class SingleStageHandlerB implements StageHandler {
    /**
     * The class has no instance fields, so this one object can serve every caller.
     */
    public static final SingleStageHandlerB INSTANCE = new SingleStageHandlerB();

    @Override
    public final void handle(Object rawInput, Object rawContext) {
        StageInputJ input = (StageInputJ) rawInput;
        StageContext context = (StageContext) rawContext;
        throw null;
    }

    static {
        // Builds and registers the spec for the single tag.
        StageBuilder builder = new StageBuilder(2);
        builder.tag = 1;
        StageSpec spec = builder.build();
        HashMap map = new HashMap<>();
        RegistryHelper.register(spec, map, spec, map);
    }
}
