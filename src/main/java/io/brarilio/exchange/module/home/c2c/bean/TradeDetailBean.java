/*
 * Jackson fills the fields through their setters and skips any reply keys the class does not
 * declare. A key absent from the reply leaves its field at 0, false or null. Apart from Jackson's
 * parsing, the class holds only plain data with no logic.
 */
package io.brarilio.exchange.module.home.c2c.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One C2C trade (a buy order on a sell order) as listed by getDetails, with the server's
 * formatted date (yyyy-MM-dd), date1 and time (HH:mm:ss).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TradeDetailBean {

    /**
     * Jackson matches each JSON key to the setter of the same name, so "sellStatus_s" reaches
     * setSellStatus_s.
     */
    private int id;
    private int buyId;
    private int sellId;
    /**
     * amount and price are doubles, so a decimal such as 0.1 is held as the nearest binary value,
     * not exactly.
     */
    private double amount;
    private double price;
    /**
     * The key "buy" maps through isBuy and setBuy; when it is absent, the field reads false.
     */
    private boolean buy;
    private int num;
    private String coinName;
    private int buyStatus;
    private int sellStatus;
    /**
     * A text value kept beside the numeric sellStatus; nothing here keeps the two consistent.
     */
    private String sellStatus_s;
    private String buyUserName;
    private String sellUserName;
    private String validCode;
    /**
     * createTime is kept as the server's raw string, apart from the split date, date1 and time
     * fields.
     */
    private String createTime;
    private String date;
    private String date1;
    private String time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBuyId() {
        return buyId;
    }

    public void setBuyId(int buyId) {
        this.buyId = buyId;
    }

    public int getSellId() {
        return sellId;
    }

    public void setSellId(int sellId) {
        this.sellId = sellId;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public boolean isBuy() {
        return buy;
    }

    public void setBuy(boolean buy) {
        this.buy = buy;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getCoinName() {
        return coinName;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public int getBuyStatus() {
        return buyStatus;
    }

    public void setBuyStatus(int buyStatus) {
        this.buyStatus = buyStatus;
    }

    public int getSellStatus() {
        return sellStatus;
    }

    public void setSellStatus(int sellStatus) {
        this.sellStatus = sellStatus;
    }

    public String getSellStatus_s() {
        return sellStatus_s;
    }

    public void setSellStatus_s(String sellStatus_s) {
        this.sellStatus_s = sellStatus_s;
    }

    public String getBuyUserName() {
        return buyUserName;
    }

    public void setBuyUserName(String buyUserName) {
        this.buyUserName = buyUserName;
    }

    public String getSellUserName() {
        return sellUserName;
    }

    public void setSellUserName(String sellUserName) {
        this.sellUserName = sellUserName;
    }

    public String getValidCode() {
        return validCode;
    }

    public void setValidCode(String validCode) {
        this.validCode = validCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate1() {
        return date1;
    }

    public void setDate1(String date1) {
        this.date1 = date1;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
