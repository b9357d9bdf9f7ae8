/*
 * Names the preferences file and the stored login-session key.
 */
package io.brarilio.exchange.common.http.retrofit;

public class SPConstants {

  public static String SP_NAME = "sp_config";

  public static String SP_SESSION = "login_session";


}
