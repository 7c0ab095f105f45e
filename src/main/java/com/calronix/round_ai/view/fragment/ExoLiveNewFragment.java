package com.calronix.round_ai.view.fragment;

/**
 * Live tab (MainActivity pager position 0). ExoLiveFragment does the whole job; this is the name
 * the pager and the Dagger fragment binder use.
 */
public class ExoLiveNewFragment extends ExoLiveFragment {
}
