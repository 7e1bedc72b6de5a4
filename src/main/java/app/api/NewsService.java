/*
 * Declares Retrofit reads for news: special and flash items, the full list, and one item by id.
 * The special, flash and single-item calls send mode as the X-Api-Request-Mode header, which
 * Retrofit omits when null. The list call takes no mode. Special and flash share the
 * SpecialNewsData shape.
 */
package app.api;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.NewsData;
import com.solbevia.fespli.api.Nothing;
import com.solbevia.fespli.api.SpecialNewsData;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import io.reactivex.Observable;

public interface NewsService {

    @GET("v1/news/special")
    Observable<APIResource<SpecialNewsData, Nothing, Nothing>>
    getSpecialNews(@Header("X-Api-Request-Mode") String mode);

    @GET("v1/news/flash")
    Observable<APIResource<SpecialNewsData, Nothing, Nothing>>
    getFlashNews(@Header("X-Api-Request-Mode") String mode);

    @GET("v1/news")
    Observable<APIResource<List<NewsData>, Nothing, Nothing>>
    getNewsList();

    @GET("v1/news/{id}")
    Observable<APIResource<NewsData, Nothing, Nothing>>
    getNews(@Path("id") int newsId, @Header("X-Api-Request-Mode") String mode);

}
