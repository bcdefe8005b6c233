package com.elsalor.jushuitan.dto.shop;

import lombok.Data;

@Data
public class ShopRes {

    private Integer coId; //商家Id
    private Integer shopId; //店铺Id
    private String shopName; //店铺名称
    private String shortName; //店铺简称
    private String shopSite; //站点名称
    private String nick; //店铺昵称
    /**
     * Both times stay as the raw strings received; callers parse them if they need dates.
     */
    private String sessionExpired; //session失效时间
    private String created; //创建时间 yyyy-MM-dd HH:mm:ss
    private String shopUrl; //店铺首页地址
    private String sessionUid; //第三方授权码(淘宝id，账号id)
    private String organization; //开放平台商家名称
}
