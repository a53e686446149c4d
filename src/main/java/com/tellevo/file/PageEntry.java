package com.tellevo.file;

/**
 * One page of Whale's pager as the page-title lookup sees it: the tab's id, pager index and the
 * title shown on the tab strip.
 */
public final class PageEntry {
    public final String id;
    public final int index;
    public final String title;

    public PageEntry(String id, int index, String title) {
        this.id = id;
        this.index = index;
        this.title = title;
    }

    public static PageEntry of(Tab tab) {
        return new PageEntry(tab.id, tab.index, tab.title);
    }
}
