/*
 * Runnable that finishes its DialogHost when run; both slot 0 and any other slot lead to the same
 * finish call.
 */
package ui.dialog;

public final class DelayedAction implements Runnable {
	public final int slot;
	public final DialogHost target;

	public DelayedAction(DialogHost target, int slot) {
		this.slot = slot;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (this.slot) {
			case 0:
				this.target.finish();
				return;
			default:
				this.target.finish();
		}
	}
}
