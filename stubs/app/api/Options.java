// Stand-in for Play services' Api.ApiOptions under the name the callers use: the options an API
// client is made with (a marker; SignInOptions implements it).
package app.api;

public interface Options {
}
