/*
 * Lists assets from the property list endpoint a page at a time, optionally filtered by state.
 * XRouter injects state first. initViews attaches an adapter whose rows open AssetDetailFragment
 * with their Property, and initListeners wires pull-to-refresh and load-more, then starts an
 * automatic refresh. A refresh resets pageNum to 1 and replaces the adapter's rows, while
 * load-more asks for the following page and appends it. Both requests send pageNum and pageSize,
 * plus state unless it is "-1".
 */
package com.galmedex.fixedassets.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galmedex.fixedassets.R;
import com.galmedex.fixedassets.adapter.AssetListAdapter;
import com.galmedex.fixedassets.core.BaseFragment;
import com.galmedex.fixedassets.entity.Property;
import com.galmedex.fixedassets.http.callback.TipRequestCallBack;
import com.galmedex.fixedassets.http.request.CustomGetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Page(anim = CoreAnim.none, params = {"STATE"})
public class AssetListFragment extends BaseFragment {

    // The value "-1" means no filter; any other value is sent as the state parameter, so "0" sends
    // state=0.
    @AutoWired
    String state;

    //适配器
    AssetListAdapter adapter;

    @BindView(R.id.asset_list_titlebar)
    TitleBar assetListTitlebar;
    @BindView(R.id.add_image_view)
    ImageView addImageView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    // The 1-based page of the latest request, shared by refresh and load-more; with pageSize 10,
    // page 3 asks for items 21 to 30.
    int pageNum = 1;
    int pageSize = 10;

    @Override
    protected void initViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Both request callbacks use adapter, so it has to be set here before any request
        // completes.
        this.recyclerView.setAdapter(adapter = new AssetListAdapter() {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, Property property) {
                super.bindData(holder, position, property);
                holder.click(
                        R.id.ll_asset_item,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Passes the row's Property under PROPERTY, the key
                                // AssetDetailFragment's injector reads.
                                AssetListFragment.this.openNewPage(AssetDetailFragment.class,"PROPERTY",property);
                            }
                        }
                );
            }
        });
    }
    @Override
    protected TitleBar initTitleBar() {
        assetListTitlebar.setLeftClickListener(view -> onBackClick(view));
        return assetListTitlebar;
    }

    private void onBackClick(View view) {
        popToBack();
    }

    @Override
    protected void injectArguments() {
        XRouter.getInstance().inject(this);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        refreshLayout.setOnRefreshListener(layout -> refreshData(layout));
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Map<String,Object> paramMap =  new HashMap<>();

                // Pre-increment means the first load-more after a refresh asks for page 2. A failed
                // request steps pageNum back, so the next load-more asks for the same page again.
                paramMap.put("pageNum",++pageNum);
                paramMap.put("pageSize",pageSize);
                if (!"-1".equals(state)){
                    paramMap.put("state",state);
                }

                new CustomGetRequest("/fixedassets/property/property/list")
                .params(paramMap)
                        .execute(new TipRequestCallBack<List<Property>>(){
                            @Override
                            public void onSuccess(List<Property> properties) {
                                // Appends to the rows already shown, keeping earlier pages.
                                adapter.loadMore(properties);
                            }

                            @Override
                            public void onError(ApiException e) {
                                pageNum--;
                                super.onError(e);
                            }

                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                                refreshLayout.finishLoadMore();
                            }
                        });
            }
        });
        // Triggers the refresh listener registered above, so the first page loads right away; it
        // must come after setOnRefreshListener.
        refreshLayout.autoRefresh();
    }

    private void refreshData(RefreshLayout refreshLayout) {
        Map<String,Object> paramMap =  new HashMap<>();
        // Resetting here also discards pages reached by earlier load-mores, so the next load-more
        // asks for page 2 again.
        pageNum =1;
        paramMap.put("pageNum",pageNum);
        paramMap.put("pageSize",pageSize);
        if (!"-1".equals(state)){
            paramMap.put("state",state);
        }

        // There is no onError override here, so after a failed refresh pageNum stays 1 and the
        // adapter keeps its previous rows.
        new CustomGetRequest("/fixedassets/property/property/list")
                .params(paramMap)
                .execute(new TipRequestCallBack<List<Property>>(){

                    @Override
                    public void onSuccess(List<Property> properties) {
                        adapter.refresh(properties);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        refreshLayout.finishRefresh();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_asset_list;
    }
}
