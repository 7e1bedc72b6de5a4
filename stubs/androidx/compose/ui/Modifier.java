// Stand-in for Jetpack Compose's Modifier (compose-ui): an ordered chain of UI decorations.
package androidx.compose.ui;

public interface Modifier {
    Modifier Companion = new Modifier() {
    };

    default Modifier then(Modifier other) {
        return other == Companion ? this : this == Companion ? other : new CombinedModifier(this, other);
    }

    final class CombinedModifier implements Modifier {
        public final Modifier outer;
        public final Modifier inner;

        public CombinedModifier(Modifier outer, Modifier inner) {
            this.outer = outer;
            this.inner = inner;
        }
    }
}
