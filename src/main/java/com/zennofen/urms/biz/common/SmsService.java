package com.zennofen.urms.biz.common;

import com.zennofen.urms.biz.BaseService;

/**
 * Codes are stored and matched per telephone. The four-argument send lets the caller supply the
 * code; the three-argument one generates a random code.
 */
public interface SmsService extends BaseService{

    /**
     * 发送验证码
     * @param telephone 手机号
     * @param sign 短信签名
     * @param template 短信模板
     * @return 发送成功 true / 发送失败 false
     */
    boolean sendValCode(String telephone, String sign, String template);

    /**
     * 发送指定的验证码
     * @param telephone 手机号
     * @param valCode 验证码
     * @param sign 短信签名
     * @param template 短信模板
     * @return 发送成功 true / 发送失败 false
     */
    boolean sendValCode(String telephone, String valCode, String sign, String template);

    /**
     * 检测验证码
     * @param telephone 手机号
     * @param valCode 验证码
     * @return 验证码合法或存在 true / 不合法或不存在 false
     */
    boolean checkValCode(String telephone, String valCode);
}
