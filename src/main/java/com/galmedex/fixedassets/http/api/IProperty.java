package com.galmedex.fixedassets.http.api;

import com.xuexiang.xhttp2.annotation.NetMethod;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 资产接口
 */
public interface IProperty {
    /**
     * 资产数量：total 总数，inUsed 在用，unUsed 闲置
     */
    @NetMethod(action = NetMethod.GET, url = "/fixedassets/property/property/statistics")
    Observable<Map<String, Integer>> getAssetStatistics();
}
