/*
 * Wraps a single payload of any type, which may be null.
 */
package com.cysalor.networkmanager.domain.entity;

public class NAResultEntity<T> {

    private T data;

    public NAResultEntity(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

}
