/*
 * How a list thumbnail is shown, as the adapters pass it to the shared image loader (AppUtil);
 * app.core3.DisplayOptions is the one kind there is.
 */
package app.image;

public interface DisplayOptions {
}
