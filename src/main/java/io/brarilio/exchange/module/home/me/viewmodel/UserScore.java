/*
 * Holds the user's score for display. This view model wraps one nested bean whose four string
 * fields (flevel, fscore, grade and nextLevelScore) UserScoreConverter copies from the UserScoreHR
 * response.
 */
package io.brarilio.exchange.module.home.me.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

public class UserScore extends BaseViewModel {

    /**
     * Stays null until setData is called. The converter also sets it to null when the response
     * carries no data bean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field keeps the text exactly as received, and nothing is parsed into numbers here.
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
