/*
 * How a generated picture's file is named: the fileNamePolicy of PageStore's image parameters
 * (kind 1). PageStore takes one but keeps none and prints it as null, so no member is called.
 */
package app.util3;

public interface MediaQueryColumn {
}
