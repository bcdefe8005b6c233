/*
 * Token parsed from the auth response data; it is Serializable because JstHolder stores it in
 * Redis.
 */
package com.elsalor.jushuitan.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 聚水潭token，缓存在redis中
 */
@Data
public class JstToken implements Serializable {
    private String accessToken; //访问令牌
    private Integer expiresIn; //有效期（秒）
    private String refreshToken; //刷新令牌
    private String scope; //授权权限
}
