package cn.talbetor.common;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Each row stores one zoom/open pair under an autoincrement id in table SETTING of database
 * DOLPHIN, schema version 1.
 */
public class SettingsDatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "DOLPHIN";
    public static final String TABLE_NAME = "SETTING";

    /* 列（属性名）*/
    public static final String COLUMN_ID = "_ID";
    public static final String COLUMN_IS_ZOOM = "ISZOOM";
    public static final String COLUMN_IS_OPEN = "ISOPEN";

    /**
     * Nothing is opened here; the table is created on the first getReadableDatabase or
     * getWritableDatabase call.
     */
    public SettingsDatabaseHelper(Context context) {
        // 第三个参数CursorFactory指定在执行查询时获得一个游标实例的工厂类,设置为null,代表使用系统默认的工厂类
        super(context, DATABASE_NAME, null, 1);
    }

    /**
     * 查询数据
     * @return cursor游标
     */
    public Cursor queryAll() {
        // The caller owns the returned cursor and must close it. No ORDER BY is given, so SQLite
        // decides the row order.
        SQLiteDatabase db = getReadableDatabase();
        return db.query(TABLE_NAME, null,null,null, null, null, null);

    }
    /**
     * 插入设置
     */
    public long insertSetting(int isZoom, int isOpen) {
        // gets the data repository in write mode
        SQLiteDatabase db = getWritableDatabase();
        // create a new map of values, where column names are the keys
        ContentValues values = new ContentValues();
        // Each call adds a new row; nothing keeps the table to one row. insert returns the new id,
        // or -1 on failure.
        values.put(COLUMN_IS_ZOOM, isZoom);
        values.put(COLUMN_IS_OPEN, isOpen);
        // insert the new row, returning the primary key value of the new row
        return db.insert(TABLE_NAME, null, values);
    }
    /**
     * 修改数据
     */
    public long  updateSetting(int id, int isZoom, int isOpen) {
        SQLiteDatabase db = getWritableDatabase();
        // Which row to update, based on the ID
        String selection = COLUMN_ID + " = ?" ;
        String[] selectionArgs = { Integer.toString(id) };
        // 新值
        ContentValues values = new ContentValues();
        values.put(COLUMN_IS_ZOOM, isZoom);
        values.put(COLUMN_IS_OPEN, isOpen);
        // Returns the number of rows changed. 0 means no row has this id, and no row is inserted
        // in that case.
        return db.update(TABLE_NAME, values, selection, selectionArgs);
    }

    /**
     * 第一次初始化的时候调用
     * @param sqLiteDatabase 数据库
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        //TODO 第一次初始化的时候调用，也就是创建数据库和表的时候
        String sql = "CREATE TABLE " + TABLE_NAME + " (" +
                COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                COLUMN_IS_ZOOM + " INTEGER," +
                COLUMN_IS_OPEN + " INTEGER)";
        sqLiteDatabase.execSQL(sql);
    }

    /**
     * Any version bump drops the table and recreates it empty, so saved settings are lost.
     * Lowering the version throws, since onDowngrade is not overridden.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        // TODO 每次更改表的结构后，只需要把数据库的版本号手动提交一下，就能重新重建数据库的表
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);    // 删除表
        onCreate(sqLiteDatabase);
    }
}
