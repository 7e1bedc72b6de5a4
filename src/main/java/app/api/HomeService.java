/*
 * Retrofit interface for the Android home screen: it returns a list of home items. Their included
 * data is decoded polymorphically as HomeItemIncludedData, the base registered in ApiSerializers.
 */
package app.api;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.HomeItemAttributes;
import com.solbevia.fespli.api.HomeItemIncludedData;
import com.solbevia.fespli.api.HomeItemRelationships;

import java.util.List;

public interface HomeService {
    @retrofit2.http.GET
    ("v1/apps/android/home")
    io.reactivex.Observable<APIResource<
            List<APIResourceData<HomeItemAttributes, HomeItemRelationships>>,
            List<HomeItemIncludedData>,
            APIResourceMeta>>
    getHome();
}
