// Stand-in for the Play core HSDP client base under its short name b (the hsdp SDK is not served): callers lock on
// it while they issue a request.
package ol;

public class b {
}
