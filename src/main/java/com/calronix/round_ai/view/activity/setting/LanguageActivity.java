/*
 * Shows a list of selectable app languages and, on OK, saves the chosen language code and applies
 * it before closing. initText pairs each display name from the arr_language string array with a
 * fixed Locale by position, and either builds the adapter's items or updates the existing ones in
 * place. Each item's in-use flag starts from the language userViewModel reports. The selection
 * callback and the OK handler both work on the adapter's item list, so the flags changed by taps
 * are what OK reads.
 */
package com.calronix.round_ai.view.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.LanguageAdapter;
import com.calronix.round_ai.databinding.ActivitySettingLanguageBinding;
import com.calronix.round_ai.model.Language;
import com.calronix.round_ai.view.common.CommonActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageActivity extends CommonActivity {
    private ActivitySettingLanguageBinding binding;
    private LanguageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_language);

        binding.toolbar.setNavigationIcon(R.drawable.arrow_left);
        setSupportActionBar(binding.toolbar);

        adapter = new LanguageAdapter(this);
        // Clears every item's flag before setting the tapped one, so at most one item is in use at
        // a time; the whole list is redrawn because the old and new rows both change.
        adapter.setOnItemSelectCallback(item -> {
            for (Language temp : adapter.getItems()) {
                temp.setUse(false);
            }

            item.setUse(true);
            adapter.notifyDataSetChanged();
        });
        binding.recycler.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);

        // Saves only the first item that is in use and has a non-empty code; if none qualifies,
        // nothing is stored and the screen stays open.
        binding.btnOk.setOnClickListener(v -> {
            for (Language temp : adapter.getItems()) {
                if (temp.isUse() && !TextUtils.isEmpty(temp.getCode())) {
                    userViewModel.getUserConfig().setString("KEY_PREF_LANGUAGE", temp.getCode());
                    userViewModel.initLanguage(activity);
                    finish();
                    break;
                }
            }
        });
    }

    @Override
    public void initText() {
        getSupportActionBar().setTitle(R.string.setting_language_top_title);
        binding.tvTitle.setText(R.string.setting_language_title);
        binding.btnOk.setText(R.string.ok);

        String language = userViewModel.getLanguage();

        // The order here must match arr_language, since index j pairs the j-th name with the j-th
        // locale, e.g. the second name gets Locale.JAPANESE.getLanguage(), "ja".
        Locale[] locales = new Locale[] {Locale.ENGLISH, Locale.JAPANESE, Locale.KOREAN, Locale.CHINESE};

        String[] arry = getResources().getStringArray(R.array.arr_language);

        List<Language> languageList = adapter.getItems();

        int isCreate = 0;

        // If the name array and the locale array differ in length, the list is left as it is.
        if (locales.length == arry.length) {
            // A null or empty item list means the items are built fresh; otherwise the existing
            // items are overwritten by index, which needs at least as many items as names or
            // get(j) throws.
            if (languageList == null || languageList.size() == 0) {
                isCreate = 1;
                languageList = new ArrayList<>();
            }

            int j = 0;
            for (String language_temp: arry) {
                String code_temp = locales[j].getLanguage();

                if (isCreate == 1) {
                    // An item is marked in use when the current language equals its code ignoring
                    // case; if none matches, no item starts selected.
                    languageList.add(new Language(language_temp, code_temp, language.equalsIgnoreCase(code_temp)));
                }
                else {
                    Language languageObject = languageList.get(j);
                    languageObject.setName(language_temp);
                    languageObject.setCode(code_temp);
                    languageObject.setUse(language.equalsIgnoreCase(code_temp));
                }

                j++;
            }

            // A new list is handed to the adapter through replace, while in-place updates only
            // need a redraw.
            if (isCreate == 1) {
                adapter.replace(languageList);
            }
            else {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
