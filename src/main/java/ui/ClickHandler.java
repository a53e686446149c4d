package ui;

import android.view.View;

/**
 * Defines a common interface for handling clicks on a view.
 */
public interface ClickHandler {
  /**
   * Called when a view is clicked.
   *
   * @param v The view that was clicked
   */
  void onClick(View v);
}
