/*
 * Shows a settings menu of six SuperTextView rows, and initViews registers the fragment itself as
 * the click listener for every row. Each click enters onClick, which packs the call into a join
 * point and closure for SingleClickAspectJ. handleMenuClick then toasts text from the clicked row:
 * the left text for the first four rows, and the center text for the change-account and logout
 * rows.
 */
package com.galmedex.fixedassets.fragment;

import butterknife.BindView;

import com.galmedex.fixedassets.R;
import com.galmedex.fixedassets.core.BaseFragment;
import com.galmedex.fixedassets.utils.XToastUtils;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Page(name = "设置")
public class SettingsFragment extends BaseFragment implements SuperTextView.OnSuperTextViewClickListener {

    /**
     * Created by the static initializer at class load and shared by every onClick call.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    /**
     * Filled on the first click from onClick's SingleClick annotation and reused after that.
     */
    private static Annotation onClickAnnotation;

    @BindView(R.id.menu_common)
    SuperTextView menuCommon;

    @BindView(R.id.menu_privacy)
    SuperTextView menuPrivacy;

    @BindView(R.id.menu_push)
    SuperTextView menuPush;

    @BindView(R.id.menu_helper)
    SuperTextView menuHelper;

    @BindView(R.id.menu_change_account)
    SuperTextView menuChangeAccount;

    @BindView(R.id.menu_logout)
    SuperTextView menuLogout;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SettingsFragment.java", SettingsFragment.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.galmedex.fixedassets.fragment.SettingsFragment",
                        "com.xuexiang.xui.widget.textview.supertextview.SuperTextView", "superTextView", "", "void"), 67);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    protected void initViews() {
        // The rows get their listeners here and not in SettingsFragment_ViewBinding, so they
        // respond to clicks only after initViews has run.
        menuCommon.setOnSuperTextViewClickListener(this);
        menuPrivacy.setOnSuperTextViewClickListener(this);
        menuPush.setOnSuperTextViewClickListener(this);
        menuHelper.setOnSuperTextViewClickListener(this);
        menuChangeAccount.setOnSuperTextViewClickListener(this);
        menuLogout.setOnSuperTextViewClickListener(this);
    }

    /**
     * 条目的点击事件
     */
    static final void handleMenuClick(SettingsFragment fragment, SuperTextView superTextView, JoinPoint joinPoint) {
        // Dispatch goes by view id, so a row with a new id falls into default and does nothing
        // until it gets a case here.
        switch (superTextView.getId()) {
            case R.id.menu_common:
            case R.id.menu_privacy:
            case R.id.menu_push:
            case R.id.menu_helper: {
                XToastUtils.toast(superTextView.getLeftString());
                break;
            }
            // These two rows toast their center text instead of their left text.
            case R.id.menu_change_account:
            case R.id.menu_logout: {
                XToastUtils.toast(superTextView.getCenterString());
                break;
            }
            default:
                break;
        }
    }

    /**
     * Runs {@link #handleMenuClick} through the single-click aspect.
     *
     * @param superTextView the clicked item
     */
    @SingleClick
    @Override
    public void onClick(SuperTextView superTextView) {
        try {
            // The join point records this fragment as both this and target, and the clicked row as
            // its only argument.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, superTextView);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            // The order fragment, row, join point must match the casts in
            // SettingsFragment$AjcClosure1.run.
            Object[] state = {this, superTextView, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new SettingsFragment$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = onClickAnnotation;
            if (annotation == null) {
                annotation = SettingsFragment.class.getDeclaredMethod("onClick", SuperTextView.class)
                        .getAnnotation(SingleClick.class);
                onClickAnnotation = annotation;
            }
            // The aspect receives the closure and may run handleMenuClick through it;
            // handleMenuClick is not called directly from here.
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Any throwable from the aspect or from handleMenuClick propagates unchanged and
            // undeclared.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast to T throws the original throwable as it is, and the compiler does not
        // ask for a throws clause.
        throw (T) thrown;
    }
}
