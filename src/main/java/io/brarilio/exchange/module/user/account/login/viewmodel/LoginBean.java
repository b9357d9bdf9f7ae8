package io.brarilio.exchange.module.user.account.login.viewmodel;

/**
 * The login reply read again when the server asks for a second factor (90003 / 90053):
 * data.validateType is "phone", "email", or another value for the Google code.
 */
public class LoginBean {

  private DataBean data;

  public DataBean getData() {
    return data;
  }

  public static class DataBean {
    private String validateType;

    public String getValidateType() {
      return validateType;
    }
  }
}
