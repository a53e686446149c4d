package com.tellevo.file.httpserver.traverse;

import com.tellevo.file.file.DirInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of the file server's split walk (parsed from the task's JSON): the per-package entries
 * found so far and the counts of the whole walk.
 */
public final class TraverseSplitInfo {
    public List<SplitEntry> list = new ArrayList<>();
    public DirInfo info;

    public List<SplitEntry> getList() {
        return this.list == null ? new ArrayList<>() : this.list;
    }

    public DirInfo getInfo() {
        return this.info == null ? new DirInfo() : this.info;
    }
}
