/*
 * One result handed to a result holder.
 */
package app.result;

public class ResultItem {
}
