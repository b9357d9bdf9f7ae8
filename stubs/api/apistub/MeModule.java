/* Part of the API stand-in (see ApiServer): the Me tab's user score. Each user holds points (award(...) adds them);
   the level rises every LEVEL_POINTS points, and the reply tells how many points the next level still needs. */
package apistub;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MeModule implements ApiServer.Module {
    static final int LEVEL_POINTS = 100;
    private final Map<Long, Integer> scores = new ConcurrentHashMap<>();

    @Override
    public void register(ApiServer api) {
        api.on("app/v1/userCenter/userScore", request -> {
            Store.User user = api.store().requireSession(request).user;
            int score = scores.getOrDefault(user.id, 0);
            int level = score / LEVEL_POINTS + 1;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("flevel", String.valueOf(level));
            data.put("fscore", String.valueOf(score));
            data.put("grade", "V" + level);
            data.put("nextLevelScore", String.valueOf(level * LEVEL_POINTS - score));
            return Reply.ok(data);
        });
    }

    /** Adds points to a user's score. */
    public void award(Store.User user, int points) {
        scores.merge(user.id, points, Integer::sum);
    }
}
