// Stand-in for Play Core hsdp's HPOA client (HpoaClientImpl, obfuscated in the served library) under the name the callers use:
// the hsdp component graph builds one over its service link (receiver) each time it is asked. Nothing in the app calls it.
package dispatch;

public class HpoaClient {
    public final OperateReceiver receiver;

    public HpoaClient(OperateReceiver receiver) {
        this.receiver = receiver;
    }
}
