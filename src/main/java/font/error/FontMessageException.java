package font.error;

import fileops.ConflictResolveTask;

// Exception carrying only a message.
public final class FontMessageException
extends ConflictResolveTask {

	// Constructor

	public FontMessageException(String msg) {
		// Only the message is passed on; no action or cause is given here.
		super(msg);
	}
}
