/*
 * Bundles a target, an argument and two booleans so that one Runnable class can carry three
 * different actions, chosen by the integer type given at construction. Type 0 acts on an activity
 * for a lifecycle tracker: it may start the lock screen and may set full-screen mode. Type 1 and
 * every other value clear a shared running flag, then pass both booleans to the owner of a chip
 * selection state, which is a chat binding for type 1 and a playback helper otherwise.
 */
package com.tellevo.file;

import android.content.Intent;

import app.fragment.effects.ChipSelectionState;
import app.holder.ChatBinding;
import app.holder.PlaybackHelper;

import cn.talbetor.common.AppUtils2;

import com.tellevo.base.BaseAppCompatActivity;
import com.tellevo.file.activity.SecrecyActivity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ActionRunnable implements Runnable
{
    public final int type;

    public final Object target;

    public final Object argument;

    public final boolean flagA;

    public final boolean flagB;

    public ActionRunnable(Object obj, Object obj1, boolean flag, boolean flag1, int tag)
    {
        type = tag;
        target = obj;
        argument = obj1;
        flagA = flag;
        flagB = flag1;
    }

    @Override
    public final void run()
    {
      // Each branch casts target and argument to the types it expects for that kind, so a creator
      // that pairs the wrong objects with a type gets a ClassCastException when run is called.
      switch(type)
      {
          case 0:
          {
              ActivityLifecycleTracker tracker = (ActivityLifecycleTracker) target;
              BaseAppCompatActivity activity = (BaseAppCompatActivity) argument;
              // A finishing or destroyed activity skips the whole block, so neither flag takes
              // effect. The lock asks for its pattern until it is drawn, and not over the lock
              // screen itself.
              if (!activity.isFinishingOrDestroyed()) {
                  // flagA asks for the lock screen, and the app context starts it, which is why
                  // FLAG_ACTIVITY_NEW_TASK is needed.
                  if (flagA && !(activity instanceof SecrecyActivity) && !SecrecyActivity.unlocked) {
                      tracker.app.startActivity(new Intent(activity, SecrecyActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                  }
                  // Only Whale activities get full-screen mode, with flagB as its on or off value.
                  if (activity instanceof Whale) {
                      AppUtils2.setFullScreen(activity, flagB);
                  }
              }
              return;
          }
          case 1:
          {
              ChipSelectionState state = (ChipSelectionState) target;
              AtomicBoolean running = (AtomicBoolean) argument;
              // The flag is cleared before the flags are applied, so it already reads false even
              // if applyFlags throws.
              running.set(false);
              ChatBinding.applyFlags((ChatBinding) state.owner, flagA, flagB);
              return;
          }
          // Every type other than 0 and 1 lands here, so its owner must be a PlaybackHelper.
          default:
          {
              ChipSelectionState state = (ChipSelectionState) target;
              AtomicBoolean running = (AtomicBoolean) argument;
              running.set(false);
              ((PlaybackHelper) state.owner).applyFlags(flagA, flagB);
              return;
          }
      }
    }
}
