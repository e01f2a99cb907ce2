/*
 * Manages app files in two places: study files under a "/study/" folder in internal or external
 * app storage, and web rendering files in a private app directory. Most operations are RxJava
 * Completables or Singles, but createNewFile does its directory work as soon as it is called, not
 * on subscription. copyAssets first wipes the web render directory, then walks the "content" asset
 * tree and copies into it every entry whose name contains a dot. saveToFile and getFileContent
 * write and read text files relative to that same directory.
 */
package com.cysalor.engage.core.file_manager.data.source

import android.content.Context
import android.content.res.AssetManager
import com.cysalor.engage.core.application.EngageApplication
import com.cysalor.engage.core.extension.toSingle
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject
import timber.log.Timber

class FileManagerDS @Inject constructor(private val context: Context) {

    companion object {
        private const val STUDY_FOLDER = "/study/"
        private const val WEB_RENDER_FOLDER = "web_render_assets"
        private const val ASSETS_CONTENT_NAME ="content"
    }

    fun createNewFile(
        fileName: String,
        deleteDirIfExist: Boolean = false,
        dirName: String? = null,
        deleteFileIfExist: Boolean,
        isExternal: Boolean
    ): Single<File> {
        // In external mode a null dirName yields the external files directory itself; in internal
        // mode dirName "a" yields "/study//a" under filesDir, and File collapses the doubled
        // separator.
        val destinationDir =
            if (isExternal) File(context.getExternalFilesDir(null), dirName.orEmpty())
            else File(
                context.filesDir,
                if (dirName == null) STUDY_FOLDER else STUDY_FOLDER + File.separator + dirName
            )
        // Clearing before mkdirs leaves an empty directory, so stale files from a previous run are
        // gone.
        if (destinationDir.exists() && deleteDirIfExist) {
            destinationDir.deleteRecursively()
        }
        destinationDir.mkdirs()
        val destinationFile = File(destinationDir, fileName)
        // Only the File handle is returned; the file itself is not created here, and
        // deleteRecursively also removes a directory with that name.
        if (deleteFileIfExist) destinationFile.deleteRecursively()
        return Single.just(destinationFile)
    }

    fun deleteFile(file: File):Completable=
        Completable.fromAction {
            if (file.exists()) {
                file.deleteRecursively()
            }
        }

    /**
     * Unlike the File overload, this uses delete(), which does not remove a non-empty directory.
     */
    fun deleteFile(filePath: String): Completable =
        Completable.fromAction{
            val file = File(filePath)
            if (file.exists()) {
                file.delete()
            }
        }

    fun deleteAllFiles(): Completable =
        Completable.fromAction{
            val destinationDir = File(context.filesDir, STUDY_FOLDER)
            if (destinationDir.exists()) {

                destinationDir.deleteRecursively()
            }
        }

    /**
     * dirPath is resolved against the web render directory, not the study folder.
     */
    fun deleteFilesFromDir(dirPath: String): Completable=
        Completable.fromAction{
            File(EngageApplication.instance.getDir(WEB_RENDER_FOLDER, Context.MODE_PRIVATE), dirPath).deleteRecursively()
        }

    fun deleteDir(studySubDir: String): Completable=
        Completable.fromAction {
            val destinationDir =
                File(
                    context.filesDir,
                    STUDY_FOLDER + File.separator + studySubDir
                )
            if (destinationDir.exists()) {
                destinationDir.deleteRecursively()
            }
        }


    /**
     * The steps run in order: delete any old file, create it, write the text, then emit its
     * absolute path; filePath "x" and fileName "a.html" give the file x/a.html in the web render
     * directory.
     */
    fun saveToFile(fileName: String, filePath: String, content: String): Single<String> {
        return Single.just(EngageApplication.instance.getDir(WEB_RENDER_FOLDER, Context.MODE_PRIVATE))
            .map { outDir ->
                File(outDir, filePath).mkdirs()
                File(outDir, "$filePath/$fileName")
            }.doOnSuccess { file ->
                file.delete()
            }
            .doOnSuccess { file ->
                file.createNewFile()
            }
            .doOnSuccess { file ->
                file.writeText(content)
            }
            .doOnSuccess { Timber.d("saveToFile: file saved") }.map { file ->
                file.absolutePath
            }
    }

    fun getFileContent(fileName: String, filePath: String): Single<String> {
        val outDir = EngageApplication.instance.getDir(WEB_RENDER_FOLDER, Context.MODE_PRIVATE)
        return File(outDir.absolutePath, "$filePath/$fileName")
            .toSingle().map { file ->
                file.readText()
            }
    }

    fun copyAssets(): Completable {
        // copyAssetsStream is built when copyAssets is called, so assets are listed once; retry(3)
        // resubscribes the whole chain, and each attempt first empties the directory again.
        return removeAssets().andThen(
            EngageApplication.instance.assets.let { mgr ->
                copyAssetsStream(mgr)
            }
        ).retry(3)
    }

    private fun copyAssetsStream(mgr: AssetManager): Completable {
        // Listing errors are thrown here while the Completable is built, so they are turned into
        // Completable.error instead of escaping the caller.
        return try {
            val assetsList = getAssetsFiles(mgr, ASSETS_CONTENT_NAME)
            // No scheduler is applied, and any single failed copy fails the whole Completable.
            Flowable.fromIterable(assetsList)
                .flatMap { copyFileFromAssets(mgr, it).toFlowable() }
                .ignoreElements()
        } catch (e: Exception) {
            Completable.error(e)
        }

    }

    /**
     * Depth-first walk that shares one accumulator list across recursive calls; a name containing
     * a dot counts as a file, but recursion runs for every entry, so "content/css/a.css" is added
     * while "content/css" only leads deeper.
     */
    private fun getAssetsFiles(
        mgr: AssetManager,
        path: String,
        assets: MutableList<String> = mutableListOf()
    ): List<String> {
        val list = mgr.list(path)
        if (list != null) {
            for (element in list) {
                Timber.d("$path/$element")
                if (element.contains('.')) {
                    assets.add("$path/$element")
                }
                getAssetsFiles(mgr, "$path/$element", assets)
            }
        }
        Timber.d("getAssetsFiles() returned: $assets")
        return assets
    }


    /**
     * The asset path doubles as the relative output path, so "content/x.js" is written to
     * content/x.js in the web render directory.
     */
    private fun copyFileFromAssets(assetManager: AssetManager, fileName: String) =
        Single.create<Boolean> { emitter ->
            try {
                assetManager.open(fileName).use { inputStream ->
                    val outDir =
                        EngageApplication.instance.getDir(WEB_RENDER_FOLDER, Context.MODE_PRIVATE)
                    val file = File(outDir.absolutePath, fileName)
                    file.parentFile.mkdirs()
                    file.createNewFile()
                    FileOutputStream(file).use { outputStream ->
                        copyFile(inputStream, outputStream)
                    }
                    emitter.onSuccess(true)
                }
            } catch (e: Exception) {
                Timber.e("Failed to copy asset file: $fileName $e")
                emitter.onError(e)
            }
        }

    private fun removeAssets(): Completable = Completable.fromAction {
        val outDir = EngageApplication.instance.getDir(WEB_RENDER_FOLDER, Context.MODE_PRIVATE)
        // This deletes the directory itself; getDir recreates it on the next call.
        val assetsDeleted = outDir.deleteRecursively()
        Timber.d("Is Assets removed : $assetsDeleted")
    }

    @Throws(IOException::class)
    private fun copyFile(inp: InputStream, out: OutputStream) {
        // Copies in 1024-byte chunks until read returns -1; it closes neither stream, leaving that
        // to the callers' use blocks.
        val buffer = ByteArray(1024)
        var read = inp.read(buffer)
        while (read != -1) {
            out.write(buffer, 0, read)
            read = inp.read(buffer)
        }
    }

}
