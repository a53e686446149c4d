/*
 * Coroutine body whose kind, fixed at construction, selects one of four actions on a location and
 * title. Kind 0 checks whether the file exists. Kinds 1 and 3 add a favorite for the location
 * unless a matching one is found. Kind 2 records the location as a directory in view history
 * unless it is already the latest entry. create copies location, title and kind into a fresh
 * instance bound to the given continuation. invoke builds that instance and runs invokeSuspend at
 * once with Unit, and invokeSuspend does its database work synchronously, with no suspension
 * point.
 */
package app.ui2;

import cn.talbetor.greendao.FavoriteItem;
import cn.talbetor.greendao.ViewHistory;
import cn.talbetor.room.AppDatabase_Impl;

import app.editor.DatabaseAction;
import app.callbacks.DatabaseHelper;
import app.holder.FavoriteItemTask;
import app.holder.FavoriteStore;
import app.holder.FileHelper;
import app.support4.QueryHelper;
import app.support5.CoroutineResultUtil;
import com.tellevo.file.CrashHandler;
import coroutines.context.Continuation;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import runtime.Unit;
import scope.CoroutineScope;
import coroutines.jvm.ContinuationImpl;

import java.io.File;
import java.util.Date;

public final class RecordAccessTask extends ContinuationImpl implements Function2 {
    /**
     * Selects the action in create, invoke and invokeSuspend. Any value other than 0, 1 or 2
     * behaves as 3, and create turns such a value into 3.
     */
    public final int kind;
    public final String location;
    public final String title;

    public RecordAccessTask(String str, String str2, Continuation continuation, int i) {
        // 2 is the number of arguments invoke takes: the scope and the continuation.
        super(2, continuation);
        this.kind = i;
        this.location = str;
        this.title = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new RecordAccessTask(this.location, this.title, continuation, 0);
            case 1:
                return new RecordAccessTask(this.location, this.title, continuation, 1);
            case 2:
                return new RecordAccessTask(this.location, this.title, continuation, 2);
            default:
                return new RecordAccessTask(this.location, this.title, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                RecordAccessTask recordAccessTask = (RecordAccessTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                recordAccessTask.invokeSuspend(unit);
                return unit;
            case 1:
                RecordAccessTask recordAccessTask2 = (RecordAccessTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                recordAccessTask2.invokeSuspend(unit2);
                return unit2;
            case 2:
                RecordAccessTask recordAccessTask3 = (RecordAccessTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                recordAccessTask3.invokeSuspend(unit3);
                return unit3;
            default:
                RecordAccessTask recordAccessTask4 = (RecordAccessTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                recordAccessTask4.invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // In every branch, the resume value goes through throwOnFailure before any work
                // starts.
                CoroutineResultUtil.throwOnFailure(obj);
                try {
                    new File(this.location, this.title).exists();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(obj);
                FavoriteStore favoriteStore = DatabaseHelper.getDatabase("dolphin-greendao-db").favoriteStore();
                FavoriteItem favoriteItem = (FavoriteItem) QueryHelper.execute((AppDatabase_Impl) favoriteStore.database, true, false, new DatabaseAction(this.location, 5));
                // A new favorite is built and inserted only when the lookup with this location
                // finds nothing. Repeated calls with the same location therefore add at most one
                // entry.
                if (favoriteItem == null) {
                    favoriteItem = new FavoriteItem();
                    String str = this.location;
                    favoriteItem.setLocation(str);
                    String str2 = this.title;
                    favoriteItem.setTitle(str2);
                    // Remark, content and type are stored as empty strings, while both the date
                    // and the sort tag take the current time.
                    favoriteItem.setRemark("");
                    favoriteItem.setContent("");
                    favoriteItem.setDate(new Date());
                    favoriteItem.setType("");
                    favoriteItem.setSortTag(new Long(System.currentTimeMillis()));
                    // The insert result is unboxed to a long, so a null result would throw
                    // NullPointerException here.
                    long longValue = (Long) QueryHelper.execute((AppDatabase_Impl) favoriteStore.database, false, true, new FavoriteItemTask(favoriteStore, favoriteItem, 0));
                    new Long(longValue);
                }
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(obj);
                FileHelper fileHelper = null;
                try {
                    // If opening the database or its helper fails, the error is printed and
                    // reported, fileHelper stays null, and the branch just returns Unit.
                    fileHelper = DatabaseHelper.getDatabase("dolphin-greendao-db").fileHelper();
                } catch (Exception e2) {
                    e2.printStackTrace();
                    CrashHandler.reportToCrashlytics(e2);
                }
                if (fileHelper != null) {
                    try {
                        ViewHistory loadHistory = fileHelper.loadHistory();
                        String absPath = loadHistory != null ? loadHistory.getAbsPath() : null;
                        // Duplicates are checked only against the latest history entry. If history
                        // holds A and then B, visiting A again adds another A, because the latest
                        // entry is B.
                        if (absPath == null || !absPath.equals(this.location)) {
                            ViewHistory viewHistory = new ViewHistory();
                            viewHistory.setAbsPath(this.location);
                            viewHistory.setName(this.title);
                            viewHistory.setInnerPath("");
                            viewHistory.setTime(new Long(System.currentTimeMillis()));
                            // Every entry recorded by this branch is marked as a directory.
                            viewHistory.setIsDirectory(Boolean.TRUE);
                            fileHelper.saveHistory(viewHistory);
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(obj);
                FavoriteStore favoriteStore2 = DatabaseHelper.getDatabase("dolphin-greendao-db").favoriteStore();
                // The lookup is the same as for kind 1, so a favorite already stored for this
                // location by kind 1 stops kind 3 from adding one.
                FavoriteItem favoriteItem2 = (FavoriteItem) QueryHelper.execute((AppDatabase_Impl) favoriteStore2.database, true, false, new DatabaseAction(this.location, 5));
                if (favoriteItem2 == null) {
                    favoriteItem2 = new FavoriteItem();
                    String str3 = this.location;
                    favoriteItem2.setLocation(str3);
                    String str4 = this.title;
                    favoriteItem2.setTitle(str4);
                    favoriteItem2.setRemark("");
                    favoriteItem2.setContent("");
                    favoriteItem2.setDate(new Date());
                    // This is the only difference from kind 1: the type is the constant defined on
                    // FavoriteItem rather than the empty string.
                    favoriteItem2.setType(FavoriteItem.TYPE_SHIZUKU);
                    favoriteItem2.setSortTag(new Long(System.currentTimeMillis()));
                    long longValue2 = (Long) QueryHelper.execute((AppDatabase_Impl) favoriteStore2.database, false, true, new FavoriteItemTask(favoriteStore2, favoriteItem2, 0));
                    new Long(longValue2);
                }
                return Unit.INSTANCE;
        }
    }
}
