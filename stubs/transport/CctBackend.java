// Stand-in for the transport runtime's CCT backend (not served): its encoder, timeout, request and response.
package transport;

import java.net.URL;

import encoding.RequestEncoder;
import requests.LogBatch;

public class CctBackend {
    public RequestEncoder encoder;
    public int readTimeout;

    public static final class Request {
        public URL url;
        public String apiKey;
        public LogBatch body;
    }

    public static final class Response {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public Response(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
