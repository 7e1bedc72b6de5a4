/*
 * Handles three kinds of RxJava results, picked by the id given at construction. Id 0 turns a
 * throwable into Event.FailedToRetrieveSpotifyToken. Id 1 emits a copy of a Spot, built with true
 * as the twelfth argument, as MapEvent.LikeChanged. Every other id groups the reservations of an
 * API resource by category and dispatches the map as ReservationEvent.FetchedReservations.
 */
package app.state;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.PartialResourceData;
import com.solbevia.fespli.api.ReservationCategoryData;
import com.solbevia.fespli.api.ReservationData;
import com.solbevia.fespli.api.ReservationIncludedData;
import com.solbevia.fespli.model.Reservation;
import com.solbevia.fespli.model.ReservationCategory;
import com.solbevia.fespli.model.Spot;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ReservationResultMapper implements io.reactivex.functions.Consumer {
    public final int id;
    public final Function1 callback;

    public ReservationResultMapper(Function1 callback, int id) {
        this.id = id;
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        switch (this.id) {
            case 0:
                {
                    Function1 emit = this.callback;
                    Throwable error = (Throwable) value;
                    Intrinsics.checkNotNullParameter(emit, "$emit");
                    Intrinsics.checkNotNullExpressionValue(error, "it");
                    emit.invoke(new Event.FailedToRetrieveSpotifyToken(error));
                    return;
                }
            case 1:
                {
                    Function1 emit = this.callback;
                    Spot spot = (Spot) value;
                    Intrinsics.checkNotNullParameter(emit, "$emit");
                    Intrinsics.checkNotNullExpressionValue(spot, "it");
                    // The value true in the twelfth position is the only thing that differs from
                    // the default branch of SpotStateTask, which passes false there.
                    Spot copy$default = Spot.copy(spot, 0, 0, null, null, null, null, null, null, null, null, null, true, null, 6143);
                    emit.invoke(new MapEvent.LikeChanged(copy$default));
                    return;
                }
            default:
                {
                    Function1 dispatch = this.callback;
                    APIResource aPIResource = (APIResource) value;
                    Intrinsics.checkNotNullParameter(dispatch, "$dispatch");
                    Reservation.Companion companion = Reservation.Companion;
                    Intrinsics.checkNotNullExpressionValue(aPIResource, "it");
                    Objects.requireNonNull(companion);
                    // Result map: a category becomes a key only once a reservation is filed under
                    // it, so categories with no reservations are absent.
                    HashMap<ReservationCategory, ArrayList<Reservation>> hashMap = new HashMap<>();
                    // Categories come from the included section, and only ReservationCategoryData
                    // entries count; a null section gives an empty list, not an error.
                    Iterable included = (List) aPIResource.included;
                    Iterable categories;
                    if (included == null) {
                        categories = null;
                    } else {
                        ArrayList categoryList = new ArrayList<>();
                        categories = categoryList;
                        for (ReservationIncludedData data : (Iterable<ReservationIncludedData>) included) {
                            ReservationCategory category;
                            if (data instanceof ReservationCategoryData) {
                                category = ReservationCategory.Companion.create((ReservationCategoryData) data);
                            } else {
                                category = null;
                            }
                            // Entries for which create returns null are left out of the category
                            // list.
                            if (category != null) {
                                categoryList.add(category);
                            }
                        }
                    }
                    if (categories == null) {
                        categories = EmptyList.INSTANCE;
                    }
                    reservations:
                    for (ReservationData reservationData : (List<ReservationData>) aPIResource.data) {
                        List list = (List) aPIResource.included;
                        if (list == null) {
                            list = EmptyList.INSTANCE;
                        }
                        Reservation createFromData = companion.createFromData(reservationData, list);
                        // Reservations that the companion cannot build are skipped without notice.
                        if (createFromData == null) {
                            continue;
                        }
                        PartialResourceData partialResourceData = reservationData.relationships.category.data;
                        String str = partialResourceData == null ? null : partialResourceData.id;
                        // A reservation without a category id is dropped, not filed.
                        if (str == null) {
                            continue;
                        }
                        for (ReservationCategory category : (Iterable<ReservationCategory>) categories) {
                            int categoryId = category.categoryId;
                            // The id string is parsed once for each category. For example, id "7"
                            // matches the category with categoryId 7, but a non-numeric id such as
                            // "abc" never matches.
                            Integer parsedId = StringsKt.toIntOrNull(str);
                            if (parsedId != null && categoryId == parsedId.intValue()) {
                                // The list is created on first use of a key, so the get below
                                // finds it.
                                if (!hashMap.containsKey(category)) {
                                    hashMap.put(category, new ArrayList<>());
                                }
                                ArrayList<Reservation> arrayList = hashMap.get(category);
                                if (arrayList == null) {
                                    // The labeled continue moves on to the next reservation;
                                    // without it the throw below would run.
                                    continue reservations;
                                }
                                arrayList.add(createFromData);
                                continue reservations;
                            }
                        }
                        // This line runs only when no category matched, whether the id is numeric
                        // with no such category or not numeric at all. The whole mapping then
                        // stops and nothing is dispatched.
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    // Dispatched once, after every reservation has been filed or skipped.
                    dispatch.invoke(new ReservationEvent.FetchedReservations(hashMap));
                    return;
                }
        }
    }
}
