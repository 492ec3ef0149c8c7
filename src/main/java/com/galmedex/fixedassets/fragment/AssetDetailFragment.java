/*
 * Shows one asset's details. XRouter injection fills property from the PROPERTY argument.
 * initViews then writes the name, code and state to the header, colours the state label, and
 * inflates one label and value row per attribute into the base or other section. A tap on the
 * layout1 view goes through onClick, which wraps the call in an AspectJ join point and hands it to
 * the SingleClick aspect. If the aspect proceeds, AssetDetailFragment$AjcClosure1 calls
 * openPrintTemplate, which opens PrintTplFragment with the same property. The title bar's left
 * button pops back to the previous page.
 */
package com.galmedex.fixedassets.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galmedex.fixedassets.R;
import com.galmedex.fixedassets.core.BaseFragment;
import com.galmedex.fixedassets.entity.Property;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xrouter.utils.TextUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.data.DateUtils;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Page(anim = CoreAnim.slide, params = {"PROPERTY"})
public class AssetDetailFragment extends BaseFragment {
    //onClick 方法的切面连接点
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    //onClick 方法上的 SingleClick 注解缓存
    private static Annotation onClickAnnotation;

    @BindView(R.id.asset_detail_titlebar)
    TitleBar assetDetailTitleBar;
    @BindView(R.id.baseLayout)
    LinearLayout baseLayout;
    @BindView(R.id.customLayout)
    LinearLayout customLayout;
    @BindView(R.id.otherLayout)
    LinearLayout otherLayout;
    @BindView(R.id.asset_name_text)
    TextView assetName;
    @BindView(R.id.asset_code)
    TextView assetCode;
    @BindView(R.id.statusText)
    TextView statusText;
    @BindView(R.id.assetImg)
    ImageView assetImg;

    @AutoWired
    Property property;
    // Set in initViews and used by addInfoRow, so rows can only be added once initViews has
    // reached that point.
    LayoutInflater layoutInflater;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AssetDetailFragment.java", AssetDetailFragment.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.galmedex.fixedassets.fragment.AssetDetailFragment", "android.view.View",
                "view", "", "void"), 150);
    }

    @Override
    protected void injectArguments() {
        // Fills property from the arguments. initViews() dereferences property, so injection has to happen
        // before it.
        XRouter.getInstance().inject(this);
    }
    @Override
    protected TitleBar initTitleBar() {
        assetDetailTitleBar.setLeftClickListener(view -> onBackClick(view));
        return assetDetailTitleBar;
    }

    private void onBackClick(View view) {
        popToBack();
    }

    @Override
    protected void initViews() {
        layoutInflater = LayoutInflater.from(getContext());
        Logger.d(property.toString());
        assetName.setText(property.getPropertyName());
        assetCode.setText(property.getEncode());
        statusText.setText(property.getStateName());
        // Only "0" and "1" get a background colour. Any other value, or none, keeps the layout's
        // default.
        switch (property.getState() == null ? "" : property.getState()){
            case "0":
                statusText.setBackgroundResource(R.color.asset_status_idel);
                break;
            case "1":
                statusText.setBackgroundResource(R.color.asset_status_in_use);
                break;
        }

        // Rows appear in call order within each section; type 1 goes to baseLayout, type 3 to
        // otherLayout, and nothing here uses customLayout.
        addInfoRow(1,"资产分类",property.getPropertyTypeName());
        addInfoRow(1,"所属组织",property.getBelongDeptName());
        addInfoRow(1,"使用组织",property.getUsageDeptName());
        addInfoRow(1,"使用人",property.getUsageUserName());
        addInfoRow(1,"区域",property.getPropertyAreaName());

        addInfoRow(3,"存放地点",property.getStorageLocation());
        addInfoRow(3,"规格型号",property.getSizeModel());
        addInfoRow(3,"计量单位",property.getUnit());
        // getPrice never returns null, since it turns a missing price into 0.0, so this row always
        // shows a number.
        addInfoRow(3,"价值",property.getPrice().toString());
        addInfoRow(3,"使用期限（月）", property.getLifetime() == null ? "--" : property.getLifetime().toString());
        // The date is formatted with DateUtils' yyyyMMdd pattern; a missing date shows "--", like
        // a missing lifetime.
        addInfoRow(3,"购买日期", property.getPurchaseDate() == null ? "--" : DateUtils.date2String(property.getPurchaseDate(), DateUtils.yyyyMMdd.get()));
        addInfoRow(3,"供应商",property.getSupplier());
        addInfoRow(3,"备注",property.getRemark());
    }

    /**
     * 添加行数据
     * @param type 1 基础信息，2 自定义信息，3 其他信息
     * @param key 属性名
     * @param val 属性值，为空时不设置
     */
    private void addInfoRow(int type,String key,String val){
        // Inflating without a parent drops the row root's layout_ attributes; addView then gives
        // the row the container's default layout params.
        LinearLayout addLayout = (LinearLayout) layoutInflater.inflate(R.layout.item_asset_detail, null);
        TextView assetAttrVal= addLayout.findViewById(R.id.assetAttrVal);
        TextView assetAttrName = addLayout.findViewById(R.id.assetAttrName);
        assetAttrName.setText(key);
        // Some getters, such as getPropertyTypeName, can return null or empty; the value view then
        // keeps whatever text the row layout gives it.
        if (!TextUtils.isEmpty(val)){
            assetAttrVal.setText(val);
        }
        // A type other than 1, 2 or 3 inflates the row but adds it nowhere, so it is never shown.
        if (type==1){
            baseLayout.addView(addLayout);
        }else if (type==2){
            customLayout.addView(addLayout);
        }else if (type==3){
            otherLayout.addView(addLayout);
        }
    }

    // Static so the closure can call it with the fragment passed in; only the layout1 ID has a
    // case, and other IDs do nothing.
    static final void openPrintTemplate(AssetDetailFragment fragment, View view, JoinPoint joinPoint) {
        switch (view.getId()){
            case R.id.layout1:
                //打开打印模板
                fragment.openNewPage(PrintTplFragment.class,"PROPERTY",fragment.property);
                break;
        }
    }

    //点击经由 SingleClick 切面处理后再执行 openPrintTemplate
    @SingleClick
    @OnClick()
    public void onClick(View view) {
        try {
            // Builds a new join point for each tap, with this fragment as both this and target and
            // the tapped view as its argument.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] args = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new AssetDetailFragment$AjcClosure1(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = onClickAnnotation;
            if (annotation == null) {
                annotation = AssetDetailFragment.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                onClickAnnotation = annotation;
            }
            // The aspect decides whether to proceed; proceeding runs the closure built above and
            // so reaches openPrintTemplate.
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_asset_detail;
    }

    //不经包装地重新抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves as it is; the RuntimeException return
        // type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
