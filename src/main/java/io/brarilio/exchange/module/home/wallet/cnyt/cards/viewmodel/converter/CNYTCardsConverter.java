/*
 * Copies the HTTP card response into the CNYTCards view model field by field. It converts the data
 * bean, then its fee, random count, system card and user card list. Each nested type has its own
 * private convert overload, chosen by argument type. Every overload returns null for null input,
 * so a missing section stays null rather than becoming empty.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.cards.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.home.wallet.cnyt.cards.data.CNYTCardsHR;
import io.brarilio.exchange.module.home.wallet.cnyt.cards.viewmodel.CNYTCards;

import java.util.ArrayList;
import java.util.List;

public class CNYTCardsConverter extends BaseConverter<CNYTCards,CNYTCardsHR> {
    /**
     * Delegates to the DataBean overload, so a response without data leaves the view model's data
     * null.
     */
    @Override
    protected void convert(CNYTCards cards, CNYTCardsHR cardsHR) {
        cards.setData(convert(cardsHR.getData()));
    }

    private CNYTCards.DataBean convert(CNYTCardsHR.DataBean data){
        if(data==null){
            return null;
        }
        CNYTCards.DataBean cardsData = new CNYTCards.DataBean();
        cardsData.setFee(data.getFee());
        cardsData.setRandomCount(data.getRandomCount());
        // Overload resolution picks the SysBankCardBean converter here and the list converter on
        // the next line.
        cardsData.setSysBankCard(convert(data.getSysBankCard()));
        cardsData.setUserBankCard(convert(data.getUserBankCard()));
        return cardsData;
    }

    /**
     * A null list gives null and an empty list gives a new empty list. Null elements stay as null
     * entries, so the output size matches the input.
     */
    private List<CNYTCards.DataBean.UserBankCardBean> convert(List<CNYTCardsHR.DataBean.UserBankCardBean> userBankCard){
        if(userBankCard==null){
            return null;
        }
        List<CNYTCards.DataBean.UserBankCardBean> userBankCardBeans = new ArrayList<>();
        for (CNYTCardsHR.DataBean.UserBankCardBean userBankCardBean : userBankCard) {
            userBankCardBeans.add(convert(userBankCardBean));
        }
        return userBankCardBeans;
    }

    /**
     * Copies the full bank number. Masking happens only when the adapter displays it.
     */
    private CNYTCards.DataBean.UserBankCardBean convert(CNYTCardsHR.DataBean.UserBankCardBean userBankCardBean){
        if(userBankCardBean==null){
            return null;
        }
        CNYTCards.DataBean.UserBankCardBean newUserBankCardBean = new CNYTCards.DataBean.UserBankCardBean();
        newUserBankCardBean.setBankName(userBankCardBean.getBankName());
        newUserBankCardBean.setBankNumber(userBankCardBean.getBankNumber());
        newUserBankCardBean.setCardId(userBankCardBean.getCardId());
        newUserBankCardBean.setUserName(userBankCardBean.getUserName());
        return newUserBankCardBean;
    }

    /**
     * Copies the same fields as a user card plus the bank address, which only the system card
     * carries.
     */
    private CNYTCards.DataBean.SysBankCardBean convert(CNYTCardsHR.DataBean.SysBankCardBean sysBankCardBean){
        if(sysBankCardBean==null){
            return null;
        }
        CNYTCards.DataBean.SysBankCardBean newSysBankCardBean = new CNYTCards.DataBean.SysBankCardBean();
        newSysBankCardBean.setUserName(sysBankCardBean.getUserName());
        newSysBankCardBean.setCardId(sysBankCardBean.getCardId());
        newSysBankCardBean.setBankNumber(sysBankCardBean.getBankNumber());
        newSysBankCardBean.setBankName(sysBankCardBean.getBankName());
        newSysBankCardBean.setBankAddress(sysBankCardBean.getBankAddress());
        return newSysBankCardBean;
    }
}
