// Stand-in for Glide's engine callback with its executor (EngineJob.ResourceCallbackAndExecutor) under the name
// app.holder.MultiHandler uses: MultiHandler's kind-13 constructor only keeps it beside the load engine
// (resources.LoadEngine) and the key, and nothing in the app builds one, so it has no members.
package executors;

public class CallbackExecutor {
}
