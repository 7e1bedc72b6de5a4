// Stand-in for Compose ui's ComposedModifierKt.composed$default: wraps a modifier with a composed factory.
package modifiers;

import androidx.compose.ui.Modifier;

public final class ModifierUtils {
    public static Modifier composed(Modifier modifier, Object inspectorInfo, Object factory, int defaults) {
        // Returns the modifier unwrapped; Compose's composed chains on a ComposedModifier that
        // runs the factory.
        return modifier;
    }
}
