package com.zennofen.urms.dal.mapper;

import com.zennofen.urms.dal.SmsCode;
import com.zennofen.urms.dal.SmsCodeExample;

import java.util.List;

/**
 * Declares the MyBatis statements for sent codes: select and count by a SmsCodeExample, and insert
 * one row.
 */
public interface SmsCodeMapper {
    List<SmsCode> selectByExample(SmsCodeExample example);

    int countByExample(SmsCodeExample example);

    int insertSelective(SmsCode record);
}
