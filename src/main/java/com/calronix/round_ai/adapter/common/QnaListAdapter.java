/*
 * Lists question-and-answer items whose answer panel expands and collapses when the question row
 * is tapped, with an arrow icon showing the current state.
 */
package com.calronix.round_ai.adapter.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.calronix.round_ai.R;
import com.calronix.round_ai.databinding.ListItemCheckQnaBinding;
import com.calronix.round_ai.model.Qna;

public class QnaListAdapter extends DataBoundListAdapter<Qna, ListItemCheckQnaBinding> {

    private Context context;

    public QnaListAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected ListItemCheckQnaBinding createBinding(ViewGroup parent) {
        ListItemCheckQnaBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_item_check_qna, parent, false);

        // Toggles on the answer's current visibility: a visible answer becomes gone with a down
        // arrow, otherwise it becomes visible with an up arrow. A tap before any item is bound
        // does nothing.
        binding.llQuestion.setOnClickListener(v -> {
            if (binding.getData() != null) {
                boolean isOpen = binding.llAnswer.getVisibility() == View.VISIBLE;
                binding.llAnswer.setVisibility(isOpen ? View.GONE : View.VISIBLE);
                binding.ivToggle.setBackgroundResource(isOpen ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_top);
            }
        });

        return binding;
    }

    @Override
    protected boolean areItemsTheSame(Qna oldItem, Qna newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(Qna oldItem, Qna newItem) {
        return false;
    }

    @Override
    protected void bind(ListItemCheckQnaBinding binding, Qna item) {
        // A binding can be bound to another item later, so each bind first resets the row to
        // collapsed with a down arrow. This stops an opened answer from carrying over to a
        // different question.
        binding.llAnswer.setVisibility(View.GONE);
        binding.ivToggle.setBackgroundResource(R.drawable.ic_arrow_down);
        binding.setData(item);
    }
}
