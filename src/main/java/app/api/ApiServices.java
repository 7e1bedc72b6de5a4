/*
 * Builds the shared HTTP stack for the app API and exposes one Retrofit proxy per service
 * interface. The constructor creates an OkHttp client with ApiInterceptor in mode 0 and a disk
 * cache. It wraps that client in a Retrofit instance rooted at the tenant's base URL, with a
 * kotlinx JSON converter and an RxJava2 call adapter. It then derives a Basic credential string
 * and creates every service from that single Retrofit. All proxies therefore share one client,
 * cache, interceptor and Json configuration, and every field is final once construction ends.
 */
package app.api;

import android.content.Context;

import com.solbevia.fespli.model.Tenant;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ApiServices {
    public ApiServices(Tenant tenant, Context context) {
        String baseUrl = tenant.baseUrl;

        kotlinx.serialization.json.Json configuredJson = ApiSerializers.createJson(null, 1);

        final okhttp3.MediaType mediaType = okhttp3.MediaType.get("application/json");

        File cacheDir = new File(context.getCacheDir(), "httpCache");
        // The cache sits in an httpCache subfolder of the app's cache directory. mkdir returns
        // false when the folder already exists and that result is not checked, so replies cached
        // on earlier launches stay available to CACHE-mode requests.
        cacheDir.mkdir();
        okhttp3.OkHttpClient.Builder httpClientBuilder = new okhttp3.OkHttpClient().newBuilder();
        httpClientBuilder.addInterceptor(new ApiInterceptor(context, 0));
        // 10 * 1024 * 1024 = 10,485,760 bytes; past that size OkHttp evicts the least recently
        // used entries. Only replies the server allows to be cached are stored, and ApiInterceptor
        // decides per request whether to read from the cache.
        httpClientBuilder.cache(new okhttp3.Cache(cacheDir, 10 * 1024 * 1024));
        okhttp3.OkHttpClient cacheableHttpClient = httpClientBuilder.build();

        final retrofit2.Retrofit.Builder spawnableAPIClientBuilder = new retrofit2.Retrofit.Builder();

        // Retrofit requires this URL to end in a slash. Service paths such as v1/my/shop_carts
        // resolve relative to it, so a base ending in /api/ puts every call under /api/v1/.
        spawnableAPIClientBuilder.baseUrl(baseUrl);

        spawnableAPIClientBuilder.client(cacheableHttpClient);

        // Request bodies are written with the application/json media type. Replies are parsed by a
        // Json built with the same createJson(null, 1) call that ApiInterceptor uses for error
        // bodies.
        spawnableAPIClientBuilder.addConverterFactory(com.jakewharton.retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory.create(configuredJson, mediaType));

        // Lets service methods return io.reactivex.Observable; the HTTP call runs only when that
        // Observable is subscribed.
        spawnableAPIClientBuilder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());

        retrofit2.Retrofit spawnableAPIClient = spawnableAPIClientBuilder.build();

        // HTTP Basic credentials, encoded as ISO-8859-1 and then base64
        Charset charset = StandardCharsets.ISO_8859_1;
        String credentials = tenant.basicAuthUsername + ":" + tenant.basicAuthPassword;
        if (credentials == null) {
            throw new IllegalArgumentException("s == null");
        }
        if (charset == null) {
            throw new IllegalArgumentException("charset == null");
        }
        // Example: username user and password pass give "user:pass", which becomes "Basic
        // dXNlcjpwYXNz". getBytes replaces characters outside ISO-8859-1, so non-Latin-1
        // credentials are altered in the header.
        this.authHeader = "Basic " + okio.ByteString.of(credentials.getBytes(charset)).base64();

        // Retrofit checks each interface's annotations lazily, so a bad path or return type
        // surfaces on the first call to that method, not during this constructor.
        this.tenantApi = spawnableAPIClient.create(
TenantService.class);

        this.appApi = spawnableAPIClient.create(
AppApi.class);

        this.userApi = spawnableAPIClient.create(
UserApi.class);

        this.publicUserApi = spawnableAPIClient.create(
UserApi2.class);

        this.userAddressApi = spawnableAPIClient.create(
UserAddressApi.class);

        this.userVerificationApi = spawnableAPIClient.create(
UserRegistrationApi.class);

        this.timetableApi = spawnableAPIClient.create(
TimetableApi.class);

        this.myTimetablesApi = spawnableAPIClient.create(
MyTimetableService.class);

        this.mySpotApi = spawnableAPIClient.create(
MySpotService.class);

        this.userSpotApi = spawnableAPIClient.create(
UserSpotApi.class);

        this.artistApi = spawnableAPIClient.create(
ArtistApi.class);

        this.mapApi = spawnableAPIClient.create(
SpotService.class);

        this.merchApi = spawnableAPIClient.create(
MerchService.class);

        this.garviDorApi = spawnableAPIClient.create(
GarviDorService.class);

        this.cartApi = spawnableAPIClient.create(
CartApi.class);

        this.pickupDateApi = spawnableAPIClient.create(
PickupDateApi.class);

        this.shopApi = spawnableAPIClient.create(
ShopApi.class);

        this.shopOrderApi = spawnableAPIClient.create(ShopOrderAPI.class);

        this.shopCartApi = spawnableAPIClient.create(ShopCartAPI.class);

        this.coinApi = spawnableAPIClient.create(
CoinApi.class);

        this.coinOrderApi = spawnableAPIClient.create(
CoinOrderApi.class);

        this.checkoutApi = spawnableAPIClient.create(
CheckoutApi.class);

        this.noticeApi = spawnableAPIClient.create(
NoticeApi.class);

        this.congestionApi = spawnableAPIClient.create(
CongestionApi.class);

        this.homeApi = spawnableAPIClient.create(
HomeService.class);

        this.mediaApi = spawnableAPIClient.create(
MediaService.class);

        this.newsApi = spawnableAPIClient.create(
NewsService.class);

        this.informationApi = spawnableAPIClient.create(
InformationService.class);

        this.helpApi = spawnableAPIClient.create(
HelpService.class);

        this.notificationApi = spawnableAPIClient.create(
NotificationApi.class);

        this.reservationApi = spawnableAPIClient.create(
ReservationApi.class);

        this.reservationOrderApi = spawnableAPIClient.create(
ReservationOrderApi.class);

        this.ticketOrderApi = spawnableAPIClient.create(
TicketOrderService.class);

        this.ticketOrderableApi = spawnableAPIClient.create(
TicketOrderableService.class);

        this.ticketApi = spawnableAPIClient.create(
TicketService.class);

        this.partyApi = spawnableAPIClient.create(
PartyApi.class);

        this.drareLioApi = spawnableAPIClient.create(
DrareLioService.class);

        this.ticketTransferApi = spawnableAPIClient.create(
TicketTransferService.class);

        this.passApi = spawnableAPIClient.create(
PassApi.class);

        this.storageApi = spawnableAPIClient.create(
DirectUploadService.class);

        this.twitterTokenApi = spawnableAPIClient.create(
TwitterApi.class);

        this.appleMusicTokenApi = spawnableAPIClient.create(
AppleMusicTokenApi.class);

        this.spotifyTokenApi = spawnableAPIClient.create(SpotifyTokenAPI.class);

        this.questionnaireApi = spawnableAPIClient.create(
QuestionnaireApi.class);

        this.stripeApi = spawnableAPIClient.create(
StripeService.class);

        this.tvAsahiApi = spawnableAPIClient.create(
PlaceholderApi.class);

        this.tixplusApi = spawnableAPIClient.create(
ServiceMarker.class);

        this.googlePlayApi = spawnableAPIClient.create(
GooglePlayAPI.class);

        this.photoApi = spawnableAPIClient.create(
PhotoApi.class);

        this.productApi = spawnableAPIClient.create(
ProductApi.class);
    }

    /**
     * ApiInterceptor never adds this header itself; it only adds a Bearer token when no
     * Authorization is present. A call must set this value explicitly for it to be sent.
     */
    public final String authHeader;

    /**
     * Each field from here down is a proxy from the one Retrofit built above, so its calls share
     * the client, the disk cache and the mode-0 interceptor.
     */
    public final TenantService tenantApi;

    public final AppApi appApi;

    public final UserApi userApi;

    public final UserApi2 publicUserApi;

    public final UserAddressApi userAddressApi;

    public final UserRegistrationApi userVerificationApi;

    public final TimetableApi timetableApi;

    public final MyTimetableService myTimetablesApi;

    public final MySpotService mySpotApi;

    public final UserSpotApi userSpotApi;

    public final ArtistApi artistApi;

    public final SpotService mapApi;

    public final MerchService merchApi;

    public final GarviDorService garviDorApi;

    public final CartApi cartApi;

    public final PickupDateApi pickupDateApi;

    public final ShopApi shopApi;

    public final ShopOrderAPI shopOrderApi;

    public final ShopCartAPI shopCartApi;

    public final CoinApi coinApi;

    public final CoinOrderApi coinOrderApi;

    public final CheckoutApi checkoutApi;

    public final NoticeApi noticeApi;

    public final CongestionApi congestionApi;

    public final HomeService homeApi;

    public final MediaService mediaApi;

    public final NewsService newsApi;

    public final InformationService informationApi;

    public final HelpService helpApi;

    public final NotificationApi notificationApi;

    public final ReservationApi reservationApi;

    public final ReservationOrderApi reservationOrderApi;

    public final TicketOrderService ticketOrderApi;

    public final TicketOrderableService ticketOrderableApi;

    public final TicketService ticketApi;

    public final PartyApi partyApi;

    public final DrareLioService drareLioApi;

    public final TicketTransferService ticketTransferApi;

    public final PassApi passApi;

    public final DirectUploadService storageApi;

    public final TwitterApi twitterTokenApi;

    public final AppleMusicTokenApi appleMusicTokenApi;

    public final SpotifyTokenAPI spotifyTokenApi;

    public final QuestionnaireApi questionnaireApi;

    public final StripeService stripeApi;

    public final PlaceholderApi tvAsahiApi;

    public final ServiceMarker tixplusApi;
    public final GooglePlayAPI googlePlayApi;
    public final PhotoApi photoApi;

    public final ProductApi productApi;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        /**
         * The companion has no members, and this constructor ignores its argument.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

}
