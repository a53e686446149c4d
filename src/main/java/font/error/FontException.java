/*
 * Abstract font exception base over ConflictResolveTask, built either from a source task's actions
 * or from an explicit action and cause.
 */
package font.error;

import fileops.ConflictResolveTask;
import fileops.DialogActionTask;
import fileops.FileActions;

// Base exception with an optional source action.
public abstract class FontException
extends ConflictResolveTask {

	// Constructor

	public FontException(DialogActionTask call,
						 String msg) {
		// A null call passes null actions, and this form attaches no cause.
		super(
			msg,
			(call == null)
				? null
				: call.getActions(),
			null);
	}

	public FontException(String msg,
						 FileActions action,
						 Exception cause) {
		super(msg, action, cause);
	}
}
