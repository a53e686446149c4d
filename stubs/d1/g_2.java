// Stands in for a DataStore type under the short name the datastore code uses (DataStore is not served): only
// handed on to the sessions component.
package d1;

public interface g_2 {
}
