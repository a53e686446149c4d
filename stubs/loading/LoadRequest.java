/* Plain stand-in for the load request that DataHolder's kind 12 job keeps with its Glide load options and target; no member of it is called. */
package loading;

public class LoadRequest {
}
