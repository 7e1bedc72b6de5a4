/*
 * Holds a snapshot of the photo screen in final fields: the ids in the cart, the known photos, the
 * albums and the banners. Read methods derive display data from these lists, such as the cart
 * badge text, the cart's photos, the album list headed by a generated exclusive-album entry, the
 * photos of one album and a numeric status per photo. Cart changes never modify the current
 * instance; addCartPhoto, removeCartPhoto and withCartPhotoIds each build a new state through
 * copy$default that keeps photos, albums and banners and swaps only the cart id set.
 */
package app.state2;

import android.content.Context;

import app.callbacks.BindingRegistry;
import app.callbacks.ViewBindings;
import app.questionnaire.ViewUtils;
import com.solbevia.fespli.model.Album;
import com.solbevia.fespli.model.AlbumType;
import com.solbevia.fespli.model.Banner;
import com.solbevia.fespli.model.Photo;
import unnamed.StringBuilders;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoState {
    public final Set<Integer> cartPhotoIds;
    public final List<Photo> photos;
    public final List<Album> albums;
    public final List<Banner> banners;

    public final List<Banner> getBanners() {
        return banners;
    }

    public PhotoState(@org.jetbrains.annotations.NotNull()
    java.util.Set<java.lang.Integer> cartPhotoIds, @org.jetbrains.annotations.NotNull()
    java.util.List<com.solbevia.fespli.model.Photo> photos, @org.jetbrains.annotations.NotNull()
    java.util.List<com.solbevia.fespli.model.Album> albums, @org.jetbrains.annotations.NotNull()
    java.util.List<com.solbevia.fespli.model.Banner> banners) {
        super();
        this.cartPhotoIds = cartPhotoIds;
        this.photos = photos;
        this.albums = albums;
        this.banners = banners;
    }

    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getCartCountText() {
        // An empty cart yields null rather than 0; otherwise the count as text, so three ids give
        // 3.
        if (cartPhotoIds.isEmpty()) {
            return null;
        }
        return String.valueOf(cartPhotoIds.size());
    }

    @org.jetbrains.annotations.NotNull()
    public final java.util.List<com.solbevia.fespli.model.Photo> getCartPhotos() {
        ArrayList<Photo> list = new ArrayList<>();
        // Walks cart ids in set order and takes the first photo with each id; ids with no matching
        // photo are dropped, so the result can be shorter than the cart.
        for (Integer photoId : cartPhotoIds) {
            int intValue = photoId.intValue();
            Photo found = null;
            for (Photo photo : photos) {
                if (photo.id == intValue) {
                    found = photo;
                    break;
                }
            }
            if (found != null) {
                list.add(found);
            }
        }
        return list;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.util.List<com.solbevia.fespli.model.Album> getAlbumList(boolean isPurchased, @org.jetbrains.annotations.NotNull()
    android.content.Context context) {
        // The real exclusive albums are only consulted to pick the status and never appear in the
        // result; the first element is always a generated entry whose title, subtitle and
        // description come from string resources looked up by name.
        AlbumType type = AlbumType.EXCLUSIVE;
        ArrayList<Album> exclusiveAlbums = new ArrayList<>();
        for (Album album : albums) {
            if (album.albumType == type) {
                exclusiveAlbums.add(album);
            }
        }
        // Picks the description key of the exclusive album entry
        String status;
        if (!exclusiveAlbums.isEmpty()) {
            boolean hasPhotos = false;
            for (Album album : exclusiveAlbums) {
                for (Photo photo : photos) {
                    Integer albumId = photo.albumId;
                    if (albumId != null && albumId.intValue() == album.id) {
                        hasPhotos = true;
                        break;
                    }
                }
                if (hasPhotos) {
                    break;
                }
            }
            // purchased is chosen when any photo belongs to any exclusive album, whatever that
            // photo's own purchased flag; waiting when exclusive albums exist but hold no photos;
            // empty when none exist. For example, one exclusive album with id 9 and a photo whose
            // albumId is 9 selects exclusive_album_purchased_description.
            status = hasPhotos ? "purchased" : "waiting";
        } else {
            status = "empty";
        }
        Album[] exclusiveEntry = new Album[1];
        exclusiveEntry[0] = new Album(0, type, 0, "", ViewUtils.stringByName(context, "exclusive_album_title"),
                ViewUtils.stringByName(context, "exclusive_album_subtitle"),
                ViewUtils.stringByName(context, "exclusive_album_" + status + "_description"));
        ArrayList result = CollectionsKt.arrayListOf(exclusiveEntry);
        ArrayList<Album> otherAlbums = new ArrayList<>();
        for (Album album : albums) {
            if (album.albumType != type) {
                otherAlbums.add(album);
            }
        }
        ArrayList<Album> visibleAlbums = new ArrayList<>();
        for (Album album : otherAlbums) {
            boolean visible;
            // In purchased mode a regular album is kept only if at least one purchased photo
            // points at it; otherwise every non-exclusive album is listed in its original order.
            if (isPurchased) {
                visible = false;
                for (Photo photo : photos) {
                    if (photo.purchased) {
                        Integer albumId = photo.albumId;
                        if (albumId != null && albumId.intValue() == album.id) {
                            visible = true;
                            break;
                        }
                    }
                }
            } else {
                visible = true;
            }
            if (visible) {
                visibleAlbums.add(album);
            }
        }
        result.addAll(visibleAlbums);
        return result;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.util.List<com.solbevia.fespli.model.Photo> getAlbumPhotos(@org.jetbrains.annotations.NotNull()
    com.solbevia.fespli.model.Album album, boolean isPurchased) {
        // Chooses by enum ordinal: ordinal 0 takes photos whose albumId equals this album's id,
        // ordinal 1 takes every photo whose own album is exclusive regardless of which album was
        // passed in, and any other ordinal throws.
        int ordinal = album.albumType.ordinal();
        ArrayList<Photo> list;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            list = new ArrayList<>();
            for (Photo photo : photos) {
                Album photoAlbum = null;
                // Each photo's album is looked up in albums; a photo whose albumId is null or
                // matches no album gets no type and is left out.
                for (Album candidate : albums) {
                    Integer albumId = photo.albumId;
                    if (albumId != null && candidate.id == albumId.intValue()) {
                        photoAlbum = candidate;
                        break;
                    }
                }
                AlbumType photoAlbumType = null;
                if (photoAlbum != null) {
                    photoAlbumType = photoAlbum.albumType;
                }
                // When isPurchased is false every matching photo passes; when true only photos
                // marked purchased do.
                if (photoAlbumType == AlbumType.EXCLUSIVE && (!isPurchased || photo.purchased)) {
                    list.add(photo);
                }
            }
        } else {
            list = new ArrayList<>();
            for (Photo photo : photos) {
                Integer albumId = photo.albumId;
                int id = album.id;
                if (!(albumId == null || albumId.intValue() != id || isPurchased && !photo.purchased)) {
                    list.add(photo);
                }
            }
        }
        return list;
    }

    @org.jetbrains.annotations.NotNull()
    public final app.state2.PhotoState addCartPhoto(@org.jetbrains.annotations.NotNull()
    com.solbevia.fespli.model.Photo photo) {
        // Mask 14 is 2+4+8, so photos, albums and banners are kept and only the cart set comes
        // from the argument; adding an id already in the cart leaves the set's contents unchanged.
        return copy$default(this, SetsKt.plus(cartPhotoIds, photo.id), null, null, null, 14);
    }

    @org.jetbrains.annotations.NotNull()
    public final app.state2.PhotoState removeCartPhoto(@org.jetbrains.annotations.NotNull()
    com.solbevia.fespli.model.Photo photo) {
        Set<Integer> ids = cartPhotoIds;
        Integer photoId = photo.id;
        // Rebuilds into a LinkedHashSet so the remaining ids keep their order; if the photo is not
        // in the cart the copy holds the same ids.
        LinkedHashSet<Integer> set = new LinkedHashSet<>(MapsKt.mapCapacity(ids.size()));
        // Only the first matching id is removed
        boolean removed = false;
        for (Integer id : ids) {
            boolean keep = true;
            if (!removed && Intrinsics.areEqual(id, photoId)) {
                removed = true;
                keep = false;
            }
            if (keep) {
                set.add(id);
            }
        }
        return copy$default(this, set, null, null, null, 14);
    }

    public final int getPhotoStatus(@org.jetbrains.annotations.NotNull()
    com.solbevia.fespli.model.Photo photo) {
        // Purchase wins over cart membership: a purchased photo that is also in the cart reports
        // 2, a cart-only photo 3, and any other 1.
        if (photo.purchased) {
            return 2;
        }
        if (cartPhotoIds.contains(photo.id)) {
            return 3;
        }
        return 1;
    }

    // Each set bit in mask keeps the current value of that property
    public static PhotoState copy$default(PhotoState state, Set cartPhotoIds, List photos, List albums, List banners, int mask) {
        // Arguments whose bit is set are ignored, which is why callers can pass null for them.
        return state.copy((mask & 1) != 0 ? state.cartPhotoIds : cartPhotoIds, (mask & 2) != 0 ? state.photos : photos,
                (mask & 4) != 0 ? state.albums : albums, (mask & 8) != 0 ? state.banners : banners);
    }

    public final PhotoState copy(Set<Integer> cartPhotoIds, List<Photo> photos, List<Album> albums, List<Banner> banners) {
        return new PhotoState(cartPhotoIds, photos, albums, banners);
    }

    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhotoState)) {
            return false;
        }
        PhotoState state = (PhotoState) other;
        if (!Intrinsics.areEqual(cartPhotoIds, state.cartPhotoIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(photos, state.photos)) {
            return false;
        }
        if (!Intrinsics.areEqual(albums, state.albums)) {
            return false;
        }
        if (!Intrinsics.areEqual(banners, state.banners)) {
            return false;
        }
        return true;
    }

    @java.lang.Override()
    public int hashCode() {
        int result = cartPhotoIds.hashCode() * 31;
        int hash = BindingRegistry.hashCombine(photos, result, 31);
        int hash1 = BindingRegistry.hashCombine(albums, hash, 31);
        return banners.hashCode() + hash1;
    }

    /**
     * Replaces only the cart ids with the given set, using the same mask as addCartPhoto.
     */
    public final PhotoState withCartPhotoIds(Set<Integer> set) {
        return copy$default(this, set, null, null, null, 14);
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        return ViewBindings.appendListSuffix(StringBuilders.create("PhotoState(cartPhotoIds=").append(cartPhotoIds)
                .append(", photos=").append(photos).append(", albums=").append(albums).append(", banners="), banners, ')');
    }
}
