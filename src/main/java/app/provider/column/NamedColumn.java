/*
 * A column of a provider table, known by its name.
 */
package app.provider.column;

public interface NamedColumn {
    String getName();
}
