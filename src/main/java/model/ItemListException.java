/*
 * A checked exception type that adds no fields, messages or behavior.
 */
package model;

public final class ItemListException extends Exception {

}
