/*
 * Tests the login page. The privacy prompt shows only until agreed, and a correct phone and code
 * store the user and open MainActivity. A refused code toasts the server's message and stays on
 * the page. Invalid input marks its field without sending anything, and the three links toast
 * their titles.
 */
package com.galmedex.fixedassets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.EditText;

import com.galmedex.fixedassets.utils.SettingSPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestBase {
    @Test
    public void launcherShowsLoginAndAsksPrivacyConsentOnce() throws Exception {
        Activity login = launch();
        assertNotNull(login.findViewById(R.id.et_phone_number));
        assertNotNull(login.findViewById(R.id.et_verify_code));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        agreePrivacy();
        assertTrue(SettingSPUtils.getInstance().isPrivacyAgreed());

        // A second launch after agreement shows no new dialog, so the count of shown dialogs stays
        // at 1.
        launch();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void goodLoginKeepsUserAndOpensMainActivity() throws Exception {
        loginToHome();
        // The stored name is the one in the served user record, not the phone number typed.
        assertEquals("zhangsan", app().getSharedPreferences("token", Context.MODE_PRIVATE).getString("user_name", null));
    }

    @Test
    public void refusedLoginToastsServerMessageAndStays() throws Exception {
        Activity login = launch();
        agreePrivacy();
        type(login, R.id.et_phone_number, "13800000001");
        type(login, R.id.et_verify_code, "9999");
        click(login.findViewById(R.id.btn_login));
        // The toast text is the server's refusal message.
        waitUntil(() -> "手机号或验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertFalse(login.isFinishing());
        // The last dialog shown must be closed once the request has failed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void invalidFieldsShowTheirErrorAndSendNothing() throws Exception {
        Activity login = launch();
        agreePrivacy();
        EditText phone = login.findViewById(R.id.et_phone_number);
        EditText code = login.findViewById(R.id.et_verify_code);
        // An empty phone field is rejected first.
        click(login.findViewById(R.id.btn_login));
        assertNotNull(phone.getError());

        // An eleven-digit number can still be rejected; this one must be.
        phone.setText("12345678901");
        click(login.findViewById(R.id.btn_login));
        assertNotNull(phone.getError());

        phone.setText("13800000001");
        // With a valid phone, a code containing a letter is rejected and the phone error clears.
        code.setText("12a4");
        click(login.findViewById(R.id.btn_login));
        assertNull(phone.getError());
        assertNotNull(code.getError());
        // No progress dialog means no login request was started.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
    }

    @Test
    public void linksToastTheirTitles() throws Exception {
        Activity login = launch();
        agreePrivacy();
        click(login.findViewById(R.id.tv_forget_password));
        assertEquals("忘记密码", ShadowToast.getTextOfLatestToast());
        click(login.findViewById(R.id.tv_user_protocol));
        assertEquals("用户协议", ShadowToast.getTextOfLatestToast());
        click(login.findViewById(R.id.tv_privacy_protocol));
        assertEquals("隐私政策", ShadowToast.getTextOfLatestToast());
    }
}
