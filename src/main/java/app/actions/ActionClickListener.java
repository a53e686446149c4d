package app.actions;

/**
 * One of the roles of ApkLibraries. No caller calls through this type, so it declares nothing.
 */
public interface ActionClickListener {
}
