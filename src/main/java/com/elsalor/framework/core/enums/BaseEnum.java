/*
 * Contract for enums that expose a code and a description, with a static lookup that returns the
 * first constant matching a predicate.
 */
package com.elsalor.framework.core.enums;

import java.util.Arrays;
import java.util.function.Predicate;

/**
 * 枚举基类
 *
 * @param <C> 编码类型
 * @param <D> 描述类型
 */
public interface BaseEnum<C, D> {

    C code();

    D desc();

    /**
     * 第一个满足条件的枚举，没有则为null
     */
    static <E extends BaseEnum<?, ?>> E findOne(E[] values, Predicate<E> predicate) {
        // Scans in array order, so the earliest of several matches wins; an empty array or no
        // match gives null.
        return Arrays.stream(values).filter(predicate).findFirst().orElse(null);
    }
}
