/*
 * Stores a coroutine context as a chain of nodes, each pairing one element with the context to its
 * left, with a context that is not a CombinedContext at the far left end. Lookups walk from the
 * newest node leftward. fold reaches the left end first, so elements are visited oldest first.
 * minusKey rebuilds only as much of the chain as the removal needs.
 */
package coroutines.context

import app.coroutines.SelectionFunctions
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(@JvmField val element: CoroutineContext.Element, @JvmField val left: CoroutineContext) : CoroutineContext, Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false
        val that = other as CombinedContext

        // both chains must hold the same number of elements
        run{
            // Counting starts at 2 because a node whose left is not combined already holds two
            // elements. Each further CombinedContext adds one, so a chain of three nodes counts 4.
            var otherSize = 2
            var otherCursor: CombinedContext? = that
            var next: CoroutineContext
            do {
                next = otherCursor!!.left
                otherCursor = next as? CombinedContext
            } while (otherCursor != null && ++otherSize != 0)
            var thisSize = 2
            var thisCursor: CombinedContext? = this
            do {
                next = thisCursor!!.left
                thisCursor = next as? CombinedContext
            } while(thisCursor != null && ++thisSize != 0)
            if (thisSize != otherSize) return false
        }

        // every element of this chain must be found in the other one
        var cursor: CombinedContext = this
        var next: CoroutineContext
        do {
            val current = cursor.element
            // The lookup goes through the other context's get, so element order does not matter,
            // only that equal values sit under the same keys.
            if (that[current.key] != current) return false
            next = cursor.left
            cursor = next as? CombinedContext ?: break
        }while(true)
        // After the loop, next is the left end of this chain and is treated as an element. It is
        // checked last, which completes the membership test.
        next = next as CoroutineContext.Element

        return that[next.key] == next
    }


    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        // Folding the left side first means this node's element is passed to the operation last.
        // For a node(B, A) built from A plus B, the operation sees A and then B.
        val folded = left.fold(initial, operation)
        return operation.invoke(folded, element)
    }

    /**
     * The chain is walked with a loop, not recursion, and the first match wins. The left end is
     * asked through its own get, which gives null when the key is absent.
     */
    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cursor = this
        do {
            val found = cursor.element[key]
            if (found != null) return found
            val next = cursor.left
            if (next is CombinedContext) {
                cursor = next
            } else {
                return next[key]
            }
        } while (true)
    }

    override fun hashCode(): Int {
        // A sum does not depend on order, which fits equals, since equals also ignores the
        // position of elements.
        return left.hashCode() + element.hashCode()
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        val current = element
        if (current[key] != null) {
            return left
        }
        val rest = left
        val remaining = rest.minusKey(key)
        // Example: removing A's key from node(C, node(B, A)) leaves node(B, A) reduced to B, so
        // the result is node(C, B). An unchanged left returns this node itself.
        return if (remaining === rest) this
        else if (remaining === EmptyCoroutineContext) current
        else CombinedContext(current, remaining)
    }

    override operator fun plus(context: CoroutineContext): CoroutineContext {
        // Adding the empty context returns this. Otherwise each element of the argument is folded
        // onto this, with SelectionFunctions(8) as the operation.
        return if (context === EmptyCoroutineContext) this
        else context.fold(this, SelectionFunctions(8)) as CoroutineContext
    }

    override fun toString(): String {
        // The elements are folded into a string, starting from an empty initial value with
        // SelectionFunctions(7), and wrapped in brackets.
        return "[" + fold("", SelectionFunctions(7)) as String + "]"
    }

}
