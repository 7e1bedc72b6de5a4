package app.api;

import android.content.Context;

import com.solbevia.fespli.model.Tenant;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Builds one HTTP client and one API client per tenant, and creates every service interface from
 * it, so all services share the tenant base URL, cache and interceptor.
 */
public final class ApiServices {
    public ApiServices(Tenant tenant, Context context) {
        // Every service path is relative to this URL; all created services resolve against it.
        String baseUrl = tenant.baseUrl;

        kotlinx.serialization.json.Json configuredJson = ApiSerializers.createJson(null, 1);

        final okhttp3.MediaType mediaType = okhttp3.MediaType.get("application/json");

        // Responses are cached under the app cache directory in "httpCache", separate from other
        // cached files.
        File cacheDir = new File(context.getCacheDir(), "httpCache");
        // The result of mkdir is ignored; it returns false when the directory already exists,
        // which is the normal case after the first launch.
        cacheDir.mkdir();
        okhttp3.OkHttpClient.Builder httpClientBuilder = new okhttp3.OkHttpClient().newBuilder();
        // Type 0 selects the app API branch of the interceptor: app version query, bearer token,
        // User-Agent, cache mode and error conversion.
        httpClientBuilder.addInterceptor(new ApiInterceptor(context, 0));
        // Cache limit is 10 * 1024 * 1024 = 10,485,760 bytes (10 MiB).
        httpClientBuilder.cache(new okhttp3.Cache(cacheDir, 10 * 1024 * 1024));
        okhttp3.OkHttpClient cacheableHttpClient = httpClientBuilder.build();

        final retrofit2.Retrofit.Builder spawnableAPIClientBuilder = new retrofit2.Retrofit.Builder();

        spawnableAPIClientBuilder.baseUrl(baseUrl);

        // The service client must use the cacheable client, or the interceptor and the disk cache
        // would be skipped.
        spawnableAPIClientBuilder.client(cacheableHttpClient);

        // Request and response bodies are converted with the configured JSON instance, declared as
        // application/json.
        spawnableAPIClientBuilder.addConverterFactory(com.jakewharton.retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory.create(configuredJson, mediaType));

        spawnableAPIClientBuilder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());

        retrofit2.Retrofit spawnableAPIClient = spawnableAPIClientBuilder.build();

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
        this.authHeader = "Basic " + okio.ByteString.of(credentials.getBytes(charset)).base64();

        // All services come from the same client, so adding an interface needs only a field and a
        // line like these.
        this.tenantApi = spawnableAPIClient.create(
TenantAPI.class);

        this.appApi = spawnableAPIClient.create(
AppAPI.class);

        this.userApi = spawnableAPIClient.create(
UserAPI.class);

        this.publicUserApi = spawnableAPIClient.create(
PublicUserAPI.class);

        this.userAddressApi = spawnableAPIClient.create(
UserAddressAPI.class);

        this.userVerificationApi = spawnableAPIClient.create(
UserVerificationAPI.class);

        this.timetableApi = spawnableAPIClient.create(
TimetableAPI.class);

        this.myTimetablesApi = spawnableAPIClient.create(
MyTimetablesAPI.class);

        this.mySpotApi = spawnableAPIClient.create(
MySpotAPI.class);

        this.userSpotApi = spawnableAPIClient.create(
UserSpotAPI.class);

        this.artistApi = spawnableAPIClient.create(
ArtistAPI.class);

        this.mapApi = spawnableAPIClient.create(
MapAPI.class);

        this.merchApi = spawnableAPIClient.create(
MerchAPI.class);

        this.garviDorApi = spawnableAPIClient.create(
GarviDorAPI.class);

        this.cartApi = spawnableAPIClient.create(
CartAPI.class);

        this.pickupDateApi = spawnableAPIClient.create(
PickupDateAPI.class);

        this.shopApi = spawnableAPIClient.create(
ShopAPI.class);

        this.shopOrderApi = spawnableAPIClient.create(ShopOrderAPI.class);

        this.shopCartApi = spawnableAPIClient.create(ShopCartAPI.class);

        this.coinApi = spawnableAPIClient.create(
CoinAPI.class);

        this.coinOrderApi = spawnableAPIClient.create(
CoinOrderAPI.class);

        this.checkoutApi = spawnableAPIClient.create(
CheckoutAPI.class);

        this.noticeApi = spawnableAPIClient.create(
NoticeAPI.class);

        this.congestionApi = spawnableAPIClient.create(
CongestionAPI.class);

        this.homeApi = spawnableAPIClient.create(
HomeAPI.class);

        this.mediaApi = spawnableAPIClient.create(
MediaAPI.class);

        this.newsApi = spawnableAPIClient.create(
NewsAPI.class);

        this.informationApi = spawnableAPIClient.create(
InformationAPI.class);

        this.helpApi = spawnableAPIClient.create(
HelpAPI.class);

        this.notificationApi = spawnableAPIClient.create(
NotificationAPI.class);

        this.reservationApi = spawnableAPIClient.create(
ReservationAPI.class);

        this.reservationOrderApi = spawnableAPIClient.create(
ReservationOrderAPI.class);

        this.ticketOrderApi = spawnableAPIClient.create(
TicketOrderAPI.class);

        this.ticketOrderableApi = spawnableAPIClient.create(
TicketOrderableAPI.class);

        this.ticketApi = spawnableAPIClient.create(
TicketAPI.class);

        this.partyApi = spawnableAPIClient.create(
PartyAPI.class);

        this.drareLioApi = spawnableAPIClient.create(
DrareLioAPI.class);

        this.ticketTransferApi = spawnableAPIClient.create(
TicketTransferAPI.class);

        this.passApi = spawnableAPIClient.create(
PassAPI.class);

        this.storageApi = spawnableAPIClient.create(
StorageAPI.class);

        this.twitterTokenApi = spawnableAPIClient.create(
TwitterTokenAPI.class);

        this.appleMusicTokenApi = spawnableAPIClient.create(
AppleMusicTokenAPI.class);

        this.spotifyTokenApi = spawnableAPIClient.create(SpotifyTokenAPI.class);

        this.questionnaireApi = spawnableAPIClient.create(
QuestionnaireAPI.class);

        this.stripeApi = spawnableAPIClient.create(
StripeAPI.class);

        this.tvAsahiApi = spawnableAPIClient.create(
TVAsahiAPI.class);

        this.tixplusApi = spawnableAPIClient.create(
TixplusAPI.class);

        this.googlePlayApi = spawnableAPIClient.create(
GooglePlayAPI.class);

        this.photoApi = spawnableAPIClient.create(
PhotoAPI.class);

        this.productApi = spawnableAPIClient.create(
ProductAPI.class);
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
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

}
