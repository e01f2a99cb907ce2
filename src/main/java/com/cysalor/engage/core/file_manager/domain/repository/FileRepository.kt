/*
 * Declares file operations as RxJava streams. Reads, writes and file creation emit one result
 * through Single, while deletions and asset copying only signal completion or failure through
 * Completable.
 */
package com.cysalor.engage.core.file_manager.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

interface FileRepository {
    fun getFileVersion(key: String) : Single<Int>

    fun getFileContent(fileName: String, filePath: String): Single<String>

    fun saveToFile(fileName: String, filePath: String, content: String, version: Int): Single<String>

    fun deleteFile(filePath: String): Completable

    fun deleteFile(file: File): Completable

    fun copyAssets(): Completable

    fun deleteDir(dirName: String): Completable

    fun deleteFilesFromDir(dirPath: String): Completable

    fun deleteAllFiles(): Completable

    /**
     * Only fileName and deleteDirIfExist must be passed; dirName, deleteFileIfExist and isExternal
     * default to null, false and false.
     */
    fun createFile(fileName: String,
                   deleteDirIfExist: Boolean,
                   dirName: String? = null,
                   deleteFileIfExist: Boolean = false,
                   isExternal: Boolean = false): Single<File>
}
