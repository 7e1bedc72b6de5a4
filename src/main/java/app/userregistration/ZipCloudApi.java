/*
 * Builds a search request for one postal code, runs it synchronously on an OkHttp client and turns
 * each entry of the JSON results array into an Address. A failed HTTP status, a missing body or a
 * missing results array all give an empty list. Network errors surface as IOException and
 * malformed JSON as JSONException.
 */
package app.userregistration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Looks up the addresses of a Japanese postal code with the ZipCloud search API. A blocking call:
 * run it off the main thread.
 */
public final class ZipCloudApi {
    public static final String BASE_URL = "https://zipcloud.ibsnet.co.jp/api/search";

    public final OkHttpClient client;

    public ZipCloudApi() {
        this.client = new OkHttpClient();
    }

    /** The addresses for a seven-digit postal code; empty when the code matches none. */
    public List<Address> search(String postalCode) throws IOException, JSONException {
        // The code goes into the query string unchanged; no stripping or encoding happens here.
        Request request = new Request.Builder().url(BASE_URL + "?zipcode=" + postalCode).build();
        List<Address> addresses = new ArrayList<>();
        // Try-with-resources closes the response on every path, including the early returns, which
        // releases its connection.
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return addresses;
            }
            // optJSONArray yields null for a missing key, a JSON null or a non-array value, and
            // the next check turns that into an empty list.
            JSONArray results = new JSONObject(body.string()).optJSONArray("results");
            if (results == null) {
                return addresses;
            }
            for (int i = 0; i < results.length(); i++) {
                // getJSONObject throws JSONException when an element of the array is not an
                // object.
                JSONObject result = results.getJSONObject(i);
                // optString gives an empty string for absent keys, so state, city and line1 are
                // never null here, while line2 is always null.
                addresses.add(new Address(result.optString("address1"), result.optString("address2"),
                        result.optString("address3"), null));
            }
        }
        return addresses;
    }

    /** One match: the prefecture, the city and the town; line2 is left for the user. */
    public static final class Address {
        public final String state;
        public final String city;
        public final String line1;
        public final String line2;

        public Address(String state, String city, String line1, String line2) {
            this.state = state;
            this.city = city;
            this.line1 = line1;
            this.line2 = line2;
        }
    }
}
