/*
 * Turns the outcome of a user-list page request into a dispatched UserListAction. The consumer
 * holds a dispatch function, a TimetableKey, and a Pair whose first element is the list type. kind
 * 14 treats the value as a Throwable, and any other kind treats it as an APIResource of user
 * records. Each record's id and attributes become a PublicUser, and the list goes out in a Loaded
 * action together with the paging from the resource's meta.
 */
package consumers;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.PublicUserAttributes;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.PublicUser;

import java.util.ArrayList;
import java.util.List;

import app.state.UserListAction;
import app.state2.TimetableKey;
import app.state2.UserListType;
import io.reactivex.functions.Consumer;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Results of one user-list page request, by kind. Kind 4: the page arrived and is dispatched as
 * Loaded with its users, list type and paging; kind 14: the request failed and Failed is
 * dispatched for the key.
 */
public final class ResultCallback implements Consumer<Object> {
    /**
     * A Function1 that receives each action built by accept.
     */
    public final Object dispatch;
    public final Object key;
    /**
     * A Pair whose first element is the UserListType reported in Loaded.
     */
    public final Object pageKey;
    /**
     * Selects the branch: 14 means failure, and every other value takes the success path.
     */
    public final int kind;

    public ResultCallback(Object dispatch, Object key, Object pageKey, int kind) {
        this.dispatch = dispatch;
        this.key = key;
        this.pageKey = pageKey;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        Function1 dispatch = (Function1) this.dispatch;
        TimetableKey key = (TimetableKey) this.key;
        if (kind == 14) {
            dispatch.invoke(new UserListAction.Failed(key, (Throwable) value));
            return;
        }
        APIResource resource = (APIResource) value;
        ArrayList<PublicUser> users = new ArrayList<>();
        // resource.data must be a List of APIResourceData whose attributes are
        // PublicUserAttributes; any other shape fails with ClassCastException.
        for (Object item : (List) resource.data) {
            APIResourceData data = (APIResourceData) item;
            PublicUserAttributes attributes = (PublicUserAttributes) data.attributes;
            // The image is wrapped in an Image only when present, so a user without one gets null.
            // The order of users follows the response.
            users.add(new PublicUser(data.id, attributes.displayName, attributes.statusText,
                    attributes.image == null ? null : new Image(attributes.image), attributes.identities, attributes.profiles));
        }
        APIResourceMeta meta = (APIResourceMeta) resource.meta;
        // A missing meta gives null paging rather than failing.
        dispatch.invoke(new UserListAction.Loaded(key, users, (UserListType) ((Pair) this.pageKey).getFirst(), meta == null ? null : meta.paging));
    }
}
