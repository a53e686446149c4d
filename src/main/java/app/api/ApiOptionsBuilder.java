/*
 * The key an API descriptor (app.holder.TypedHolder) is made with, under the name the location,
 * sign-in and settings APIs use: Play services' Api.ClientKey, which the descriptor takes as th.d_2.
 */
package app.api;

public class ApiOptionsBuilder extends th.d_2 {
}
