/* Stand-in for cn.limc androidcharts' CrossLines: whether a touch shows the cross's vertical and horizontal lines. */
package cn.limc.androidcharts.view;

public class CrossLines {
    private boolean displayCrossXOnTouch = true;
    private boolean displayCrossYOnTouch = true;

    public boolean isDisplayCrossXOnTouch() {
        return displayCrossXOnTouch;
    }

    public void setDisplayCrossXOnTouch(boolean displayCrossXOnTouch) {
        this.displayCrossXOnTouch = displayCrossXOnTouch;
    }

    public boolean isDisplayCrossYOnTouch() {
        return displayCrossYOnTouch;
    }

    public void setDisplayCrossYOnTouch(boolean displayCrossYOnTouch) {
        this.displayCrossYOnTouch = displayCrossYOnTouch;
    }
}
