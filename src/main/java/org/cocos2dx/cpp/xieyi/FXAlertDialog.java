/*
 * A non-cancelable dialog that shows caller-supplied styled text with tappable links and reports
 * which of its two buttons was pressed. The constructor loads the layout, finds the views, fills
 * the text and attaches the click handlers, in that order, because each step uses what the
 * previous one set. When agreePrivacy is false, the title and button labels change. Each button
 * passes a boolean to the listener and then closes the dialog.
 */
package org.cocos2dx.cpp.xieyi;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ltzh.qfyw.R;

public class FXAlertDialog extends Dialog {

    private Context                context;

    private Button                 btn_ok;

    private Button                 btn_cancel;

    private TextView               tv_content;

    private SpannableString        ss;

    private FXCallback             fxCallback;

    private TextView               tv_title;

    private boolean                isAgree;

    public FXAlertDialog(Context context, SpannableString str,
            boolean agreePrivacy) {
        super(context, R.style.Theme_CustomDialog);
        // Back presses cannot close the dialog, so it closes only through a button, which reports
        // a result first.
        setCancelable(false);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        setContentView(R.layout.fx_dialog_content);
        this.context = context;
        this.ss = str;
        this.isAgree = agreePrivacy;
        initView();
        initData();
        initEvent();

    }

    /**
     * Set this before any button can be clicked, because both handlers call it directly.
     */
    public void setListener(FXCallback fxCallback) {
        this.fxCallback = fxCallback;
    }

    private void initView() {
        btn_ok = findViewById(R.id.fx_btn_realname_ok);
        btn_cancel = findViewById(R.id.fx_btn_realname_next);
        tv_content = findViewById(R.id.fx_tv_new_rule);
        tv_title = findViewById(R.id.fx_id_real_tip);
    }

    private void initData() {
        // Revocation prompt: retitle the dialog and relabel its buttons
        if (!isAgree) {
            tv_title.setText("温馨提示");
            btn_cancel.setText("取消授权");
            btn_ok.setText("我再想想");
        }
        tv_content.setText(ss);
        // Without LinkMovementMethod, clickable spans in the text would appear but not respond to
        // taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initEvent() {
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ok button always reports true, even when initData has relabelled it for the
                // revocation prompt.
                fxCallback.onResult(true);
                dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fxCallback.onResult(false);
                dismiss();
            }
        });
    }

}
