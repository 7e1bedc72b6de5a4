/*
 * Describes where a navigation should lead, as one of three final subclasses of an abstract base.
 * ExternalApp and Web each wrap a Uri, and InternalApp carries a destination, an optional tenant
 * string and an optional transition. Each subclass defines its own equals, hashCode and toString
 * over its own fields only. Because each equals tests instanceof against its own class, an
 * ExternalApp and a Web holding the same Uri are not equal.
 */
package app.state2;

import android.net.Uri;

import unnamed.StringBuilders;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NavigationTarget {

    public static final class ExternalApp extends NavigationTarget {

        public final Uri url;

        /**
         * Passes null for the marker argument that the base constructor takes.
         */
        public ExternalApp(Uri url) {
            super(null);
            this.url = url;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ExternalApp)) {
                return false;
            }
            ExternalApp externalApp = (ExternalApp) other;
            // Intrinsics.areEqual treats two null urls as equal, but hashCode would still throw on
            // a null url.
            if (Intrinsics.areEqual((Object) this.url, (Object) externalApp.url)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return this.url.hashCode();
        }

        @Override
        public String toString() {
            return StringBuilders.start("ExternalApp(url=").append(this.url).append(')').toString();
        }
    }

    public static final class InternalApp extends NavigationTarget {

        public final Destination link;
        public final String tenant;
        public final ScreenTransition segue;

        public InternalApp(Destination link, String tenant, ScreenTransition segue) {
            super(null);
            this.link = link;
            this.tenant = tenant;
            this.segue = segue;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof InternalApp)) {
                return false;
            }
            InternalApp internalApp = (InternalApp) other;
            // link and tenant go through null-aware equality, but segue is compared with ==, so
            // two transitions match only when they are the same instance.
            return Intrinsics.areEqual(this.link, internalApp.link) && Intrinsics.areEqual((Object) this.tenant, (Object) internalApp.tenant) && this.segue == internalApp.segue;
        }

        @Override
        public int hashCode() {
            // link is dereferenced without a check, while a null tenant or segue adds 0; for
            // example, a link hash L with both others null gives L * 31 * 31.
            int hashCode = this.link.hashCode() * 31;
            String tenant = this.tenant;
            int segueHash = 0;
            int hashCode2 = (hashCode + (tenant == null ? 0 : tenant.hashCode())) * 31;
            ScreenTransition screenTransition = this.segue;
            if (screenTransition != null) {
                segueHash = screenTransition.hashCode();
            }
            return hashCode2 + segueHash;
        }

        @Override
        public String toString() {
            StringBuilder sb = StringBuilders.start("InternalApp(link=");
            sb.append(this.link);
            sb.append(", tenant=");
            sb.append(this.tenant);
            sb.append(", segue=");
            sb.append(this.segue);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class Web extends NavigationTarget {

        public final Uri url;

        public Web(Uri url) {
            super(null);
            this.url = url;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Web)) {
                return false;
            }
            Web web = (Web) other;
            // The url comparison matches ExternalApp's, but a Web is never equal to an ExternalApp
            // because of the class check above.
            if (Intrinsics.areEqual((Object) this.url, (Object) web.url)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return this.url.hashCode();
        }

        @Override
        public String toString() {
            return StringBuilders.start("Web(url=").append(this.url).append(')').toString();
        }
    }

    /**
     * The constructor takes no state, and every subclass shown calls it with null.
     */
    public NavigationTarget(DefaultConstructorMarker marker) {
    }
}
