/*
 * Runs as a coroutine body that unchecks checkBox11 on a SettingsFragment's binding. create builds
 * a new instance with the same owner, keeping mode 0 and turning any other mode into 1. invoke
 * creates such an instance and runs its invokeSuspend at once with Unit. invokeSuspend passes the
 * incoming result to CoroutineResultUtil.throwOnFailure before it touches the binding.
 */
package app.ui2;

import app.screen.SettingsBinding;
import app.support5.CoroutineResultUtil;
import coroutines.context.Continuation;
import coroutines.jvm.ContinuationImpl;
import coroutines.intrinsics.CoroutineSingletons;
import coroutines.CoroutineScope;
import functions.Function2;
import results.Unit;
import runtime.Intrinsics;

public final class ResetCheckedSuspendLambda extends ContinuationImpl implements Function2 {
    public final int mode;

    public ResetCheckedSuspendLambda(SettingsFragment owner, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.owner = owner;
    }

    public final SettingsFragment owner;

    @Override
    public final Continuation create(Object value, Continuation completion) {
    	switch (mode) {
		case 0:
			return new ResetCheckedSuspendLambda(this.owner, completion, 0);
		default:
			return new ResetCheckedSuspendLambda(this.owner, completion, 1);
		}
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
    	int  mode = this.mode;
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation completion = (Continuation) completionArg;
    	
        switch (mode) {
		case 0:
			ResetCheckedSuspendLambda lambda = 
			(ResetCheckedSuspendLambda) create(scope, completion);
			
			Unit unit = Unit.a;
			// The value of invokeSuspend is not passed on; invoke always returns Unit.
			lambda.invokeSuspend(unit);
			return unit;
		default:
			ResetCheckedSuspendLambda otherLambda = 
			(ResetCheckedSuspendLambda) create(scope, completion);
			
			Unit otherUnit = Unit.a;
			otherLambda.invokeSuspend(otherUnit);
			return otherUnit;
		}
    }

    @Override
    public final Object invokeSuspend(Object baseResult) {
    	int mode = this.mode;
    	Unit unit = Unit.a;
    	SettingsFragment   owner = this.owner;
    	switch (mode) {
		case 0:
			CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
			// A failed incoming result stops here, before the checkbox changes.
			CoroutineResultUtil.throwOnFailure(baseResult);
			
			SettingsBinding binding = owner.binding;
			// A null binding never reaches checkBox11; this path ends in a throw.
			if (binding == null) {
				Intrinsics.n("mBinding");
				throw null;
			} else {
			binding.checkBox11.setChecked(false);
			return unit;
			}
			
		default:
			CoroutineSingletons otherSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
			CoroutineResultUtil.throwOnFailure(baseResult);
			
			SettingsBinding otherBinding = owner.binding;
			if (otherBinding == null) {
				Intrinsics.n("mBinding");
				throw null;
			} else {
				otherBinding.checkBox11.setChecked(false);
				return unit;
			}
		}
    }
}
