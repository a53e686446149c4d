/*
 * Stand-in for Room's Migration under its short name a_2 (the app's Room copy): the schema
 * versions it moves between, and b, which moves a database from the start version to the end
 * version. The database builder stand-in keeps migrations as it is given them.
 */
package j6;

public abstract class a_2 {
    public final int startVersion;
    public final int endVersion;

    public a_2(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    /** migrate. */
    public abstract void b(p6.a_2 db);
}
