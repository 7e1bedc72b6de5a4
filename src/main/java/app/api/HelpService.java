package app.api;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.HelpAttributes;
import com.solbevia.fespli.api.HelpCategoryAttributes;
import com.solbevia.fespli.api.HelpRelationships;
import com.solbevia.fespli.api.Nothing;

import java.util.List;

/**
 * Help endpoints. The included part is the list of help categories.
 */
public interface HelpService {
    @ip.f_2
    ("v1/helps")
    xi.g<APIResource<
            List<APIResourceData<HelpAttributes, HelpRelationships>>,
            List<APIResourceData<HelpCategoryAttributes, Nothing>>,
            APIResourceMeta>>
    listHelps();

    /**
     * name is substituted into the path. mode is sent as the X-Api-Request-Mode header.
     */
    @ip.f_2
    ("v1/helps/{name}")
    xi.g<APIResource<
            APIResourceData<HelpAttributes, HelpRelationships>,
            List<APIResourceData<HelpCategoryAttributes, Nothing>>,
            APIResourceMeta>>
    getHelp(@ip.s_2("name") String name,
            @ip.i_2("X-Api-Request-Mode") String mode);
}
