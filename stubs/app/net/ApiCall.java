/*
 * Stands in for Retrofit's Call under the name the app's callbacks receive; callers only pass it
 * on.
 */
package app.net;

public interface ApiCall {
}
