/* Plain stand-in for the load target that DataHolder's kind 12 job keeps with its Glide load options and request; no member of it is called. */
package loading;

public class LoadTarget {
}
