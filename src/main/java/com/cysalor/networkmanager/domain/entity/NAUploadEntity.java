/*
 * Represents an upload as either a progress update without data or a finished result with its
 * response.
 */
package com.cysalor.networkmanager.domain.entity;

public class NAUploadEntity<T> extends NAResultEntity<T> {

    private int progress;
    private boolean isFinished;

    public NAUploadEntity(T response) {
        super(response);
        // A finished upload always reports 100 percent progress.
        this.progress = 100;
        this.isFinished = true;
    }

    public NAUploadEntity(int progress) {
        // Progress updates carry no response, so data stays null.
        super(null);
        this.progress = progress;
        this.isFinished = false;
    }

    public int getProgress() {
        return progress;
    }

    public boolean isFinished() {
        return isFinished;
    }
}
