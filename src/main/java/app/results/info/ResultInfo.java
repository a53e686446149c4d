/*
 * Information about a result; weight decides its place in a sorted list.
 */
package app.results.info;

public class ResultInfo {
    public int weight;
}
