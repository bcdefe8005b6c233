/*
 * Order status codes, each paired with a Chinese label, with static lookups from a code string to
 * the constant or its label.
 */
package com.elsalor.jushuitan.enums;

import com.elsalor.framework.core.enums.BaseEnum;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public enum JstOrderStatus implements BaseEnum<String, String> {

    WaitPay("WaitPay", "待付款"),
    Delivering("Delivering", "发货中"),
    Merged("Merged", "被合并"),
    Question("Question", "异常"),
    Split("Split", "被拆分"),
    WaitOuterSent("WaitOuterSent", "等供销商|外仓发货"),
    WaitConfirm("WaitConfirm", "已付款待审核"),
    WaitFConfirm("WaitFConfirm", "已客审待财审"),
    Sent("Sent", "已发货"),
    Cancelled("Cancelled", "取消"),
    ;

    final String code;
    final String desc;

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    /**
     * Null whenever find returns null, for example for a null code.
     */
    public static String desc(String code) {
        JstOrderStatus ret = find(code);
        return ret == null ? null : ret.desc;
    }

    /**
     * A null code short-circuits to null before findOne runs. Matching uses String.equals, so it
     * is exact and case-sensitive: "waitpay" does not match WaitPay.
     */
    public static JstOrderStatus find(String code) {
        return code == null ? null : BaseEnum.findOne(values(), item -> item.code.equals(code));
    }
}
