/*
 * A column of a media query: getName is the column string as the content provider names it.
 */
package columns;

public interface NamedColumn {
    String getName();
}
