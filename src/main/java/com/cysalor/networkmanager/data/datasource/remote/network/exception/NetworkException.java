/*
 * Turns Retrofit failures into NAException values of three kinds: HTTP errors carry the status
 * code plus the message, data and error code parsed from the JSON error body, while network and
 * unexpected errors just wrap their cause.
 */
package com.cysalor.networkmanager.data.datasource.remote.network.exception;

import com.google.gson.Gson;
import com.cysalor.networkmanager.data.model.ApiError;
import com.cysalor.networkmanager.domain.excepation.NAException;

import java.io.IOException;

import retrofit2.Response;

/**
 * @hide
 */

public class NetworkException {

    public static NAException httpError(Response response) {
        int code = response != null ? response.code() : 0;
        String message = null;
        String data = "";
        int errorCode = 0;
        try {
            if(response!=null){
                if (response.errorBody()!=null){
                    data = response.errorBody().string();
                }
            }
            // Gson returns null for an empty string, so with no error body apiError is null and
            // message stays null, errorCode 0 and data empty.
            ApiError apiError = new Gson().fromJson(data, ApiError.class);
            if(apiError!=null){
                message = apiError.getMessage();
                if(apiError.getData()!=null) {
                    data = apiError.getData();
                }
                errorCode = apiError.getCode();
            }
        } catch (Exception ignored) {
            // Reached when reading or parsing the body throws; the message becomes status plus
            // reason, e.g. code 500 with reason Internal Server Error gives 500 Internal Server
            // Error, and data keeps any raw text already read.
            if(response!=null){message = code + " " + response.message();}
            ignored.printStackTrace();
        }
        return new NAException(NAException.Kind.HTTP, message)
                .setData(data)
                .setStatusCode(code)
                .setErrorCode(errorCode);
    }





    public static NAException networkError(IOException error) {
        return new NAException(NAException.Kind.NETWORK, error);
    }

    public static NAException unexpectedError(Throwable error) {
        return new NAException(NAException.Kind.UNEXPECTED, error);
    }

}
