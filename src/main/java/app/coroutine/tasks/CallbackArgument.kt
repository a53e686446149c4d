/*
 * The argument a kind-0 SuspendTask hands to its callback. No caller shows more of it than its
 * type.
 */
package app.coroutine.tasks

class CallbackArgument
