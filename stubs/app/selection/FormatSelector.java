// Stand-in for ExoPlayer 2.18 (exoplayer) track-selection internals, not served, under the name the app's code uses: DefaultTrackSelector's parameters and track infos.
package app.selection;

import java.util.List;

import app.source.MediaGroup;

public final class FormatSelector {
    private FormatSelector() {
    }

    /** Selection constraints: the viewport a video should fill. */
    public static final class Parameters {
        public final int viewportWidth;
        public final int viewportHeight;
        public final boolean viewportRotates;

        public Parameters(int viewportWidth, int viewportHeight, boolean viewportRotates) {
            this.viewportWidth = viewportWidth;
            this.viewportHeight = viewportHeight;
            this.viewportRotates = viewportRotates;
        }
    }

    /** One selectable track. */
    public abstract static class TrackInfo {
        public final int rendererIndex;
        public final MediaGroup group;
        public final int trackIndex;

        protected TrackInfo(int rendererIndex, MediaGroup group, int trackIndex) {
            this.rendererIndex = rendererIndex;
            this.group = group;
            this.trackIndex = trackIndex;
        }

        /** Builds the track infos of one group. */
        public interface Factory {
            List<?> layoutItems(int rendererIndex, MediaGroup group, int[] formatSupport);
        }
    }

    public static final class LanguageTrackInfo extends TrackInfo {
        public final Parameters parameters;
        public final int formatSupport;
        public final String language;

        public LanguageTrackInfo(int rendererIndex, MediaGroup group, int trackIndex, Parameters parameters, int formatSupport, String language) {
            super(rendererIndex, group, trackIndex);
            this.parameters = parameters;
            this.formatSupport = formatSupport;
            this.language = language;
        }
    }

    public static final class VideoTrackInfo extends TrackInfo {
        public final Parameters parameters;
        public final int formatSupport;
        public final int mixedMimeTypeSupport;
        public final boolean isWithinViewport;

        public VideoTrackInfo(int rendererIndex, MediaGroup group, int trackIndex, Parameters parameters, int formatSupport, int mixedMimeTypeSupport, boolean isWithinViewport) {
            super(rendererIndex, group, trackIndex);
            this.parameters = parameters;
            this.formatSupport = formatSupport;
            this.mixedMimeTypeSupport = mixedMimeTypeSupport;
            this.isWithinViewport = isWithinViewport;
        }
    }
}
