/*
 * Handles file creation, deletion, reading and saving by passing each call to the data source. It
 * also keeps version numbers in SharedPreferences. Copying the assets happens only when the stored
 * asset version differs from the constant. Each save records the caller's version under the file's
 * name.
 */
package com.cysalor.engage.core.file_manager.data.repository

import android.content.SharedPreferences
import com.cysalor.engage.core.extension.toSingle
import com.cysalor.engage.core.file_manager.data.source.FileManagerDS
import com.cysalor.engage.core.file_manager.domain.repository.FileRepository
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import javax.inject.Inject

class FileRepositoryImp @Inject constructor(
        private val fileMangerDS: FileManagerDS,
        private val sharedPreferences: SharedPreferences) : FileRepository {

    companion object {
        /**
         * Any stored value other than this one, including the default 0 on first run, makes the
         * next copyAssets call copy again.
         */
        private const val ASSETS_VERSION = 19
        private const val ASSETS_VERSION_KEY = "ASSETS_VERSION"
    }

    override fun createFile(
            fileName: String, deleteDirIfExist: Boolean, dirName: String?,
            deleteFileIfExist: Boolean, isExternal: Boolean
    ): Single<File> {
        // Slashes become dashes, so a name like "a/b.txt" is passed as the single name "a-b.txt".
        return fileMangerDS.createNewFile(
                fileName.replace("/", "-"), deleteDirIfExist, dirName,
                deleteFileIfExist, isExternal
        )
    }

    override fun deleteFile(file: File): Completable {
        return fileMangerDS.deleteFile(file)
    }

    override fun deleteFile(filePath: String): Completable {
        return fileMangerDS.deleteFile(filePath)
    }

    override fun deleteAllFiles(): Completable {
        return fileMangerDS.deleteAllFiles()
    }

    override fun deleteFilesFromDir(dirPath: String): Completable {
        return fileMangerDS.deleteFilesFromDir(dirPath)
    }

    override fun deleteDir(dirName: String): Completable {
        return fileMangerDS.deleteDir(dirName)
    }

    override fun copyAssets(): Completable {
        // The version check runs when this method is called, not when the result is subscribed.
        // The version is written only after the copy completes, so a failed copy leaves it
        // unchanged and a later call retries.
        return when {
            isLatestAssetsVersion() ->
                Completable.complete()
            else ->
                fileMangerDS
                    .copyAssets()
                    .andThen(Completable.defer { updateAssetsVersion() })
        }
    }

    override fun saveToFile(
            fileName: String, filePath: String, content: String,
            version: Int
    ): Single<String> {
        return fileMangerDS
                .saveToFile(
                        fileName, filePath, content
                )
                .flatMap { path ->
                    updateFileVersion(fileName, version).toSingleDefault(path)
                }
    }

    override fun getFileContent(fileName: String, filePath: String): Single<String> {
        return fileMangerDS.getFileContent(fileName, filePath)
    }

    override fun getFileVersion(key: String): Single<Int> {
        // A key that was never saved yields 0.
        return sharedPreferences.getInt(key, 0).toSingle()
    }

    /********************************************************************************************
     *                                       Private functions
     */
    private fun updateFileVersion(key: String, version: Int): Completable {
        return Completable.fromCallable {
            // commit writes synchronously on the subscribing thread, and its boolean result is not
            // checked.
            sharedPreferences.edit().putInt(key, version).commit()
        }
    }

    private fun isLatestAssetsVersion(): Boolean {
        return sharedPreferences.getInt(ASSETS_VERSION_KEY, 0) == ASSETS_VERSION
    }

    private fun updateAssetsVersion(): Completable {
        return Completable.create { emitter ->
            sharedPreferences.edit().putInt(ASSETS_VERSION_KEY, ASSETS_VERSION).commit()
            emitter.onComplete()
        }
    }
}
