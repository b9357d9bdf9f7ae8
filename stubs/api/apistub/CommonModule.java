/* Part of the API stand-in (see ApiServer): the app's common configuration and its update check. */
package apistub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CommonModule implements ApiServer.Module {
    /** The newest app version the server offers; null when there is none newer. */
    public volatile Map<String, Object> update;

    @Override
    public void register(ApiServer api) {
        api.on("app/v1/commons/all", request -> Reply.ok(config()));
        api.onUnsigned("app/v1/updateMessage", request -> Reply.ok(update));
    }

    private Map<String, Object> config() {
        Map<String, Object> data = new LinkedHashMap<>();
        List<Object> empty = new ArrayList<>();
        data.put("helpData", empty);
        return data;
    }
}
