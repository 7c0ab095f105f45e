/*
 * Shows a single FAQ entry taken from the INTENT_DATA.FAQ extra, a map with faq_type, title and
 * content keys. The screen closes itself when that extra is absent.
 */
package com.calronix.round_ai.view.activity.customer_center;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.DataBindingUtil;

import com.calronix.round_ai.R;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.databinding.ActivityFaqBinding;
import com.calronix.round_ai.view.common.CommonActivity;

import java.util.HashMap;

public class FaqActivity extends CommonActivity {
    private ActivityFaqBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_faq);
        binding.toolbar.setNavigationIcon(R.drawable.arrow_left);
        setSupportActionBar(binding.toolbar);

        if (getIntent() != null && getIntent().hasExtra(INTENT_DATA.FAQ)) {
            HashMap map = (HashMap) getIntent().getSerializableExtra(INTENT_DATA.FAQ);
            Spannable span = new SpannableString("Q." + ((String) map.get("title")));
            Spannable span2 = new SpannableString("A." + ((String) map.get("content")));
            // The span runs from character 0 to 2, which is exactly the two-character "Q." or "A."
            // prefix. Only the prefix is drawn in #24bf7c, and the text after it keeps its normal
            // color.
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#24bf7c")), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span2.setSpan(new ForegroundColorSpan(Color.parseColor("#24bf7c")), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvFaqType.setText((CharSequence) map.get("faq_type"));
            binding.tvTitle.setText(span);
            binding.tvContent.setText(span2);
        } else {
            finish();
        }
        // The list button closes this screen. The listener is set even on the branch that has
        // already called finish().
        binding.btnList.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public void initText() {
        getSupportActionBar().setTitle(R.string.faq);
    }
}
