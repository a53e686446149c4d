/*
 * Holder with several roles. As a Room DAO it keeps its database and adapters; as the FTP server
 * screen's binding it keeps the root, app bar, main view, pager and tab strip; as a folder-load
 * job it carries the raw path holder, the callback, the view model, the app and the folder path
 * (first to fifth), and is the folder scan's callback (kind 25: the traversal summary and the
 * view model).
 */
package app.callbacks;

import cn.talbetor.room.AppDatabase_Impl;

public final class ValueHolder extends app.cache.scan.ScanCallback {
    public Object db;
    public Object database;
    public Object insertAdapter;
    public Object insertionAdapter;
    public Object replaceAdapter;
    public Object updateAdapter;
    public Object updateAdapterOfFileItem;
    public Object updateAdapterOfFileItem_1;
    public Object updateAdapterOfTodoAttachment;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object root;
    public Object appBar;
    public Object mainView;
    public Object pager;
    public Object tabsStrip;
    public Object key;
    public Object value;

    public ValueHolder(AppDatabase_Impl database) {
        super(-1, null, null, false);
        this.db = database;
        this.database = database;
    }

    public ValueHolder(Object first, Object second, Object third, Object fourth, Object fifth) {
        super(25, second, third, false);
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.root = first;
        this.appBar = second;
        this.mainView = third;
        this.pager = fourth;
        this.tabsStrip = fifth;
    }
}
