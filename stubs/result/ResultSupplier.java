/*
 * Stand-in for javax.inject's Provider as MultiTypeHandler implements it under this name: get()
 * gives a new instance (there, the transport runtime's event store).
 */
package result;

public interface ResultSupplier {
    Object get();
}
