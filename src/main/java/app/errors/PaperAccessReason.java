/*
 * Paper access reasons carried by AccountError, written by ordinal in ErrorSerializer.
 */
package app.errors;

public enum PaperAccessReason {
	PAPER_DISABLED,
	NOT_PAPER_USER,
	OTHER;

	PaperAccessReason() {
	}
}
