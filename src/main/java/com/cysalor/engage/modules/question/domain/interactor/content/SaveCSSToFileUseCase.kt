package com.cysalor.engage.modules.question.domain.interactor.content

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.core.file_manager.domain.repository.FileRepository
import com.cysalor.myschool.core.file_manager.domain.entity.ContentFileParam

import io.reactivex.Single

import javax.inject.Inject

/**
 * Use this use case to save the content of the CSS file in the device to be used later
 */
class SaveCSSToFileUseCase @Inject constructor(private val repository: FileRepository) : SingleUseCase<ContentFileParam, String>() {

    /**
     * CSS files always go under content/css. Only the name, content and version come from params,
     * and the Single emits the repository's String result.
     */
    override fun build(params: ContentFileParam): Single<String> {
        return repository.saveToFile(fileName = params.fileName,
                filePath = "content/css",
                content = params.content,
                version = params.version)
    }
}
