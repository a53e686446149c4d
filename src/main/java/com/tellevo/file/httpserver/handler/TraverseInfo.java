/*
 * Immutable pair of a DirInfo and a JsonFolder whose equality compares both fields.
 */
package com.tellevo.file.httpserver.handler;

import com.tellevo.file.nanohttpd.server.JsonFolder;

import runtime.Intrinsics;

public final class TraverseInfo {
    public final DirInfo info;
    public final JsonFolder list;

    public TraverseInfo(DirInfo info, JsonFolder list) {
        this.info = info;
        this.list = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TraverseInfo)) return false;
        TraverseInfo that = (TraverseInfo) other;
        if (!Intrinsics.areEqual(this.info, that.info)) return false;
        return Intrinsics.areEqual(this.list, that.list);
    }

    @Override
    public final int hashCode() {
        // hashCode calls hashCode on both fields, so it needs them non-null. Combining them as
        // info times 31 plus list keeps equal pairs at equal hashes.
        return this.info.hashCode() * 31 + this.list.hashCode();
    }

    @Override
    public final String toString() {
        return "TraverseInfo(info=" + this.info + ", list=" + this.list + ")";
    }
}
