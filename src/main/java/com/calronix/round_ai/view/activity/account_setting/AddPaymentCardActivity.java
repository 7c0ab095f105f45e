/*
 * Lists the user's saved payment cards from a local database and lets the user remove or add them.
 * onCreate builds the DBHelper, the adapter and the list, then loads rows through refreshData.
 * Tapping a row opens a confirm dialog that deletes the card by id. The add button opens a phone
 * VerifyDialog, and its continue step opens AddCardDialog to store a new card. Each change that
 * goes through is followed by refreshData, which re-reads the card list for the current user
 * config and replaces the adapter's contents.
 */
package com.calronix.round_ai.view.activity.account_setting;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.CardListAdapter;
import com.calronix.round_ai.databinding.ActivityAddPaymentCardBinding;
import com.calronix.round_ai.db.DBHelper;
import com.calronix.round_ai.model.Card;
import com.calronix.round_ai.model.User;
import com.calronix.round_ai.view.common.CommonActivity;
import com.calronix.round_ai.view.dialog.AddCardDialog;
import com.calronix.round_ai.view.dialog.NormalDialog;
import com.calronix.round_ai.view.dialog.VerifyDialog;

import es.dmoral.toasty.Toasty;

import java.util.List;

public class AddPaymentCardActivity extends CommonActivity {

    private ActivityAddPaymentCardBinding binding;
    private DBHelper helper;
    private CardListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before refreshData is first called, because refreshData reads the card list
        // through this helper.
        helper = new DBHelper(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_payment_card);

        binding.toolbar.setNavigationIcon(R.drawable.arrow_left);
        setSupportActionBar(binding.toolbar);

        adapter = new CardListAdapter(this);
        // Tapping a card asks for confirmation. Cancel only closes the dialog. Confirm deletes by
        // card id, reports the outcome and reloads the list whether or not the delete succeeded.
        adapter.setItemCallback(card -> {
            NormalDialog normalDialog = createNormalDialog(R.string.delete_registered_card, R.string.cancel, (dialog -> {
                dialog.dismiss();
            }), R.string.confirm, dialog -> {
                if (helper.delete_my_card(card.getId())) {
                    Toasty.info(activity, getString(R.string.delete_completed)).show();
                } else {
                    Toasty.info(activity, getString(R.string.delete_failed)).show();
                }

                dialog.dismiss();
                refreshData();
            });

            normalDialog.show();
        });

        refreshData();

        binding.rvCard.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvCard.setLayoutManager(layoutManager);

        // Adding a card takes two steps. The user's country code and phone number feed the verify
        // dialog, and only its continue action opens the card entry dialog. The list is reloaded
        // only when the insert succeeds; the entry dialog is closed either way.
        binding.llAddCreditCard.setOnClickListener(view -> {

            User user = userViewModel.getUser().getValue();
            dialog = new VerifyDialog(activity, user.getCountry_code(), user.getPhone_number())
                    .setContinueOnClickListener(verifyDialog1 -> {
                verifyDialog1.dismiss();

                AddCardDialog addCardDialog = new AddCardDialog(activity, userViewModel.getLanguage());
                addCardDialog.setContinueOnClickLisener((addCardDialog1, cardnumber, expire) -> {
                    if (helper.create_my_card(userViewModel.getUserConfig(), cardnumber, expire)) {
                        Toasty.info(activity, activity.getString(R.string.save_completed)).show();
                        refreshData();
                    } else {
                        Toasty.error(activity, activity.getString(R.string.save_failed)).show();
                    }
                    addCardDialog1.dismiss();
                });
                addCardDialog.show();
            });

            dialog.show();
        });
    }

    public void refreshData() {

        // A call made before onCreate assigns the adapter skips the reload.
        if (adapter != null) {
            List<Card> cardList = helper.select_my_card_list(userViewModel.getUserConfig());

            adapter.replace(cardList);
        }
    }

    /**
     * Fills the toolbar title and the section labels from string resources.
     */
    @Override
    public void initText() {
        getSupportActionBar().setTitle(R.string.add_payment_card);

        binding.tvTitle.setText(R.string.registered_card);
        binding.tvAddPaymentMethod.setText(R.string.add_payment_method);
        binding.tvAddCreditCard.setText(R.string.add_credit_card);
    }
}
