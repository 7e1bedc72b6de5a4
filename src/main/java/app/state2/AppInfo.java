/*
 * Builds an immutable app record (numeric id, name, version string) from an API resource and gives
 * it value semantics, with equals, hashCode and toString all using the same three fields. The
 * nested Companion turns a dotted version string into an AppVersion. It reads each of the first
 * three segments on its own, so a short or malformed string still yields a result.
 */
package app.state2;

import app.callbacks.StringUtil;
import unnamed.CombineFunction;
import unnamed.StringBuilders;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.AppAttributes;
import com.solbevia.fespli.api.Nothing;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

public final class AppInfo {

  public static final Companion Companion = new Companion(null);

  public final int id;
  public final String name;
  public final String version;

  public AppInfo(APIResourceData<AppAttributes, Nothing> data) {
    Intrinsics.checkNotNullParameter(data, "data");
    // The resource id arrives as text; parseInt throws NumberFormatException for a value such as
    // "12a", so construction fails rather than storing a bad id.
    this.id = Integer.parseInt(data.id);
    AppAttributes attributes = data.attributes;
    // Name and version are both checked before either field is assigned, so a resource missing
    // either one throws and no partly filled AppInfo is returned.
    Intrinsics.checkNotNullParameter(attributes.name, "name");
    Intrinsics.checkNotNullParameter(attributes.version, "version");
    this.name = attributes.name;
    this.version = attributes.version;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AppInfo)) {
      return false;
    }
    AppInfo appInfo = (AppInfo) other;
    if (this.id != appInfo.id) {
      return false;
    }
    if (!Intrinsics.areEqual(this.name, appInfo.name)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.version, appInfo.version)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    // Mixes the id's hash with the name through CombineFunction, then adds the version's hash, so
    // objects that are equal under equals share a hash.
    return this.version.hashCode()
        + CombineFunction.combine(this.name, Integer.hashCode(this.id) * 31, 31);
  }

  public String toString() {
    StringBuilder builder = StringBuilders.create("App(id=");
    builder.append(this.id);
    builder.append(", name=");
    builder.append(this.name);
    builder.append(", version=");
    return StringUtil.appendAndClose(builder, this.version, ')');
  }

  public static final class Companion {

    public final AppVersion parseVersion(String str) {
      List<String> parts;

      String stringMajor;
      int major;
      String stringMinor;
      int intMinor;
      String stringPatch;
      int patch;
      Integer parsed;
      Intrinsics.checkNotNullParameter(str, "str");

      parts = StringsKt.split(str, new String[] {"."}, false, 0);

      // parts that are missing or not numbers count as 0
      major = 0;
      stringMajor = CollectionsKt.getOrNull(parts, 0);
      // toIntOrNull also yields null for a number too large for int, so "99999999999.1" gives
      // major 0, minor 1, patch 0.
      if (stringMajor != null && (parsed = StringsKt.toIntOrNull(stringMajor)) != null) {
        major = parsed;
      }

      intMinor = 0;
      stringMinor = CollectionsKt.getOrNull(parts, 1);
      if (stringMinor != null && (parsed = StringsKt.toIntOrNull(stringMinor)) != null) {
        intMinor = parsed;
      }

      patch = 0;
      stringPatch = CollectionsKt.getOrNull(parts, 2);
      if (stringPatch != null) {
        parsed = StringsKt.toIntOrNull(stringPatch);
        if (parsed != null) patch = parsed;
      }

      return new AppVersion(major, intMinor, patch);
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {}
  }
}
