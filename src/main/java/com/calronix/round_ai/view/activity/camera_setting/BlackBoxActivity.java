/*
 * Shows a fixed black-box guidance screen whose texts are set in initText. The OK button opens an
 * alert that cannot be cancelled, and confirming it closes both the alert and the screen.
 */
package com.calronix.round_ai.view.activity.camera_setting;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.calronix.round_ai.R;
import com.calronix.round_ai.databinding.ActivityBlackboxBinding;
import com.calronix.round_ai.view.common.CommonActivity;

public class BlackBoxActivity extends CommonActivity {

    private ActivityBlackboxBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is assigned here and is read later by initText and by the OK click listener.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_blackbox);
        binding.toolbar.setNavigationIcon(R.drawable.arrow_left);
        // The toolbar is installed as the action bar so that getSupportActionBar() in initText
        // returns it when the title is set.
        setSupportActionBar(binding.toolbar);

        binding.btnOk.setOnClickListener(v -> {

            // setCancelable(false) leaves the confirm button as the only way out of the alert.
            // Confirming dismisses the alert first and then finishes the activity. The alert is
            // kept in the inherited dialog field.
            dialog = new AlertDialog.Builder(activity)
                    .setMessage(R.string.blackbox_alert)
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.confirm), (dialogInterface, which) -> {
                        dialogInterface.dismiss();
                        finish();
                    })
                    .create();

            dialog.show();
        });
    }

    //출력문자 다국어처리
    @Override
    public void initText() {
        getSupportActionBar().setTitle(R.string.blackbox_title);
        binding.tvBlackboxContent.setText(R.string.blackbox_content);
        binding.tvBlackboxImageGuide.setText(R.string.blackbox_image_guide);
        binding.tvBlackboxGuide.setText(R.string.blackbox_guide);
        binding.btnOk.setText(R.string.confirm);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
