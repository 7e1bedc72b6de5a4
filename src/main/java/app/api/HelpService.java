/*
 * Retrofit interface for the help endpoints. listHelps fetches all help entries as a list and
 * getHelp fetches one entry by name. Both return help categories as the included data, wrapped in
 * Observables.
 */
package app.api;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.HelpAttributes;
import com.solbevia.fespli.api.HelpCategoryAttributes;
import com.solbevia.fespli.api.HelpRelationships;
import com.solbevia.fespli.api.Nothing;

import java.util.List;

public interface HelpService {
    @retrofit2.http.GET
    ("v1/helps")
    io.reactivex.Observable<APIResource<
            List<APIResourceData<HelpAttributes, HelpRelationships>>,
            List<APIResourceData<HelpCategoryAttributes, Nothing>>,
            APIResourceMeta>>
    listHelps();

    /**
     * name fills the {name} path segment. mode is sent as the X-Api-Request-Mode header, which
     * Retrofit leaves out when mode is null.
     */
    @retrofit2.http.GET
    ("v1/helps/{name}")
    io.reactivex.Observable<APIResource<
            APIResourceData<HelpAttributes, HelpRelationships>,
            List<APIResourceData<HelpCategoryAttributes, Nothing>>,
            APIResourceMeta>>
    getHelp(@retrofit2.http.Path("name") String name,
            @retrofit2.http.Header("X-Api-Request-Mode") String mode);
}
