/*
 * Stand-in for Guava's AbstractHashFunction under the name the callers use: the base of the app's
 * copy of Guava's hash functions (hashing.Murmur3Function). The callers use none of its members.
 */
package common;

public abstract class HashFunctionBase {
}
