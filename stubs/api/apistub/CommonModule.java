/* Part of the API stand-in (see ApiServer): the app's common configuration and its update check. The server
   offers its newest app release (publish(...)); commons/all tells the app, by the version code it sends, whether
   it must update (optional or forced), and updateMessage gives the release notes and download address. It also
   lists the activities (the home popup), the invite activity that the Me tab's share row opens, and the help pages. */
package apistub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class CommonModule implements ApiServer.Module {
    /** An app release the server offers. */
    public static class Release {
        public final int versionCode;
        public final String versionName;
        public final List<String> notes;
        public final String url;
        /** Older versions must update. */
        public final boolean forced;

        public Release(int versionCode, String versionName, String url, boolean forced, String... notes) {
            this.versionCode = versionCode;
            this.versionName = versionName;
            this.url = url;
            this.forced = forced;
            this.notes = Arrays.asList(notes);
        }
    }

    private ApiServer api;
    /** The newest release; null when none was published. */
    public volatile Release release;
    /** The activities, the first one is popped up on the home page. */
    public final List<Map<String, Object>> activities = new CopyOnWriteArrayList<>();
    /** The invite activity (the Me tab's share row); null when there is none. */
    public volatile Map<String, Object> shareActivity;

    @Override
    public void register(ApiServer api) {
        this.api = api;
        api.on("app/v1/commons/all", request -> Reply.ok(config(request)));
        api.onUnsigned("app/v1/updateMessage", this::updateMessage);
        api.onUnsigned("help/70", request -> Reply.ok("home"));
        api.onUnsigned("help/71", request -> Reply.ok("trade"));
        shareActivity = new LinkedHashMap<>();
        shareActivity.put("activatyStatus", "0");
        shareActivity.put("activityTitle", "邀请好友");
        shareActivity.put("activityHref", api.url() + "activity/share");
        shareActivity.put("bigImage", api.url() + "activity/share.png");
        shareActivity.put("needToken", true);
    }

    public void publish(Release release) {
        this.release = release;
    }

    /** Adds an activity; status 0 pops up every time, 1 once per activity, 2 once a day. */
    public void addActivity(String id, int status, String title, String href) {
        Map<String, Object> activity = new LinkedHashMap<>();
        activity.put("activityId", id);
        activity.put("activatyStatus", status);
        activity.put("activityTitle", title);
        activity.put("activityContent", title);
        activity.put("activityDescription", title);
        activity.put("activityHref", href);
        activity.put("bigImage", api.url() + "activity/" + id + ".png");
        activity.put("smallImage", api.url() + "activity/" + id + "_s.png");
        activity.put("needToken", false);
        activity.put("startTime", System.currentTimeMillis());
        activities.add(activity);
    }

    private Map<String, Object> config(Request request) {
        Map<String, Object> data = new LinkedHashMap<>();
        Release r = release;
        if (r != null) {
            int current = parseInt(request.get("appVersion"));
            Map<String, Object> version = new LinkedHashMap<>();
            version.put("updateType", current >= r.versionCode ? 0 : r.forced ? 2 : 1);
            version.put("upgradeContent", String.join("\n", r.notes));
            version.put("upgradeUrl", r.url);
            version.put("upgradeVersionCode", String.valueOf(r.versionCode));
            version.put("upgradeVersionName", r.versionName);
            data.put("appVersion", version);
        }
        data.put("activity", new ArrayList<>(activities));
        data.put("shareActivity", shareActivity);
        List<Object> help = new ArrayList<>();
        for (int id : new int[]{70, 71}) {
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("id", id);
            page.put("helpURL", api.url() + "help/" + id);
            help.add(page);
        }
        data.put("helpData", help);
        return data;
    }

    private Reply updateMessage(Request request) {
        Release r = release;
        if (r == null) {
            throw new ApiException("10002", request.text("已是最新版本", "no newer version"));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("updateUrl", r.url);
        data.put("message", r.notes);
        return Reply.ok(data);
    }

    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
