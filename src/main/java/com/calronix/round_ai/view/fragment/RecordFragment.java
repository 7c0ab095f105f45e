package com.calronix.round_ai.view.fragment;

/**
 * Recording tab (MainActivity pager position 1). RecordBackThumbnailFragment does the whole job;
 * this is the name the pager and the Dagger fragment binder use.
 */
public class RecordFragment extends RecordBackThumbnailFragment {
}
