/*
 * Holds the details of one artist in final fields: an int id, a name, optional text fields, an
 * image, tags, and four lists for links, play links, music videos and related artists. The
 * constructor stores each argument as given and checks only name for null. equals, hashCode and
 * toString all read the same eleven fields. As a result, two instances whose fields hold equal
 * contents are equal and hash alike, and the lists are compared by their elements.
 */
package app.state2;

import com.solbevia.fespli.model.Artist;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.Tag;

import unnamed.CombineFunction;
import unnamed.StringBuilders;
import unnamed.ToStrings;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ArtistDetail {

    /**
     * Shared companion instance; Companion declares no members of its own.
     */
    public static final Companion Companion = new Companion(null);

    public final int id;
    public final String name;
    public final String phoneticName;
    public final String summary;
    public final String description;
    public final Image image;
    public final List<Tag> tags;
    public final ArrayList<ExternalLink> links;
    public final ArrayList<ExternalLink> playLinks;
    public final ArrayList<MusicVideo> musicVideos;
    public final ArrayList<Artist> relatedArtists;

    public ArtistDetail(int id, String name, String phoneticName, String summary, String description, Image image, List<Tag> tags, ArrayList<ExternalLink> links, ArrayList<ExternalLink> playLinks, ArrayList<MusicVideo> musicVideos, ArrayList<Artist> relatedArtists) {
        // Only name is rejected when null; every other reference argument may be null here,
        // although hashCode needs the four ArrayList fields to be non-null.
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.phoneticName = phoneticName;
        this.summary = summary;
        this.description = description;
        this.image = image;
        this.tags = tags;
        this.links = links;
        this.playLinks = playLinks;
        this.musicVideos = musicVideos;
        this.relatedArtists = relatedArtists;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArtistDetail)) {
            return false;
        }
        ArtistDetail artistDetail = (ArtistDetail) other;
        // id is compared with ==, and every other field goes through Intrinsics.areEqual, which
        // treats two nulls as equal and otherwise calls equals, so lists match when their elements
        // match in order.
        return this.id == artistDetail.id && Intrinsics.areEqual((Object) this.name, (Object) artistDetail.name) && Intrinsics.areEqual((Object) this.phoneticName, (Object) artistDetail.phoneticName) && Intrinsics.areEqual((Object) this.summary, (Object) artistDetail.summary) && Intrinsics.areEqual((Object) this.description, (Object) artistDetail.description) && Intrinsics.areEqual(this.image, artistDetail.image) && Intrinsics.areEqual(this.tags, artistDetail.tags) && Intrinsics.areEqual(this.links, artistDetail.links) && Intrinsics.areEqual(this.playLinks, artistDetail.playLinks) && Intrinsics.areEqual(this.musicVideos, artistDetail.musicVideos) && Intrinsics.areEqual(this.relatedArtists, artistDetail.relatedArtists);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The running hash starts from id times 31 and folds in name through
        // CombineFunction.combineHash; each later field is added and the total multiplied by 31,
        // so field order changes the result.
        int nameHash = CombineFunction.combineHash(this.name, this.id * 31, 31);
        String phoneticName = this.phoneticName;
        int tagsHash = 0;
        int hashCode = (nameHash + (phoneticName == null ? 0 : phoneticName.hashCode())) * 31;
        String summary = this.summary;
        int hashCode2 = (hashCode + (summary == null ? 0 : summary.hashCode())) * 31;
        String description = this.description;
        int hashCode3 = (hashCode2 + (description == null ? 0 : description.hashCode())) * 31;
        Image image = this.image;
        int hashCode4 = (hashCode3 + (image == null ? 0 : image.hashCode())) * 31;
        List<Tag> tags = this.tags;
        // A null tags list adds 0 instead of failing, as do null phoneticName, summary,
        // description and image above.
        if (tags != null) {
            tagsHash = tags.hashCode();
        }
        // links, playLinks, musicVideos and relatedArtists are dereferenced without a null check,
        // so hashCode throws NullPointerException if any of them is null.
        return this.relatedArtists.hashCode() + (this.musicVideos.hashCode() + (this.playLinks.hashCode() + (this.links.hashCode() + (hashCode4 + tagsHash) * 31) * 31) * 31) * 31;
    }

    @Override // java.lang.Object
    public String toString() {
        // Produces text of the form ArtistDetail(id=1, name=..., ..., relatedArtists=[...]), with
        // the last list and the closing parenthesis handed to ToStrings.finish.
        StringBuilder sb = StringBuilders.start("ArtistDetail(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", phoneticName=");
        sb.append(this.phoneticName);
        sb.append(", summary=");
        sb.append(this.summary);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", tags=");
        sb.append(this.tags);
        sb.append(", links=");
        sb.append(this.links);
        sb.append(", playLinks=");
        sb.append(this.playLinks);
        sb.append(", musicVideos=");
        sb.append(this.musicVideos);
        sb.append(", relatedArtists=");
        return ToStrings.finish(sb, this.relatedArtists, ')');
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
