/*
 * Computes the next state and runs the side effects for three screens, selected by kind: a lineup
 * timetable, a map of spots and user spots, and a list of ticket orderables. reduce turns an
 * action and the current state into the next state. handle reads the state through getState,
 * announces events through emit, and can feed new actions back through dispatch, sometimes after
 * an Rx request finishes. The timetable and map reducers mostly change the given state in place
 * and return it, while reduceTicket always builds a new state. The map state keeps a modeStack of
 * selections that the select and dismiss actions push and pop, and it records selected ground
 * overlays by group.
 */
package app.state;

import android.content.Context;

import app.api.ApiServices;
import app.callbacks.ErrorConsumer;
import app.state.MultiCallback;
import app.state2.MapState;
import app.camera.ActionDispatcher;
import app.camera.ActionRouter;
import app.handler.Handler;
import app.lifecycle.StateMachine;
import app.state2.DateComparator2;
import app.state2.Lineup;
import app.state2.LineupFilter;
import app.state2.LineupFilterSection;
import app.state2.LineupIndex;
import app.state2.LineupItem;
import app.state2.LineupMaster;
import app.state2.LineupSection;
import app.state2.LineupState;
import app.state2.LineupTimetableItem;
import app.state2.ListItem;
import app.state2.SpotSelector;
import app.state2.MapState;
import app.state2.SectionTitlePredicate;
import app.state2.Selection2;
import app.state2.SpotFilter;
import app.state2.SpotListDetail;
import app.state2.TimetableItemPredicate;
import app.state2.UserSpot;
import app.task.CartFunctions;
import app.task.TaskAdapter;
import lists.CollectionUtils;
import app.questionnaire.ViewUtils;
import app.view.CallbackDispatcher;

import com.solbevia.fespli.data.AppDatabase;
import com.solbevia.fespli.model.Area;
import com.solbevia.fespli.model.GroundOverlay;
import com.solbevia.fespli.model.Spot;
import com.solbevia.fespli.model.SpotCategory;
import com.solbevia.fespli.model.TicketOrderable;
import com.solbevia.fespli.model.TimetableItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.NoWhenBranchMatchedException;

/**
 * Holds no state besides kind, so every call takes the reducer and handler branch that kind
 * selects; one object serves as both StateMachine and Handler.
 */
public final class ActionHandler implements StateMachine, Handler {
    public final int kind; // 0 timetable, 1 map, 2 ticketOrder

    /**
     * kind is not range-checked, so any value other than 0 or 1 behaves as the ticket kind in
     * reduce and in handle.
     */
    public ActionHandler(int kind) { this.kind = kind; }

    @Override
    public Object reduce(Object action, Object state) {
        // The casts throw ClassCastException when the action or state does not match kind, for
        // example a MapState passed while kind is 0.
        switch (this.kind) {
            case 0:
                return this.reduceTimetable((Action) action, (LineupState) state);
            case 1:
                return this.reduceMap((Action) action, (MapState) state);
            default:
                return this.reduceTicket((TicketOrderResult) action, (TicketOrderState) state);
        }
    }

    /**
     * The first branch serves kind 0 and the default branch serves every other kind with the map
     * logic; handle routes only kinds 0 and 1 into this method. Null arguments make the Intrinsics
     * checks throw before any work starts.
     */
    public void handleTimetableAction(Action action, Function0 getState, Function1 dispatch, Function1 emit) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(action, "action");
                Intrinsics.checkNotNullParameter(getState, "getState");
                Intrinsics.checkNotNullParameter(dispatch, "dispatch");
                Intrinsics.checkNotNullParameter(emit, "emit");
                // The state is read once. For each date id, every index that findIndicesByDateId
                // returns produces one TimetableUpdated event, which pairs the lineup item with
                // its timetable entry at index.item. An id with no indices emits nothing.
                if (action instanceof Action.Like) {
                    LineupState state = (LineupState) getState.invoke();
                    Iterator<Integer> idIterator = ((Action.Like) action).ids.iterator();

                    while (idIterator.hasNext()) {
                        int id = ((Number) idIterator.next()).intValue();
                        for (LineupIndex index : state.findIndicesByDateId(id)) {
                            Intrinsics.checkNotNullExpressionValue(index, "index");
                            LineupItem item = state.getItem(index);
                            TimetableItem timetableItem = item.timetableItems.get(index.item).timetableItem;
                            emit.invoke(new app.state.Lineup.TimetableUpdated(item, timetableItem));
                        }
                    }
                } else if (action instanceof Action.Unlike) {
                    // Emits the same TimetableUpdated event type as Like, so the event alone does
                    // not tell a like from an unlike.
                    LineupState state = (LineupState) getState.invoke();
                    Iterator<Integer> idIterator = ((Action.Unlike) action).ids.iterator();

                    while (idIterator.hasNext()) {
                        int id = ((Number) idIterator.next()).intValue();
                        for (LineupIndex index : state.findIndicesByDateId(id)) {
                            Intrinsics.checkNotNullExpressionValue(index, "index");
                            LineupItem item = state.getItem(index);
                            TimetableItem timetableItem = item.timetableItems.get(index.item).timetableItem;
                            emit.invoke(new app.state.Lineup.TimetableUpdated(item, timetableItem));
                        }
                    }
                } else {
                    app.state.Lineup event;
                    // The filter, add and remove actions each map to a reset, added or removed
                    // event carrying the action's payload; any other action returns before emit is
                    // called.
                    if (action instanceof Action.ApplyLineupFilter) {
                        event = new app.state.Lineup.TimetableReset(((Action.ApplyLineupFilter) action).filter);
                    } else if (action instanceof Action.AddToFavorite) {
                        event = new app.state.Lineup.TimetableAdded(((Action.AddToFavorite) action).items);
                    } else {
                        if (!(action instanceof Action.RemoveFromFavorite)) {
                            return;
                        }

                        event = new app.state.Lineup.TimetableRemoved(((Action.RemoveFromFavorite) action).items);
                    }

                    emit.invoke(event);
                }

                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(action, "action");
                Intrinsics.checkNotNullParameter(getState, "getState");
                Intrinsics.checkNotNullParameter(dispatch, "dispatch");
                Intrinsics.checkNotNullParameter(emit, "emit");
                // The state is read once, so every check below sees the same snapshot. Actions
                // other than Map2 fall through without any effect.
                MapState state = (MapState) getState.invoke();
                if (action instanceof Action.Map2) {
                    MapAction mapAction = ((Action.Map2) action).mapAction;
                    MapEvent event;
                    if (mapAction instanceof MapAction.SelectLocation || mapAction instanceof MapAction.SelectItem
                            || mapAction instanceof MapAction.SelectList || mapAction instanceof MapAction.SelectSpotMarker) {
                        // While a mode change is in progress, selections are dropped here without
                        // an event; reduceMap itself has no such check and still pushes onto
                        // modeStack.
                        if (state.isModeChanging) {
                            return;
                        }

                        // The flag is false for the four selection actions and true for Dismiss,
                        // and in both cases the mode comes from the same snapshot.
                        event = new MapEvent.ModeChanged(state.getCurrentMode(), false);
                    } else if (mapAction instanceof MapAction.Dismiss) {
                        if (state.isModeChanging) {
                            return;
                        }

                        event = new MapEvent.ModeChanged(state.getCurrentMode(), true);
                    } else {
                        if (!(mapAction instanceof MapAction.SelectGroundOverlay)) {
                            io.reactivex.Observable spotInfo;
                            io.reactivex.functions.Consumer onNext;
                            io.reactivex.functions.Consumer onError;
                            if (mapAction instanceof MapAction.Like) {
                                // Builds a task Observable for the spot with isLiked true. Nothing
                                // runs until the shared subscribe call after this chain.
                                spotInfo = ViewUtils.applySchedulers(this.loadSpotInfo(state, ((MapAction.Like) mapAction).spot, true));
                                onNext = new ReservationResultMapper(emit, 1);
                                onError = ActionDispatcher.TYPE_29;
                            } else if (mapAction instanceof MapAction.Dislike) {
                                spotInfo = ViewUtils.applySchedulers(this.loadSpotInfo(state, ((MapAction.Dislike) mapAction).spot, false));
                                onNext = new SpotStateTask(emit, 3);
                                onError = CartFunctions.LOG_ERROR;
                            } else if (mapAction instanceof MapAction.SaveUserSpot) {
                                // With no database in the state, the save is skipped and no event
                                // is emitted.
                                AppDatabase database = state.database;
                                if (database == null) {
                                    return;
                                }

                                UserSpotSaveTask saveTask = new UserSpotSaveTask(database, action);
                                // The save runs as a Completable converted to a Single. On
                                // success, TaskAdapter receives emit, the original action and
                                // dispatch; errors go to ActionRouter.IGNORE_ERROR.
                                ViewUtils.toSingle(new io.reactivex.internal.operators.completable.CompletableCreate(saveTask)).subscribe(new TaskAdapter(emit, action, dispatch, 4), ActionRouter.IGNORE_ERROR);
                                return;
                            } else {
                                // Only RemoveUserSpot gets past this check. LoadUserSpots and any
                                // other map action end here with no side effect, so the reducer
                                // alone handles them.
                                if (mapAction instanceof MapAction.LoadUserSpots || !(mapAction instanceof MapAction.RemoveUserSpot)) {
                                    return;
                                }

                                AppDatabase database = state.database;
                                if (database == null) {
                                    return;
                                }

                                // Follows the same pattern as the save branch: a
                                // CallbackDispatcher built from the database and the action is
                                // run, and SpotRemovalCallback receives emit and the action.
                                CallbackDispatcher removeTask = new CallbackDispatcher(database, action, 11);
                                ViewUtils.toSingle(new io.reactivex.internal.operators.completable.CompletableCreate(removeTask)).subscribe(new SpotRemovalCallback(emit, action), CartFunctions.LOG_ERROR_QUIET);
                                return;
                            }

                            // This subscription is shared by Like and Dislike. The completion
                            // action and the onSubscribe consumer are no-ops, so only onNext and
                            // onError see the outcome.
                            spotInfo.subscribe(onNext, onError, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                            return;
                        }

                        // Selecting a ground overlay needs no async work, so it is announced
                        // directly.
                        event = new MapEvent.CurrentGroundOverlayChanged(((MapAction.SelectGroundOverlay) mapAction).groundOverlay);
                    }

                    emit.invoke(event);
                }

                return;
            }
        }
    }

    @Override
    public void handle(Object action, Function0 getState, Function1 dispatch, Function1 emit) {
        switch (this.kind) {
            case 0:
                this.handleTimetableAction((Action) action, getState, dispatch, emit);
                return;
            case 1:
                this.handleTimetableAction((Action) action, getState, dispatch, emit);
                return;
            default:
                this.handleTicketAction((TicketOrderResult) action, getState, dispatch, emit);
                return;
        }
    }

    /**
     * Works only when the state carries an api; with a null api, every action is ignored, Loading
     * included.
     */
    public void handleTicketAction(TicketOrderResult action, Function0 getState, Function1 dispatch, Function1 emit) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(getState, "getState");
        Intrinsics.checkNotNullParameter(dispatch, "dispatch");
        Intrinsics.checkNotNullParameter(emit, "emit");
        TicketOrderState state = (TicketOrderState) getState.invoke();
        ApiServices api = state.api;
        if (api == null) {
            return;
        }
        if (action instanceof TicketOrderResult.Loading) {
            // Starts a request only when the stored value is 2. reduceTicket sets that value when
            // a Loading arrives while the value is 1, so a Loading seen at any other value starts
            // nothing.
            if (state.state == 2) {
                // Idle is dispatched before the request starts, and reduceTicket moves the value
                // to 3. Further Loading actions are therefore left unchanged by the reducer until
                // a Fetched or FailedToFetch sets the value back to 1.
                dispatch.invoke(TicketOrderResult.Idle.INSTANCE);
                emit.invoke(DrareLioResult.Succeeded.INSTANCE);
                // The list result and any error go to ResultMapper and SpotifyTokenTask, each
                // constructed with dispatch.
                ViewUtils.applySchedulers(api.ticketOrderableApi.getTicketOrderables())
                        .subscribe(new ResultMapper(dispatch, 3), new SpotifyTokenTask(dispatch, 2), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
            }
        }
        else if (action instanceof TicketOrderResult.Fetched) {
            // Fetched and FailedToFetch only emit events here; reduceTicket makes their state
            // changes.
            emit.invoke(DrareLioResult.Started.INSTANCE);
        }
        else if (action instanceof TicketOrderResult.FailedToFetch) {
            emit.invoke(new DrareLioResult.RegistrationFailed(((TicketOrderResult.FailedToFetch) action).error));
        }
    }

    /**
     * Copies the api, items and state value into a new TicketOrderState, then adjusts the copy.
     * The items list is shared with the old state unless it is replaced below. Transitions:
     * Loading at 1 goes to 2 with an empty list, Idle goes to 3, Fetched stores the list and goes
     * to 1, and FailedToFetch goes to 1 and keeps the items.
     */
    public TicketOrderState reduceTicket(TicketOrderResult action, TicketOrderState state) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(state, "state");
        ApiServices api = state.api;
        List<TicketOrderable> items = state.items;
        int state2 = state.state;
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(state2, "state");
        TicketOrderState newState = new TicketOrderState(api, items, state2);
        if (action instanceof TicketOrderResult.Loading) {
            // A Loading at any value other than 1 returns the unchanged copy, so repeated Loading
            // actions do not clear the list again.
            if (state.state != 1) {
                return newState;
            }

            // Items are cleared as loading begins. If a FailedToFetch follows, this empty list is
            // what the state keeps.
            newState.items = new ArrayList<>();
            newState.setState(2);
        }
        else if (action instanceof TicketOrderResult.Idle) {
            // The handler dispatches Idle just before subscribing to the request, so the value is
            // 3 while the request is pending.
            newState.setState(3);
        }
        else if (action instanceof TicketOrderResult.Fetched) {
            // The fetched list replaces items as is, and the value returns to 1, where a new
            // Loading is accepted again.
            List<TicketOrderable> fetchedItems = ((TicketOrderResult.Fetched) action).items;
            Intrinsics.checkNotNullParameter(fetchedItems, "<set-?>");
            newState.items = fetchedItems;
            newState.setState(1);
        }
        else if (action instanceof TicketOrderResult.FailedToFetch) {
            newState.setState(1);
        }

        return newState;
    }

    /**
     * Like, Unlike and the favorite actions change the given state and its lineups in place and
     * return the same object; only ApplyLineupFilter returns a different LineupState.
     */
    public LineupState reduceTimetable(Action action, LineupState state) {
        LineupState result = state;
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(state, "state");
        if (action instanceof Action.Like) {
            // Each date id goes through setAttendanceForDate; a duplicate id just repeats the same
            // call.
            for (Number dateId : ((Action.Like) action).ids) {
                state.setAttendanceForDate(dateId.intValue(), true);
            }
        } else if (action instanceof Action.Unlike) {
            for (Number dateId : ((Action.Unlike) action).ids) {
                state.setAttendanceForDate(dateId.intValue(), false);
            }
        } else if (action instanceof Action.ApplyLineupFilter) {
            LineupFilter filter = ((Action.ApplyLineupFilter) action).filter;
            Context context = state.context;
            LineupMaster master = state.master;
            ArrayList<Lineup> lineups = state.lineups;
            ArrayList<LineupFilterSection> filterSections = state.filterSections;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(master, "master");
            Intrinsics.checkNotNullParameter(lineups, "lineups");
            Intrinsics.checkNotNullParameter(filterSections, "filterSections");
            Intrinsics.checkNotNullParameter(filter, "filter");
            // The new state keeps context, master, the same lineups list and the same filter
            // sections, and takes only the new filter from the action.
            result = new LineupState(context, master, lineups, filterSections, filter);
        } else if (action instanceof Action.AddToFavorite) {
            // Favorites are written only into undated lineups, and dated lineups are left
            // untouched. The undated ones are gathered first, then each action item is merged into
            // each of them.
            ArrayList<Lineup> undatedLineups = new ArrayList<>();
            for (Lineup lineup : state.lineups) {
                if (lineup.isUndated()) {
                    undatedLineups.add(lineup);
                }
            }

            // The loop runs per lineup, so with two undated lineups every favorite is merged
            // twice, once into each.
            for (Lineup lineup : undatedLineups) {
                for (TimetableItem item : ((Action.AddToFavorite) action).items) {
                    Context context = state.context;
                    Objects.requireNonNull(lineup);
                    Intrinsics.checkNotNullParameter(item, "item");
                    Intrinsics.checkNotNullParameter(context, "context");
                    // Favorites are collected in the section with an empty title
                    Iterator<LineupSection> sectionIterator = lineup.sections.iterator();
                    LineupSection untitledSection;
                    do {
                        if (!sectionIterator.hasNext()) {
                            untitledSection = null;
                            break;
                        }
                        untitledSection = sectionIterator.next();
                    } while (!Intrinsics.areEqual(untitledSection.key, ""));
                    // Creates the empty-key section on first use and appends it after any existing
                    // sections.
                    if (untitledSection == null) {
                        lineup.sections.add(new LineupSection("", new ArrayList<>()));
                    }

                    // Looks the section up by index through SectionTitlePredicate; if no index
                    // comes back, this item is skipped for this lineup.
                    Integer sectionIndex = CollectionUtils.indexOfFirstOrNull(lineup.sections, new SectionTitlePredicate(""));
                    if (sectionIndex != null) {
                        // If a row matches the item through TimetableItemPredicate, the item is
                        // added to that row, and the row's entries are sorted with DateComparator2
                        // only once it holds two or more.
                        Integer itemIndex = CollectionUtils.indexOfFirstOrNull(lineup.sections.get(sectionIndex).items, new TimetableItemPredicate(item));
                        if (itemIndex != null) {
                            lineup.sections.get(sectionIndex).items.get(itemIndex).addItem(item, item.date, item.stage, context);
                            List timetableItems = lineup.sections.get(sectionIndex).items.get(itemIndex).timetableItems;
                            if (timetableItems.size() > 1) {
                                CollectionsKt.sortWith(timetableItems, new DateComparator2<>());
                            }
                            // continue moves on to the next action item and skips the new-row path
                            // below.
                            continue;
                        }

                        // With no matching row, a new row is made for the item's artist and
                        // inserted at index 0, ahead of the rows already in the section.
                        LineupItem lineupItem = new LineupItem(item.artist);
                        lineupItem.addItem(item, item.date, item.stage, context);
                        lineup.sections.get(sectionIndex).items.add(0, lineupItem);
                    }
                }
            }
        } else if (action instanceof Action.RemoveFromFavorite) {
            // Removal also walks only the undated lineups.
            ArrayList<Lineup> undatedLineups = new ArrayList<>();
            for (Lineup lineup : state.lineups) {
                if (lineup.isUndated()) {
                    undatedLineups.add(lineup);
                }
            }

            for (Lineup lineup : undatedLineups) {
                for (TimetableItem item : ((Action.RemoveFromFavorite) action).items) {
                    Objects.requireNonNull(lineup);
                    Intrinsics.checkNotNullParameter(item, "item");
                    // Walk backwards so removals do not shift the indices still to be visited
                    for (int j = lineup.sections.size() - 1; j >= 0; j--) {
                        for (int k = lineup.sections.get(j).items.size() - 1; k >= 0; k--) {
                            for (int l = lineup.sections.get(j).items.get(k).timetableItems.size() - 1; l >= 0; l--) {
                                LineupTimetableItem timetableItem = lineup.sections.get(j).items.get(k).timetableItems.get(l);
                                Intrinsics.checkNotNullExpressionValue(timetableItem, "sections[j].items[k].timetableItems[l]");
                                // Matches by timetable id against the action item's id, and every
                                // match is removed, not only the first. An emptied row is removed,
                                // then an emptied section. A list becomes empty only when the
                                // removed index was 0, so the enclosing loops end right after each
                                // cascade and never read a removed index.
                                if (timetableItem.timetableId == item.id) {
                                    lineup.sections.get(j).items.get(k).timetableItems.remove(l);
                                    if (lineup.sections.get(j).items.get(k).timetableItems.isEmpty()) {
                                        lineup.sections.get(j).items.remove(k);
                                        if (lineup.sections.get(j).items.isEmpty()) {
                                            lineup.sections.remove(j);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * Only Map2 actions change anything. The selection and overlay actions mutate modeStack and
     * selectedGroundOverlays on the given state and return it. Like, Dislike and the user-spot
     * actions return a copy made with MapState.copy$default.
     */
    public MapState reduceMap(Action action, MapState state) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(state, "state");
        if (!(action instanceof Action.Map2)) {
            return state;
        }

        MapAction mapAction = ((Action.Map2) action).mapAction;
        if (mapAction instanceof MapAction.SelectLocation) {
            // A location or item selection on top is replaced rather than stacked, while a
            // ListSelection on top stays underneath. Example: [List, Item] followed by
            // SelectLocation gives [List, Location].
            Selection2 last = CollectionsKt.lastOrNull(state.modeStack);
            if (last instanceof Selection2.ItemSelection || last instanceof Selection2.LocationSelection) {
                CollectionsKt.removeLast(state.modeStack);
            }

            MapAction.SelectLocation selectLocation = (MapAction.SelectLocation) mapAction;
            state.modeStack.add(new Selection2.LocationSelection(selectLocation.location, selectLocation.title));
            return state;
        }

        GroundOverlay overlay;
        String group;
        if (mapAction instanceof MapAction.SelectItem) {
            Selection2 last = CollectionsKt.lastOrNull(state.modeStack);
            if (last instanceof Selection2.ItemSelection || last instanceof Selection2.LocationSelection) {
                CollectionsKt.removeLast(state.modeStack);
            }

            MapAction.SelectItem selectItem = (MapAction.SelectItem) mapAction;
            state.modeStack.add(new Selection2.ItemSelection(selectItem.item));
            ListItem item = selectItem.item;
            // Only spot items can carry a ground overlay; any other list item stops after the
            // push.
            if (!(item instanceof ListItem.SpotItem)) {
                return state;
            }

            // If the spot's overlay has a group, it becomes the selected overlay for that group; a
            // missing overlay or group leaves selectedGroundOverlays unchanged.
            overlay = ((ListItem.SpotItem) item).spot.groundOverlay;
            group = overlay == null ? null : overlay.group;
            if (group == null) {
                return state;
            }

            state.selectedGroundOverlays.put(group, overlay);
            return state;
        }

        if (mapAction instanceof MapAction.SelectList) {
            MapAction.SelectList selectList = (MapAction.SelectList) mapAction;
            SpotFilter spotFilter = selectList.list;
            Objects.requireNonNull(spotFilter);
            SpotListDetail spotListDetail;
            // For a category filter, featured groups are the sorted areas with at least one spot
            // in the category, and regular groups are the active areas with one. The spot list
            // holds every spot in the category, including spots with no area. The per-area lists
            // are built only to test whether they are empty.
            if (spotFilter instanceof SpotFilter.CategoryFilter) {
                SpotCategory category = ((SpotFilter.CategoryFilter) spotFilter).category;
                ArrayList<Area> featuredAreas = new ArrayList<>();
                for (Area area : state.getSortedAreas()) {
                    ArrayList<Spot> areaSpots = new ArrayList<>();
                    for (Spot spot : state.spots) {
                        Area spotArea = spot.area;
                        if (spotArea != null && spotArea.id == area.id && Intrinsics.areEqual(spot.category, category)) {
                            areaSpots.add(spot);
                        }
                    }
                    if (!areaSpots.isEmpty()) {
                        featuredAreas.add(area);
                    }
                }

                // Presized from the matched list: collectionSizeOrDefault returns a collection's
                // size and otherwise 10.
                ArrayList<SpotSelector> featuredGroups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(featuredAreas, 10));
                for (Area area : featuredAreas) {
                    featuredGroups.add(new SpotSelector.AreaGroup(area));
                }

                ArrayList<Area> activeAreas = new ArrayList<>();
                for (Area area : state.getActiveAreas()) {
                    ArrayList<Spot> areaSpots = new ArrayList<>();
                    for (Spot spot : state.spots) {
                        Area spotArea = spot.area;
                        if (spotArea != null && spotArea.id == area.id && Intrinsics.areEqual(spot.category, category)) {
                            areaSpots.add(spot);
                        }
                    }
                    if (!areaSpots.isEmpty()) {
                        activeAreas.add(area);
                    }
                }

                ArrayList<SpotSelector> groups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activeAreas, 10));
                for (Area area : activeAreas) {
                    groups.add(new SpotSelector.AreaGroup(area));
                }

                ArrayList<Spot> categorySpots = new ArrayList<>();
                for (Spot spot : state.spots) {
                    if (Intrinsics.areEqual(spot.category, category)) {
                        categorySpots.add(spot);
                    }
                }

                ArrayList<ListItem> spotItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categorySpots, 10));
                for (Spot spot : categorySpots) {
                    spotItems.add(new ListItem.SpotItem(spot));
                }

                spotListDetail = new SpotListDetail(featuredGroups, groups, spotItems);
            } else if (spotFilter instanceof SpotFilter.AreaFilter) {
                // The area filter mirrors the category case with the roles swapped. Groups are the
                // categories with at least one spot in the area, and the spot list is every spot
                // in the area, whatever its category.
                Area area = ((SpotFilter.AreaFilter) spotFilter).area;
                ArrayList<SpotCategory> featuredCategories = new ArrayList<>();
                for (SpotCategory category : state.getSortedCategories()) {
                    ArrayList<Spot> categorySpots = new ArrayList<>();
                    for (Spot spot : state.spots) {
                        Area spotArea = spot.area;
                        if (spotArea != null && spotArea.id == area.id && Intrinsics.areEqual(spot.category, category)) {
                            categorySpots.add(spot);
                        }
                    }
                    if (!categorySpots.isEmpty()) {
                        featuredCategories.add(category);
                    }
                }

                ArrayList<SpotSelector> featuredGroups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(featuredCategories, 10));
                for (SpotCategory category : featuredCategories) {
                    featuredGroups.add(new SpotSelector.CategoryGroup(category));
                }

                ArrayList<SpotCategory> activeCategories = new ArrayList<>();
                for (SpotCategory category : state.getActiveCategories()) {
                    ArrayList<Spot> categorySpots = new ArrayList<>();
                    for (Spot spot : state.spots) {
                        Area spotArea = spot.area;
                        if (spotArea != null && spotArea.id == area.id && Intrinsics.areEqual(spot.category, category)) {
                            categorySpots.add(spot);
                        }
                    }
                    if (!categorySpots.isEmpty()) {
                        activeCategories.add(category);
                    }
                }

                ArrayList<SpotSelector> groups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activeCategories, 10));
                for (SpotCategory category : activeCategories) {
                    groups.add(new SpotSelector.CategoryGroup(category));
                }

                ArrayList<Spot> areaSpots = new ArrayList<>();
                for (Spot spot : state.spots) {
                    Area spotArea = spot.area;
                    if (spotArea != null && spotArea.id == area.id) {
                        areaSpots.add(spot);
                    }
                }

                ArrayList<ListItem> spotItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(areaSpots, 10));
                for (Spot spot : areaSpots) {
                    spotItems.add(new ListItem.SpotItem(spot));
                }

                spotListDetail = new SpotListDetail(featuredGroups, groups, spotItems);
            } else if (spotFilter instanceof SpotFilter.AreaCategoryFilter) {
                // Both combined filters list the spots in that area with that category, and they
                // have no groups of either kind.
                EmptyList empty = EmptyList.INSTANCE;
                SpotFilter.AreaCategoryFilter filter = (SpotFilter.AreaCategoryFilter) spotFilter;
                ArrayList<Spot> matchingSpots = new ArrayList<>();
                for (Spot spot : state.spots) {
                    Area spotArea = spot.area;
                    if (spotArea != null && spotArea.id == filter.area.id && Intrinsics.areEqual(spot.category, filter.category)) {
                        matchingSpots.add(spot);
                    }
                }

                ArrayList<ListItem> spotItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matchingSpots, 10));
                for (Spot spot : matchingSpots) {
                    spotItems.add(new ListItem.SpotItem(spot));
                }

                spotListDetail = new SpotListDetail(empty, empty, spotItems);
            } else if (spotFilter instanceof SpotFilter.CategoryAreaFilter) {
                EmptyList empty = EmptyList.INSTANCE;
                SpotFilter.CategoryAreaFilter filter = (SpotFilter.CategoryAreaFilter) spotFilter;
                ArrayList<Spot> matchingSpots = new ArrayList<>();
                for (Spot spot : state.spots) {
                    Area spotArea = spot.area;
                    if (spotArea != null && spotArea.id == filter.area.id && Intrinsics.areEqual(spot.category, filter.category)) {
                        matchingSpots.add(spot);
                    }
                }

                ArrayList<ListItem> spotItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matchingSpots, 10));
                for (Spot spot : matchingSpots) {
                    spotItems.add(new ListItem.SpotItem(spot));
                }

                spotListDetail = new SpotListDetail(empty, empty, spotItems);
            } else {
                // ALL yields an empty detail; any other filter type throws
                // NoWhenBranchMatchedException.
                if (!Intrinsics.areEqual(spotFilter, SpotFilter.NoFilter.ALL)) {
                    throw new NoWhenBranchMatchedException();
                }

                EmptyList empty = EmptyList.INSTANCE;
                spotListDetail = new SpotListDetail(empty, empty, empty);
            }

            // Drop groups that appear both as featured and regular groups
            List allGroups = CollectionsKt.plus(spotListDetail.featuredGroups, spotListDetail.groups);
            // Each key joins a type prefix to an id. An area and a category that both have id 7
            // give Area#7 and SpotCategory#7, so both survive. Featured groups come first in
            // allGroups, so a duplicate keeps the featured entry's position.
            HashSet<String> keys = new HashSet<>();
            ArrayList<SpotSelector> distinctGroups = new ArrayList<>();
            for (Object element : allGroups) {
                SpotSelector mapGroup = (SpotSelector) element;
                Objects.requireNonNull(mapGroup);
                Integer id;
                String prefix;
                if (mapGroup instanceof SpotSelector.CategoryGroup) {
                    id = ((SpotSelector.CategoryGroup) mapGroup).category.id;
                    prefix = "SpotCategory#";
                } else {
                    if (!(mapGroup instanceof SpotSelector.AreaGroup)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    id = ((SpotSelector.AreaGroup) mapGroup).area.id;
                    prefix = "Area#";
                }

                if (keys.add(Intrinsics.stringPlus(prefix, id))) {
                    distinctGroups.add(mapGroup);
                }
            }

            // first and firstGroup are null for empty lists, and the checks below rely on that.
            ListItem first = CollectionsKt.firstOrNull(spotListDetail.spots);
            SpotSelector firstGroup = CollectionsKt.firstOrNull(distinctGroups);
            // A single matching spot skips the list and pushes its item selection directly,
            // recording its overlay the same way as SelectItem. Unlike SelectItem, it does not pop
            // the top entry first. ALL is excluded here, though its spot list is empty anyway.
            if (spotListDetail.spots.size() == 1 && !Intrinsics.areEqual(selectList.list, SpotFilter.NoFilter.ALL) && first != null) {
                state.modeStack.add(new Selection2.ItemSelection(first));
                if (!(first instanceof ListItem.SpotItem)) {
                    return state;
                }

                overlay = ((ListItem.SpotItem) first).spot.groundOverlay;
                group = overlay == null ? null : overlay.group;
                if (group == null) {
                    return state;
                }

                state.selectedGroundOverlays.put(group, overlay);
                return state;
            }

            // With exactly one distinct group, the pushed ListSelection carries the filter
            // narrowed to that group by withSelector; otherwise the filter is pushed as given.
            // Neither push removes the current top entry.
            if (distinctGroups.size() == 1 && firstGroup != null) {
                state.modeStack.add(new Selection2.ListSelection(selectList.list.withSelector(firstGroup)));
            } else {
                state.modeStack.add(new Selection2.ListSelection(selectList.list));
            }

            return state;
        }

        if (mapAction instanceof MapAction.Dismiss) {
            // Dismiss on an empty stack does nothing.
            if (!state.modeStack.isEmpty()) {
                CollectionsKt.removeLast(state.modeStack);
            }

            return state;
        }

        if (mapAction instanceof MapAction.SelectGroundOverlay) {
            overlay = ((MapAction.SelectGroundOverlay) mapAction).groundOverlay;
            // An overlay without a group is not recorded.
            group = overlay.group;
            if (group != null) {
                state.selectedGroundOverlays.put(group, overlay);
            }

            return state;
        }

        if (mapAction instanceof MapAction.SelectSpotMarker) {
            // Only an item selection on top is replaced. A location selection stays below the new
            // marker selection, whereas SelectItem replaces either kind.
            if (CollectionsKt.lastOrNull(state.modeStack) instanceof Selection2.ItemSelection) {
                CollectionsKt.removeLast(state.modeStack);
            }

            MapAction.SelectSpotMarker selectSpotMarker = (MapAction.SelectSpotMarker) mapAction;
            state.modeStack.add(new Selection2.ItemSelection(new ListItem.SpotItem(selectSpotMarker.spot)));
            overlay = selectSpotMarker.spot.groundOverlay;
            group = overlay == null ? null : overlay.group;
            if (group == null) {
                return state;
            }

            state.selectedGroundOverlays.put(group, overlay);
            return state;
        }

        if (mapAction instanceof MapAction.Like) {
            // Builds a new spot list in the same order. Each spot whose spotId matches is replaced
            // by a Spot.copy passed true, and every other spot is the same object as before. The
            // old state's list is left as it was.
            ArrayList<Spot> spots = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(state.spots, 10));
            for (Spot spot : state.spots) {
                if (spot.spotId == ((MapAction.Like) mapAction).spot.spotId) {
                    spot = Spot.copy(spot, 0, 0, null, null, null, null, null, null, null, null, null, true,
                            null, 6143);
                }
                spots.add(spot);
            }

            return MapState.copy$default(state, null, null, null, null, false, null, null, new ArrayList<>(spots), null, null, null,
                    null, 3967);
        }

        if (mapAction instanceof MapAction.Dislike) {
            // Same as Like, except false is passed to Spot.copy.
            ArrayList<Spot> spots = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(state.spots, 10));
            for (Spot spot : state.spots) {
                if (spot.spotId == ((MapAction.Dislike) mapAction).spot.spotId) {
                    spot = Spot.copy(spot, 0, 0, null, null, null, null, null, null, null, null, null, false,
                            null, 6143);
                }
                spots.add(spot);
            }

            return MapState.copy$default(state, null, null, null, null, false, null, null, new ArrayList<>(spots), null, null, null,
                    null, 3967);
        }

        ArrayList userSpots;
        if (mapAction instanceof MapAction.LoadUserSpots) {
            // LoadUserSpots replaces the whole list with a copy of the loaded list.
            userSpots = new ArrayList<>(((MapAction.LoadUserSpots) mapAction).userSpots);
        } else if (mapAction instanceof MapAction.SaveUserSpot) {
            // Saving removes every user spot with the same name, then inserts the saved spot at
            // index 0. Example: [A, B, C] plus a saved spot B' named B gives [B', A, C].
            UserSpot savedSpot = ((MapAction.SaveUserSpot) mapAction).userSpot;
            ArrayList<UserSpot> otherSpots = new ArrayList<>();
            for (UserSpot userSpot : state.userSpots) {
                if (!Intrinsics.areEqual(userSpot.name, savedSpot.name)) {
                    otherSpots.add(userSpot);
                }
            }

            userSpots = new ArrayList<>(otherSpots);
            userSpots.add(0, savedSpot);
        } else if (mapAction instanceof MapAction.RemoveUserSpot) {
            // Removal is by name, so every user spot with that name is dropped; a name that
            // matches nothing leaves an equal copy of the list.
            UserSpot removedSpot = ((MapAction.RemoveUserSpot) mapAction).userSpot;
            ArrayList<UserSpot> remainingSpots = new ArrayList<>();
            for (UserSpot userSpot : state.userSpots) {
                if (!Intrinsics.areEqual(userSpot.name, removedSpot.name)) {
                    remainingSpots.add(userSpot);
                }
            }

            userSpots = new ArrayList<>(remainingSpots);
        } else {
            return state;
        }

        return MapState.copy$default(state, null, null, null, null, false, null, null, null, null, null, null,
                userSpots, 2047);
    }

    /**
     * Wraps a SpotSaveTask in ObservableCreate, so the task runs once for each subscription and
     * nothing happens until the caller subscribes. handleTimetableAction subscribes right after
     * applying ViewUtils.applySchedulers.
     */
    public io.reactivex.Observable loadSpotInfo(MapState state, Spot spot, boolean isLiked) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(spot, "spot");
        SpotSaveTask task = new SpotSaveTask(state, spot, isLiked);
        io.reactivex.Observable observable = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableCreate<>(task));
        Intrinsics.checkNotNullExpressionValue(observable, "create { emitter ->\n    \u2026er.onComplete()\n        }");
        return observable;
    }

    /**
     * There is nothing to release here: the instance holds only kind, and it keeps no reference to
     * the subscriptions the handlers start.
     */
    @Override
    public void clear() {}

    @Override
    public int getKind() {
        return this.kind;
    }
}
