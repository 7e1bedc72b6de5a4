/*
 * Declares two Retrofit GET endpoints under v1/my that list coin records and coin transactions,
 * each returned as an RxJava Observable of a typed APIResource envelope.
 */
package app.api;

import retrofit2.http.GET;

public interface CoinApi {
    @GET(value = "v1/my/coins")
    io.reactivex.Observable<com.solbevia.fespli.api.APIResource<java.util.List<com.solbevia.fespli.api.APIResourceData<com.solbevia.fespli.api.CoinAttributes, com.solbevia.fespli.api.CoinRelathionships>>, java.util.List<com.solbevia.fespli.api.CoinOrderIncludedData>, com.solbevia.fespli.api.APIResourceMeta>> getCoins();

    /**
     * Unlike getCoins, the included-data type here is a List of Nothing, so included records get
     * no concrete type.
     */
    @GET(value = "v1/my/coin_transactions")
    io.reactivex.Observable<com.solbevia.fespli.api.APIResource<java.util.List<com.solbevia.fespli.api.APIResourceData<com.solbevia.fespli.api.CoinTransactionAttributes, com.solbevia.fespli.api.CoinTransactionRelathionships>>, java.util.List<com.solbevia.fespli.api.Nothing>, com.solbevia.fespli.api.APIResourceMeta>> getCoinTransactions();
}
