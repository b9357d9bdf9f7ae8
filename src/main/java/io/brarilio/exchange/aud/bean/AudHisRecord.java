package io.brarilio.exchange.aud.bean;

import io.brarilio.exchange.util.DateUtil;

import java.util.List;

/**
 * One page of USD records (data, totalPages), and one record of it: type 0 deposit, else withdrawal; status 0..4.
 */
public class AudHisRecord {
    public List<AudHisRecord> data;
    private int totalPages;

    private int type;
    public String amount;
    public int status;
    public String bankAccountName;
    public String bankAccountNo;
    public String bankMark;
    private long createTime;

    public int getTotalPages() {
        return totalPages;
    }

    public int getType() {
        return type;
    }

    public String getFormatTime() {
        return DateUtil.formatDateTime(createTime, "yyyy-MM-dd HH:mm:ss");
    }
}
