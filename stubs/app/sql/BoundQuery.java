/*
 * Stands in for androidx.sqlite's SupportSQLiteQuery under the name the query holders implement:
 * the SQL text (getTag) and the binding of its arguments to a program.
 */
package app.sql;

public interface BoundQuery {
    String getTag();

    void bindTo(SqlProgram program);
}
