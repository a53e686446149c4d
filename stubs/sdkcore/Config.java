/*
 * Stand-in for ML Kit's common options under the name the callers use (ML Kit is not served): the
 * configuration the initializer is started with; the callers read nothing from it.
 */
package sdkcore;

public interface Config {
}
