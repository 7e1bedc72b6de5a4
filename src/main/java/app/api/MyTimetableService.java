/*
 * Sends the user's timetables with a PUT to v1/my/timetables. MyTimetablesAttributes is both the
 * body and the attributes type read back.
 */
package app.api;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.MyTimetablesAttributes;
import com.solbevia.fespli.api.Nothing;

import retrofit2.http.Body;
import retrofit2.http.PUT;
import io.reactivex.Observable;

public interface MyTimetableService {

    @PUT("v1/my/timetables")
    Observable<APIResource<APIResourceData<MyTimetablesAttributes, Nothing>, Nothing, Nothing>> updateMyTimetables(@Body MyTimetablesAttributes params);

}
