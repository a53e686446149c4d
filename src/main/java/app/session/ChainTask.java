/*
 * A step of a task chain; its monitor is held while the step changes its state, so others can
 * wait for the step by taking the monitor.
 */
package app.session;

public class ChainTask {
}
