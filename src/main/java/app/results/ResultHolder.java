/*
 * The environment a config source creates for a build; sources that can't create one refuse.
 */
package app.results;

public class ResultHolder {
}
