// Stand-in for com.rilixtech.CountryCodePicker of the CountryCodePicker library
// (com.rilixtech:ccp), which no registry serves at a version the app can use. A small working
// picker over a built-in list of countries: it shows "+<code>" of the selected country in a
// clickable row (id click_consumer_rly, which the app clicks from its own buttons); a click opens
// a list to choose from, and the choice goes to the OnCountryChangeListener. The default country
// is the device locale's, if listed, else the first entry. Only the members the app calls are here.
package com.rilixtech;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calronix.round_ai.R;

import java.util.Locale;

public class CountryCodePicker extends FrameLayout {

    public interface OnCountryChangeListener {
        void onCountrySelected(Country selectedCountry);
    }

    private static final Country[] COUNTRIES = {
            new Country("KR", "82", "South Korea"),
            new Country("US", "1", "United States"),
            new Country("JP", "81", "Japan"),
            new Country("CN", "86", "China"),
            new Country("TW", "886", "Taiwan"),
            new Country("HK", "852", "Hong Kong"),
            new Country("VN", "84", "Vietnam"),
            new Country("TH", "66", "Thailand"),
            new Country("PH", "63", "Philippines"),
            new Country("SG", "65", "Singapore"),
            new Country("IN", "91", "India"),
            new Country("GB", "44", "United Kingdom"),
            new Country("DE", "49", "Germany"),
            new Country("FR", "33", "France"),
            new Country("AU", "61", "Australia"),
    };

    private final Country defaultCountry;
    private Country selectedCountry;
    private final TextView tvSelected;
    private OnCountryChangeListener onCountryChangeListener;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        defaultCountry = forIso(Locale.getDefault().getCountry());
        selectedCountry = defaultCountry;

        RelativeLayout clickConsumer = new RelativeLayout(context);
        clickConsumer.setId(R.id.click_consumer_rly);
        clickConsumer.setClickable(true);
        clickConsumer.setOnClickListener(v -> showChooser());

        tvSelected = new TextView(context);
        tvSelected.setGravity(Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.CENTER_VERTICAL);
        clickConsumer.addView(tvSelected, textParams);

        addView(clickConsumer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        showSelected();
    }

    public void setOnCountryChangeListener(OnCountryChangeListener onCountryChangeListener) {
        this.onCountryChangeListener = onCountryChangeListener;
    }

    /** Selects the first listed country with this calling code; an unlisted code changes nothing. */
    public void setCountryForPhoneCode(int phoneCode) {
        String code = String.valueOf(phoneCode);
        for (Country country : COUNTRIES) {
            if (country.getPhoneCode().equals(code)) {
                selectedCountry = country;
                showSelected();
                return;
            }
        }
    }

    public String getSelectedCountryCode() {
        return selectedCountry.getPhoneCode();
    }

    public String getSelectedCountryName() {
        return selectedCountry.getName();
    }

    public String getDefaultCountryCode() {
        return defaultCountry.getPhoneCode();
    }

    public String getDefaultCountryName() {
        return defaultCountry.getName();
    }

    private void showChooser() {
        String[] items = new String[COUNTRIES.length];
        for (int i = 0; i < COUNTRIES.length; i++) {
            items[i] = COUNTRIES[i].getName() + " (+" + COUNTRIES[i].getPhoneCode() + ")";
        }
        new AlertDialog.Builder(getContext())
                .setItems(items, (dialog, which) -> {
                    selectedCountry = COUNTRIES[which];
                    showSelected();
                    if (onCountryChangeListener != null) {
                        onCountryChangeListener.onCountrySelected(selectedCountry);
                    }
                })
                .show();
    }

    private void showSelected() {
        tvSelected.setText("+" + selectedCountry.getPhoneCode());
    }

    private static Country forIso(String iso) {
        for (Country country : COUNTRIES) {
            if (country.getIso().equalsIgnoreCase(iso)) {
                return country;
            }
        }
        return COUNTRIES[0];
    }
}
