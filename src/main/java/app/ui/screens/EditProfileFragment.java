/*
 * A screen whose whole view is the edit-profile layout, inflated by ScreenFragment.
 */
package app.ui.screens;

import com.prinonia.airtimetocash.R;

public class EditProfileFragment extends ScreenFragment {
    public EditProfileFragment() {
        super(R.layout.fragment_edit_profile);
    }
}
