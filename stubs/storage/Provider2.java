// Stand-in for datatransport's SchemaManager under the name the callers use (the app's copy of the transport
// runtime): the open helper of the event database. The served SchemaManager is package-private, so the schema work
// (configure, create, upgrade, downgrade, open) is handed on to one of its instances through reflection.
package storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Opens the event database with each schema callback invoked by reflection on a second helper
 * built from the served, package-private SchemaManager.
 */
public class Provider2 extends SQLiteOpenHelper {
    private static final String REAL =
            "com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager";

    public static final int SCHEMA_VERSION = readSchemaVersion();

    private final SQLiteOpenHelper real;

    public Provider2(int schemaVersion, Context context, String dbName) {
        super(context, dbName, null, schemaVersion);
        try {
            Constructor<?> constructor =
                    Class.forName(REAL).getDeclaredConstructor(Context.class, String.class, int.class);
            constructor.setAccessible(true);
            real = (SQLiteOpenHelper) constructor.newInstance(context, dbName, schemaVersion);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int readSchemaVersion() {
        try {
            Field field = Class.forName(REAL).getDeclaredField("SCHEMA_VERSION");
            field.setAccessible(true);
            return field.getInt(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void handOn(String name, Class<?>[] types, Object... args) {
        try {
            Method method = Class.forName(REAL).getDeclaredMethod(name, types);
            method.setAccessible(true);
            method.invoke(real, args);
        } catch (InvocationTargetException e) {
            // A RuntimeException cause is rethrown as is; an Error, which a direct call to
            // SchemaManager would let pass, is wrapped in IllegalStateException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        handOn("onConfigure", new Class<?>[] {SQLiteDatabase.class}, db);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        handOn("onCreate", new Class<?>[] {SQLiteDatabase.class}, db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        handOn("onUpgrade", new Class<?>[] {SQLiteDatabase.class, int.class, int.class}, db, oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        handOn("onDowngrade", new Class<?>[] {SQLiteDatabase.class, int.class, int.class}, db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        handOn("onOpen", new Class<?>[] {SQLiteDatabase.class}, db);
    }
}
