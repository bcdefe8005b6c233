/*
 * Delegates object-to-bean conversion to Hutool's BeanUtil.toBean, so callers don't use the
 * library class directly.
 */
package com.elsalor.framework.core.util;

/**
 * Bean转换工具
 */
public class BeanUtil {

    /**
     * 解析后的json对象转为bean，下划线键名对应驼峰字段，嵌套集合与对象一并转换
     */
    public static <T> T toBean(Object source, Class<T> clazz) {
        return cn.hutool.core.bean.BeanUtil.toBean(source, clazz);
    }
}
