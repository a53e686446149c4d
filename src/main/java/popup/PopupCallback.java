/*
 * Run after a posted popup show, whether the popup was shown or not.
 */
package popup;

public interface PopupCallback extends Runnable {
}
