/*
 * Reason values carried by AccountError; ErrorSerializer writes them by ordinal.
 */
package app.errors;

public enum InvalidAccountReason {
	ENDPOINT,
	FEATURE,
	OTHER;

	InvalidAccountReason() {
	}
}
