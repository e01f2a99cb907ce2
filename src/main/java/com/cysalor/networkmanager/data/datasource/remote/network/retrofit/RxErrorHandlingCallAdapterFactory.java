/*
 * Wraps each call adapter from RxJava2CallAdapterFactory so that the stream it returns fails only
 * with an NAException. get returns null wherever the wrapped factory does, so Retrofit can try
 * other factories. adapt maps errors for each reactive type through asNAException.
 */
package com.cysalor.networkmanager.data.datasource.remote.network.retrofit;

import com.cysalor.networkmanager.data.datasource.remote.network.exception.NetworkException;
import com.cysalor.networkmanager.domain.excepation.NAException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * RxJava2's synchronous call adapter, with every error turned into an NAException of its kind.
 */
public class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {
    /**
     * Created once per factory and asked for every adapter.
     */
    private final RxJava2CallAdapterFactory original = RxJava2CallAdapterFactory.create();

    public static CallAdapter.Factory create() {
        return new RxErrorHandlingCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        CallAdapter<?, ?> adapter = original.get(returnType, annotations, retrofit);
        // Null means the return type is not an Rx type, such as a plain Call.
        return adapter == null ? null : new RxCallAdapterWrapper<>(adapter);
    }

    private static class RxCallAdapterWrapper<R> implements CallAdapter<R, Object> {
        private final CallAdapter<R, ?> wrapped;

        RxCallAdapterWrapper(CallAdapter<R, ?> wrapped) {
            this.wrapped = wrapped;
        }

        @Override
        public Type responseType() {
            return wrapped.responseType();
        }

        @Override
        public Object adapt(Call<R> call) {
            Object result = wrapped.adapt(call);
            if (result instanceof Single)
                return ((Single<?>) result).onErrorResumeNext((Throwable e) -> Single.error(asNAException(e)));
            if (result instanceof Completable)
                return ((Completable) result).onErrorResumeNext((Throwable e) -> Completable.error(asNAException(e)));
            if (result instanceof Maybe)
                return ((Maybe<?>) result).onErrorResumeNext((Throwable e) -> Maybe.error(asNAException(e)));
            if (result instanceof Flowable)
                return ((Flowable<?>) result).onErrorResumeNext((Throwable e) -> Flowable.error(asNAException(e)));
            if (result instanceof Observable)
                return ((Observable<?>) result).onErrorResumeNext((Throwable e) -> Observable.error(asNAException(e)));
            // Any other result is returned as it is, with its errors unmapped.
            return result;
        }

        private NAException asNAException(Throwable e) {
            // The order of checks matters. An NAException passes through, an HTTP status error
            // keeps its Response, and any IOException, such as a timeout, becomes a network error.
            // Everything else, such as a RuntimeException, is unexpected.
            if (e instanceof NAException) return (NAException) e;
            if (e instanceof HttpException) return NetworkException.httpError(((HttpException) e).response());
            if (e instanceof IOException) return NetworkException.networkError((IOException) e);
            return NetworkException.unexpectedError(e);
        }
    }
}
