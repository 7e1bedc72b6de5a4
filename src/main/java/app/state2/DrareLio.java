/*
 * Holds a numeric id, a nullable token and a phone number, and builds one from an API resource
 * through the companion's parse method. Parse turns the resource's string id into an int and
 * returns null when that fails, so callers must handle a missing result. Equals, hashCode and
 * toString all use the three fields.
 */
package app.state2;

import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.Nothing;
import com.solbevia.fespli.api.DrareLioAttributes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DrareLio {

    /**
     * Single companion instance, created in the static block; parse is reached through it.
     */
    public static final DrareLio.DrareLioCompanion Companion;
    /**
     * チケット申し込みID
     */
    public int id;
    /**
     * トークン
     */
    @Nullable
    public String token;
    /**
     * 登録された電話番号
     */
    @NotNull
    public String phoneNumber;

    public DrareLio(int id, @Nullable String token, @NotNull String phoneNumber) {
        super();
        this.id = id;
        this.token = token;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrareLio)) {
            return false;
        }
        DrareLio that = (DrareLio) other;
        if (this.id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, that.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumber, that.phoneNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields as 31*(31*id + tokenHash) + phoneHash, with a null token counting as
        // 0; for id 5 and a null token that is 4805 plus the phone number's hash.
        int result = this.id * 31;
        return (result + (this.token == null ? 0 : this.token.hashCode())) * 31 + this.phoneNumber.hashCode();
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DrareLio(id=");
        sb.append(this.id);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(", phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(')');
        return sb.toString();
    }

    static {
        Companion = new DrareLio.DrareLioCompanion(null);
    }

    public static final class DrareLioCompanion {
        public DrareLioCompanion(DefaultConstructorMarker marker) {
            super();
        }

        @Nullable
        public final DrareLio parse(@NotNull APIResourceData<DrareLioAttributes, Nothing> apiResourceData) {
            DrareLio registration;
            Integer parsedId = StringsKt.toIntOrNull(apiResourceData.id);
            if (parsedId == null) {
                registration = null;
            } else {
                int i = parsedId.intValue();
                DrareLioAttributes attributes = apiResourceData.attributes;
                DrareLio drareLioAttributes = new DrareLio(i, attributes.token, attributes.phoneNumber);
                registration = drareLioAttributes;
            }
            return registration;
        }

    }
}
