package com.dalvevan.chromecast.ui.view;

import androidx.fragment.app.Fragment;

/**
 * The fragment ServiceFactory kind 5 supplies; nothing in this version shows it, so it has no
 * view or items of its own.
 */
public class AdPaidFragment extends Fragment {
}
