/*
 * Stand-in for Room's RoomDatabase.Callback under its short name t_2 (the app's Room copy): a is
 * told when the database has been created. The database builder stand-in keeps callbacks as it is
 * given them.
 */
package g6;

public abstract class t_2 {
    /** onCreate. */
    public void a(p6.a_2 db) {
    }
}
