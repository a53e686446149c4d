/*
 * Stand-in for Play services' Api.AbstractClientBuilder under the short name c_2: the factory an API
 * handle is made with (the module install and location factories extend it). No member of it is
 * called.
 */
package bi;

public abstract class c_2 {
}
