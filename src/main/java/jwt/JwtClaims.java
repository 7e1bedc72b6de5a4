/*
 * Keeps a JWT claim set as an ordered map and turns it into JSON text. The constructor copies the
 * given map. getStringListClaim reads a claim as a list of strings and throws ParseException on a
 * wrong type. toString uses it for the audience claim, converts dates to whole seconds and drops
 * null values before FragmentUtils.toJsonString writes the result. Equality and hash code depend
 * only on the claim map.
 */
package jwt;

import app.util.FragmentUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Represents a set of JWT claims.
 */
public final class JwtClaims implements Serializable {

    /**
     * A LinkedHashMap, so the claims keep their insertion order; the constructor fills it with
     * putAll.
     */
    public final Map<String, Object> claims = new LinkedHashMap<>();

    public JwtClaims(final Map<String, Object> claims, final Builder builder) {
        this.claims.putAll(claims);
    }

    /**
     * Returns null when the claim is missing or null. Otherwise it returns an unmodifiable list
     * built from a fresh array, so ["a","b"] gives an unmodifiable [a, b]. A value that is not a
     * list, or any element that is not a string, raises ParseException with offset 0.
     */
    public List<String> getStringListClaim(final String claimName) throws ParseException {
        String[] claimValue = null;

        if (claims.get(claimName) != null) {

            List<String> list;

            try {
                list = (List<String>)claims.get(claimName);

            } catch (ClassCastException e) {
                throw new ParseException("The " + claimName + " claim is not a list / JSON array", 0);
            }

            claimValue = new String[list.size()];

            for (int i=0; i<claimValue.length; i++) {

                try {
                    // Storing into the String[] is where an element that is not a string fails
                    // with ClassCastException, which is then rethrown as ParseException.
                    claimValue[i] = list.get(i);

                } catch (ClassCastException e) {
                    throw new ParseException("The " + claimName + " claim is not a list / JSON array of strings", 0);
                }
            }
        }

        return claimValue == null ? null : Collections.unmodifiableList(Arrays.asList(claimValue));
    }

    @Override
    public String toString() {

        // This is a HashMap, so the JSON key order does not follow the claim map's insertion
        // order.
        final Map<String, Object> jsonMap = new HashMap<>();

        for (Map.Entry<String,Object> en : claims.entrySet()) {

            if (en.getValue() instanceof Date) {
                Date dateValue = (Date) en.getValue();
                // Dates become whole seconds since the epoch and lose their milliseconds; for
                // example, 5999 ms gives 5.
                jsonMap.put(en.getKey(), dateValue.getTime() / 1000);

            } else if ("aud".equals(en.getKey())) {
                // A single audience is put in as a plain string
                Object audience = claims.get("aud");
                List<String> audienceList = null;

                // A lone string audience is wrapped in a one-element list so that both forms go
                // through the same output logic below.
                if (audience instanceof String) {
                    audienceList = Collections.singletonList((String)audience);

                } else {
                    try {
                        audienceList = getStringListClaim("aud");
                    } catch (ParseException e) {
                        // return empty as a fallback
                    }

                    if (audienceList == null) {
                        audienceList = Collections.emptyList();
                    }
                }

                // One audience is written as a plain string, so ["x"] gives "x", and several are
                // written as a copied list. An audience that is empty or cannot be read leaves the
                // key out entirely.
                if (audienceList != null && !audienceList.isEmpty()) {

                    if (audienceList.size() == 1) {
                        // Put in as a single string
                        jsonMap.put("aud", audienceList.get(0));

                    } else {
                        // Otherwise the audiences are put in as a list
                        List<String> serializableList = new ArrayList<>();
                        serializableList.addAll(audienceList);
                        jsonMap.put("aud", serializableList);
                    }
                }

            } else if (en.getValue() != null) {
                // All other non-null values pass through unchanged; claims whose value is null are
                // omitted.
                jsonMap.put(en.getKey(), en.getValue());
            }
        }

        return FragmentUtils.toJsonString(jsonMap);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        JwtClaims jwtClaims = (JwtClaims) o;
        // Two claim sets are equal when their maps hold equal entries; map equality ignores entry
        // order.
        return Objects.equals(claims, jwtClaims.claims);
    }

    @Override
    public int hashCode() {
        return Objects.hash(claims);
    }


    /**
     * Unmodifiable set of seven registered claim names, built once in the static block below.
     */
    public static final Set<String> REGISTERED_CLAIMS;

    static {
        Set<String> set = new HashSet<>();
        set.add("iss");
        set.add("sub");
        set.add("aud");
        set.add("exp");
        set.add("nbf");
        set.add("iat");
        set.add("jti");
        REGISTERED_CLAIMS = Collections.unmodifiableSet(set);
    }

    /**
     * Builder passed to the constructor; it carries nothing the constructor reads.
     */
    public static final class Builder {
    }
}
