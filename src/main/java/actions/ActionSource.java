package actions;

/**
 * One of the roles of MultiAction: its run() is the empty action that streams are given as their
 * completion action (Preconditions.decoderPool), so it is an ActionHandler.
 */
public interface ActionSource extends app.action.ActionHandler {
}
