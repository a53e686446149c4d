/*
 * Runnable whose run throws whatever qg_2.e builds from the wrapped value; the constructor chosen
 * only sets the variant number.
 */
package shizuku.service;

import dramerex.qg_2;

public final class ThrowingRunnable implements Runnable {
	public final int variant;
	public final Wrapper error;

	public ThrowingRunnable(Wrapper isAuthenticated, String rationale) {
		variant = 1;
		error = isAuthenticated;
	}

	@Override
	public final void run() {
		// Both variants rethrow the wrapped error.
		switch (variant) {
			case 0:
				throw qg_2.e(error.value);
			default:
				throw qg_2.e(error.value);
		}
	}

	/**
	 * The four-argument form sets variant 0, while the two-argument form sets variant 1.
	 */
	public ThrowingRunnable(Wrapper isAuthenticated, String rationale, String message, String detail) {
		variant = 0;
		error = isAuthenticated;
	}
}
