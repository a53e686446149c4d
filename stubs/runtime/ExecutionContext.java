/*
 * Stand-in for an injected instance type of the dependency graph under the name the callers use:
 * the instance a provider hands on together with its component; callers only cast to it.
 */
package runtime;

public interface ExecutionContext {}
