package com.calronix.round_ai.view.activity.account;

/**
 * SMS verification screen under the name ActivityBinder registers. VerificationNewTwilioActivity,
 * the fullest of the kept verification screens, does the whole job.
 */
public class VerificationActivity extends VerificationNewTwilioActivity {
}
