/*
 * Holds one fixed asset's record: ids, display names, code, state, location, specification, price,
 * service life, purchase date, supplier and remark. Getters for optional text fields return "--"
 * when the value is null or empty, so pages can show them as they are. The name, type, owning
 * organisation, code, state and area getters return the raw value, which may be null. getPrice
 * turns a missing price into 0.0, and toString prints the raw fields for logging.
 */
package com.galmedex.fixedassets.entity;

import com.xuexiang.xrouter.utils.TextUtils;

import java.util.Date;

/**
 * 资产实体类
 */
public class Property {
    //资产ID
    private Long propertyId;
    //资产名称
    private String propertyName;
    //资产分类ID
    private Long propertyTypeId;
    //资产分类名称
    private String propertyTypeName;
    //所属组织ID
    private Long belongDeptId;
    //所属组织名称
    private String belongDeptName;
    //使用人ID
    private Long usageUserId;
    //使用人名称
    private String usageUserName;
    //使用部门ID
    private Long usageDeptId;
    //使用部门名称
    private String usageDeptName;
    //资产编码
    private String encode;
    //资产状态 0闲置 1在用
    private String state;
    //资产状态名称
    private String stateName;
    //资产区域ID
    private Long propertyAreaId;
    //资产区域名称
    private String propertyAreaName;
    //存放位置
    private String storageLocation;
    //规格型号
    private String sizeModel;
    //计量单位
    private String unit;
    //价值
    private Double price;
    //使用期限
    private Integer lifetime;
    //购买日期
    private Date purchaseDate;
    //供应商
    private String supplier;
    //备注
    private String remark;

    public String getPropertyName() {
        return propertyName;
    }

    public String getPropertyTypeName() {
        return propertyTypeName;
    }

    public String getBelongDeptName() {
        return belongDeptName;
    }

    /**
     * Uses the xrouter TextUtils.isEmpty check, so both null and "" give "--"; the other optional
     * text getters below follow the same rule.
     */
    public String getUsageUserName() {
        return TextUtils.isEmpty(usageUserName) ? "--" : usageUserName;
    }

    public String getUsageDeptName() {
        return TextUtils.isEmpty(usageDeptName) ? "--" : usageDeptName;
    }

    public String getEncode() {
        return encode;
    }

    /**
     * Returns the raw state code, which may be null; the field comment lists "0" and "1", and
     * callers have to handle any other value.
     */
    public String getState() {
        return state;
    }

    public String getStateName() {
        return stateName;
    }

    public String getPropertyAreaName() {
        return propertyAreaName;
    }

    public String getStorageLocation() {
        return TextUtils.isEmpty(storageLocation)?"--":storageLocation;
    }

    public String getSizeModel() {
        return TextUtils.isEmpty(sizeModel)?"--":sizeModel;
    }

    public String getUnit() {
        return TextUtils.isEmpty(unit)?"--":unit;
    }

    public Double getPrice() {
        // The 0.0 is written back into the field, so after the first call a missing price also
        // reads 0.0 in toString.
        if (price==null){
            price = 0.0;
        }
        return price;
    }

    /**
     * Unlike the text getters there is no default here; lifetime and purchaseDate may be null.
     */
    public Integer getLifetime() {
        return lifetime;
    }

    public Date getPurchaseDate() {
        return purchaseDate;
    }

    public String getSupplier() {
        return TextUtils.isEmpty(supplier)?"--":supplier;
    }

    public String getRemark() {
        return TextUtils.isEmpty(remark)?"--":remark;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so a missing usage user shows as null here rather than "--";
        // remark is left out.
        return "Property{" +
                "propertyId=" + propertyId +
                ", propertyName='" + propertyName + '\'' +
                ", propertyTypeId=" + propertyTypeId +
                ", propertyTypeName='" + propertyTypeName + '\'' +
                ", belongDeptId=" + belongDeptId +
                ", belongDeptName='" + belongDeptName + '\'' +
                ", usageUserId=" + usageUserId +
                ", usageUserName='" + usageUserName + '\'' +
                ", usageDeptId=" + usageDeptId +
                ", usageDeptName='" + usageDeptName + '\'' +
                ", encode='" + encode + '\'' +
                ", state='" + state + '\'' +
                ", stateName='" + stateName + '\'' +
                ", propertyAreaId=" + propertyAreaId +
                ", propertyAreaName='" + propertyAreaName + '\'' +
                ", storageLocation='" + storageLocation + '\'' +
                ", sizeModel='" + sizeModel + '\'' +
                ", unit='" + unit + '\'' +
                ", price=" + price +
                ", lifetime=" + lifetime +
                ", purchaseDate=" + purchaseDate +
                ", supplier='" + supplier + '\'' +
                '}';
    }
}
