/*
 * Declares a fragment with no members of its own; all behavior comes from CommonFragment.
 */
package com.calronix.round_ai.view.fragment;

import com.calronix.round_ai.view.common.CommonFragment;

public class LiveFragment extends CommonFragment {
}
