/*
 * Flat, mutable holder for one order row with the same nineteen field names and types as
 * CurrentOdersBean.DataEntity.FuturesRecordEntity. As a top-level class it needs no enclosing
 * instance. The two types share no supertype besides Object, so moving data between them means
 * copying each field. Setters store values and getters return them unchanged, with no checks.
 */
package io.brarilio.exchange.module.home.forecast.bean;

public class OptionAllOrdersBean {

    /**
     * The String fields start null and the int, long and double fields start at 0, so an unset
     * field reads as zero.
     */
    private String cycleDay;
    private String cycleTime;
    private int oddsId;
    /**
     * fee, count, openPrice, odds, closePrice and profit are doubles, so exact decimal amounts are
     * not kept; for example, 1.1 * 3 yields 3.3000000000000003.
     */
    private double fee;
    private double count;
    private double openPrice;
    private long updateTime;
    private int type;
    private int userId;
    private int version;
    private int exchangeId;
    private int coinId;
    /**
     * Both time fields are long while the id fields are int, so only the times can hold values
     * above 2147483647.
     */
    private long createTime;
    private double odds;
    private double closePrice;
    private String coinName;
    private int id;
    private double profit;
    /**
     * status and type are bare ints. No constant, enum or check in this class limits which values
     * they take.
     */
    private int status;
    public void setCycleDay(String cycleDay) {
        this.cycleDay = cycleDay;
    }
    public void setCycleTime(String cycleTime) {
        this.cycleTime = cycleTime;
    }
    public void setOddsId(int oddsId) {
        this.oddsId = oddsId;
    }
    public void setFee(double fee) {
        this.fee = fee;
    }
    public void setCount(double count) {
        this.count = count;
    }
    public void setOpenPrice(double openPrice) {
        this.openPrice = openPrice;
    }
    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
    public void setType(int type) {
        this.type = type;
    }
    public void setUserId(int userId) {
        this.userId = userId;
    }
    public void setVersion(int version) {
        this.version = version;
    }
    public void setExchangeId(int exchangeId) {
        this.exchangeId = exchangeId;
    }
    public void setCoinId(int coinId) {
        this.coinId = coinId;
    }
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
    public void setOdds(double odds) {
        this.odds = odds;
    }
    public void setClosePrice(double closePrice) {
        this.closePrice = closePrice;
    }
    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }
    public void setId(int id) {
        this.id = id;
    }
    public void setProfit(double profit) {
        this.profit = profit;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public String getCycleDay() {
        return cycleDay;
    }

    public String getCycleTime() {
        return cycleTime;
    }

    public int getOddsId() {
        return oddsId;
    }

    public double getFee() {
        return fee;
    }

    public double getCount() {
        return count;
    }

    public double getOpenPrice() {
        return openPrice;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public int getVersion() {
        return version;
    }

    public int getExchangeId() {
        return exchangeId;
    }

    public int getCoinId() {
        return coinId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public double getOdds() {
        return odds;
    }

    public double getClosePrice() {
        return closePrice;
    }

    public String getCoinName() {
        return coinName;
    }

    public int getId() {
        return id;
    }

    public double getProfit() {
        return profit;
    }

    public int getStatus() {
        return status;
    }
}
