package io.brarilio.exchange.module.common.update.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

import java.util.List;

/**
 * Reply of the update message: the download address and the lines of release notes. The version
 * name shown with them is set by the client.
 */
public class UpdateInfo extends BaseHttpResult {

    private DataBean data;
    private String updateVer;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getUpdateVer() {
        return updateVer;
    }

    public void setUpdateVer(String updateVer) {
        this.updateVer = updateVer;
    }

    public static class DataBean {
        private String updateUrl;
        private List<String> message;

        public String getUpdateUrl() {
            return updateUrl;
        }

        public void setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
        }

        public List<String> getMessage() {
            return message;
        }

        public void setMessage(List<String> message) {
            this.message = message;
        }
    }
}
