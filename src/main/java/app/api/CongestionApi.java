package app.api;

import ip.f_2;

/**
 * Takes no arguments and has no included records.
 */
public interface CongestionApi {
    @f_2(value = "v1/alvato")
    xi.g<com.solbevia.fespli.api.APIResource<java.util.List<com.solbevia.fespli.api.APIResourceData<com.solbevia.fespli.api.CongestionAttributes, com.solbevia.fespli.api.CongestionRelationships>>, com.solbevia.fespli.api.Nothing, com.solbevia.fespli.api.APIResourceMeta>> getAlvato();
}
