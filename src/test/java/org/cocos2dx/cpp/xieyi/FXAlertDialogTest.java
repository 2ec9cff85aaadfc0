/*
 * Robolectric tests for FXAlertDialog in both modes. A shared helper builds the dialog over a real
 * Activity with one link in its content, records the callback's answer and returns the visible
 * labels. Each test then checks the labels, clicks a button and verifies the reported answer and
 * the dismissal.
 */
package org.cocos2dx.cpp.xieyi;

import static org.junit.Assert.*;

import android.app.Activity;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.ltzh.qfyw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FXAlertDialogTest {

    /**
     * Boxed, so null means the listener has not fired yet.
     */
    private Boolean result;

    private FXAlertDialog dialog;

    private String show(boolean agreePrivacy) {
        SpannableString ss = new SpannableString("terms");
        // The URLSpan covers all five characters of "terms", so content.getUrls() should find
        // exactly one link.
        ss.setSpan(new URLSpan("https://a.cn"), 0, 5, 0);
        dialog = new FXAlertDialog(Robolectric.buildActivity(Activity.class).setup().get(), ss, agreePrivacy);
        dialog.setListener(agree -> result = agree);
        dialog.show();
        // Title plus both button labels are concatenated so that one assertEquals checks all three
        // texts at once.
        return text(R.id.fx_id_real_tip) + text(R.id.fx_btn_realname_ok) + text(R.id.fx_btn_realname_next);
    }

    private String text(int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void agreementPromptShowsLinksStaysOnBackAndOkReportsTrue() {
        assertEquals("用户协议与隐私政策同意不同意", show(true));
        TextView content = dialog.findViewById(R.id.fx_tv_new_rule);
        assertEquals(1, content.getUrls().length);
        assertTrue(content.getMovementMethod() instanceof LinkMovementMethod);
        // Back must not close the prompt; only a button answers it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.fx_btn_realname_ok).performClick();
        assertEquals(true, result);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void revocationPromptIsRelabelledAndCancelReportsFalse() {
        assertEquals("温馨提示我再想想取消授权", show(false));
        dialog.findViewById(R.id.fx_btn_realname_next).performClick();
        assertEquals(false, result);
        assertFalse(dialog.isShowing());
    }
}
