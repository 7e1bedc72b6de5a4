/*
 * Describes where a playlist came from as one of two Parcelable variants. The Spotify variant
 * pairs a Spotify playlist with a list of string ids. The Apple Music variant pairs a library
 * playlist with a list of PartialResourceData. Each variant writes its playlist first and its list
 * second, and its CREATOR reads them back in that same order, so any change to one side must be
 * matched on the other. Equality and hashing cover both fields, and the two variants are never
 * equal to each other.
 */
package app.state2;

import android.os.Parcel;
import android.os.Parcelable;

import app.camera.ParcelUtils;
import com.solbevia.fespli.api.PartialResourceData;
import com.solbevia.fespli.model.AppleMusicLibraryPlaylist;
import com.solbevia.fespli.model.SpotifyPlaylist;
import app.callbacks.ViewBindings;
import unnamed.StringBuilders;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PlaylistSource implements Parcelable {

    /**
     * Subclasses call this through super(null); the marker argument is ignored.
     */
    public PlaylistSource(DefaultConstructorMarker marker) {
    }

    public PlaylistSource() {
    }

    public static final class SpotifyPlaylistSource extends PlaylistSource {
        public SpotifyPlaylist playlist;
        /**
         * writeStringList and createStringArrayList keep the ids in their original order across a
         * parcel round trip.
         */
        public ArrayList<String> ids;
        public static final Creator<SpotifyPlaylistSource> CREATOR = new Creator() {
            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the playlist and then the string list, mirroring writeToParcel; reading
                // them in the other order would misread the parcel.
                return new SpotifyPlaylistSource(
                        SpotifyPlaylist.CREATOR.createFromParcel(parcel),
                        parcel.createStringArrayList());
            }

            @Override
            public Object[] newArray(int i) {
                return new SpotifyPlaylistSource[i];
            }
        };

        public SpotifyPlaylistSource(SpotifyPlaylist playlist, ArrayList<String> ids) {
            super(null);
            Intrinsics.checkNotNullParameter(playlist, "playlist");
            Intrinsics.checkNotNullParameter(ids, "ids");
            this.playlist = playlist;
            this.ids = ids;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The playlist must be written before the ids, because the CREATOR reads it first.
            playlist.writeToParcel(out, flags);
            out.writeStringList(ids);
        }

        public int hashCode() {
            // The hash is 31 times the playlist's hash plus the ids' hash, so two sources with
            // equal playlists and equal id lists hash alike.
            int i = playlist.hashCode() * 31;
            return ids.hashCode() + i;
        }

        public String toString() {
            return ViewBindings.appendListSuffix(StringBuilders.of("Spotify(playlist=").append(playlist).append(", ids="), ids, ')');
        }

        /**
         * A source equals itself, and otherwise only another Spotify source whose playlist and id
         * list are both equal.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof SpotifyPlaylistSource)) {
                    return false;
                }
                SpotifyPlaylistSource spotifyPlaylistSource = (SpotifyPlaylistSource) obj;
                return Intrinsics.areEqual(playlist, spotifyPlaylistSource.playlist) && Intrinsics.areEqual(ids, spotifyPlaylistSource.ids);
            }
            return true;
        }
    }

    public static final class AppleMusicPlaylistSource extends PlaylistSource {
        public AppleMusicLibraryPlaylist playlist;
        public ArrayList<PartialResourceData> ids;
        public static final Creator<AppleMusicPlaylistSource> CREATOR = new Creator() {
            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                AppleMusicLibraryPlaylist playlist = AppleMusicLibraryPlaylist.CREATOR.createFromParcel(parcel);
                // Reads an int count and then exactly that many entries. A count of 0 gives an
                // empty list; a negative count makes the ArrayList constructor throw
                // IllegalArgumentException.
                int size = parcel.readInt();
                ArrayList list = new ArrayList(size);
                for (int i = 0; i != size; ++i) {
                    list.add(PartialResourceData.CREATOR.createFromParcel(parcel));
                }
                // The list is rebuilt as a new ArrayList, so the result never shares a list with
                // the source that was written.
                return new AppleMusicPlaylistSource(playlist, list);
            }

            @Override
            public Object[] newArray(int i) {
                return new AppleMusicPlaylistSource[i];
            }
        };

        public AppleMusicPlaylistSource(AppleMusicLibraryPlaylist playlist, ArrayList<PartialResourceData> ids) {
            super(null);
            Intrinsics.checkNotNullParameter(playlist, "playlist");
            Intrinsics.checkNotNullParameter(ids, "ids");
            this.playlist = playlist;
            this.ids = ids;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            playlist.writeToParcel(out, flags);
            // createFromParcel reads an int count before the entries, so what this helper writes
            // ahead of the returned iterator has to be that count.
            Iterator<PartialResourceData> iterator = ParcelUtils.writeSizeAndIterator(this.ids, out);
            while (iterator.hasNext()) {
                PartialResourceData partialresourcedata = iterator.next();
                // Each entry goes through its own writeToParcel, in list order, to match the
                // per-entry CREATOR reads on the way back.
                partialresourcedata.writeToParcel(out, flags);
            }
        }

        public int hashCode() {
            // Uses the same 31-times-playlist-plus-list scheme as the Spotify variant.
            int i = playlist.hashCode() * 31;
            return ids.hashCode() + i;
        }

        public String toString() {
            return ViewBindings.appendListSuffix(StringBuilders.of("AppleMusic(playlist=").append(playlist).append(", ids="), ids, ')');
        }

        /**
         * Equal only to another Apple Music source with an equal playlist and an equal id list; a
         * Spotify source with matching contents still compares false.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof AppleMusicPlaylistSource)) {
                    return false;
                }
                AppleMusicPlaylistSource appleMusicPlaylistSource = (AppleMusicPlaylistSource) obj;
                return Intrinsics.areEqual(playlist, appleMusicPlaylistSource.playlist) && Intrinsics.areEqual(ids, appleMusicPlaylistSource.ids);
            }
            return true;
        }
    }
}
