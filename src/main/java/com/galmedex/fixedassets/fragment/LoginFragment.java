/*
 * Login page that signs in with a phone number and verification code. Clicks on the login button
 * and the three text links go through onViewClicked, which runs dispatchViewClick inside the
 * single-click aspect via LoginFragment$AjcClosure1. A valid login form calls login, which posts
 * the credentials through XHttpProxy behind a progress dialog. When TokenUtils accepts the result,
 * the page pops itself and starts MainActivity. On first display the page also asks for privacy
 * consent until the setting records it.
 */
package com.galmedex.fixedassets.fragment;

import android.graphics.Color;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.galmedex.fixedassets.R;
import com.galmedex.fixedassets.activity.MainActivity;
import com.galmedex.fixedassets.core.BaseFragment;
import com.galmedex.fixedassets.entity.LoginInfo;
import com.galmedex.fixedassets.http.api.IAuthorization;
import com.galmedex.fixedassets.utils.PrivacyUtils;
import com.galmedex.fixedassets.utils.SettingSPUtils;
import com.galmedex.fixedassets.utils.TokenUtils;
import com.galmedex.fixedassets.utils.XToastUtils;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressDialogLoader;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.CountDownButtonHelper;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Page(anim = CoreAnim.none)
public class LoginFragment extends BaseFragment {
    /**
     * Describes the execution of onViewClicked and is set once at class load.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    /**
     * SingleClick annotation of onViewClicked, cached after the first reflective lookup.
     */
    private static Annotation clickAnnotation;
    @BindView(R.id.et_phone_number)
    MaterialEditText etPhoneNumber;
    @BindView(R.id.et_verify_code)
    MaterialEditText etVerifyCode;
    /**
     * Recycled in onDestroyView only when it is non-null.
     */
    private CountDownButtonHelper countDownHelper;
    private IProgressLoader progressLoader;

    static {
        // Prepares clickJoinPoint before any click builds a join point from it.
        initJoinPoints();
    }

    // 准备点击事件切面所需的连接点信息
    private static void initJoinPoints() {
        Factory factory = new Factory("LoginFragment.java", LoginFragment.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.galmedex.fixedassets.fragment.LoginFragment", "android.view.View",
                        "view", "", "void"), 107);
    }

    @Override
    protected TitleBar initTitleBar() {
        // Starts from the base title bar, then makes it immersive and transparent with no title
        // and a close icon on the left.
        TitleBar titleBar = super.initTitleBar().setImmersive(true);
        titleBar.setBackgroundColor(Color.TRANSPARENT);
        titleBar.setTitle("");
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.ic_login_close));
        return titleBar;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    protected void initViews() {
        // A single loader is created per view and reused by every login attempt.
        progressLoader = new ProgressDialogLoader(getActivity(),"登录中...");

        //隐私政策授权
        SettingSPUtils utils = SettingSPUtils.getInstance();
        // The dialog appears on every view creation until agreement is stored.
        if (!utils.isPrivacyAgreed()) {
            // Only the dialog's confirm callback records agreement. The flag is stored after the
            // dialog is dismissed.
            PrivacyUtils.showPrivacyDialog(getContext(), (dialog, which) -> {
                dialog.dismiss();
                utils.setPrivacyAgreed(true);
            });
        }
    }

    // 点击事件的原始处理逻辑，由切面闭包回调执行
    static final void dispatchViewClick(LoginFragment fragment, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.btn_login:
                // The && short-circuits, so if the phone number fails validation the code field is
                // not validated and login is not called.
                if (fragment.etPhoneNumber.validate() && fragment.etVerifyCode.validate()) {  //验证手机验证码逻辑
                    fragment.login(fragment.etPhoneNumber.getEditValue(), fragment.etVerifyCode.getEditValue());
                }
                break;
            case R.id.tv_forget_password:
                // The three text links show only a toast with their label.
                XToastUtils.toast("忘记密码");
                break;
            case R.id.tv_user_protocol:
                XToastUtils.toast("用户协议");
                break;
            case R.id.tv_privacy_protocol:
                XToastUtils.toast("隐私政策");
                break;
            default:
                //do nothing
        }
    }

    @SingleClick
    @OnClick({R.id.btn_login, R.id.tv_forget_password, R.id.tv_privacy_protocol, R.id.tv_user_protocol})
    public void onViewClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] state = {this, view, joinPoint};
            // The closure's run casts these entries in this order: the fragment, the view, the
            // join point.
            ProceedingJoinPoint proceedingJoinPoint = new LoginFragment$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = clickAnnotation;
            // Reflection runs only on the first click; later clicks reuse clickAnnotation.
            if (annotation == null) {
                annotation = LoginFragment.class.getDeclaredMethod("onViewClicked", View.class).getAnnotation(SingleClick.class);
                clickAnnotation = annotation;
            }
            // dispatchViewClick runs only if the aspect proceeds through the closure.
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 登录
     *
     * @param phoneNumber 手机号
     * @param verifyCode  验证码
     *
     */
    private void login(String phoneNumber, String verifyCode) {
        // The loader is shown before the request, and onComplete closes it.
        progressLoader.showLoading();
        XHttpProxy.proxy(IAuthorization.class)
                .login(phoneNumber, verifyCode)
                .subscribe(new ProgressLoadingSubscriber<LoginInfo>(progressLoader) {
                    @Override
                    protected void onSuccess(LoginInfo loginInfo) {
                        // The page closes and MainActivity starts only when handleLoginSuccess
                        // returns true for the returned user name and password. Otherwise the page
                        // stays open.
                        if (TokenUtils.handleLoginSuccess(loginInfo.getUserName(), loginInfo.getPassword())) {
                            onLoginSuccess();
                            ActivityUtils.startActivity(MainActivity.class);
                        }
                    }
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Shows the error's display message as a toast after the superclass
                        // handling.
                        ToastUtils.toast(e.getDisplayMessage());
                    }
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Dismisses the loader after the superclass has completed its own
                        // handling.
                        progressLoader.dismissLoading();
                    }
                });
    }

    /**
     * 登录成功，关闭登录页
     */
    private void onLoginSuccess() {
        // Closes the login page by popping it from the page stack.
        popToBack();
    }

    @Override
    public void onDestroyView() {
        // The helper is released before the superclass tears down the view.
        if (countDownHelper != null) {
            countDownHelper.recycle();
        }
        super.onDestroyView();
    }

    /**
     * The erased cast rethrows any Throwable unchanged. The RuntimeException return type exists
     * only so that throw rethrow(...) compiles.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
