/*
 * Reads map spots: the full list with MapMeta, and one spot's detail by id. Both calls decode
 * SpotRelationships and a list of SpotIncludedData, so included records have the same type for
 * list and detail.
 */
package app.api;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.MapMeta;
import com.solbevia.fespli.api.Nothing;
import com.solbevia.fespli.api.SpotAttributes;
import com.solbevia.fespli.api.SpotDetailAttributes;
import com.solbevia.fespli.api.SpotIncludedData;
import com.solbevia.fespli.api.SpotRelationships;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import io.reactivex.Observable;

public interface SpotService {

    @GET("v1/spots")
    Observable<APIResource<List<APIResourceData<SpotAttributes, SpotRelationships>>, List<SpotIncludedData>, MapMeta>> getSpots();

    /**
     * The fixed query flags go out on every call, and mode becomes the X-Api-Request-Mode header.
     */
    @GET("v1/spots/{id}?support_html=true&include_ground_overlay=true&include_area=true")
    Observable<APIResource<APIResourceData<SpotDetailAttributes, SpotRelationships>, List<SpotIncludedData>, Nothing>>
    getSpotDetail(@Path("id") int id, @Header("X-Api-Request-Mode") String mode);

}
