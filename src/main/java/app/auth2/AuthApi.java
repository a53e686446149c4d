/*
 * Builds one shared TypedHolder named "Auth.GOOGLE_SIGN_IN_API" when the class loads, from a new
 * ApiOptionsBuilder and a LocationServicesFactory made with 6.
 */
package app.auth2;

// API descriptor registered as "Auth.GOOGLE_SIGN_IN_API"

public abstract class AuthApi extends Object {

	/**
	 * Set once by the static initializer below.
	 */
	public static final app.holder.TypedHolder googleSignInApi;

	static {
		final app.api.ApiOptionsBuilder optionsBuilder = new app.api.ApiOptionsBuilder();
		final app.moduleinstall.LocationServicesFactory factory = new app.moduleinstall.LocationServicesFactory(6);
		googleSignInApi =
                new app.holder.TypedHolder("Auth.GOOGLE_SIGN_IN_API", factory, optionsBuilder);
    }
}
