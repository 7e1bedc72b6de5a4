/*
 * Calls each group of the app's Retrofit services against the local API server, with the seeded
 * fan's token as bearer. Read-only groups check what the seed holds, and some calls only check
 * that no error comes back, since blockingFirst throws on an error answer. Groups that change data
 * check the change in a later request. The helper ids() compares lists by the public id field of
 * each item, and errorCode() extracts the server's status code from a failed call.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.solbevia.fespli.api.CartParams;
import com.solbevia.fespli.api.DecrementCartItemParams;
import com.solbevia.fespli.api.IncrementCartItemParams;
import com.solbevia.fespli.api.MyAlbumParams;
import com.solbevia.fespli.api.MyTimetablesAttributes;
import com.solbevia.fespli.api.UserAddressParams;
import com.solbevia.fespli.api.UserProfileUpdateParams;
import com.solbevia.fespli.api.SignUpParams;
import com.solbevia.fespli.api.UserVerificationConfirmParams;
import com.solbevia.fespli.api.UserVerificationParams;
import com.solbevia.fespli.model.CoinOrderType;
import com.solbevia.fespli.model.QuestionnaireItemInputType;
import com.solbevia.fespli.model.User;
import com.solbevia.fespli.model.UserVerificationType;

import app.questionnaire.ViewUtils;
import app.store.UserStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import jp.co.renvibex.rsr.AppHost;
import jp.co.renvibex.rsr.Application;
import jp.co.renvibex.rsr.RSR.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's own Retrofit services (ApiServices' fields) against the API replacement, one test per endpoint group:
 * each reads what the seed holds and, where the group changes something, what the change shows in a later request.
 */
@RunWith(RobolectricTestRunner.class)
public class FestivalApiGroupsTest {
    private ApiServices api;

    /**
     * Runs before every test: it starts the server, stores the seeded token under "token" in the
     * "user" preferences, and builds a fresh ApiServices from the production tenant.
     */
    @Before
    public void client() {
        AppHost.startServer();
        Application app = (Application) RuntimeEnvironment.getApplication();
        // The bearer the interceptor sends: the seeded fan's token.
        app.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("token", "seed-token-user-1").commit();
        api = new ApiServices(app.loadTenant(R.raw.rsr_production), app);
    }

    /** The ids of a list of resources (APIResourceData or the resource classes that hold their own id). */
    private static List<String> ids(List<?> resources) {
        // Each item must have a public field named id; otherwise the test fails with an
        // AssertionError. String.valueOf makes numeric and string ids comparable as strings.
        List<String> ids = new ArrayList<>();
        for (Object resource : resources) {
            try {
                ids.add(String.valueOf(resource.getClass().getField("id").get(resource)));
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        return ids;
    }

    private static int errorCode(Runnable call) {
        try {
            call.run();
        } catch (RuntimeException e) {
            // Unlike the check in ApiServicesTest, the cause is cast without a test, so a non-API
            // error fails with a ClassCastException or NullPointerException.
            return ((ApiErrorException) e.getCause()).error.data.attributes.code;
        }
        fail("no error answer");
        return 0;
    }

    @Test
    public void tenantAndAppSettings() {
        // the tenant the app runs (AppState.tenant: rsr2023, the seed's tenant 2)
        assertEquals("2", api.tenantApi.getTenant().blockingFirst().data.id);
        // Reading the app, its colors, its drawables and its strings for "android" also needs the
        // tenant above to resolve.
        assertEquals("1.0", api.appApi.getApp("android").blockingFirst().data.attributes.version);
        assertTrue(ids(api.appApi.getAppColors("android").blockingFirst().data).containsAll(Arrays.asList("primary", "secondary", "background")));
        assertTrue(ids(api.appApi.getAppDrawables("android").blockingFirst().data).containsAll(Arrays.asList("logo", "splash")));
        assertEquals("ja", api.appApi.getAppStrings("android").blockingFirst().data.id);
    }

    @Test
    public void artistsStagesAndTimetableFollowMyTimetable() {
        // The checks before the update read the seed: user 1 follows artists 1 and 2, and artist 3
        // is recommended.
        assertTrue(ids(api.timetableApi.getTimetables().blockingFirst().data).containsAll(Arrays.asList("1", "2", "3", "4")));
        assertEquals(Arrays.asList("1", "2"), ids(api.artistApi.getUserArtists("1").blockingFirst().data));
        assertTrue(ids(api.artistApi.getRecommendedArtists().blockingFirst().data).contains("3"));
        // Setting the timetable to [3] replaces it: user 1 then follows only artist 3. Artist 3
        // drops out of the recommendations and artist 2 enters them.
        api.myTimetablesApi.updateMyTimetables(new MyTimetablesAttributes(Collections.singletonList(3))).blockingFirst();
        assertEquals(Arrays.asList("3"), ids(api.artistApi.getUserArtists("1").blockingFirst().data));
        List<String> recommended = ids(api.artistApi.getRecommendedArtists().blockingFirst().data);
        assertTrue(recommended.contains("2"));
        assertFalse(recommended.contains("3"));
        assertEquals("3", api.artistApi.getArtist(3, CacheMode.NORMAL.value).blockingFirst().data.id);
    }

    @Test
    public void mapAreasAndSpots() {
        // The spots answer must carry both spots and included resources.
        var spots = api.mapApi.getSpots().blockingFirst();
        assertFalse(spots.data.isEmpty());
        assertFalse(spots.included.isEmpty());
    }

    @Test
    public void newsNotificationsNoticesAndCongestion() {
        assertTrue(ids(api.newsApi.getNewsList().blockingFirst().data).containsAll(Arrays.asList("1", "2")));
        assertEquals("Gates open at 9:00", api.newsApi.getNews(1, CacheMode.NORMAL.value).blockingFirst().data.attributes.title);
        api.notificationApi.getNotifications().blockingFirst();
        api.noticeApi.getNotices().blockingFirst();
        api.congestionApi.getAlvato().blockingFirst();
        // A missing news item (99) comes back as a 404 error, not as an empty result.
        assertEquals(404, errorCode(() -> api.newsApi.getNews(99, CacheMode.NORMAL.value).blockingFirst()));
    }

    @Test
    public void home() {
        // The home answer must contain at least items 1 and 13.
        assertTrue(ids(api.homeApi.getHome().blockingFirst().data).containsAll(Arrays.asList("1", "13")));
    }

    @Test
    public void helpAndInformation() {
        assertFalse(api.helpApi.listHelps().blockingFirst().data.isEmpty());
        // The first information entry is "By train".
        assertEquals("By train", api.informationApi.getInformation().blockingFirst().data.get(0).attributes.title);
    }

    @Test
    public void merchAndShops() {
        assertTrue(ids(api.merchApi.getMerches().blockingFirst().data).containsAll(Arrays.asList("1", "2")));
        api.shopApi.getShops().blockingFirst();
        api.pickupDateApi.getPickupDates().blockingFirst();
    }

    @Test
    public void cartItemsAddedAndRemovedShowInTheCart() {
        // The cart is created empty, and its string id is parsed to an int for the later calls.
        int cart = Integer.parseInt(api.cartApi.createCart(new CartParams(new ArrayList<>())).blockingFirst().data.id);
        // Incrementing item 1 gives a cart with one item, and decrementing it empties the cart
        // again.
        api.cartApi.incrementCartItem(cart, new IncrementCartItemParams(1)).blockingFirst();
        assertEquals(1, api.cartApi.getCart(cart).blockingFirst().data.relationships.items.data.size());
        api.cartApi.decrementCartItem(cart, new DecrementCartItemParams(1)).blockingFirst();
        assertTrue(api.cartApi.getCart(cart).blockingFirst().data.relationships.items.data.isEmpty());
    }

    @Test
    public void ordersAndCoinOrderables() {
        // These three order lists are only checked for answering without an error.
        api.garviDorApi.getMerchOrders().blockingFirst();
        api.shopOrderApi.getOrders().blockingFirst();
        api.ticketOrderApi.getTicketOrders().blockingFirst();
        var orderables = api.coinOrderApi.getCoinOrderables().blockingFirst();
        assertEquals(Arrays.asList("1", "2"), ids(orderables.data));
        // The first included resource of the coin orderables is a payment.
        assertEquals(CoinOrderType.PAYMENT, orderables.included.get(0).attributes.orderType);
    }

    @Test
    public void ticketsAndPasses() {
        // The seed holds one ticket and two ticket orderables.
        assertEquals(Arrays.asList("1"), ids(api.ticketApi.getTickets().blockingFirst().data));
        api.passApi.getPasses().blockingFirst();
        assertEquals(Arrays.asList("1", "2"), ids(api.ticketOrderableApi.getTicketOrderables().blockingFirst().data));
    }

    @Test
    public void questionnaires() {
        var items = api.questionnaireApi.getQuestionnaires().blockingFirst().data.get(0).attributes.items;
        // The first questionnaire's first two items are a text field and an inline select, in that
        // order.
        assertEquals(Arrays.asList(QuestionnaireItemInputType.TEXT_FIELD, QuestionnaireItemInputType.SELECT_INLINE),
                Arrays.asList(items.get(0).inputType, items.get(1).inputType));
        api.questionnaireApi.getQuestionnaireAnswers().blockingFirst();
    }

    @Test
    public void reservations() {
        // The list asked for with [1] must not be empty. Its first id is then read back as a
        // single reservation with the same list.
        List<String> forTicketType1 = ids(api.reservationApi.getReservations(Collections.singletonList(1)).blockingFirst().data);
        assertFalse(forTicketType1.isEmpty());
        assertEquals(forTicketType1.get(0), api.reservationApi.getReservation(Integer.parseInt(forTicketType1.get(0)),
                Collections.singletonList(1)).blockingFirst().data.id);
        api.reservationOrderApi.getMyReservationOrders().blockingFirst();
    }

    @Test
    public void anAddedAlbumsPhotosShowInMyPhotos() {
        // Photo 3 is absent until an album is created from "2", after which it shows in my photos.
        assertFalse(ids(api.photoApi.getMyPhotos().blockingFirst().data).contains("3"));
        api.photoApi.createMyAlbum(new MyAlbumParams(Collections.singletonList("2"))).blockingFirst();
        assertTrue(ids(api.photoApi.getMyPhotos().blockingFirst().data).contains("3"));
    }

    @Test
    public void usersProfileAndAddressChangesShowInLaterRequests() {
        // A profile change shows in the next v1/me answer.
        api.userApi.updateMeProfile(new UserProfileUpdateParams("Fan Renamed", "On my way", new ArrayList<>())).blockingFirst();
        assertEquals("Fan Renamed", api.userApi.getMe().blockingFirst().data.attributes.displayName);
        UserAddressParams address = new UserAddressParams("0600001", "JP", "Hokkaido", "Sapporo", "Kita 1", "", "Fan", "Festival",
                "", "", "09000000001", "fan@example.com");
        // The changed city shows in the next address read.
        api.userAddressApi.updateMyAddress(address, true).blockingFirst();
        assertEquals("Sapporo", api.userAddressApi.getMyAddress().blockingFirst().data.attributes.city);
        UserAddressParams noCity = new UserAddressParams("0600001", "JP", "Hokkaido", "", "Kita 1", "", "Fan", "Festival",
                "", "", "09000000001", "fan@example.com");
        // The same address with an empty city is rejected with 422.
        assertEquals(422, errorCode(() -> api.userAddressApi.updateMyAddress(noCity, true).blockingFirst()));
    }

    @Test
    public void usersSignUpWithTheDeviceTokenAndSignInWithTheEmailsCode() {
        Application app = (Application) RuntimeEnvironment.getApplication();
        // The stored token is removed, and generateId produces a new device token for the sign-up.
        app.getSharedPreferences("user", Context.MODE_PRIVATE).edit().remove("token").commit();
        String token = UserStore.Companion.generateId(app);
        String created = api.userApi.signUp(new SignUpParams(token, new User(), null, ViewUtils.getDeviceInfo(app)), api.authHeader)
                .blockingFirst().data.id;
        // This holds only if the bearer now sent belongs to the user just created.
        assertEquals(created, api.userApi.getMe().blockingFirst().data.id);

        String signin = UserVerificationType.SIGNIN.apiValue();
        // A wrong code (000000) for a sign-in verification is answered with 422.
        int wrong = Integer.parseInt(api.userVerificationApi.createUserVerification(signin, new UserVerificationParams("fan@example.com"))
                .blockingFirst().data.id);
        assertEquals(422, errorCode(() -> api.userVerificationApi.confirmUserVerification(signin, wrong,
                new UserVerificationConfirmParams("000000")).blockingFirst()));
        // A second verification is created, and confirming it with 123456 answers the seeded fan's
        // id "1".
        int id = Integer.parseInt(api.userVerificationApi.createUserVerification(signin, new UserVerificationParams("fan@example.com"))
                .blockingFirst().data.id);
        assertEquals("1", api.userVerificationApi.confirmUserVerification(signin, id, new UserVerificationConfirmParams("123456"))
                .blockingFirst().data.id);
        // After the confirmation, v1/me answers the fan's e-mail.
        assertEquals("fan@example.com", api.userApi.getMe().blockingFirst().data.attributes.email);
    }
}
