// Stand-in for Play Core hsdp's link to its HPOA service (obfuscated in the served library) under the name the callers use: what
// the hsdp component graph lazily provides to build an HPOA client from. Nothing in the app calls it.
package dispatch;

public class OperateReceiver {
}
