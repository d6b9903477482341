/* Stand-in for the screen view model case 7 of app/cast/SwitchFunction0 refreshes (nothing constructs that case; no file declares it or names a member of it); it holds nothing. */
package model;

import androidx.lifecycle.ViewModel;

public class ScreenViewModel extends ViewModel {
}
