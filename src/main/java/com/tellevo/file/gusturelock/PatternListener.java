package com.tellevo.file.gusturelock;

import java.util.ArrayList;

/**
 * Listener for lock pattern events.
 */
public interface PatternListener {

	/**
	 * Invoked when a pattern is detected
	 * 
	 * @param pattern
	 *            The pattern.
	 */
	void onPatternDetected(ArrayList<LockPatternView.Cell> pattern);

	/**
	 * Invoked when a pattern is cleared.
	 */
	void onPatternCleared();

	/**
	 * Indicates a pattern has been started by the user.
	 */
	void onPatternStart();

	/**
	 * Invoked when a pattern cell is added.
	 * 
	 * @param pattern
	 *            The pattern with currently added cell.
	 */
	void onPatternCellAdded(ArrayList<LockPatternView.Cell> pattern);

}
