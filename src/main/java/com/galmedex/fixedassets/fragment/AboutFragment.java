package com.galmedex.fixedassets.fragment;

import android.content.pm.PackageManager;
import android.widget.TextView;

import butterknife.BindView;

import com.galmedex.fixedassets.R;
import com.galmedex.fixedassets.core.BaseFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.grouplist.XUIGroupListView;

import java.util.Calendar;

/**
 * 关于：版本号、条目和版权信息
 */
@Page(name = "关于")
public class AboutFragment extends BaseFragment {
    @BindView(R.id.version)
    TextView mVersionTextView;
    @BindView(R.id.about_list)
    XUIGroupListView mAboutGroupListView;
    @BindView(R.id.copyright)
    TextView mCopyrightTextView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about;
    }

    @Override
    protected void initViews() {
        try {
            // The version is read from the package manager for this app's own package;
            // NameNotFoundException is rethrown unchecked, so the page crashes rather than showing
            // no version.
            String versionName = requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0).versionName;
            mVersionTextView.setText(getString(R.string.about_version, versionName));
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        for (String item : getResources().getStringArray(R.array.about_items)) {
            mAboutGroupListView.addItemView(item);
        }
        // The year is taken from the device clock when the view is created and formatted into
        // about_copyright.
        mCopyrightTextView.setText(getString(R.string.about_copyright, Calendar.getInstance().get(Calendar.YEAR)));
    }
}
