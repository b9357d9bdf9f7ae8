/*
 * Carries the raw login reply for reading only: every level has getters and none has setters. The
 * getters return the held objects themselves, and any nested object stays null if nothing sets it.
 */
package io.brarilio.exchange.module.user.account.login.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

/**
 * Reply of the Login request: {"code","msg","data":{"token","secretKey","userInfo":{…}}}. LoginResConverter
 * copies it into LoginRes. The time values arrive as epoch milliseconds.
 */
public class LoginResHR extends BaseHttpResult {

  /**
   * Stays null unless the reply sets it, so chained reads such as getData().getToken() need a null
   * check.
   */
  private DataBean data;

  public DataBean getData() {
    return data;
  }

  public static class DataBean {
    /**
     * Session token and secret key of the login.
     */
    private String token;
    private String secretKey;
    private UserInfoBean userInfo;

    public String getToken() {
      return token;
    }

    public String getSecretKey() {
      return secretKey;
    }

    public UserInfoBean getUserInfo() {
      return userInfo;
    }

    /**
     * Matches LoginRes.UserInfoBean field for field, with two differences: three time values are
     * long here, and LoginRes adds payPWDState, c2cAuth and ftradepassword, for which this reply
     * has no field.
     */
    public static class UserInfoBean {
      private String fareacode;
      /**
       * A long here, while LoginRes keeps fbirth, fhasrealvalidatetime and fupdatetime as String,
       * so copying these three needs a conversion.
       */
      private long fbirth;
      private int fdeallock;
      private String femail;
      private boolean fgooglebind;
      private boolean fhasrealvalidate;
      private long fhasrealvalidatetime;
      /**
       * An int, so an id above 2,147,483,647 cannot be held.
       */
      private int fid;
      private String fidentityno;
      private int fidentitytype;
      private int fidentitylevel;
      private int finvalidateintrocount;
      private int fiscny;
      private String ftelephone;
      private String fnickname;
      private String floginname;
      private int version;
      private int score;
      private int recommendtype;
      private int paypasswdinterval;
      private int level;
      private String ip;
      private int fisico1;
      private int fisico2;
      private String frealname;
      private long fupdatetime;
      private int hasTreadPassword;

      public String getFareacode() {
        return fareacode;
      }

      public long getFbirth() {
        return fbirth;
      }

      public int getFdeallock() {
        return fdeallock;
      }

      public String getFemail() {
        return femail;
      }

      public boolean isFgooglebind() {
        return fgooglebind;
      }

      public boolean isFhasrealvalidate() {
        return fhasrealvalidate;
      }

      public long getFhasrealvalidatetime() {
        return fhasrealvalidatetime;
      }

      public int getFid() {
        return fid;
      }

      public String getFidentityno() {
        return fidentityno;
      }

      public int getFidentitytype() {
        return fidentitytype;
      }

      public int getFidentitylevel() {
        return fidentitylevel;
      }

      public int getFinvalidateintrocount() {
        return finvalidateintrocount;
      }

      public int getFiscny() {
        return fiscny;
      }

      public String getFtelephone() {
        return ftelephone;
      }

      public String getFnickname() {
        return fnickname;
      }

      public String getFloginname() {
        return floginname;
      }

      public int getVersion() {
        return version;
      }

      public int getScore() {
        return score;
      }

      public int getRecommendtype() {
        return recommendtype;
      }

      public int getPaypasswdinterval() {
        return paypasswdinterval;
      }

      public int getLevel() {
        return level;
      }

      public String getIp() {
        return ip;
      }

      public int getFisico1() {
        return fisico1;
      }

      public int getFisico2() {
        return fisico2;
      }

      public String getFrealname() {
        return frealname;
      }

      public long getFupdatetime() {
        return fupdatetime;
      }

      public int getHasTreadPassword() {
        return hasTreadPassword;
      }
    }
  }
}
