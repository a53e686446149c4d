/*
 * Stand-in for kotlinx.coroutines' CancellableContinuation under the short name m_2: the
 * continuation that a call callback resumes (resumeWith) once its response or failure arrives.
 */
package t00;

import kotlinx.coroutines.CancellableContinuation;

public interface m_2 extends CancellableContinuation<Object> {
}
