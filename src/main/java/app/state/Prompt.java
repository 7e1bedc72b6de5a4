/*
 * Declares the prompt type, with Initial as its one case, held as a single shared instance.
 */
package app.state;

/** A prompt the main screen shows once; Initial is the one after the first start. */
public abstract class Prompt {
    public static final class Initial extends Prompt {
        public static final Initial INSTANCE = new Initial();

        private Initial() {
        }
    }
}
