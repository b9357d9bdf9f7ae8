package io.brarilio.exchange.base.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;
import io.brarilio.exchange.common.http.BaseHttpResult;
import io.brarilio.exchange.common.http.HttpManager;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 基本转换
 *  双泛型  第一泛型T  第二泛型F
 *  T继承 BaseViewModel  （ ViewModel可做一些封装）
 *  F继承 BaseHttpResult
 */

public abstract class BaseConverter<T extends BaseViewModel, F extends BaseHttpResult> {

    /**
     *
     * @param httpResult 泛型 F继承BaseHttpResult
     * @return T 泛型 T继承BaseViewModel   （ ViewModel可做一些封装）
     */
    public T convert(F httpResult) {
        if(httpResult == null) {
            return null;
        }
        Type[] types = getTemplate(this);
        if (types == null || types.length != 2) {
            return null;
        }

        //创建ViewModel（T） 对象 继承BaseViewModel
        T result = createViewModel(types[0]);

        //将Http请求结果httpResult转成 ViewModel对象 result
        convertBaseViewModel(result, httpResult);

        //如果成功 将httpResult继续转换成ViewModel对象result
        if (HttpManager.isRequestSuccess(httpResult)) {
            convert(result, httpResult);
        }

        return result;
    }

    /**
     * result继续将数据封装
     * @param result ViewModel对象
     * @param httpResult 网络请求结果
     */
    protected void convert(T result, F httpResult) {

    }
    /**
     * 创建viewModel对象
     * @param sourceClass T 泛型
     * @return T实例化对象
     */
    private T createViewModel(Type sourceClass) {
        try {
            return (T) ((Class<?>) sourceClass).newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 将httpResult 的状态，信息 赋值给result
     * @param result ViewModel对象
     * @param httpResult 网络请求结果
     */
    protected void convertBaseViewModel(T result, F httpResult) {
        result.setCode(httpResult.getCode());
        result.setMsg(httpResult.getMsg());
    }

    /**
     * 获取泛型
     */
    private static Type[] getTemplate(Object object) {
        Type genericSuperclass = object.getClass().getGenericSuperclass();
        if (genericSuperclass instanceof ParameterizedType) {
            return ((ParameterizedType) genericSuperclass).getActualTypeArguments();
        }
        return null;
    }

    public T convert(String jsonStr) {
        return null;
    }

}
