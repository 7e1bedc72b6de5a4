/*
 * Declares one Retrofit GET on v1/media that decodes a list of MediaData, with Nothing in the
 * included slot and APIResourceMeta as meta.
 */
package app.api;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.MediaData;
import com.solbevia.fespli.api.Nothing;

import java.util.List;

import retrofit2.http.GET;
import io.reactivex.Observable;

public interface MediaService {
    @GET("v1/media")
    Observable<APIResource<List<MediaData>, Nothing, APIResourceMeta>> getMedia();
}
