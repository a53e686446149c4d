/*
 * Stands in for Retrofit's Response under the name the app's callbacks receive; callers only
 * pass it on.
 */
package app.net;

public class ApiResponse {
}
