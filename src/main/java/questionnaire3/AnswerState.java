/*
 * Models a questionnaire answer state as one of two variants: a shared Empty singleton or a
 * MultipleChoice value. describe() checks which variant it has and returns 0 for both, and throws
 * for any other subclass.
 */
package questionnaire3;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AnswerState {
    public AnswerState(DefaultConstructorMarker defaultConstructorMarker) {
    }

    /**
     * Returns 0 for Empty and for every MultipleChoice; a subclass that is neither reaches the
     * throw of NoWhenBranchMatchedException.
     */
    public final int describe() {
        if (!Intrinsics.areEqual(this, Empty.INSTANCE)) {
            if (!(this instanceof MultipleChoice)) {
                throw new NoWhenBranchMatchedException();
            }
            AnswerState.MultipleChoice multipleChoice = (AnswerState.MultipleChoice) this;
        }
        return 0;
    }

    public static final class Empty extends AnswerState {
        public static final Empty INSTANCE;

        static {
            INSTANCE = new Empty();
        }

        public Empty() {
            super(null);
        }
    }

    public static final class MultipleChoice extends AnswerState {
        protected MultipleChoice() {
            super(null);
        }

        /**
         * Every MultipleChoice equals every other one, which agrees with the constant hashCode of
         * 0 and the fixed toString text.
         */
        @Override
        public boolean equals(Object object) {
            if (this != object) {
                if (!(object instanceof MultipleChoice)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public String toString() {
            return "Multiple(n=0)";
        }
    }
}
