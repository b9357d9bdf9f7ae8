package io.brarilio.exchange.module.user.identity_new.bean;

/**
 * Reply of faceIdGetH5Token: {"code","msg","data":{"token"}}, the token of the face-check H5 page.
 */
public class FaceIdGetH5TokenBean {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
