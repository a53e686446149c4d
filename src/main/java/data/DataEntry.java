/*
 * The object MediaThumbnailer's create() hands out: it is made with nothing and nothing reads a
 * member of it.
 */
package data;

public class DataEntry {
}
