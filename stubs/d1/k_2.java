/*
 * Stands in for DataStore's InitializerApi under the short name the datastore code uses (DataStore
 * is not served): what an initializer (the migrations) is handed; no member of it is called.
 */
package d1;

public interface k_2 {
}
