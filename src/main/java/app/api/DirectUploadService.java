package app.api;

import android.util.Base64;

import com.solbevia.fespli.api.CreateDirectUploadParams;
import com.solbevia.fespli.api.DirectUploadAPIResponse;
import com.solbevia.fespli.api.DirectUploadInfo;

import java.security.MessageDigest;
import java.util.Map;

/**
 * Retrofit-style service for creating direct uploads, plus a helper that sends the bytes.
 */
public interface DirectUploadService {
    Uploader Companion = Uploader.INSTANCE;

    /**
     * POST with the params as the request body.
     */
    @retrofit2.http.POST("v1/storage/direct_uploads")
    io.reactivex.Observable<DirectUploadAPIResponse> createDirectUpload(@retrofit2.http.Body CreateDirectUploadParams param);

    final class Uploader {
        public static final Uploader INSTANCE = new Uploader();

        // PUTs the bytes as a JPEG to the URL, with the headers, handed out for the direct upload
        public final io.reactivex.Observable<okhttp3.Response> upload(DirectUploadInfo info, byte[] bytes) {
            okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
            requestBuilder.url(info.url);
            // Every header returned in the direct upload info is copied onto the request
            // unchanged.
            Iterable iterable = info.headers.entrySet();
            for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                requestBuilder.addHeader(key, value);
            }
            // The content type is fixed to image/jpeg whatever the bytes actually hold.
            requestBuilder.method("PUT", okhttp3.RequestBody.create(okhttp3.MediaType.get("image/jpeg"), bytes));
            okhttp3.OkHttpClient.Builder clientBuilder = new okhttp3.OkHttpClient.Builder();
            // Builds a new client with default settings on each upload.
            okhttp3.OkHttpClient client = clientBuilder.build();

            DirectUploadCall call = new DirectUploadCall(client, requestBuilder);
            // The request is deferred, so nothing is sent until something subscribes.
            return new io.reactivex.internal.operators.observable.ObservableDefer<>(call);
        }

        // Base64 (no wrap) of the MD5 digest of the bytes
        public final String checksum(byte[] bytes) {
            try {
                // The output has no line breaks. A 16-byte MD5 digest always
                // encodes to 24 characters.
                return Base64.encodeToString(MessageDigest.getInstance("MD5").digest(bytes), Base64.NO_WRAP);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows checked exceptions unchanged, without declaring them
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast is unchecked, so the original throwable is thrown as it is.
            throw (T) thrown;
        }
    }
}
