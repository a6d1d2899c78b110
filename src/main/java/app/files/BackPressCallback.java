/*
 * Handles the back press for FileListFragment by clearing the back-stack check through
 * AdConsentChecker and then popping the parent fragment manager's back stack.
 */
package app.files;

import androidx.activity.OnBackPressedCallback;

import app.support.AdConsentChecker;

public final class BackPressCallback extends OnBackPressedCallback {
    public final FileListFragment fragment;

    public BackPressCallback(FileListFragment fragment) {
        // Passing true registers the callback as enabled, so it intercepts back presses as soon as
        // it is added.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        FileListFragment fragment = this.fragment;
        AdConsentChecker.setBackStackCheck(fragment.requireContext(), false);
        fragment.getParentFragmentManager().popBackStack();
    }
}
