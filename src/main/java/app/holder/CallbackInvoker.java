/*
 * Runs one of three database steps against the SqlConnection it is given, chosen by kind, using
 * the CallbackHolder's fields and the RemoteItem fixed at construction.
 */
package app.holder;

import cn.talbetor.greendao.RemoteItem;

import functions.OneArgFunction;
import sqlite.SqlConnection;

public final class CallbackInvoker implements OneArgFunction {
    public final int kind;
    public final CallbackHolder owner;
    public final RemoteItem remoteItem;

    public CallbackInvoker(CallbackHolder callbackHolder, RemoteItem remoteItem, int kind) {
        this.kind = kind;
        this.owner = callbackHolder;
        this.remoteItem = remoteItem;
    }

    @Override
    public final Object invoke(Object p0) {
        // Kind 0 runs the holder's tertiary FileActions and kind 1 returns the result of the
        // WallpaperInserter in secondary. Any other kind runs quaternary, so every kind except 1
        // returns null.
        switch (kind) {
            case 0:
                SqlConnection connection = (SqlConnection) p0;
                ((FileActions) owner.tertiary).execute(connection, remoteItem);
                return null;
            case 1:
                return ((WallpaperInserter) owner.secondary).insert((SqlConnection) p0, remoteItem);
            default:
                SqlConnection connection2 = (SqlConnection) p0;
                ((FileActions) owner.quaternary).execute(connection2, remoteItem);
                return null;
        }
    }
}
