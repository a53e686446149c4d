/*
 * Selection tracker of the palette list; the adapter only keeps it.
 */
package app.task2;

public class ClassifiedAction {
}
