/*
 * Holds the user-score response: base result fields plus a nested data object with level, score,
 * grade and the score needed for the next level.
 */
package io.brarilio.exchange.module.home.me.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

public class UserScoreHR extends BaseHttpResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * All four values are strings and none is checked or parsed here; a field absent from the
     * response stays null.
     */
    public static class DataBean {
        private String flevel;
        private String fscore;
        private String grade;
        private String nextLevelScore;

        public String getFlevel() {
            return flevel;
        }

        public void setFlevel(String flevel) {
            this.flevel = flevel;
        }

        public String getFscore() {
            return fscore;
        }

        public void setFscore(String fscore) {
            this.fscore = fscore;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getNextLevelScore() {
            return nextLevelScore;
        }

        public void setNextLevelScore(String nextLevelScore) {
            this.nextLevelScore = nextLevelScore;
        }
    }
}
