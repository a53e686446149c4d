/*
 * Subclass of SelectionHolder that adds nothing; all its behaviour is inherited.
 */
package app.ui2;

import titles.SelectionHolder;

public final class NoopBase extends SelectionHolder {}
