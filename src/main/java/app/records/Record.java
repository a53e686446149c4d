/*
 * A titled record of a list.
 */
package app.records;

public class Record extends BaseRecord {
}
