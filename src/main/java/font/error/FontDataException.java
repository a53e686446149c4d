/*
 * Concrete font exception passing the source task and message to FontException.
 */
package font.error;

import fileops.DialogActionTask;

public final class FontDataException
extends FontException {

	// Constructor

	public FontDataException(DialogActionTask call,
							 String msg) {
		super(call, msg);
	}
}
