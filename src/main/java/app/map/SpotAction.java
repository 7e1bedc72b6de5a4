/*
 * Value types for three kinds of spot detail content: an image list, a description string and a
 * target. Each subtype wraps one field and bases equals, hashCode and toString on it alone. Two
 * actions of the same subtype with equal contents therefore compare equal and hash alike.
 */
package app.map;

import app.state2.ImageSource;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class SpotAction {
    public SpotAction() {
    }

    public static final class ImagesAction extends SpotAction {

        /**
         * Held as given; equality uses List.equals, so order matters, and hashCode expects a
         * non-null list.
         */
        public final List<ImageSource> images;

        @Override
        public boolean equals(Object other) {
            // Identity short-circuits first; any other type, including another SpotAction subtype,
            // returns false.
            if (this != other) {
                if (other instanceof ImagesAction) {
                    ImagesAction that = (ImagesAction)other;
                    // areEqual also treats two null lists as equal.
                    if (Intrinsics.areEqual(this.images, that.images)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            return this.images.hashCode();
        }

        @Override
        public String toString() {
            return "Images(images=" + this.images + ')';
        }

        public ImagesAction(List<? extends ImageSource> images) {
            super();
            this.images = (List<ImageSource>)images;
        }
    }

    public static final class DescriptionAction extends SpotAction {

        public final String description;

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof DescriptionAction) {
                    DescriptionAction that = (DescriptionAction)other;
                    if (Intrinsics.areEqual(this.description, that.description)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // A null description hashes to 0 and, through areEqual, equals another null
            // description.
            return this.description == null ? 0 : this.description.hashCode();
        }

        @Override
        public String toString() {
            return "Description(description=" + (Object)this.description + ')';
        }

        public DescriptionAction(String description) {
            super();
            this.description = description;
        }
    }

    public static final class TargetAction extends SpotAction {

        /**
         * hashCode dereferences the target, so it expects a non-null value; equality delegates to
         * the SpotTarget subtype's equals.
         */
        public final SpotTarget target;

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof TargetAction) {
                    TargetAction that = (TargetAction)other;
                    if (Intrinsics.areEqual(this.target, that.target)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            return this.target.hashCode();
        }

        @Override
        public String toString() {
            return "Action(target=" + this.target + ')';
        }

        public TargetAction(SpotTarget target) {
            super();
            this.target = target;
        }
    }
}
