// Stands in for Material's MaterialBackOrchestrator.Api34BackCallbackDelegate (package-private in the library) under a
// renamed name: the back callback delegate for API 34, which the orchestrator picks by API level
// and keeps; nothing more of it is called.
package app.view;

public class SdkApi34Source {
    public SdkApi34Source() {
    }
}
