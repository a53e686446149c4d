/*
 * The value a kind-2 SuspendTask hands to its block. No caller shows more of it than its type.
 */
package app.coroutine.tasks

class BlockValue
