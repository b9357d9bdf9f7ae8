/* Part of the API stand-in (see ApiServer): the user's suggestions (feedback). Sending one stores it for the
   logged-in user as not handled yet; the list gives the user's own suggestions, newest first, one page at a time. */
package apistub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class SuggestModule implements ApiServer.Module {
    /** Every suggestion sent, oldest first. */
    public final List<Suggestion> suggestions = new CopyOnWriteArrayList<>();

    public static class Suggestion {
        public long userId;
        public int type;
        public String content;
        public String pid;
        /** 1 not handled yet, 2 handled. */
        public int status = 1;
        public long createTime;
    }

    @Override
    public void register(ApiServer api) {
        api.on("app/v1/suggestion/getSuggestion", request -> {
            Store.Session session = api.store().requireSession(request);
            Suggestion suggestion = new Suggestion();
            suggestion.userId = session.user.id;
            suggestion.type = number(request, "type");
            if (suggestion.type < 1 || suggestion.type > 4) {
                throw new ApiException("10002", request.text("参数错误: type", "missing parameter: type"));
            }
            suggestion.content = request.require("content");
            suggestion.pid = request.get("pid");
            suggestion.createTime = System.currentTimeMillis();
            suggestions.add(suggestion);
            return Reply.ok(request.text("提交成功", "sent"), null);
        });
        api.on("app/v1/suggestion/list", request -> {
            Store.Session session = api.store().requireSession(request);
            int pageNo = number(request, "pageNo");
            int pageSize = number(request, "pageSize");
            if (pageNo < 1 || pageSize < 1) {
                throw new ApiException("10002", request.text("参数错误: pageNo", "missing parameter: pageNo"));
            }
            List<Suggestion> mine = new ArrayList<>();
            for (Suggestion suggestion : suggestions) {
                if (suggestion.userId == session.user.id) {
                    mine.add(0, suggestion);
                }
            }
            List<Object> rows = new ArrayList<>();
            for (int i = (pageNo - 1) * pageSize; i < Math.min(mine.size(), pageNo * pageSize); i++) {
                rows.add(row(request, mine.get(i)));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("pageNo", pageNo);
            data.put("pageSize", pageSize);
            data.put("totals", mine.size());
            data.put("totalPages", (mine.size() + pageSize - 1) / pageSize);
            data.put("rows", rows);
            return Reply.ok(data);
        });
    }

    private static Map<String, Object> row(Request request, Suggestion suggestion) {
        String[][] types = {{"充提问题", "Deposit and withdrawal"}, {"客服问题", "Service"}, {"绑定问题", "Binding"},
                {"其他问题", "Other"}};
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("ftype", suggestion.type);
        row.put("ftype_s", request.text(types[suggestion.type - 1][0], types[suggestion.type - 1][1]));
        row.put("fstatus", suggestion.status);
        row.put("fstatus_s", suggestion.status == 1 ? request.text("待处理", "Pending") : request.text("已处理", "Handled"));
        row.put("fdesc", suggestion.content);
        row.put("fcreatetime", suggestion.createTime);
        return row;
    }

    private static int number(Request request, String key) {
        try {
            return Integer.parseInt(request.require(key));
        } catch (NumberFormatException e) {
            throw new ApiException("10002", request.text("参数错误: " + key, "missing parameter: " + key));
        }
    }
}
