/*
 * Retrofit interface for GET v1/information, returning the information entries as a list with
 * their categories as included data. The categories have no relationships, which the type
 * expresses as Nothing.
 */
package app.api;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.InformationAttributes;
import com.solbevia.fespli.api.InformationCategoryAttributes;
import com.solbevia.fespli.api.InformationRelationships;
import com.solbevia.fespli.api.Nothing;

import java.util.List;

public interface InformationService {
    @retrofit2.http.GET
    ("v1/information")
    io.reactivex.Observable<APIResource<
            List<APIResourceData<InformationAttributes, InformationRelationships>>,
            List<APIResourceData<InformationCategoryAttributes, Nothing>>,
            APIResourceMeta>>
    getInformation();
}
