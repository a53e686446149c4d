/*
 * The dependency that CallbackAdapter's provider role (a Dagger factory: get() wraps what its
 * provider gives) takes from its provider. No member of it is read.
 */
package values;

public class ResultValue {
}
