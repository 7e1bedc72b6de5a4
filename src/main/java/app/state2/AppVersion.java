/*
 * Plain value holder for a parsed major, minor, patch triple, as produced by
 * AppInfo.Companion.parseVersion; two instances are equal only when all three numbers match.
 */
package app.state2;

import app.callbacks.ViewFinder;
import unnamed.StringBuilders;

public final class AppVersion {
  public final int major;
  public final int minor;
  public final int patch;

  public AppVersion(int major, int minor, int patch) {
    this.major = major;
    this.minor = minor;
    this.patch = patch;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AppVersion)) {
      return false;
    }
    AppVersion appVersion = (AppVersion) other;
    if (this.major != appVersion.major) {
      return false;
    }
    if (this.minor != appVersion.minor) {
      return false;
    }
    if (this.patch != appVersion.patch) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    // Polynomial hash over the three parts in order: for 1.2.3 it is (1*31+2)*31+3 = 1026, while
    // 3.2.1 gives 2946, so part order matters.
    return (this.major * 31 + this.minor) * 31 + this.patch;
  }

  public String toString() {
    StringBuilder builder = StringBuilders.create("AppVersion(major=");
    builder.append(this.major);
    builder.append(", minor=");
    builder.append(this.minor);
    builder.append(", patch=");
    return ViewFinder.appendAndClose(builder, this.patch, ')');
  }
}
