/*
 * Abstract base activity that passes 0 to the RequestActivity constructor for all its subclasses.
 */
package app.callbacks;

import com.tellevo.base.RequestActivity;

public abstract class BaseContainer extends RequestActivity {
	protected BaseContainer() {
		super(0);
	}
}
