/*
 * An ad request handed to the ads SDK's sandbox manager (dramerex.uh3.a) for loading; the callers
 * only pass it on.
 */
package app.request;

public interface Request {
}
