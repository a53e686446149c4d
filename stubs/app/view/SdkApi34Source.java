// Stands in for Material's MaterialBackOrchestrator.Api34BackCallbackDelegate (package-private in the library) under a
// renamed name: the back callback delegate for API 34, which the orchestrator picks by API level
// and keeps; like the library's, it extends the API 33 one (b hands on to the real orchestrator).
package app.view;

public class SdkApi34Source extends SdkApi33Source {
    public SdkApi34Source() {
    }
}
