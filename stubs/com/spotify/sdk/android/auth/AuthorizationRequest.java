// Stand-in for Spotify Android auth's AuthorizationRequest (spotify-auth): what the app asks Spotify to authorize.
package com.spotify.sdk.android.auth;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class AuthorizationRequest implements Parcelable {
    public final String clientId;
    public final int responseType;
    public final String redirectUri;
    public final String state;
    public final String[] scopes;
    public final boolean showDialog;
    public final Map<String, String> customParams;
    public final String campaign;
    public final String[] tags;

    public AuthorizationRequest(String clientId, int responseType, String redirectUri, String state, String[] scopes,
            boolean showDialog, Map<String, String> customParams, String campaign, String[] tags) {
        this.clientId = clientId;
        this.responseType = responseType;
        this.redirectUri = redirectUri;
        this.state = state;
        this.scopes = scopes;
        this.showDialog = showDialog;
        this.customParams = customParams;
        this.campaign = campaign;
        this.tags = tags;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(clientId);
        dest.writeInt(responseType);
        dest.writeString(redirectUri);
        dest.writeString(state);
        dest.writeStringArray(scopes);
        dest.writeInt(showDialog ? 1 : 0);
        dest.writeMap(customParams);
        dest.writeString(campaign);
        dest.writeStringArray(tags);
    }

    public static final Creator<AuthorizationRequest> CREATOR = new Creator<AuthorizationRequest>() {
        @Override
        @SuppressWarnings("unchecked")
        public AuthorizationRequest createFromParcel(Parcel in) {
            String clientId = in.readString();
            int responseType = in.readInt();
            String redirectUri = in.readString();
            String state = in.readString();
            String[] scopes = in.createStringArray();
            boolean showDialog = in.readInt() != 0;
            Map<String, String> customParams = new HashMap<>();
            in.readMap(customParams, getClass().getClassLoader());
            return new AuthorizationRequest(clientId, responseType, redirectUri, state, scopes, showDialog, customParams,
                    in.readString(), in.createStringArray());
        }

        @Override
        public AuthorizationRequest[] newArray(int size) {
            return new AuthorizationRequest[size];
        }
    };
}
