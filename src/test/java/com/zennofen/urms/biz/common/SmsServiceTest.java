package com.zennofen.urms.biz.common;

import com.zennofen.common.util.IdWorker;
import com.zennofen.urms.biz.ServiceTestBase;
import com.zennofen.urms.dal.SmsCode;
import com.zennofen.urms.dal.SmsCodeExample;
import com.zennofen.urms.dal.mapper.SmsCodeMapper;

import static org.junit.Assert.*;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * Tests how SmsService sends and checks SMS codes against the database. Stored codes are read back
 * through SmsCodeMapper by telephone. Each test uses a telephone built from "1" and a fresh id, so
 * rows from other tests are not counted. sendWith changes one BizConfig setting for the length of
 * a single send.
 */
public class SmsServiceTest extends ServiceTestBase {

    @Autowired
    private SmsService smsService;
    @Autowired
    private SmsCodeMapper smsCodeMapper;
    @Autowired
    private BizConfig bizConfig;

    /**
     * Lists every stored code for one telephone; no order clause is set.
     */
    private List<SmsCode> codesOf(String telephone) {
        SmsCodeExample example = new SmsCodeExample();
        example.createCriteria().andTelephoneEqualTo(telephone);
        return smsCodeMapper.selectByExample(example);
    }

    private boolean sendWith(String setting, Object value, String telephone) {
        // The old value is read first and put back in finally, so the change does not carry over
        // to later tests that share this BizConfig bean, even if the send throws.
        Object old = ReflectionTestUtils.getField(bizConfig, setting);
        ReflectionTestUtils.setField(bizConfig, setting, value);
        try {
            // The three-argument form stores a code the test did not choose; the daily-cap test
            // checks that this code has six digits.
            return smsService.sendValCode(telephone, "签名", "SMS_1");
        } finally {
            ReflectionTestUtils.setField(bizConfig, setting, old);
        }
    }

    @Test
    public void checkValCodeRefusesWrongOtherAndExpiredCodes() {
        String telephone = "1" + id(), expired = "1" + id();
        // The four-argument form sends a code the caller chooses, so the checks below know the
        // right code.
        assertTrue(smsService.sendValCode(telephone, "123456", "签名", "SMS_1"));
        assertTrue(smsService.checkValCode(telephone, "123456"));
        assertFalse(smsService.checkValCode(telephone, "654321"));
        // No code has been sent to expired yet, so this checks the refusal for a telephone that
        // has no code.
        assertFalse(smsService.checkValCode(expired, "123456"));
        SmsCode old = new SmsCode();
        old.setId(IdWorker.getInstance().nextId());
        old.setTelephone(expired);
        old.setValCode("123456");
        // The time is set one minute past the code's life. With a life of 5 minutes this is 6 ×
        // 60000 = 360000 ms ago. The L makes the multiplication long.
        old.setSendTime(new Date(System.currentTimeMillis() - (bizConfig.getSmsLife() + 1) * 60000L));
        smsCodeMapper.insertSelective(old);
        assertFalse(smsService.checkValCode(expired, "123456"));
    }

    @Test
    public void sendValCodeStoresSixDigitCodesUpToTheDailyCapUnlessItIsZero() {
        String telephone = "1" + id();
        // This needs timesLimit above 0 in the properties: each send up to the cap succeeds, and
        // the send after it is refused.
        for (int i = 0; i < bizConfig.getTimesLimit(); i++)
            assertTrue(smsService.sendValCode(telephone, "签名", "SMS_1"));
        assertFalse(smsService.sendValCode(telephone, "签名", "SMS_1"));
        // Only accepted sends are stored, so the row count equals the cap.
        assertEquals(bizConfig.getTimesLimit(), codesOf(telephone).size());
        assertTrue(codesOf(telephone).get(0).getValCode().matches("[0-9]{6}"));
        // With the cap set to 0, the same telephone, already at the old cap, can send again.
        assertTrue(sendWith("timesLimit", 0, telephone));
    }

    @Test
    public void refusedSendReturnsFalseAndStoresNothing() {
        String telephone = "1" + id();
        // A telephone with letters is refused. It differs from telephone, so the final check
        // covers only the three refusals below.
        assertFalse(smsService.sendValCode("12ab", "签名", "SMS_1"));
        assertFalse(smsService.sendValCode(telephone, " ", "SMS_1"));
        assertFalse(smsService.sendValCode(telephone, "签名", ""));
        // An empty app key makes the send fail; sendWith restores the key afterwards.
        assertFalse(sendWith("smsAppKey", "", telephone));
        // None of the refused sends leaves a row for the telephone.
        assertTrue(codesOf(telephone).isEmpty());
    }
}
