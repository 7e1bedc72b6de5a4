/*
 * Builds a music video value from its API data: a parsed integer id, an optional title and
 * thumbnail, and a required URL. Equality, hashing and text form use all four fields.
 */
package app.state2;

import com.solbevia.fespli.api.ImageAttribute;
import com.solbevia.fespli.api.MusicVideoAttributes;
import com.solbevia.fespli.api.MusicVideoData;
import com.solbevia.fespli.model.Image;

import kotlin.jvm.internal.Intrinsics;

public final class MusicVideo {
    /**
     * The fields are public and mutable, so changing one after the object is put in a hash-based
     * collection changes its hashCode.
     */
    public int id;
    public String title;
    public Image thumbnail;
    public String url;

    public MusicVideo(MusicVideoData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // parseInt throws NumberFormatException on a non-numeric id, before any field is set.
        int id2 = Integer.parseInt(data.id);
        MusicVideoAttributes attrs = data.attributes;
        String title2 = attrs.title;
        ImageAttribute thumbnail2 = attrs.thumbnail;
        // The thumbnail stays null when the attributes carry none.
        Image image = thumbnail2 == null ? null : new Image(thumbnail2);
        String url2 = data.attributes.url;
        // A null url is rejected here, after the other attributes are read but before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(url2, "url");
        this.id = id2;
        this.title = title2;
        this.thumbnail = image;
        this.url = url2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MusicVideo)) {
            return false;
        }
        MusicVideo musicVideo = (MusicVideo) other;
        if (this.id == musicVideo.id && Intrinsics.areEqual((Object) this.title, (Object) musicVideo.title) && Intrinsics.areEqual((Object) this.thumbnail, (Object) musicVideo.thumbnail) && Intrinsics.areEqual((Object) this.url, (Object) musicVideo.url)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Title and thumbnail may be null and then add 0; url is always set by the constructor and
        // is hashed directly.
        int hashCode = this.id * 31;
        String str = this.title;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Image image = this.thumbnail;
        if (image != null) {
            i = image.hashCode();
        }
        return ((hashCode2 + i) * 31) + this.url.hashCode();
    }

    @Override
    public String toString() {
        return "MusicVideo(id=" + this.id + ", title=" + this.title + ", thumbnail=" + this.thumbnail + ", url=" + this.url + ')';
    }
}
