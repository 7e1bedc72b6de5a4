/*
 * Holds a license's name, URL and text as an immutable value. All three fields take part in
 * equality through Objects.equals. hashCode combines them with the multiplier 31 and counts a null
 * url or content as 0, matching equals for those fields. toString starts with "License(name=" and
 * lists the fields in the same order as the constructor's parameters.
 */
package app.home;

import java.util.Objects;

import app.camera.EnumUtils;

import unnamed.StringBuilders;

public final class License {
    public final String content;
    public final String name;
    public final String url;

    public License(String name, String url, String content) {
        this.name = name;
        this.url = url;
        this.content = content;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof License)) {
            return false;
        }
        License license = (License) obj;
        if (!Objects.equals(this.name, license.name)) {
            return false;
        }
        if (!Objects.equals(this.url, license.url)) {
            return false;
        }
        if (!Objects.equals(this.content, license.content)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int nameHash = this.name.hashCode() * 31;
        String url = this.url;
        // Computed as (31·hash(name) + hash(url))·31 + hash(content). For example, a null url and
        // null content reduce this to 961·hash(name).
        int result = (nameHash + (url == null ? 0 : url.hashCode())) * 31;
        String content = this.content;
        return result + (content == null ? 0 : content.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.start("License(name=");
        builder.append(this.name);
        builder.append(", url=");
        builder.append((Object) this.url);
        builder.append(", content=");
        return EnumUtils.closeWith(builder, this.content, ')');
    }
}
