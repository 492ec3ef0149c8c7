package com.galmedex.fixedassets.entity;

/**
 * 资产实体类
 */
public class Asset {
}
