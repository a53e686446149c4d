/* Stand-in for a Material text field callback under the short name y_2: CallbackDispatcher implements it and names no member of it, so it has none. */
package com.google.android.material.textfield;

public interface y_2 {
}
