/*
 * Routes a password dialog's outcome to the PDF viewer held in callbacks. Submitting reopens the
 * document from its stored URI with the typed password. Cancelling clears the pending flag and
 * moves the view model into an error state.
 */
package app.pdf;

import app.search.ErrorState;

import app.ui2.MultiAdapter;

import android.net.Uri;
import android.widget.EditText;

import dialog.PasswordInputDialog;

import messages.ErrorMessage;

import kotlinx.coroutines.flow.MutableStateFlow;
import viewer.PdfViewer;
import viewer.SearchViewModel;

public class PasswordDialogFragment extends PasswordInputDialog {

    public MultiAdapter callbacks;

    @Override
    public final void submitPassword(EditText editText) {
        // Without callbacks, both submit and cancel do nothing.
        if (callbacks != null) {
            String password = editText.getText().toString();
            PdfViewer viewer = (PdfViewer) callbacks.target;
            // The URI is read from the view model's arguments under documentUri on each submit.
            viewer.getViewModel().openDocument(
                    (Uri) viewer.getViewModel().arguments.get("documentUri"), password);
        }
    }

    @Override
    public final void cancelPassword() {
        if (callbacks != null) {
            SearchViewModel viewModel = ((PdfViewer) callbacks.target).getViewModel();
            // Cleared before the error state is published.
            viewModel.passwordPending = false;
            MutableStateFlow state = viewModel.state;
            Object value;
            // Retry until the error state replaces the current one.
            do {
                value = state.getValue();
            } while (!state.compareAndSet(value,
                    new ErrorState(new ErrorMessage("Password cancelled. Cannot open PDF."))));
        }
    }

    @Override
    public final void onResume() {
        if (callbacks != null) {
            callbacks.getClass();
        }
        super.onResume();
    }
}
