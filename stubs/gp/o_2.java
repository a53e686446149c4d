/*
 * Stand-in for Gson's ObjectConstructor under the short name o_2: d makes a new instance.
 */
package gp;

public interface o_2 {
    Object d();
}
