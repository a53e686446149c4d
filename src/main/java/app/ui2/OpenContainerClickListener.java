/*
 * Click handler that starts FragmentContainerActivity from the owning fragment, using an explicit
 * intent built with the clicked view's context.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import com.tellevo.file.activity.FragmentContainerActivity;

public final class OpenContainerClickListener implements View.OnClickListener {
    public final ContainerFragment owner;

    public OpenContainerClickListener(ContainerFragment containerFragment) {
        this.owner = containerFragment;
    }

    @Override
    public final void onClick(View v) {
        // No extras are added, so the activity receives nothing from this click.
        this.owner.startActivity(new Intent(v.getContext(), (Class<?>) FragmentContainerActivity.class));
    }
}
