package app.api;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.Nothing;
import com.solbevia.fespli.api.NoticeAttributes;

import java.util.List;

import retrofit2.http.GET;

/**
 * Declares the Retrofit call that fetches the list of notices, with metadata and no included
 * records.
 */
public interface NoticeApi {
    @GET("v1/notices")
    io.reactivex.Observable<APIResource<List<APIResourceData<NoticeAttributes, Nothing>>, Nothing, APIResourceMeta>> getNotices();
}
