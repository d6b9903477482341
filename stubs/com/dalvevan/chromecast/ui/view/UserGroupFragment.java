/* Stand-in for the app's user-group fragment, built only by QueueFactory's unused case 7; an empty fragment. */
package com.dalvevan.chromecast.ui.view;

public class UserGroupFragment extends androidx.fragment.app.Fragment {
}
