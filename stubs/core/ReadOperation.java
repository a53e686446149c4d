// Stand-in for the read step of Cronet's Java request (JavaUrlRequest's read runnable, not served): submitted on the
// request as an engine task named "read"; running it reads the next part of the response body.
package core;

public interface ReadOperation extends Runnable {
}
