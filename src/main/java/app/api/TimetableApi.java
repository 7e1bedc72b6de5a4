package app.api;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.TimetableData;
import com.solbevia.fespli.api.TimetableIncludedData;
import com.solbevia.fespli.api.TimetableMeta;

import java.util.List;

import retrofit2.http.GET;

/**
 * Declares the Retrofit call that fetches timetables with their included records and timetable
 * metadata.
 */
public interface TimetableApi {
    @GET("v1/timetables")
    io.reactivex.Observable<APIResource<List<TimetableData>, List<TimetableIncludedData>, TimetableMeta>> getTimetables();
}
