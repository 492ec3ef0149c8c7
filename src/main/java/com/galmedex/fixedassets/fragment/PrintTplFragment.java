/*
 * Shows a preview of a label template and prints an asset label for the Property passed in the
 * "PROPERTY" argument. injectArguments fills property through XRouter, and initViews sizes the
 * preview image and loads it with Glide. A tap on the print button enters onClicked, which wraps
 * printLabel in a join point and closure and hands both to SingleClickAspectJ. printLabel draws
 * the label when StaticVariable.printerConnected is set, and otherwise opens the Bluetooth list
 * page.
 */
package com.galmedex.fixedassets.fragment;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galmedex.fixedassets.R;
import com.galmedex.fixedassets.core.BaseFragment;
import com.galmedex.fixedassets.entity.Property;
import com.galmedex.fixedassets.utils.StaticVariable;
import com.galmedex.fixedassets.widget.AutoLinkStyleTextView;
import com.telrovex.sdk.PrinterInstance;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xutil.data.DateUtils;
import com.xuexiang.xutil.display.DensityUtils;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Page(anim = CoreAnim.slide, params = "PROPERTY")
public class PrintTplFragment extends BaseFragment {

    /**
     * Built once in the static initializer and reused by every onClicked call to describe the
     * execution of onClicked.
     */
    private static JoinPoint.StaticPart onClickedJoinPoint = null;

    /**
     * Cache for onClicked's SingleClick annotation, which is found by reflection on the first
     * click only.
     */
    private static Annotation onClickedAnnotation;

    /**
     * Filled by injectArguments; printLabel reads its getters whenever a printer is connected.
     */
    @AutoWired
    Property property;

    @BindView(R.id.chooseTagView)
    AutoLinkStyleTextView chooseTagView;

    @BindView(R.id.tagImageView)
    ImageView tagImageView;

    static {
        // Runs at class load, so onClickedJoinPoint exists before any click arrives.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PrintTplFragment.java", PrintTplFragment.class);
        onClickedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClicked", "com.galmedex.fixedassets.fragment.PrintTplFragment",
                        "android.view.View", "view", "", "void"), 91);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_print_tpl;
    }

    @Override
    protected void injectArguments() {
        XRouter.getInstance().inject(this);
    }

    @Override
    protected void initViews() {
        chooseTagView.setSpecifiedTextsColor("当前标签尺寸为50*70，请检查您的标签纸，若不符合可重新 选择标签模板！",
                "选择标签模板",
                Color.parseColor("#5a8dff"));
        ViewGroup.LayoutParams layoutParams = tagImageView.getLayoutParams();
        // The width is fixed at 171 dp, converted to pixels for the device density, and the height
        // wraps the image content.
        layoutParams.width = DensityUtils.dp2px(requireContext(), 171);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        tagImageView.setLayoutParams(layoutParams);
        // The white placeholder, error and fallback drawables keep the preview area blank while
        // the image loads, if the load fails, or if the model is null.
        Glide.with(requireActivity())
                .load("https://api.jingchenyun.com/file/fixasset/uploads/tags/system/5070/5070pre-1.png")
                .apply(new RequestOptions().placeholder(R.color.white).error(R.color.white).fallback(R.color.white))
                .into(tagImageView);
    }

    /**
     * Prints the asset label, or opens the Bluetooth printer list when no printer is available.
     */
    static final void printLabel(PrintTplFragment fragment, View view, JoinPoint joinPoint) {
        // Without a connected printer, nothing is sent and the Bluetooth list page opens instead.
        if (StaticVariable.printerConnected) {
            // "--" is printed when the asset has no purchase date; otherwise the date is formatted
            // with the yyyyMMdd pattern.
            String date = "--";
            if(fragment.property.getPurchaseDate() != null) {
                date = DateUtils.date2String(fragment.property.getPurchaseDate(), DateUtils.yyyyMMdd.get());
            }
            // Keep close() as the last call, after every row.
            PrinterInstance.getInstance().drawBlock_1D(0, 560, 1);
            PrinterInstance.getInstance().drawBox_1D(0, 0, 376, 496, 2);
            // The barcode encodes the same getEncode() value that is printed as text in the sixth
            // row (y 390).
            PrinterInstance.getInstance().drawBarcode(132, 16, 2, 5, "M", fragment.property.getEncode());
            // Rows step by 50: drawLine's second and fourth arguments run 130, 180 … 430, and each
            // following drawText's fifth argument is 10 more (140 … 440). A new row needs the next
            // pair.
            PrinterInstance.getInstance().drawLine(0, 130, 376, 130, 2);
            PrinterInstance.getInstance().drawText(0, 55, 11, 8, 140, "公司名称   示例科技");
            PrinterInstance.getInstance().drawLine(0, 180, 376, 180, 2);
            PrinterInstance.getInstance().drawText(0, 55, 11, 8, 190, "资产名称:" + fragment.property.getPropertyName());
            PrinterInstance.getInstance().drawLine(0, 230, 376, 230, 2);
            PrinterInstance.getInstance().drawText(0, 55, 11, 8, 240, "购买日期:" + date);
            PrinterInstance.getInstance().drawLine(0, 280, 376, 280, 2);
            PrinterInstance.getInstance().drawText(0, 55, 11, 8, 290, "使用人员:" + fragment.property.getUsageUserName());
            PrinterInstance.getInstance().drawLine(0, 330, 376, 330, 2);
            PrinterInstance.getInstance().drawText(0, 55, 11, 8, 340, "使用组织:" + fragment.property.getUsageDeptName());
            PrinterInstance.getInstance().drawLine(0, 380, 376, 380, 2);
            PrinterInstance.getInstance().drawText(0, 55, 11, 8, 390, "资产编码:" + fragment.property.getEncode());
            PrinterInstance.getInstance().drawLine(0, 430, 376, 430, 2);
            PrinterInstance.getInstance().drawText(0, 55, 11, 8, 440, "规格型号:" + fragment.property.getSizeModel());
            PrinterInstance.getInstance().close();
        } else {
            fragment.openPage(BluetoothListFragment.class);
        }
    }

    /**
     * Runs {@link #printLabel} through the single-click aspect.
     */
    @SingleClick
    @OnClick(R.id.printBtn)
    public void onClicked(View view) {
        try {
            // The join point records this fragment as both this and target, and the clicked view
            // as its only argument.
            JoinPoint joinPoint = Factory.makeJP(onClickedJoinPoint, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            // The order fragment, view, join point must match the casts in
            // PrintTplFragment$AjcClosure1.run.
            Object[] state = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new PrintTplFragment$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = onClickedAnnotation;
            // Only the first click pays for the reflective lookup; later clicks reuse the cached
            // annotation.
            if (annotation == null) {
                annotation = PrintTplFragment.class.getDeclaredMethod("onClicked", View.class).getAnnotation(SingleClick.class);
                onClickedAnnotation = annotation;
            }
            // The aspect receives the closure and may run printLabel through it; printLabel is
            // never called directly from here.
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Any throwable from the aspect or from printLabel, checked or not, propagates
            // unchanged and undeclared.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T lets a checked throwable pass the compiler unchecked. At runtime the cast
        // is erased, so the original object is thrown as it is. The return type exists only so
        // that callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
