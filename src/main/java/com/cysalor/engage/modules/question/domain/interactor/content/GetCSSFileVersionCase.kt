/*
 * Wraps FileRepository.getFileVersion as a SingleUseCase: the key passed to build goes straight to
 * the repository, and its Single<Int> version is returned unchanged.
 */
package com.cysalor.engage.modules.question.domain.interactor.content

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.core.file_manager.domain.repository.FileRepository

import io.reactivex.Single

import javax.inject.Inject

class GetCSSFileVersionCase @Inject constructor(private val repository: FileRepository) : SingleUseCase<String, Int>() {

    override fun build(cssKey: String): Single<Int> {
        return repository.getFileVersion(cssKey)
    }
}
