package actions;

/**
 * One of the roles of MultiDelegate. No caller calls through this type, so it declares nothing.
 */
public interface Action {
}
