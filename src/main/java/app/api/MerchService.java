/*
 * Declares Retrofit reads for merch: the whole list with MerchMeta, and one item's details with
 * its orderables as included data.
 */
package app.api;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.MerchData;
import com.solbevia.fespli.api.MerchDetailAttributes;
import com.solbevia.fespli.api.MerchDetailRelationships;
import com.solbevia.fespli.api.MerchMeta;
import com.solbevia.fespli.api.MerchOrderableData;
import com.solbevia.fespli.api.Nothing;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import io.reactivex.Observable;

public interface MerchService {

    @GET("v1/merches")
    Observable<APIResource<List<MerchData>, Nothing, MerchMeta>> getMerches();

    /**
     * The query flags in the path go out on every call. mode becomes the X-Api-Request-Mode
     * header, which Retrofit leaves out when mode is null.
     */
    @GET("v1/merches/{id}?support_html=true&include_orderables=true")
    Observable<APIResource<APIResourceData<MerchDetailAttributes, MerchDetailRelationships>, List<MerchOrderableData>, Nothing>>
    getMerch(@Path("id") int id, @Header("X-Api-Request-Mode") String mode);

}
