package app.api;

import android.content.Context;

import com.solbevia.fespli.model.Tenant;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Builds one HTTP client and one API client per tenant, and creates every service interface from
 * it, so all services share the tenant base URL, cache and interceptor.
 */
public final class ApiServices {
    public ApiServices(Tenant tenant, Context context) {
        // Every service path is relative to this URL; all created services resolve against it.
        String baseUrl = tenant.baseUrl;

        dl.a_2 configuredJson = ApiSerializers.createJson(null, 1);

        final gl.v_2 mediaType = gl.v_2.a("application/json");

        // Responses are cached under the app cache directory in "httpCache", separate from other
        // cached files.
        File cacheDir = new File(context.getCacheDir(), "httpCache");
        // The result of mkdir is ignored; it returns false when the directory already exists,
        // which is the normal case after the first launch.
        cacheDir.mkdir();
        gl.x_2.b_2 httpClientBuilder = new gl.x_2.b_2(new gl.x_2());
        // Type 0 selects the app API branch of the interceptor: app version query, bearer token,
        // User-Agent, cache mode and error conversion.
        httpClientBuilder.e.add(new ApiInterceptor(context, 0));
        // Cache limit is 10 * 1024 * 1024 = 10,485,760 bytes (10 MiB).
        httpClientBuilder.j = new gl.d_2(cacheDir, 10 * 1024 * 1024);
        httpClientBuilder.k = null;
        gl.x_2 cacheableHttpClient = new gl.x_2(httpClientBuilder);

        final gp.y_2.b_2 spawnableAPIClientBuilder = new gp.y_2.b_2();

        spawnableAPIClientBuilder.a(baseUrl);

        // The service client must use the cacheable client, or the interceptor and the disk cache
        // would be skipped.
        spawnableAPIClientBuilder.b = cacheableHttpClient;

        // Request and response bodies are converted with the configured JSON instance, declared as
        // application/json.
        spawnableAPIClientBuilder.d.add(e3.d_2.f(configuredJson, mediaType));

        spawnableAPIClientBuilder.e.add(hp.g.b());

        gp.y_2 spawnableAPIClient = spawnableAPIClientBuilder.b();

        // HTTP Basic credentials, encoded as ISO-8859-1 and then base64
        Charset charset = StandardCharsets.ISO_8859_1;
        // Concatenation never yields null, so the null check below cannot fire; null username or
        // password become the text "null". Example: "user" and "pass" give "user:pass".
        String credentials = tenant.basicAuthUsername + ":" + tenant.basicAuthPassword;
        if (credentials == null) {
            throw new IllegalArgumentException("s == null");
        }
        if (charset == null) {
            throw new IllegalArgumentException("charset == null");
        }
        // The header is only stored here; the interceptor does not read it, so callers must attach
        // it themselves.
        this.authHeader = "Basic " + new rl.g(credentials.getBytes(charset)).d();

        // All services come from the same client, so adding an interface needs only a field and a
        // line like these.
        this.tenantApi = spawnableAPIClient.b(TenantAPI.class);

        this.appApi = spawnableAPIClient.b(AppAPI.class);

        this.userApi = spawnableAPIClient.b(UserAPI.class);

        this.publicUserApi = spawnableAPIClient.b(PublicUserAPI.class);

        this.userAddressApi = spawnableAPIClient.b(UserAddressAPI.class);

        this.userVerificationApi = spawnableAPIClient.b(UserVerificationAPI.class);

        this.timetableApi = spawnableAPIClient.b(TimetableAPI.class);

        this.myTimetablesApi = spawnableAPIClient.b(MyTimetablesAPI.class);

        this.mySpotApi = spawnableAPIClient.b(MySpotAPI.class);

        this.userSpotApi = spawnableAPIClient.b(UserSpotAPI.class);

        this.artistApi = spawnableAPIClient.b(ArtistAPI.class);

        this.mapApi = spawnableAPIClient.b(MapAPI.class);

        this.merchApi = spawnableAPIClient.b(MerchAPI.class);

        this.garviDorApi = spawnableAPIClient.b(GarviDorAPI.class);

        this.cartApi = spawnableAPIClient.b(CartAPI.class);

        this.pickupDateApi = spawnableAPIClient.b(PickupDateAPI.class);

        this.shopApi = spawnableAPIClient.b(ShopAPI.class);

        this.shopOrderApi = spawnableAPIClient.b(ShopOrderAPI.class);

        this.shopCartApi = spawnableAPIClient.b(ShopCartAPI.class);

        this.coinApi = spawnableAPIClient.b(CoinAPI.class);

        this.coinOrderApi = spawnableAPIClient.b(CoinOrderAPI.class);

        this.checkoutApi = spawnableAPIClient.b(CheckoutAPI.class);

        this.noticeApi = spawnableAPIClient.b(NoticeAPI.class);

        this.congestionApi = spawnableAPIClient.b(CongestionAPI.class);

        this.homeApi = spawnableAPIClient.b(HomeAPI.class);

        this.mediaApi = spawnableAPIClient.b(MediaAPI.class);

        this.newsApi = spawnableAPIClient.b(NewsAPI.class);

        this.informationApi = spawnableAPIClient.b(InformationAPI.class);

        this.helpApi = spawnableAPIClient.b(HelpAPI.class);

        this.notificationApi = spawnableAPIClient.b(NotificationAPI.class);

        this.reservationApi = spawnableAPIClient.b(ReservationAPI.class);

        this.reservationOrderApi = spawnableAPIClient.b(ReservationOrderAPI.class);

        this.ticketOrderApi = spawnableAPIClient.b(TicketOrderAPI.class);

        this.ticketOrderableApi = spawnableAPIClient.b(TicketOrderableAPI.class);

        this.ticketApi = spawnableAPIClient.b(TicketAPI.class);

        this.partyApi = spawnableAPIClient.b(PartyAPI.class);

        this.drareLioApi = spawnableAPIClient.b(DrareLioAPI.class);

        this.ticketTransferApi = spawnableAPIClient.b(TicketTransferAPI.class);

        this.passApi = spawnableAPIClient.b(PassAPI.class);

        this.storageApi = spawnableAPIClient.b(StorageAPI.class);

        this.twitterTokenApi = spawnableAPIClient.b(TwitterTokenAPI.class);

        this.appleMusicTokenApi = spawnableAPIClient.b(AppleMusicTokenAPI.class);

        this.spotifyTokenApi = spawnableAPIClient.b(SpotifyTokenAPI.class);

        this.questionnaireApi = spawnableAPIClient.b(QuestionnaireAPI.class);

        this.stripeApi = spawnableAPIClient.b(StripeAPI.class);

        this.tvAsahiApi = spawnableAPIClient.b(TVAsahiAPI.class);

        this.tixplusApi = spawnableAPIClient.b(TixplusAPI.class);

        this.googlePlayApi = spawnableAPIClient.b(GooglePlayAPI.class);

        this.photoApi = spawnableAPIClient.b(PhotoAPI.class);

        this.productApi = spawnableAPIClient.b(ProductAPI.class);
    }

    /**
     * "Basic " followed by the base64 of "username:password" in ISO-8859-1.
     */
    public final String authHeader;

    public final TenantAPI tenantApi;

    public final AppAPI appApi;

    public final UserAPI userApi;

    public final PublicUserAPI publicUserApi;

    public final UserAddressAPI userAddressApi;

    public final UserVerificationAPI userVerificationApi;

    public final TimetableAPI timetableApi;

    public final MyTimetablesAPI myTimetablesApi;

    public final MySpotAPI mySpotApi;

    public final UserSpotAPI userSpotApi;

    public final ArtistAPI artistApi;

    public final MapAPI mapApi;

    public final MerchAPI merchApi;

    public final GarviDorAPI garviDorApi;

    public final CartAPI cartApi;

    public final PickupDateAPI pickupDateApi;

    public final ShopAPI shopApi;

    public final ShopOrderAPI shopOrderApi;

    public final ShopCartAPI shopCartApi;

    public final CoinAPI coinApi;

    public final CoinOrderAPI coinOrderApi;

    public final CheckoutAPI checkoutApi;

    public final NoticeAPI noticeApi;

    public final CongestionAPI congestionApi;

    public final HomeAPI homeApi;

    public final MediaAPI mediaApi;

    public final NewsAPI newsApi;

    public final InformationAPI informationApi;

    public final HelpAPI helpApi;

    public final NotificationAPI notificationApi;

    public final ReservationAPI reservationApi;

    public final ReservationOrderAPI reservationOrderApi;

    public final TicketOrderAPI ticketOrderApi;

    public final TicketOrderableAPI ticketOrderableApi;

    public final TicketAPI ticketApi;

    public final PartyAPI partyApi;

    public final DrareLioAPI drareLioApi;

    public final TicketTransferAPI ticketTransferApi;

    public final PassAPI passApi;

    public final StorageAPI storageApi;

    public final TwitterTokenAPI twitterTokenApi;

    public final AppleMusicTokenAPI appleMusicTokenApi;

    public final SpotifyTokenAPI spotifyTokenApi;

    public final QuestionnaireAPI questionnaireApi;

    public final StripeAPI stripeApi;

    public final TVAsahiAPI tvAsahiApi;

    public final TixplusAPI tixplusApi;
    public final GooglePlayAPI googlePlayApi;
    public final PhotoAPI photoApi;

    public final ProductAPI productApi;

    public static final Companion Companion = new Companion(null);

    /**
     * Holds no state; the constructor argument is unused.
     */
    public static final class Companion {
        public Companion(fk.e_2 defaultConstructorMarker) {
        }
    }

}
