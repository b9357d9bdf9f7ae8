package com.raldavia.commom.network;

import com.raldavia.commom.network.interfaces.INetExternalParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;

/**
 * The network library's settings, given once at start (init) and read by its interceptors (get): the host app's
 * parameters, extra headers and the interceptors to add.
 */
public class DlbNetWork {
    private static DlbNetWork sInstance;

    private final INetExternalParams externalParams;
    private final Map<String, String> extraHeaders;
    private final List<Interceptor> networkInterceptors;
    private final List<Interceptor> interceptors;

    private DlbNetWork(Builder builder) {
        externalParams = builder.externalParams;
        extraHeaders = builder.extraHeaders;
        networkInterceptors = builder.networkInterceptors;
        interceptors = builder.interceptors;
    }

    public static void init(DlbNetWork netWork) {
        sInstance = netWork;
    }

    public static DlbNetWork get() {
        if (sInstance == null) {
            throw new IllegalStateException("DlbNetWork.init was not called");
        }
        return sInstance;
    }

    public INetExternalParams externalParams() {
        return externalParams;
    }

    public Map<String, String> extraHeaders() {
        return extraHeaders;
    }

    public List<Interceptor> networkInterceptors() {
        return networkInterceptors;
    }

    public List<Interceptor> interceptors() {
        return interceptors;
    }

    public static class Builder {
        private INetExternalParams externalParams;
        private Map<String, String> extraHeaders;
        private List<Interceptor> networkInterceptors = new ArrayList<>();
        private List<Interceptor> interceptors = new ArrayList<>();

        public Builder externalParams(INetExternalParams externalParams) {
            this.externalParams = externalParams;
            return this;
        }

        public Builder extraHeaders(Map<String, String> extraHeaders) {
            this.extraHeaders = extraHeaders;
            return this;
        }

        public Builder networkInterceptors(List<Interceptor> networkInterceptors) {
            this.networkInterceptors = networkInterceptors;
            return this;
        }

        public Builder interceptors(List<Interceptor> interceptors) {
            this.interceptors = interceptors;
            return this;
        }

        public DlbNetWork build() {
            return new DlbNetWork(this);
        }
    }
}
