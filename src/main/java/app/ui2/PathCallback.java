/*
 * Callback that receives the path a user picked as one string.
 */
package app.ui2;

public interface PathCallback {
	void onPathChosen(String chosenPath);

}
