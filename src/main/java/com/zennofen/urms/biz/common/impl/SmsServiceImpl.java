/*
 * Sends SMS verification codes through the Taobao SDK SMS request and records each successful send
 * in the sms code table, which later checks read back. A send first counts today's records for the
 * number against the configured daily limit, then calls the gateway, and inserts a record only
 * when both steps pass, so failed sends never count toward the limit. A check looks up the newest
 * record matching both number and code and accepts it while its age is within the configured
 * lifetime in minutes. Gateway URL, app key, secret, limit and lifetime all come from BizConfig.
 */
package com.zennofen.urms.biz.common.impl;

import com.zennofen.common.util.IdWorker;
import com.zennofen.urms.biz.BaseServiceImpl;
import com.zennofen.urms.biz.common.BizConfig;
import com.zennofen.urms.biz.common.SmsService;
import com.zennofen.urms.dal.SmsCode;
import com.zennofen.urms.dal.SmsCodeExample;
import com.zennofen.urms.dal.mapper.SmsCodeMapper;
import com.taobao.api.ApiException;
import com.taobao.api.DefaultTaobaoClient;
import com.taobao.api.TaobaoClient;
import com.taobao.api.request.AlibabaAliqinFcSmsNumSendRequest;
import com.taobao.api.response.AlibabaAliqinFcSmsNumSendResponse;

import java.security.SecureRandom;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("smsService")
public class SmsServiceImpl extends BaseServiceImpl implements SmsService {

    @Autowired
    private SmsCodeMapper smsCodeMapper;

    @Autowired
    private BizConfig bizConfig;

    /**
     * Builds six random decimal digits with SecureRandom, then delegates to the four-argument
     * overload. The digits are kept as a string, so leading zeros survive, as in "047213".
     */
    @Override
    public boolean sendValCode(String telephone, String sign, String template) {
        String code = "";
        Random random = new SecureRandom();
        for(int i = 0; i < 6; i++) {
            code += random.nextInt(10);
        }
        return sendValCode(telephone, code, sign, template);
    }

    /**
     * The order of the short-circuit matters. The daily limit is checked before the gateway is
     * called, so no SMS goes out once the limit is reached. The record is inserted only after the
     * gateway reports success.
     */
    @Override
    public boolean sendValCode(String telephone, String valCode, String sign, String template) {
        if(checkSendTimes(telephone) && sendSms(telephone, valCode, sign, template)) {
            SmsCode sms = new SmsCode();
            sms.setId(IdWorker.getInstance().nextId());
            sms.setSendTime(new Date());
            sms.setTelephone(telephone);
            sms.setValCode(valCode);
            // The stored send time is what both the expiry check and the daily count read.
            smsCodeMapper.insertSelective(sms);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean checkValCode(String telephone, String valCode) {
        SmsCodeExample example = new SmsCodeExample();
        example.createCriteria().andTelephoneEqualTo(telephone).andValCodeEqualTo(valCode);
        // Sorting newest first with a one-row page means only the most recent record with this
        // exact number and code is judged.
        example.setOrderByClause("send_time desc");
        example.setStart(0);
        example.setRows(1);
        // The lifetime is in minutes and is converted to milliseconds. With a lifetime of 5, a
        // record sent 299,999 ms ago passes and one sent 300,001 ms ago fails. An empty result
        // also fails.
        List<SmsCode> list = smsCodeMapper.selectByExample(example);

        // 验证码存在，并且该验证码没过期
        if(list.size() == 1 &&
                (System.currentTimeMillis() - list.get(0).getSendTime().getTime()) <= bizConfig.getSmsLife() * 60 * 1000)
            return true;
        else
            return false;
    }

    /**
     * Creates a new Taobao client on each call from the configured URL, app key and secret, and
     * returns the gateway's success flag. An ApiException is printed and reported as false instead
     * of being thrown.
     */
    private boolean sendSms(String telephone, String valCode, String sign, String template) {
        TaobaoClient client = new DefaultTaobaoClient(bizConfig.getSmsUrl(), bizConfig.getSmsAppKey(), bizConfig.getSmsSecret());
        AlibabaAliqinFcSmsNumSendRequest req = new AlibabaAliqinFcSmsNumSendRequest();
        req.setExtend("");
        req.setSmsType("normal");
        req.setSmsFreeSignName(sign);
        // Fills the template variable named code with the verification code.
        req.setSmsParamString("{code:'"+valCode+"'}");
        req.setRecNum(telephone);
        req.setSmsTemplateCode(template);
        try {
            AlibabaAliqinFcSmsNumSendResponse rsp = client.execute(req);
            return rsp.getResult().getSuccess();
        } catch (ApiException e) {
            e.printStackTrace();
            return false;
        }
    }

    private boolean checkSendTimes(String telephone) {
        // A limit of zero turns the daily cap off.
        if(bizConfig.getTimesLimit() != 0) {
            // The window runs from 00:00:00.000 to 23:59:59.999 today, in the JVM default time zone.
            Calendar begin = Calendar.getInstance();
            begin.set(Calendar.HOUR_OF_DAY, 0);
            begin.set(Calendar.MINUTE, 0);
            begin.set(Calendar.SECOND, 0);
            begin.set(Calendar.MILLISECOND, 0);
            Calendar end = Calendar.getInstance();
            end.set(Calendar.HOUR_OF_DAY, 23);
            end.set(Calendar.MINUTE, 59);
            end.set(Calendar.SECOND, 59);
            end.set(Calendar.MILLISECOND, 999);

            SmsCodeExample example = new SmsCodeExample();
            example.createCriteria().andTelephoneEqualTo(telephone)
                    .andSendTimeBetween(begin.getTime(), end.getTime());

            // Records exist only for successful sends, so only those are counted. With a limit of
            // 3, a fourth request on the same day sees 3 >= 3 and is refused.
            int times = smsCodeMapper.countByExample(example);
            if (times >= bizConfig.getTimesLimit())
                return false;
            else
                return true;
        } else {
            return true;
        }
    }
}
