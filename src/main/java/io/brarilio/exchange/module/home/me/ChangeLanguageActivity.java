/*
 * Lets the user switch the app between Chinese and English. onCreate reads the stored language
 * code, ticks the matching option and sets the shared BaseHttpManager.currentLanguage. A click on
 * the other option saves the new code through LocalManageUtil and SPUtils, updates currentLanguage
 * and opens a one-button dialog. Changing the language clears canReturn, which blocks both the
 * back view and the system back key, so the page then closes only from that dialog after it posts
 * a ChangeLangEvent on the EventBus.
 */
package io.brarilio.exchange.module.home.me;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;
import io.brarilio.exchange.common.http.BaseHttpManager;
import io.brarilio.exchange.module.event.ChangeLangEvent;
import io.brarilio.exchange.util.SPUtils;
import io.brarilio.exchange.util.language.LocalManageUtil;
import io.brarilio.exchange.util.tip.DialogUtils;

import org.greenrobot.eventbus.EventBus;

public class ChangeLanguageActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout chinese_ll;
    private LinearLayout english_ll;
    private ImageView ch_check;
    private ImageView eng_check;
    public int languageType;
    private TextView textTitle;
    /**
     * Holds the code read in onCreate, "ch" or "en". The click handler compares against it but
     * never updates it.
     */
    String language = "";
    private ChangeLangEvent event = new ChangeLangEvent();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_language);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored once a new language has been picked, which leaves the confirmation
                // dialog as the only way out.
                if (canReturn) {
                    finish();
                }
            }
        });
        setTitle("");
        chinese_ll = (LinearLayout) findViewById(R.id.chinese_ll);
        english_ll = (LinearLayout) findViewById(R.id.english_ll);
        ch_check = (ImageView) findViewById(R.id.ch_check);
        eng_check = (ImageView) findViewById(R.id.eng_check);
        chinese_ll.setOnClickListener(this);
        english_ll.setOnClickListener(this);
        // Defaults to "ch" when nothing is stored. A stored value other than "en" or "ch" leaves
        // both ticks hidden and currentLanguage unchanged.
        language = SPUtils.getString(this, SPUtils.LANGUAGE, "ch");
        if (!TextUtils.isEmpty(language)) {
            if (TextUtils.equals("en", language)) {
                // The network code differs from the stored one: "en" becomes "us" and "ch" becomes
                // "cn".
                BaseHttpManager.currentLanguage = "us";
                eng_check.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals("ch", language)) {
                BaseHttpManager.currentLanguage = "cn";
                ch_check.setVisibility(View.VISIBLE);
            }
        } else {
            BaseHttpManager.currentLanguage = "cn";
            ch_check.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.chinese_ll:
                // Picking the language that was in effect when the page opened does nothing, so no
                // dialog appears.
                if (TextUtils.equals(language, "ch")) {
                    return;
                }
                canReturn = false;
                ch_check.setVisibility(View.VISIBLE);
                eng_check.setVisibility(View.GONE);
                // languageType is 1 for Chinese and 2 for English. This class sets it but does not
                // read it.
                languageType = 1;
                LocalManageUtil.saveSelectLanguage(ChangeLanguageActivity.this, "ch");
                SPUtils.saveString(this, SPUtils.LANGUAGE, "ch");
                BaseHttpManager.currentLanguage = "cn";
                showExitDialog();
                break;
            case R.id.english_ll:
                if (TextUtils.equals(language, "en")) {
                    return;
                }
                canReturn = false;
                ch_check.setVisibility(View.GONE);
                eng_check.setVisibility(View.VISIBLE);
                languageType = 2;
                LocalManageUtil.saveSelectLanguage(ChangeLanguageActivity.this, "en");
                SPUtils.saveString(this, SPUtils.LANGUAGE, "en");
                BaseHttpManager.currentLanguage = "us";
                showExitDialog();
                break;
        }

    }

    boolean canReturn = true;

    /**
     * 切换语言后弹窗提示，确认后发送切换事件并关闭页面
     */
    private void showExitDialog() {
        // Confirming this dialog is the only path that tells EventBus subscribers about the change
        // and closes the page.
        DialogUtils.getInstance().showOneButtonDialog(this, getString(R.string.exit_system_1), v -> {
            event.setChangeLangEnum(ChangeLangEvent.ChangeLangEnum.LANG_EN);
            EventBus.getDefault().post(event);
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        if (canReturn) {
            super.onBackPressed();
        }
    }
}
