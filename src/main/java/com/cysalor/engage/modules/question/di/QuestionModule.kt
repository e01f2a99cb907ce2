/*
 * Dagger module that binds the QuestionRepo interface to its implementation.
 */
package com.cysalor.engage.modules.question.di

import android.content.Context

import com.cysalor.engage.modules.question.data.repository.QuestionRepoImpl
import com.cysalor.engage.modules.question.domain.repository.QuestionRepo

import dagger.Module
import dagger.Provides

@Module
class QuestionModule {

    /**
     * The provider has no scope annotation, so each injection point gets a new QuestionRepoImpl; a
     * Context binding must exist in the graph.
     */
    @Provides
    fun provideQuestionRepo(context: Context): QuestionRepo {
        return QuestionRepoImpl(context)
    }
}
