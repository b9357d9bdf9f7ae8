/*
 * Holds wallet data as plain mutable beans: a UserWallet carries one DataBean, which holds
 * account-level values and two wallet records of identical shape. No member computes or validates
 * anything; every getter returns what the matching setter last stored. Unset references stay null,
 * unset numbers read as zero and unset flags read as false. Callers walk from getData() down to
 * getLeftWallet() or getRightWallet() with no guarantee that any step is non-null.
 */
package io.brarilio.exchange.module.home.trade.frame.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

/**
 * Adds a single data field to whatever BaseViewModel provides; nothing here touches inherited
 * state.
 */
public class UserWallet  extends BaseViewModel {

  /**
   * Null until setData is called; getData does not create a default DataBean.
   */
  private DataBean data;



  public DataBean getData() {
    return data;
  }

  public void setData(DataBean data) {
    this.data = data;
  }


  /**
   * Account-level container in which asset and totalAsset are kept as String while the two lever
   * values are int, so callers must parse the strings themselves.
   */
  public static class DataBean {

    /**
     * Stored as text exactly as set; this class does no number parsing or formatting.
     */
    private String asset;
    /**
     * Primitive int, so an unset value and an explicit 0 look the same to getCoinlever.
     */
    private int coinlever;
    /**
     * The right and left wallets are separate types with the same fields, so code written for one
     * cannot accept the other without a conversion.
     */
    private RightWalletBean rightWallet;
    private LeftWalletBean leftWallet;
    private String totalAsset;
    /**
     * Text, like asset; null when unset, and no value here is derived from the two wallets.
     */
    private int rmblever;

    public String getAsset() {
      return asset;
    }

    public void setAsset(String asset) {
      this.asset = asset;
    }

    public int getCoinlever() {
      return coinlever;
    }

    public void setCoinlever(int coinlever) {
      this.coinlever = coinlever;
    }

    public RightWalletBean getRightWallet() {
      return rightWallet;
    }

    public void setRightWallet(RightWalletBean rightWallet) {
      this.rightWallet = rightWallet;
    }

    public LeftWalletBean getLeftWallet() {
      return leftWallet;
    }

    public void setLeftWallet(LeftWalletBean leftWallet) {
      this.leftWallet = leftWallet;
    }

    public String getTotalAsset() {
      return totalAsset;
    }

    public void setTotalAsset(String totalAsset) {
      this.totalAsset = totalAsset;
    }

    public int getRmblever() {
      return rmblever;
    }

    public void setRmblever(int rmblever) {
      this.rmblever = rmblever;
    }

    /**
     * Each field is an independent slot: the double amounts and their String counterparts (ftotal
     * and ftotals, and so on) are stored separately, so setting one leaves the other unchanged and
     * the two can disagree.
     */
    public static class RightWalletBean {

      /**
       * The three int identifiers default to 0 and are never range-checked here.
       */
      private int fid;
      private int fuid;
      private int fcoinid;
      /**
       * Doubles default to 0.0, and nothing here keeps ffrozen or fborrow within ftotal.
       */
      private double ftotal;
      private double ffrozen;
      private double fborrow;
      private String ftotals;
      private String ffrozens;
      private String fborrows;
      /**
       * Kept as raw text with no date parsing, so any format check belongs to the caller.
       */
      private String fupdatetime;
      private String floginname;
      private String fnickname;
      private String frealname;
      private String fcoinName;
      private String coinlogo;
      private String fshortname;
      /**
       * Held as text and null until set, so any arithmetic on it needs both a null check and a
       * parse.
       */
      private String rateCnyt;
      /**
       * Defaults to false when never set.
       */
      private boolean fissettle;

      public int getFid() {
        return fid;
      }

      public void setFid(int fid) {
        this.fid = fid;
      }

      public int getFuid() {
        return fuid;
      }

      public void setFuid(int fuid) {
        this.fuid = fuid;
      }

      public int getFcoinid() {
        return fcoinid;
      }

      public void setFcoinid(int fcoinid) {
        this.fcoinid = fcoinid;
      }

      public double getFtotal() {
        return ftotal;
      }

      public void setFtotal(double ftotal) {
        this.ftotal = ftotal;
      }

      public double getFfrozen() {
        return ffrozen;
      }

      public void setFfrozen(double ffrozen) {
        this.ffrozen = ffrozen;
      }

      public double getFborrow() {
        return fborrow;
      }

      public void setFborrow(double fborrow) {
        this.fborrow = fborrow;
      }

      public String getFtotals() {
        return ftotals;
      }

      public void setFtotals(String ftotals) {
        this.ftotals = ftotals;
      }

      public String getFfrozens() {
        return ffrozens;
      }

      public void setFfrozens(String ffrozens) {
        this.ffrozens = ffrozens;
      }

      public String getFborrows() {
        return fborrows;
      }

      public void setFborrows(String fborrows) {
        this.fborrows = fborrows;
      }

      public String getFupdatetime() {
        return fupdatetime;
      }

      public void setFupdatetime(String fupdatetime) {
        this.fupdatetime = fupdatetime;
      }

      public String getFloginname() {
        return floginname;
      }

      public void setFloginname(String floginname) {
        this.floginname = floginname;
      }

      public String getFnickname() {
        return fnickname;
      }

      public void setFnickname(String fnickname) {
        this.fnickname = fnickname;
      }

      public String getFrealname() {
        return frealname;
      }

      public void setFrealname(String frealname) {
        this.frealname = frealname;
      }

      public String getFcoinName() {
        return fcoinName;
      }

      public void setFcoinName(String fcoinName) {
        this.fcoinName = fcoinName;
      }

      public String getCoinlogo() {
        return coinlogo;
      }

      public void setCoinlogo(String coinlogo) {
        this.coinlogo = coinlogo;
      }

      public String getFshortname() {
        return fshortname;
      }

      public void setFshortname(String fshortname) {
        this.fshortname = fshortname;
      }

      public String getRateCnyt() {
        return rateCnyt;
      }

      public void setRateCnyt(String rateCnyt) {
        this.rateCnyt = rateCnyt;
      }

      /**
       * The boolean getter uses the is- prefix, which matches JavaBeans naming for boolean
       * properties.
       */
      public boolean isFissettle() {
        return fissettle;
      }

      public void setFissettle(boolean fissettle) {
        this.fissettle = fissettle;
      }
    }

    /**
     * Field-for-field duplicate of RightWalletBean; a change to one class's fields is not
     * reflected in the other, so both must be edited together to stay aligned.
     */
    public static class LeftWalletBean {

      private int fid;
      private int fuid;
      private int fcoinid;
      /**
       * Same defaults as the right wallet: 0.0 for the doubles and null for every String.
       */
      private double ftotal;
      private double ffrozen;
      private double fborrow;
      /**
       * These String copies of the amounts are independent of the doubles above.
       */
      private String ftotals;
      private String ffrozens;
      private String fborrows;
      private String fupdatetime;
      private String floginname;
      private String fnickname;
      private String frealname;
      private String fcoinName;
      private String coinlogo;
      private String fshortname;
      private String rateCnyt;
      /**
       * False until setFissettle(true) is called.
       */
      private boolean fissettle;

      public int getFid() {
        return fid;
      }

      public void setFid(int fid) {
        this.fid = fid;
      }

      public int getFuid() {
        return fuid;
      }

      public void setFuid(int fuid) {
        this.fuid = fuid;
      }

      public int getFcoinid() {
        return fcoinid;
      }

      public void setFcoinid(int fcoinid) {
        this.fcoinid = fcoinid;
      }

      public double getFtotal() {
        return ftotal;
      }

      public void setFtotal(double ftotal) {
        this.ftotal = ftotal;
      }

      public double getFfrozen() {
        return ffrozen;
      }

      public void setFfrozen(double ffrozen) {
        this.ffrozen = ffrozen;
      }

      public double getFborrow() {
        return fborrow;
      }

      public void setFborrow(double fborrow) {
        this.fborrow = fborrow;
      }

      public String getFtotals() {
        return ftotals;
      }

      public void setFtotals(String ftotals) {
        this.ftotals = ftotals;
      }

      public String getFfrozens() {
        return ffrozens;
      }

      public void setFfrozens(String ffrozens) {
        this.ffrozens = ffrozens;
      }

      public String getFborrows() {
        return fborrows;
      }

      public void setFborrows(String fborrows) {
        this.fborrows = fborrows;
      }

      public String getFupdatetime() {
        return fupdatetime;
      }

      public void setFupdatetime(String fupdatetime) {
        this.fupdatetime = fupdatetime;
      }

      public String getFloginname() {
        return floginname;
      }

      public void setFloginname(String floginname) {
        this.floginname = floginname;
      }

      public String getFnickname() {
        return fnickname;
      }

      public void setFnickname(String fnickname) {
        this.fnickname = fnickname;
      }

      public String getFrealname() {
        return frealname;
      }

      public void setFrealname(String frealname) {
        this.frealname = frealname;
      }

      public String getFcoinName() {
        return fcoinName;
      }

      public void setFcoinName(String fcoinName) {
        this.fcoinName = fcoinName;
      }

      public String getCoinlogo() {
        return coinlogo;
      }

      public void setCoinlogo(String coinlogo) {
        this.coinlogo = coinlogo;
      }

      public String getFshortname() {
        return fshortname;
      }

      public void setFshortname(String fshortname) {
        this.fshortname = fshortname;
      }

      public String getRateCnyt() {
        return rateCnyt;
      }

      public void setRateCnyt(String rateCnyt) {
        this.rateCnyt = rateCnyt;
      }

      public boolean isFissettle() {
        return fissettle;
      }

      public void setFissettle(boolean fissettle) {
        this.fissettle = fissettle;
      }
    }
  }
}
