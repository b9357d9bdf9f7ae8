package io.brarilio.exchange.module.event;

/**
 * Posted on the default EventBus when the user has switched the language.
 */
public class ChangeLangEvent {
    public enum ChangeLangEnum {
        LANG_CH, LANG_EN
    }

    private ChangeLangEnum changeLangEnum;

    public ChangeLangEnum getChangeLangEnum() {
        return changeLangEnum;
    }

    public void setChangeLangEnum(ChangeLangEnum changeLangEnum) {
        this.changeLangEnum = changeLangEnum;
    }
}
