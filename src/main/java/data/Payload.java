package data;

/**
 * A value carried as a payload (model.ItemList is one); it has no members of its own.
 */
public interface Payload {
}
