/*
 * Maps RxJava results into store actions and events, with the branch picked by the id given at
 * construction. Id 0 forwards a pair of users as Action.RetrievedUser. Id 1 turns a throwable into
 * Event.FailedToRetrieveSpotifyToken. Id 2 wraps a user spot list in MapAction.LoadUserSpots
 * inside Action.Map2. Any other id builds ticket orderables from an API resource and dispatches
 * them as TicketOrderResult.Fetched. Depending on the branch, the single callback serves as either
 * dispatch or emit.
 */
package app.state;

import app.state.MapAction.LoadUserSpots;
import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.TicketOrderableCategoryData;
import com.solbevia.fespli.api.TicketOrderableData;
import com.solbevia.fespli.api.TicketOrderableIncludedData;
import com.solbevia.fespli.api.TicketOrderableTicketTypeCategoryData;
import com.solbevia.fespli.api.TicketOrderableTicketTypeData;
import com.solbevia.fespli.model.TicketOrderable;
import com.solbevia.fespli.model.TicketOrderableCategory;
import com.solbevia.fespli.model.TicketType;
import com.solbevia.fespli.model.TicketTypeCategory;
import com.solbevia.fespli.model.User;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ResultMapper implements io.reactivex.functions.Consumer {
    public final int id;
    public final Function1 callback;

    public ResultMapper(Function1 callback, int id) {
        this.id = id;
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        switch (this.id) {
            case 0:
                {
                    Function1 dispatch = this.callback;
                    Pair pair = (Pair) value;
                    Intrinsics.checkNotNullParameter(dispatch, "$dispatch");
                    // The order of the pair matters: its first user becomes the first argument of
                    // RetrievedUser and its second user the second, and neither is null-checked
                    // here.
                    User user = (User) pair.getFirst();
                    User user2 = (User) pair.getSecond();
                    dispatch.invoke(new Action.RetrievedUser(user, user2));
                    return;
                }
            case 1:
                {
                    Function1 emit = this.callback;
                    Throwable error = (Throwable) value;
                    Intrinsics.checkNotNullParameter(emit, "$emit");
                    Intrinsics.checkNotNullExpressionValue(error, "it");
                    emit.invoke(new Event.FailedToRetrieveSpotifyToken(error));
                    return;
                }
            case 2:
                {
                    Function1 dispatch = this.callback;
                    List list = (List) value;
                    Intrinsics.checkNotNullParameter(dispatch, "$dispatch");
                    Intrinsics.checkNotNullExpressionValue(list, "userSpots");
                    LoadUserSpots loadUserSpots = new LoadUserSpots(list);
                    dispatch.invoke(new Action.Map2(loadUserSpots));
                    return;
                }
            // Ids other than 0, 1 and 2 all land here.
            default:
                {
                    Function1 dispatch = this.callback;
                    APIResource aPIResource = (APIResource) value;
                    Intrinsics.checkNotNullParameter(dispatch, "$dispatch");
                    TicketOrderable.Companion companion = TicketOrderable.Companion;
                    Intrinsics.checkNotNullExpressionValue(aPIResource, "it");
                    Objects.requireNonNull(companion);
                    // The included section is scanned three times, once for each kind of entry.
                    // Each pass ignores entries of the other types, and a null section gives empty
                    // lists.
                    Iterable included = (List) aPIResource.included;
                    List categories;
                    if (included == null) {
                        categories = null;
                    } else {
                        ArrayList categoryList = new ArrayList<>();
                        categories = categoryList;
                        for (TicketOrderableIncludedData data : (Iterable<TicketOrderableIncludedData>) included) {
                            TicketOrderableCategory category;
                            if (data instanceof TicketOrderableCategoryData) {
                                category = new TicketOrderableCategory((TicketOrderableCategoryData) data);
                            } else {
                                category = null;
                            }
                            if (category != null) {
                                categoryList.add(category);
                            }
                        }
                    }
                    if (categories == null) {
                        categories = EmptyList.INSTANCE;
                    }
                    // Type categories must be collected before ticket types, because each ticket
                    // type is built against this list.
                    Iterable included2 = (List) aPIResource.included;
                    List typeCategories;
                    if (included2 == null) {
                        typeCategories = null;
                    } else {
                        ArrayList typeCategoryList = new ArrayList<>();
                        typeCategories = typeCategoryList;
                        for (TicketOrderableIncludedData data : (Iterable<TicketOrderableIncludedData>) included2) {
                            TicketTypeCategory typeCategory;
                            if (data instanceof TicketOrderableTicketTypeCategoryData) {
                                typeCategory = TicketTypeCategory.Companion.fromData((TicketOrderableTicketTypeCategoryData) data);
                            } else {
                                typeCategory = null;
                            }
                            if (typeCategory != null) {
                                typeCategoryList.add(typeCategory);
                            }
                        }
                    }
                    if (typeCategories == null) {
                        typeCategories = EmptyList.INSTANCE;
                    }
                    List ticketTypes = null;
                    Iterable included3 = (List) aPIResource.included;
                    if (included3 != null) {
                        ArrayList ticketTypeList = new ArrayList<>();
                        for (TicketOrderableIncludedData data : (Iterable<TicketOrderableIncludedData>) included3) {
                            TicketType ticketType;
                            if (data instanceof TicketOrderableTicketTypeData) {
                                ticketType = TicketType.Companion.fromOrderableData((TicketOrderableTicketTypeData) data, typeCategories);
                            } else {
                                ticketType = null;
                            }
                            // Ticket types for which fromOrderableData returns null are dropped.
                            if (ticketType != null) {
                                ticketTypeList.add(ticketType);
                            }
                        }
                        ticketTypes = ticketTypeList;
                    }
                    if (ticketTypes == null) {
                        ticketTypes = EmptyList.INSTANCE;
                    }
                    // Unlike included, data must be present, since it is iterated without a null
                    // check.
                    Iterable dataList = (Iterable) aPIResource.data;
                    ArrayList<TicketOrderable> arrayList = new ArrayList<>();
                    for (TicketOrderableData ticketOrderableData : (Iterable<TicketOrderableData>) dataList) {
                        // Every orderable receives the same shared category and ticket-type lists.
                        // Orderables that create rejects with null are left out, so three data
                        // entries with one rejected yield a list of two.
                        TicketOrderable create = TicketOrderable.Companion.create(ticketOrderableData, categories, ticketTypes);
                        if (create != null) {
                            arrayList.add(create);
                        }
                    }
                    // The list is dispatched even when it is empty.
                    dispatch.invoke(new TicketOrderResult.Fetched(arrayList));
                    return;
                }
        }
    }
}
