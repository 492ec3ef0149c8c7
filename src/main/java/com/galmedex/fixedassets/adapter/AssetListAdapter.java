/*
 * Binds each Property to one row of adapter_asset_list_item by filling three text views with its
 * name, code and state name. The base adapter holds the list and supplies the view holder for each
 * row.
 */
package com.galmedex.fixedassets.adapter;

import androidx.annotation.NonNull;

import com.galmedex.fixedassets.R;
import com.galmedex.fixedassets.entity.Property;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

/**
 * 资产列表适配器：名称、编码、状态
 */
public class AssetListAdapter extends BaseRecyclerAdapter<Property> {
    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.adapter_asset_list_item;
    }

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, Property property) {
        holder.text(R.id.tv_asset_name, property.getPropertyName());
        holder.text(R.id.tv_asset_code, property.getEncode());
        // The state text comes straight from the server's stateName, so a row whose asset has no
        // state shows it empty.
        holder.text(R.id.tv_asset_state, property.getStateName());
    }
}
