/*
 * Rebuilds the app's in-memory state from files saved on the device, or passes a network failure
 * on to a callback, depending on which kind of task the instance was built as. For the load task,
 * each store in turn reads one or more JSON files, decodes them with kotlinx.serialization and
 * hands the result to the dispatcher function as a load Action, so consumers receive the stores
 * one by one in a fixed order. When a file is missing or does not decode, the store's own loader,
 * a bundled resource or an empty list takes its place, and the dispatch still happens. After every
 * store has been dispatched, three Rx streams are subscribed for the timetable, map spots and the
 * user's spots, and their results reach the same dispatcher.
 */
package app.state;

import android.content.Context;

import app.api.ApiSerializers;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Triple;
import app.dispatch.DispatchConsumer;
import retrofit2.Call;
import retrofit2.Callback;
import kotlinx.serialization.json.Json;
import app.questionnaire.ViewUtils;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KTypeProjection;
import kotlinx.serialization.SerializersKt;
import kotlin.ResultKt;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Observable;
import app.state2.MerchState;
import app.store.CartStore;
import app.store.AlvatoStore;
import app.store.ColorsStore;
import app.store.DrawableStore;
import app.store.HelpStore;
import app.store.HomeStore;
import app.store.InformationStore;
import app.store.LocalizableStringStore;
import app.store.MediaStore2;
import app.store.GarviDorStore;
import app.store.MerchesStore;
import app.store.NoticeStore;
import app.store.NotificationStore;
import app.store.PhotoStore;
import app.store.QuestionnaireStore;
import app.store.ReservationOrderStore;
import app.store.ShopStore;
import kotlin.text.Charsets;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.MerchMeta;
import com.solbevia.fespli.api.Nothing;
import com.solbevia.fespli.api.ShopData;
import com.solbevia.fespli.data.PassStore;
import com.solbevia.fespli.model.Album;
import com.solbevia.fespli.model.Banner;
import com.solbevia.fespli.model.Cart;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Congestion;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.Help;
import com.solbevia.fespli.model.HelpCategory;
import com.solbevia.fespli.model.HomeItem;
import com.solbevia.fespli.model.Information;
import com.solbevia.fespli.model.InformationCategory;
import com.solbevia.fespli.model.LineupSectionedBy;
import com.solbevia.fespli.model.LocalizableStrings;
import com.solbevia.fespli.model.Media;
import com.solbevia.fespli.model.MerchCategory;
import com.solbevia.fespli.model.MerchItem;
import com.solbevia.fespli.model.GarviDor;
import com.solbevia.fespli.model.Notice;
import com.solbevia.fespli.model.Notification;
import com.solbevia.fespli.model.Pass;
import com.solbevia.fespli.model.Photo;
import com.solbevia.fespli.model.Questionnaire;
import com.solbevia.fespli.model.ReservationOrder;
import com.solbevia.fespli.model.Shop;
import com.solbevia.fespli.model.ShopCart;
import com.solbevia.fespli.model.ShopOrder;
import com.solbevia.fespli.model.Ticket;
import com.solbevia.fespli.model.TicketOrder;
import com.solbevia.fespli.service.MapUpdater;
import com.solbevia.fespli.service.MyUserSpotsUpdater;
import com.solbevia.fespli.service.TimetableUpdater;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import jp.co.renvibex.rsr.RSR.R;
import kotlin.io.TextStreamsKt;
import kotlin.io.CloseableKt;

/**
 * One Runnable class serves two unrelated jobs. The kind value picks the job, and the three Object
 * fields are cast to different types in each branch, so a caller must pair each kind with matching
 * arguments or run fails with a ClassCastException.
 */
public final class HomeDataLoader implements Runnable {
    /**
     * Zero selects the local data load; every other value selects the failure forwarding in the
     * default branch.
     */
    public final int kind;

    /**
     * For kind 0 this is the Function1 that receives each Action; for any other kind it is the
     * retrofit Call handed to onFailure.
     */
    public final Object dispatcher;

    /**
     * For kind 0 this is the AppState whose stores and tenant are read; for any other kind it is
     * the retrofit Callback that is notified.
     */
    public final Object state;

    /**
     * For kind 0 this is the Android Context used for file, resource and preference access; for
     * any other kind it is the Throwable passed as the failure.
     */
    public final Object context;

    /**
     * Stores the arguments as given with no checks, so a type mismatch only shows up when run
     * casts them.
     */
    public HomeDataLoader(Object dispatcher, Object state, Object context, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.state = state;
        this.context = context;
    }

    /**
     * Runs on whichever thread executes it. The load branch does every file read and decode on
     * that thread before it subscribes the Rx streams and returns.
     */
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Loads the locally stored data of every store and dispatches it, falling back to bundled data.
                Function1 function1 = (Function1) this.dispatcher;
                AppState appState = (AppState) this.state;
                Context context = (Context) this.context;
                HomeStore homeStore = appState.stores.home;
                ArrayList homeItems;
                // A fresh Json instance is built for each store. decodeFromString either returns a
                // complete list or throws, and the catch takes any Throwable, Errors included, so
                // LoadHome receives either the decoded file or homeStore.load, never a partly
                // filled list.
                try {
                    Json json = ApiSerializers.createJson(null, 1);
                    String text = ViewUtils.readText(context, homeStore.fileName("home.json"));
                    homeItems = (ArrayList) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(),
                            Reflection.typeOf(ArrayList.class, KTypeProjection.Companion.invariant(Reflection.typeOf(HomeItem.class)))), text);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                    homeItems = homeStore.load(context);
                }
                // Each Action is dispatched right after its store is read and before the next file
                // is opened. The order of these blocks is therefore the order in which the state
                // receives data, and moving a block changes what consumers already hold when the
                // earlier actions arrive.
                function1.invoke(new Action.LoadHome(homeItems));
                LocalizableStringStore stringStore = appState.stores.strings;
                LocalizableStrings strings;
                try {
                    Json json = ApiSerializers.createJson(null, 1);
                    String text = ViewUtils.readText(context, stringStore.fileName("strings.json"));
                    strings = (LocalizableStrings) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(LocalizableStrings.class)), text);
                } catch (Throwable th2) {
                    ResultKt.createFailure(th2);
                    strings = stringStore.load(context);
                }
                function1.invoke(new Action.LoadStrings(strings));
                ColorsStore colors = appState.stores.colors;
                Colors colors2;
                try {
                    // Colors are decoded with the generated Colors serializer instead of one
                    // resolved from a reflected type. A failure still falls back to colors.load,
                    // as for the stores around it.
                    colors2 = ApiSerializers.createJson(null, 1).decodeFromString(Colors.Companion.serializer(), ViewUtils.readText(context, colors.fileName("colors.json")));
                } catch (Throwable th3) {
                    ResultKt.createFailure(th3);
                    colors2 = colors.load(context);
                }
                function1.invoke(new Action.LoadColors(colors2));
                DrawableStore drawables = appState.stores.drawables;
                Drawables drawables2;
                try {
                    Json json = ApiSerializers.createJson(null, 1);
                    String text = ViewUtils.readText(context, drawables.fileName("drawables.json"));
                    drawables2 = (Drawables) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(Drawables.class)), text);
                } catch (Throwable th4) {
                    ResultKt.createFailure(th4);
                    // The drawables store falls back through loadDrawables rather than a method
                    // named load.
                    drawables2 = drawables.loadDrawables(context);
                }
                function1.invoke(new Action.LoadDrawables(drawables2));
                InformationStore information = appState.stores.information;
                Pair pair;
                // Information needs two files, and both reads share one try. For example, if
                // information.json decodes but information_categories.json is missing, the second
                // read throws, the decoded list is dropped and both halves come from
                // information.load.
                try {
                    Json json = ApiSerializers.createJson(null, 1);
                    String text = ViewUtils.readText(context, information.fileName("information.json"));
                    List informationList = (List) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(),
                            Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(Information.class)))), text);
                    String categoriesText = ViewUtils.readText(context, information.fileName("information_categories.json"));
                    List categories = (List) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(),
                            Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(InformationCategory.class)))), categoriesText);
                    pair = new Pair<>(informationList, categories);
                } catch (Throwable th5) {
                    ResultKt.createFailure(th5);
                    pair = information.load(context);
                }
                // The pair's first element is the item list and its second the category list, as
                // built in the try. The fallback pair is unpacked the same way.
                function1.invoke(new Action.LoadInformation((List) pair.getFirst(), (List) pair.getSecond()));
                HelpStore help = appState.stores.help;
                Pair pair2;
                // Help follows the same two-file rule as information: helps.json and
                // help_categories.json must both decode, or both are replaced by help.load.
                try {
                    Json json = ApiSerializers.createJson(null, 1);
                    String text = ViewUtils.readText(context, help.fileName("helps.json"));
                    List helps = (List) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(),
                            Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(Help.class)))), text);
                    String categoriesText = ViewUtils.readText(context, help.fileName("help_categories.json"));
                    List categories = (List) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(),
                            Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(HelpCategory.class)))), categoriesText);
                    pair2 = new Pair<>(helps, categories);
                } catch (Throwable th6) {
                    ResultKt.createFailure(th6);
                    pair2 = help.load(context);
                }
                function1.invoke(new Action.LoadHelp((List) pair2.getFirst(), (List) pair2.getSecond()));
                NotificationStore notifications = appState.stores.notifications;
                List notifications2;
                try {
                    Json json = ApiSerializers.createJson(null, 1);
                    String text = ViewUtils.readText(context, notifications.fileName("notifications.json"));
                    notifications2 = (List) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(),
                            Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(Notification.class)))), text);
                } catch (Throwable th7) {
                    ResultKt.createFailure(th7);
                    // Notifications, notices and alvato fall back to the bundled copy rather
                    // than to an empty list.
                    notifications2 = notifications.loadBundled(context);
                }
                function1.invoke(new Action.LoadNotifications(notifications2));
                NoticeStore notices = appState.stores.notices;
                List notices2;
                try {
                    Json json = ApiSerializers.createJson(null, 1);
                    String text = ViewUtils.readText(context, notices.fileName("notices.json"));
                    notices2 = (List) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(),
                            Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(Notice.class)))), text);
                } catch (Throwable th8) {
                    ResultKt.createFailure(th8);
                    notices2 = notices.loadBundled(context);
                }
                function1.invoke(new Action.LoadNotices(notices2));
                AlvatoStore alvato = appState.stores.alvato;
                List alvato2;
                try {
                    Json json = ApiSerializers.createJson(null, 1);
                    // Alvato, questionnaires, shops, reservations, carts and merch orders
                    // resolve their files through withPrefix, the other stores through fileName;
                    // keep each store's own resolver when adding files.
                    String text = ViewUtils.readText(context, alvato.withPrefix("alvato.json"));
                    // The alvato file holds a list of Congestion values, and a failure falls back
                    // to the bundled copy.
                    alvato2 = (List) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(),
                            Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(Congestion.class)))), text);
                } catch (Throwable th9) {
                    ResultKt.createFailure(th9);
                    alvato2 = alvato.loadBundled(context);
                }
                function1.invoke(new Action.LoadAlvato(alvato2));
                QuestionnaireStore questionnaires = appState.stores.questionnaires;
                List questionnaires2;
                try {
                    Json json = ApiSerializers.createJson(null, 1);
                    String text = ViewUtils.readText(context, questionnaires.withPrefix("questionnaires.json"));
                    questionnaires2 = (List) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(),
                            Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(Questionnaire.class)))), text);
                } catch (Throwable th10) {
                    ResultKt.createFailure(th10);
                    // Questionnaires resolve their file through withPrefix like alvato, but they
                    // fall back through loadQuestionnaires instead of a bundled copy.
                    questionnaires2 = questionnaires.loadQuestionnaires(context);
                }
                function1.invoke(new Action.LoadQuestionnaires(questionnaires2));
                MerchesStore merches = appState.stores.merches;
                // Unlike the stores above, this try leaves either a MerchState or the
                // Result.Failure built by createFailure in one Object. The instanceof check below
                // then turns a failure into null.
                Object merchResult;
                try {
                    Json json = ApiSerializers.createJson(null, 1);
                    String itemsText = ViewUtils.readText(context, merches.fileName("merches.json"));
                    List items = (List) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(),
                            Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(MerchItem.class)))), itemsText);
                    String bannersText = ViewUtils.readText(context, merches.fileName("merch_banners.json"));
                    List banners = (List) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(),
                            Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(Banner.class)))), bannersText);
                    String categoriesText = ViewUtils.readText(context, merches.fileName("merch_categories.json"));
                    List categories = (List) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(),
                            Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(MerchCategory.class)))), categoriesText);
                    merchResult = new MerchState(items, banners, categories);
                } catch (Throwable th11) {
                    merchResult = ResultKt.createFailure(th11);
                }
                // Example: if merch_banners.json is missing, the second read throws and
                // merchResult becomes a Result.Failure. This expression then yields null, and
                // merches.load supplies all three lists, including the items that had already
                // decoded.
                MerchState merchState = (MerchState) (merchResult instanceof Result.Failure ? null : merchResult);
                if (merchState == null) {
                    merchState = merches.load(context);
                }
                function1.invoke(new Action.LoadMerches(merchState));
                ShopStore shops = appState.stores.shops;
                Object shopResult;
                // Shops use the same success-or-Failure pattern, with a Pair of the shop list and
                // the banner list, both read through withPrefix.
                try {
                    Json json = ApiSerializers.createJson(null, 1);
                    String shopsText = ViewUtils.readText(context, shops.withPrefix("shops.json"));
                    List list = (List) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(),
                            Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(Shop.class)))), shopsText);
                    String bannersText = ViewUtils.readText(context, shops.withPrefix("shop_banners.json"));
                    List banners = (List) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(),
                            Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(Banner.class)))), bannersText);
                    shopResult = new Pair<>(list, banners);
                } catch (Throwable th12) {
                    shopResult = ResultKt.createFailure(th12);
                }
                Pair pair3 = (Pair) (shopResult instanceof Result.Failure ? null : shopResult);
                // This fallback runs outside any try. If the raw resource cannot be read or
                // decoded, the exception leaves run and none of the later stores are dispatched.
                if (pair3 == null) {
                    // Shops and their banners both come from the bundled raw resource.
                    InputStream openRawResource = context.getResources().openRawResource(R.raw.shops);
                    Reader inputStreamReader = new InputStreamReader(openRawResource, Charsets.UTF_8);
                    // The reader was just created as an InputStreamReader, which is not a
                    // BufferedReader, so this always wraps it in an 8192-character buffer.
                    BufferedReader bufferedReader = inputStreamReader instanceof BufferedReader ? (BufferedReader) inputStreamReader : new BufferedReader(inputStreamReader, 8192);
                    String readText;
                    // readText pulls the whole stream into one string. If it throws, closeFinally
                    // closes the reader and rethrows the original exception, with any close
                    // failure attached as suppressed. On success the reader is closed with no
                    // cause right after the block.
                    try {
                        readText = TextStreamsKt.readText(bufferedReader);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(bufferedReader, th);
                        }
                    }
                    CloseableKt.closeFinally(bufferedReader, null);
                    Json json = ApiSerializers.createJson(null, 1);
                    Shop.Companion companion = Shop.Companion;
                    // The raw file has the shape of an APIResource whose three type arguments are
                    // a list of ShopData, Nothing and MerchMeta. This array is that argument list
                    // for the reflected type.
                    KTypeProjection[] projections = new KTypeProjection[3];
                    projections[0] = KTypeProjection.Companion.invariant(Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(ShopData.class))));
                    projections[1] = KTypeProjection.Companion.invariant(Reflection.typeOf(Nothing.class));
                    projections[2] = KTypeProjection.Companion.invariant(Reflection.typeOf(MerchMeta.class));
                    // The same text is decoded twice, once for toShops and once for fromShopData,
                    // so shops and banners come from one document. The second call spells out the
                    // same three type arguments inline instead of reusing the array.
                    List shops2 = companion.toShops((APIResource) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(),
                            Reflection.typeOf(APIResource.class, projections)), readText));
                    List banners = Banner.Companion.fromShopData((APIResource) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(),
                            Reflection.typeOf(APIResource.class,
                                    KTypeProjection.Companion.invariant(Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(ShopData.class)))),
                                    KTypeProjection.Companion.invariant(Reflection.typeOf(Nothing.class)),
                                    KTypeProjection.Companion.invariant(Reflection.typeOf(MerchMeta.class)))), readText));
                    pair3 = new Pair<>(shops2, banners);
                }
                // Whether the pair came from the saved files or from the raw resource, its first
                // element is the shop list and its second the banner list.
                List list2 = (List) pair3.getFirst();
                List list3 = (List) pair3.getSecond();
                function1.invoke(new Action.LoadShops(list2, list3));
                MediaStore2 media = appState.stores.media;
                List media2;
                try {
                    Json json = ApiSerializers.createJson(null, 1);
                    String text = ViewUtils.readText(context, media.fileName("media.json"));
                    media2 = (List) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(),
                            Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(Media.class)))), text);
                } catch (Throwable th13) {
                    ResultKt.createFailure(th13);
                    media2 = media.load(context);
                }
                function1.invoke(new Action.LoadMedia(media2));
                PhotoStore photos = appState.stores.photos;
                Triple triple;
                // Photos, albums and photo banners share one try. If any of the three files fails,
                // all three become empty instead of coming from a store loader, so LoadPhotos then
                // receives three empty lists even when photos.json was valid.
                try {
                    Json json = ApiSerializers.createJson(null, 1);
                    String photosText = ViewUtils.readText(context, photos.fileName("photos.json"));
                    List list4 = (List) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(),
                            Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(Photo.class)))), photosText);
                    String albumsText = ViewUtils.readText(context, photos.fileName("albums.json"));
                    List list5 = (List) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(),
                            Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(Album.class)))), albumsText);
                    String bannersText = ViewUtils.readText(context, photos.fileName("photo_banners.json"));
                    List banners = (List) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(),
                            Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(Banner.class)))), bannersText);
                    triple = new Triple<>(list4, list5, banners);
                } catch (Throwable th14) {
                    ResultKt.createFailure(th14);
                    // One EmptyList instance fills all three slots of the triple.
                    EmptyList emptyList4 = EmptyList.INSTANCE;
                    triple = new Triple<>(emptyList4, emptyList4, emptyList4);
                }
                List list6 = (List) triple.getFirst();
                List list7 = (List) triple.getSecond();
                List list8 = (List) triple.getThird();
                function1.invoke(new Action.LoadPhotos(list6, list7, list8));
                // Cart photo ids are kept in SharedPreferences as a JSON array string rather than
                // in a file, and a missing key gives null here.
                String string = appState.stores.photos.sharedPreferences.getString("cart_photo_ids", null);
                List cartPhotoIds;
                if (string == null) {
                    cartPhotoIds = null;
                } else {
                    // This decode sits outside any try, so a stored value that is not a JSON list
                    // of integers throws out of run and every later step is skipped. The type is
                    // nullable, so a stored JSON null decodes to null.
                    Json json = ApiSerializers.createJson(null, 1);
                    cartPhotoIds = (List) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(),
                            Reflection.nullableTypeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(int.class)))), string);
                }
                // Both a missing key and a stored null end as EmptyList, so LoadCartPhotoIds never
                // receives null.
                List list9 = cartPhotoIds == null ? EmptyList.INSTANCE : cartPhotoIds;
                function1.invoke(new Action.LoadCartPhotoIds(list9));
                ReservationOrderStore reservation = appState.stores.reservation;
                List list10;
                // Reservation orders, passes, carts and merch orders have no store fallback. When
                // their file is missing or does not decode, the dispatch carries an empty list.
                try {
                    Json json = ApiSerializers.createJson(null, 1);
                    String text = ViewUtils.readText(context, reservation.withPrefix("reservation_orders.json"));
                    list10 = (List) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(),
                            Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(ReservationOrder.class)))), text);
                } catch (Throwable th15) {
                    ResultKt.createFailure(th15);
                    list10 = EmptyList.INSTANCE;
                }
                function1.invoke(new Action.LoadReservationOrders(list10));
                PassStore pass = appState.stores.pass;
                List list11;
                try {
                    Json json = ApiSerializers.createJson(null, 1);
                    // Passes resolve their file through prefixFileName, a resolver distinct from
                    // both fileName and withPrefix.
                    String text = ViewUtils.readText(context, pass.prefixFileName("passes.json"));
                    list11 = (List) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(),
                            Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(Pass.class)))), text);
                } catch (Throwable th16) {
                    ResultKt.createFailure(th16);
                    list11 = EmptyList.INSTANCE;
                }
                function1.invoke(new Action.LoadPasses(list11));
                CartStore cart = appState.stores.cart;
                List list12;
                try {
                    Json json = ApiSerializers.createJson(null, 1);
                    String text = ViewUtils.readText(context, cart.withPrefix("carts.json"));
                    list12 = (List) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(),
                            Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(Cart.class)))), text);
                } catch (Throwable th17) {
                    ResultKt.createFailure(th17);
                    list12 = EmptyList.INSTANCE;
                }
                function1.invoke(new Action.LoadCarts(list12));
                GarviDorStore garviDor = appState.stores.garviDor;
                List list13;
                try {
                    Json json = ApiSerializers.createJson(null, 1);
                    String text = ViewUtils.readText(context, garviDor.withPrefix("merch_orders.json"));
                    list13 = (List) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(),
                            Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(GarviDor.class)))), text);
                } catch (Throwable th18) {
                    ResultKt.createFailure(th18);
                    list13 = EmptyList.INSTANCE;
                }
                function1.invoke(new Action.LoadMerchOrders(list13));
                // These four stores and the shop banners below are read only through their own
                // load methods, with no try in this code, so any exception they throw leaves run
                // before the Rx streams are subscribed. Tickets go out as UpdateTickets rather
                // than as a Load action.
                List<ShopCart> shopCarts = appState.stores.shopCart.load(context);
                function1.invoke(new Action.LoadShopCarts(shopCarts));
                List<ShopOrder> shopOrders = appState.stores.shopOrder.load(context);
                function1.invoke(new Action.LoadShopOrders(shopOrders));
                List<Ticket> tickets = appState.stores.ticket.load(context);
                function1.invoke(new Action.UpdateTickets(tickets));
                List<TicketOrder> ticketOrders = appState.stores.ticketOrder.load(context);
                function1.invoke(new Action.LoadTicketOrders(ticketOrders));
                // The tenant's lineup sectioning and the shop banners read next are inputs to the
                // timetable stream, which is built only after every store above has been
                // dispatched.
                LineupSectionedBy lineupSectionedBy = appState.tenant.lineupSectionedBy;
                List<Banner> shopBanners = appState.stores.shopBanner.load(context);
                Observable observable = ViewUtils.toObservable(TimetableUpdater.INSTANCE.buildSectionedTimetable(appState, lineupSectionedBy, context));
                // The DispatchConsumer receives each timetable emission and holds function1, the
                // context and the shop banners read just above.
                DispatchConsumer consumer = new DispatchConsumer(function1, context, shopBanners, 3);
                // The timetable build's errors are ignored. ON_ERROR_MISSING is used for the other
                // two subscriptions, so an error in either of them is not handled here.
                Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;
                io.reactivex.functions.Action onComplete = Functions.EMPTY_ACTION;
                Consumer<Object> onSubscribe = Functions.emptyConsumer();
                // subscribe returns at once and run does not wait for any of the three streams.
                // Their results arrive whenever the observables emit, possibly after run has
                // returned. The returned Disposables are not kept, so nothing here cancels them.
                observable.subscribe(consumer, Functions.emptyConsumer(), onComplete, onSubscribe);
                // SpotStateTask and ResultMapper are both given function1, so spot results go
                // through the same dispatcher as the stored data.
                ViewUtils.toObservable(MapUpdater.INSTANCE.createSpotsObservable(appState, context)).subscribe(new SpotStateTask(function1, 2), onError, onComplete, onSubscribe);
                ViewUtils.toObservable(MyUserSpotsUpdater.INSTANCE.fetchUserSpots(appState)).subscribe(new ResultMapper(function1, 2), onError, onComplete, onSubscribe);
                return;
            }
            default: {
                // Forwards a failure to the wrapped callback.
                Call callback = (Call) this.dispatcher;
                Callback target = (Callback) this.state;
                Throwable error = (Throwable) this.context;
                // onFailure receives the Call and the Throwable exactly as they were stored, on
                // whatever thread runs this Runnable.
                target.onFailure(callback, error);
                return;
            }
        }
    }
}
