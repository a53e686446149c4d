/*
 * Value object for one tab: the id and index are fixed at construction, while the title, subtitle,
 * absolute path and URI can be changed later. equals and hashCode both cover all six fields, so
 * changing a mutable field changes the tab's hash and equality.
 */
package com.tellevo.file;

import android.net.Uri;

public final class Tab {
    public final String id;
    public final int index;
    public String title;
    public String subTitle;
    public String absPath;
    public Uri uri;

    public Tab(String id, int index, String title) {
        this.id = id;
        this.index = index;
        this.title = title;
    }

    public String toString() {
        String title = this.title;
        String subTitle = this.subTitle;
        String absPath = this.absPath;
        Uri uri = this.uri;
        return "TAB(id=" + this.id + ", index=" + this.index + ", title=" + title + ", subTitle=" + subTitle + ", absPath=" + absPath + ", uri=" + uri + ")";
    }

    public int hashCode() {
        int result = this.id.hashCode();
        // Each step multiplies the running total by 31 before adding the next field; for id "a"
        // (hash 97) and index 2 the total is (97*31+2)*31 = 93279 before the title is added, and
        // later steps may wrap past the int range.
        result = (result * 31 + Integer.valueOf(this.index).hashCode()) * 31;
        int previous = result;
        String text = this.title;
        // A null text field hashes the same as an empty string, so a tab with a null title and one
        // with "" get the same hash.
        if (this.title == null) {
            text = "";
        }

        result = previous + text.hashCode();
        result *= 31;
        previous = result;
        text = this.subTitle;
        if (this.subTitle == null) {
            text = "";
        }

        result = previous + text.hashCode();
        result *= 31;
        previous = result;
        text = this.absPath;
        if (this.absPath == null) {
            text = "";
        }

        result = previous + text.hashCode();
        result *= 31;
        previous = result;
        Object uriValue = this.uri;
        if (this.uri == null) {
            uriValue = "";
        }

        return previous + uriValue.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Tab)) {
            return false;
        } else {
            Tab tab = (Tab)other;
            // The id is compared with equals and hashed directly, so it must not be null; the four
            // other fields are compared through g00.k_2.a.
            if (this.id.equals(tab.id) && this.index == tab.index && g00.k_2.a(this.title, tab.title) && g00.k_2.a(this.subTitle, tab.subTitle) && g00.k_2.a(this.absPath, tab.absPath) && g00.k_2.a(this.uri, tab.uri)) {
                return true;
            } else {
                return false;
            }
        }
    }
}
